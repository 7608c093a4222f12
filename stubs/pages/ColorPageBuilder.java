package pages;

import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;
import android.widget.GridLayout;

import app.data.dao.TaskAppearance;

import java.util.ArrayList;
import java.util.List;

import picker.ColorChangeMediator;
import picker.ColorSpaceProvider;

import util.DensityUtils;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Makes the pages of the colour chooser: a palette of swatches, each of which picks its colour.
 */
public abstract class ColorPageBuilder {
    public static final int[] basicColors = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE,
            Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};

    // The names of the pages that a tab spec lists; only the palette is made.
    public static List<String> createPages(String tabs) {
        List<String> names = new ArrayList<>();
        names.add("palette");
        return names;
    }

    public static List<View> createPages(ColorSpaceProvider provider) {
        GridLayout palette = new GridLayout(provider.context);
        palette.setColumnCount(8);
        int size = DensityUtils.dp(32);
        int margin = DensityUtils.dp(2);
        List<Integer> colors = new ArrayList<>();
        for (int color : basicColors) {
            colors.add(color);
        }
        for (Integer color : TaskAppearance.colorPalette) {
            colors.add(color);
        }
        for (int color : colors) {
            View swatch = new View(provider.context);
            swatch.setBackgroundColor(color);
            swatch.setContentDescription(String.format("#%08X", color));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(view -> {
                ViewParent parent = view.getParent();
                while (parent != null && !(parent instanceof ColorChangeMediator)) {
                    parent = parent.getParent();
                }
                if (parent != null) {
                    ((ColorChangeMediator) parent).updateLiveColor(color);
                }
            });
            palette.addView(swatch);
        }
        List<View> pages = new ArrayList<>();
        pages.add(palette);
        return pages;
    }
}
