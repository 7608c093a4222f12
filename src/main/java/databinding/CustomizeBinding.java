/*
 * Gathers the views of the widget look screen into one object: three section headers, the settings
 * rows each held as a CustomizeRowBinding, and the preview side made of the card, its container,
 * the background image and a task list. Every field is final and set only by the constructor,
 * which takes all twenty-four views in the order the fields are declared. Adding a view therefore
 * means changing the field list, the constructor and every caller together.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of activity_widget_config: the settings rows, and the preview card with its rows.
 */
public final class CustomizeBinding {
    /**
     * Title above the category settings rows; taskHeader and widgetHeader head the other two
     * sections.
     */
    public final HeaderBinding categoryHeader;
    public final CustomizeRowBinding colorItem;
    public final CustomizeRowBinding imageItem;
    public final CustomizeRowBinding alphaItem;
    public final CustomizeRowBinding categoryFontColorItem;
    public final CustomizeRowBinding categoryFontSizeItem;
    public final CustomizeRowBinding categoryFontStyleItem;
    public final CustomizeRowBinding categoryPaddingItem;
    public final CustomizeRowBinding taskCompletedColorItem;
    /**
     * A plain LinearLayout among the row bindings, not a settings row itself.
     */
    public final LinearLayout taskList;
    public final CustomizeRowBinding radiusItem;
    public final CustomizeRowBinding taskCheckStyleItem;
    public final CustomizeRowBinding taskFontColorItem;
    public final CustomizeRowBinding taskFontSizeItem;
    public final CustomizeRowBinding taskFontStyleItem;
    public final CustomizeRowBinding taskPaddingItem;
    public final CustomizeRowBinding marginItem;
    public final CustomizeRowBinding paddingItem;
    /**
     * The card, its container and the background image are plain views, unlike the row bindings
     * around them.
     */
    public final ScrollView card;
    public final FrameLayout cardContainer;
    public final HeaderBinding taskHeader;
    public final Toolbar toolbar;
    public final ImageView backgroundImage;
    public final HeaderBinding widgetHeader;

    /**
     * The parameters are positional and mostly share one type, so swapping two CustomizeRowBinding
     * arguments still compiles but binds a row to the wrong setting.
     */
    public CustomizeBinding(HeaderBinding categoryHeader, CustomizeRowBinding colorItem, CustomizeRowBinding imageItem,
            CustomizeRowBinding alphaItem, CustomizeRowBinding categoryFontColorItem, CustomizeRowBinding categoryFontSizeItem,
            CustomizeRowBinding categoryFontStyleItem, CustomizeRowBinding categoryPaddingItem, CustomizeRowBinding taskCompletedColorItem,
            LinearLayout taskList, CustomizeRowBinding radiusItem, CustomizeRowBinding taskCheckStyleItem,
            CustomizeRowBinding taskFontColorItem, CustomizeRowBinding taskFontSizeItem, CustomizeRowBinding taskFontStyleItem,
            CustomizeRowBinding taskPaddingItem, CustomizeRowBinding marginItem, CustomizeRowBinding paddingItem, ScrollView card,
            FrameLayout cardContainer, HeaderBinding taskHeader, Toolbar toolbar, ImageView backgroundImage, HeaderBinding widgetHeader) {
        this.categoryHeader = categoryHeader;
        this.colorItem = colorItem;
        this.imageItem = imageItem;
        this.alphaItem = alphaItem;
        this.categoryFontColorItem = categoryFontColorItem;
        this.categoryFontSizeItem = categoryFontSizeItem;
        this.categoryFontStyleItem = categoryFontStyleItem;
        this.categoryPaddingItem = categoryPaddingItem;
        this.taskCompletedColorItem = taskCompletedColorItem;
        this.taskList = taskList;
        this.radiusItem = radiusItem;
        this.taskCheckStyleItem = taskCheckStyleItem;
        this.taskFontColorItem = taskFontColorItem;
        this.taskFontSizeItem = taskFontSizeItem;
        this.taskFontStyleItem = taskFontStyleItem;
        this.taskPaddingItem = taskPaddingItem;
        this.marginItem = marginItem;
        this.paddingItem = paddingItem;
        this.card = card;
        this.cardContainer = cardContainer;
        this.taskHeader = taskHeader;
        this.toolbar = toolbar;
        this.backgroundImage = backgroundImage;
        this.widgetHeader = widgetHeader;
    }
}
