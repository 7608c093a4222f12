/*
 * Lets the user edit how a home-screen widget looks (background colour, image and its alpha,
 * corner radius, margins, paddings, and the category and task fonts, colours and check style) and
 * shows a live preview card built from the same settings. onCreate reads the widget id from the
 * launch intent. With an id, it observes the view model's categories through resetObservers.
 * Without one, it loads the config for a null category id and renders it at once. selectCategory
 * replaces the shared widgetConfig field, and applyWidgetConfig redraws both the settings rows and
 * the preview from it; the colour-chooser callback edits widgetConfig in place and redraws.
 * saveWidgetConfig turns the config into JSON stored under a key derived from the category,
 * records the widget's category when there is a widget id, and then finishes the activity.
 */
package pub.hanks.beetodo;

import util.DensityUtils;
import util.UiUtils;
import kotlin.reflect.KProperty;
import bitmap.BitmapUtils;
import app.helper.ViewHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.data.dao.TaskAppearance;
import app.data.worker.TaskViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.WidgetCategoryConfig;
import co.melvono.game.play.mode.WidgetConfig;
import co.melvono.game.play.mode.WidgetTaskConfig;

import com.google.android.gms.internal.ads.uab7;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import pub.hanks.bee.todo.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import androidx.appcompat.app.AppCompatActivity;

import config.ConfigHost;

import app.ui.BackgroundImageLongClickListener;
import app.ui.BillingAndImageCallback;
import app.ui.CategoryChooser;
import app.ui.CategoryConfigClickListener;
import ui.CollectBlock;
import app.ui.DialogClickListener;
import app.ui.ObserverWrapper;
import app.ui.RadioChoiceListener;
import app.ui.TaskConfigClickListener;
import app.ui.ViewBinder;
import app.ui.WidgetConfigActionClickListener;
import app.ui.WidgetConfigLoader;
import app.ui.WidgetMenuItemClickListener;
import app.ui.WidgetStyleClickListener;

import strings.StringUtils;

import app.viewbinding.ViewBindingDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import databinding.CustomizeBinding;

import dialog.DialogHost;

import ads.AdView;

public final class WidgetConfigActivity extends AppCompatActivity implements ConfigHost {
    /**
     * Single-element property array; getBinding hands element 0 to the binding delegate's getValue
     * with this activity as receiver.
     */
    public static final KProperty[] bindingProperties = {new MutablePropertyReference1Impl(WidgetConfigActivity.class, "binding", "getBinding()Lpub/hanks/beetodo/databinding/ActivityWidgetConfigBinding;", 0)};
    /**
     * Widget id from the launch intent, or 0 when the intent has none. It picks the branch taken
     * in onCreate and decides whether saveWidgetConfig records a widget-to-category entry and
     * returns a result.
     */
    public int appWidgetId;

    /**
     * Binding delegate for the activity's views; read it only through getBinding, after
     * setContentView.
     */
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBinder(1, 3));
    /**
     * Category whose config is being edited; null until selectCategory runs. Its cid forms the
     * storage key used by saveWidgetConfig.
     */
    public Category category;

    /**
     * Created on the first getViewModel call rather than here, using the TaskViewModel factory
     * with this activity as the owner.
     */
    public final Lazy productViewModel;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity reaches STARTED; picked content goes to BillingAndImageCallback.
     */
    public final ActivityResultLauncher imagePicker;
    public uab7 adLoader;
    public AdView adView;
    /**
     * LiveData that resetObservers last subscribed to, kept so the next call can detach this
     * activity's observers before subscribing again.
     */
    public LiveData taskViewModel;
    /**
     * These four request codes are set to 233–236 in the constructor.
     */
    public final int tryRequestPurchase;
    public final int tryRequestRemovePurchase;
    public final int tryRequestRestorePurchase;
    public final int tryRequestRewardedAd;
    // Request codes of the colour chooser, one for each colour row.
    public final int bgColorRequestCode = 1;
    public final int categoryFontColorRequestCode = 2;
    public final int taskFontColorRequestCode = 3;
    public final int taskCompletedColorRequestCode = 4;
    public DialogHost dialogHost;
    /**
     * Config shared by the settings rows, their click listeners and the preview. While it is null,
     * applyWidgetConfig draws nothing and colour results are ignored.
     */
    public WidgetConfig widgetConfig;

    public WidgetConfigActivity() {
        // Only the lazy holder is built here, so no view model exists until getViewModel is first
        // called.
        this.productViewModel = LazyKt.lazy(() -> new ViewModelProvider(this, TaskViewModel.FACTORY).get(TaskViewModel.class));
        this.imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new BillingAndImageCallback(this));
        this.tryRequestRemovePurchase = 233;
        this.tryRequestPurchase = 234;
        this.tryRequestRestorePurchase = 235;
        this.tryRequestRewardedAd = 236;
    }

    /**
     * Makes category the one being edited. It puts the category title between 【 and 】 in the
     * toolbar, loads that category's stored config by cid (a null category passes a null id, as
     * onCreate's no-widget path does) and redraws everything.
     */
    public static final void selectCategory(WidgetConfigActivity widgetConfigActivity, Category category) {
        widgetConfigActivity.category = category;
        Toolbar toolbar = widgetConfigActivity.getBinding().toolbar;
        toolbar.setTitle("【" + (category != null ? category.getTitle() : null) + "】");
        // The loaded config replaces the current one outright, so any unsaved edits made under the
        // previous category are dropped.
        widgetConfigActivity.widgetConfig = WidgetConfigLoader.loadWidgetConfig(category != null ? Integer.valueOf(category.getCid()) : null);
        widgetConfigActivity.applyWidgetConfig();
    }

    /**
     * Builds one category header for the preview. The inflated root is itself the TextView, and it
     * is styled from the category section of config. It is inflated against container with
     * attachToRoot false so layout params resolve for a LinearLayout, and the caller adds it.
     */
    public static TextView createCategoryView(LinearLayout container, LayoutInflater inflater, WidgetConfig config, int stringRes) {
        View inflate = inflater.inflate(R.layout.widget_category_item, container, false);
        // Throws before the cast if inflation gives no root view.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) inflate;
        String text = UiUtils.getString(stringRes);
        SpannableString spannableString = new SpannableString(text);
        // An empty font style keeps the default typeface. Otherwise the style name is used as a
        // key into fontFamilies, and the mapped value becomes the span's family name.
        if (!StringUtils.isEmpty(config.getCategoryConfig().getFont_style())) {
            try {
                // Failures looking up or applying the font are logged and the text stays unstyled.
                spannableString.setSpan(new TypefaceSpan((String) TaskAppearance.fontFamilies.get(config.getCategoryConfig().getFont_style())), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        textView.setText(spannableString);
        textView.setTextColor(config.getCategoryConfig().getFont_color());
        // font_size is read as dp, not pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.getCategoryConfig().getFont_size());
        // Each side is converted from dp to pixels separately, so a config left padding of 8
        // becomes 8dp in pixels on this device.
        textView.setPadding(DensityUtils.dp(config.getCategoryConfig().getPaddingLeft()), DensityUtils.dp(config.getCategoryConfig().getPaddingTop()), DensityUtils.dp(config.getCategoryConfig().getPaddingRight()), DensityUtils.dp(config.getCategoryConfig().getPaddingDown()));
        return textView;
    }

    /**
     * Builds one preview task row: a checkbox image plus text, styled from the task section of
     * config. completed selects the checked icon, the strike-through and the completed colour. If
     * either child view is absent, it throws with that child's resource name.
     */
    public static RelativeLayout createTaskView(LinearLayout container, LayoutInflater inflater, WidgetConfig config, int stringRes, boolean completed) {
        View inflate = inflater.inflate(R.layout.widget_task_item, container, false);
        // Starts as the checkbox id and changes to the text view id once the checkbox is found, so
        // the exception names the first child that is missing.
        int missingId = R.id.iv_checkbox;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_checkbox);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.task_text_view);
            if (textView != null) {
                String text = UiUtils.getString(stringRes);
                SpannableString spannableString = new SpannableString(text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.getTaskConfig().getFont_size());
                // The text view gets no left padding. The config's left padding goes on the whole
                // row on the next line, so the checkbox shifts with the text, while the row's
                // other three sides keep their inflated values.
                textView.setPadding(0, DensityUtils.dp(config.getTaskConfig().getPaddingTop()), DensityUtils.dp(config.getTaskConfig().getPaddingRight()), DensityUtils.dp(config.getTaskConfig().getPaddingDown()));
                relativeLayout.setPadding(DensityUtils.dp(config.getTaskConfig().getPaddingLeft()), relativeLayout.getPaddingTop(), relativeLayout.getPaddingRight(), relativeLayout.getPaddingBottom());
                // The strike-through covers the whole text, from 0 to its length.
                if (completed) {
                    spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (completed) {
                    Context context = container.getContext();
                    // The checked icon depends on the check style and is tinted with the completed
                    // colour, which is also used for the text. In the open branch the icon is not
                    // tinted and the text takes the normal font colour.
                    imageView.setImageResource(ViewHelper.checkedIcon(context, config.getTaskConfig().getCheckStyle()));
                    ViewHelper.tint(imageView, config.getTaskConfig().getFont_completed_color());
                    int font_completed_color = config.getTaskConfig().getFont_completed_color();
                    textView.setTextColor(font_completed_color);
                } else {
                    Context containerContext = container.getContext();
                    imageView.setImageResource(ViewHelper.uncheckedIcon(containerContext, config.getTaskConfig().getCheckStyle()));
                    int font_color2 = config.getTaskConfig().getFont_color();
                    textView.setTextColor(font_color2);
                }
                // The font span is added after the strike-through and over the same range, so a
                // completed row shows both.
                if (!StringUtils.isEmpty(config.getTaskConfig().getFont_style())) {
                    try {
                        spannableString.setSpan(new TypefaceSpan((String) TaskAppearance.fontFamilies.get(config.getTaskConfig().getFont_style())), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                textView.setText(spannableString);
                return relativeLayout;
            }
            missingId = R.id.task_text_view;
        }
        // Reached only when a child lookup failed. getResourceName gives the full package:id/name
        // form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows a single-choice dialog of option strings, each rendered in the typeface of its own
     * name; OK passes the chosen index to onChosen and Cancel does nothing.
     */
    public static void showOptionsDialog(Context context, int stringRes, String[] strArr, int i, Function1 onChosen) {
        // Holds the selected index shared by the radio listener and the OK handler. It starts at
        // i, so pressing OK without touching a button passes back the initial index.
        Ref.IntRef selectedIndexRef = new Ref.IntRef();
        selectedIndexRef.element = i;
        ScrollView scrollView = new ScrollView(context);
        scrollView.setPadding(DensityUtils.dp(16), DensityUtils.dp(16), DensityUtils.dp(16), DensityUtils.dp(16));
        scrollView.setClipToPadding(false);
        RadioGroup radioGroup = new RadioGroup(context);
        // Orientation 1 is LinearLayout.VERTICAL, so options are stacked.
        radioGroup.setOrientation(1);
        int i2 = 0;
        for (String str : strArr) {
            int i3 = i2 + 1;
            RadioButton radioButton = new RadioButton(context);
            SpannableString spannableString = new SpannableString(str);
            // Each option string is both the visible label and the key looked up in fontFamilies,
            // so the list previews each font in its own face.
            spannableString.setSpan(new TypefaceSpan((String) TaskAppearance.fontFamilies.get(str)), 0, str.length(), 0);
            radioButton.setText(spannableString);
            // Generated ids keep buttons distinct inside the group; the tag records the option's
            // position in strArr.
            radioButton.setId(View.generateViewId());
            radioButton.setTag(i2);
            // Only the button whose position equals i starts checked. If i is outside the array,
            // none is checked, yet the shared index still holds i.
            radioButton.setChecked(i2 == i);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            // Each row is a fixed 40dp high.
            radioGroup.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(40));
            i2 = i3;
        }
        radioGroup.setOnCheckedChangeListener(new RadioChoiceListener(selectedIndexRef));
        scrollView.addView(radioGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        materialAlertDialogBuilder.setTitle(stringRes);
        materialAlertDialogBuilder.setView(scrollView);
        materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(onChosen, 0, selectedIndexRef));
        // Cancel has no listener, so it only dismisses the dialog and onChosen is not called.
        materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        materialAlertDialogBuilder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content view is set before any getBinding call, since the delegate reads the views the
        // layout provides.
        setContentView(R.layout.activity_widget_config);
        Toolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.widget));
        Toolbar configToolbar = getBinding().toolbar;
        configToolbar.setTitle(configToolbar.getContext().getString(R.string.widget));
        configToolbar.setNavigationOnClickListener(new WidgetConfigActionClickListener(this, 0));
        // This is the first getViewModel call, so the view model is created here. Only non-pro
        // users get the CollectBlock coroutine, launched in the lifecycle scope so it is tied to
        // this activity.
        if (!getViewModel().isPro()) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            CollectBlock collectBlock = new CollectBlock(this, null);
            lifecycleScope.launchWhenCreated(collectBlock);
        }
        Intent intent = getIntent();
        BaseBundle extras;
        int widgetId;
        // A missing intent and missing extras both leave the id at 0, the same as an explicit 0.
        if (intent != null && (extras = intent.getExtras()) != null) {
            widgetId = extras.getInt("appWidgetId", 0);
        } else {
            widgetId = 0;
        }
        this.appWidgetId = widgetId;
        // With a widget id, categories are observed and no category is auto-selected. Without one,
        // the config loaded for a null id is shown at once.
        if (widgetId != 0) {
            resetObservers(false);
        } else {
            this.widgetConfig = WidgetConfigLoader.loadWidgetConfig(null);
            applyWidgetConfig();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem resetItem;
        MenuItem saveItem;
        MenuItem changeCategoryItem;
        // A null menu, or a null item returned by add, skips that item without failing.
        if (menu != null && (changeCategoryItem = menu.add(R.string.change_category)) != null) {
            changeCategoryItem.setIcon(R.drawable.ic_format_list_checkbox);
            changeCategoryItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            changeCategoryItem.setOnMenuItemClickListener(new WidgetMenuItemClickListener(this, 0));
        }
        if (menu != null && (saveItem = menu.add(R.string.customize_save)) != null) {
            saveItem.setIcon(R.drawable.ic_round_save_24);
            saveItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            saveItem.setOnMenuItemClickListener(new WidgetMenuItemClickListener(this, 1));
        }
        if (menu != null && (resetItem = menu.add(R.string.reset_config)) != null) {
            resetItem.setIcon(R.drawable.ic_outline_refresh_24);
            resetItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            resetItem.setOnMenuItemClickListener(new WidgetMenuItemClickListener(this, 2));
        }
        return super.onCreateOptionsMenu(menu);
    }

    // The listeners know these as applyCategory, populateViews and saveConfig.
    public static final void applyCategory(WidgetConfigActivity widgetConfigActivity, Category category) {
        selectCategory(widgetConfigActivity, category);
    }

    public final void populateViews() {
        applyWidgetConfig();
    }

    public final void saveConfig(WidgetConfig widgetConfig) {
        saveWidgetConfig(widgetConfig);
    }

    /**
     * Each call goes through the delegate's getValue with the stored property, rather than caching
     * the binding in a field.
     */
    public final CustomizeBinding getBinding() {
        KProperty property = bindingProperties[0];
        return (CustomizeBinding) this.binding.getValue(this, property);
    }

    public final TaskViewModel getViewModel() {
        return (TaskViewModel) this.productViewModel.getValue();
    }

    /**
     * Saves config as JSON for the current category. A null argument is replaced by a freshly
     * built WidgetConfig, so the stored value is never null.
     */
    public final void saveWidgetConfig(WidgetConfig widgetConfig) {
        if (widgetConfig == null) {
            widgetConfig = new WidgetConfig();
        }
        Category category = this.category;
        Integer cid;
        if (category != null) {
            cid = category.getCid();
        } else {
            cid = null;
        }
        // Key is the prefix plus the category id. For example, cid 7 gives SP_CONFIG_WIDGET_7;
        // with no category, the key is just the prefix.
        String key = "SP_CONFIG_WIDGET_" + String.valueOf(cid == null ? "" : (Object) cid);
        com.google.android.gms.internal.play_billing.u78f_2.ؠ(new Gson().toJson(widgetConfig), key);
        // Only when both a category and a widget id exist is the widget's category recorded, under
        // SP_SINGLE_CONFIG_WIDGET_ plus the widget id (widget 42 gives
        // SP_SINGLE_CONFIG_WIDGET_42). Then RESULT_OK (-1) is returned with the widget id extra,
        // which a widget host requires from a configuration activity before it keeps the new
        // widget.
        if (cid != null) {
            int widgetId = this.appWidgetId;
            if (widgetId != 0) {
                com.google.android.gms.internal.play_billing.u78f_2.ؠ(cid, "SP_SINGLE_CONFIG_WIDGET_" + widgetId);
                Intent intent = new Intent();
                intent.putExtra("appWidgetId", this.appWidgetId);
                setResult(-1, intent);
            }
        }
        // finish only schedules the close, so the refresh that follows still runs with this
        // activity as its context.
        finish();
        ViewHelper.refresh(this);
    }

    /**
     * Redraws from widgetConfig in two halves. First, each settings row gets its title, the
     * current value formatted as text, and a click listener. Then the preview card is rebuilt.
     * Both halves do nothing while the config is null.
     */
    public final void applyWidgetConfig() {
        WidgetConfig widgetConfig = this.widgetConfig;
        if (widgetConfig != null) {
            getBinding().widgetHeader.headerTitle.setText(R.string.widget);
            TextView textView = (TextView) getBinding().alphaItem.title;
            textView.setText(R.string.customize_background_image_alpha);
            ((TextView) getBinding().alphaItem.value).setText(String.format("%d%%", widgetConfig.getBg_image_alpha()));
            ((LinearLayout) getBinding().alphaItem.row).setOnClickListener(new WidgetStyleClickListener(widgetConfig, this, 9));
            ((TextView) getBinding().imageItem.title).setText(R.string.customize_background_image);
            ((TextView) getBinding().imageItem.value).setText(String.format("%s", widgetConfig.getBg_image()));
            TextView textView2 = (TextView) getBinding().imageItem.value;
            textView2.setSingleLine();
            textView2.setMaxLines(1);
            // Ellipsizing at the start keeps the end of a long image path, the file name, visible.
            textView2.setEllipsize(TextUtils.TruncateAt.START);
            ((LinearLayout) getBinding().imageItem.row).setOnLongClickListener(new BackgroundImageLongClickListener(this));
            ((LinearLayout) getBinding().imageItem.row).setOnClickListener(new WidgetConfigActionClickListener(this, 1));
            ((TextView) getBinding().colorItem.title).setText(R.string.customize_background_color);
            TextView textView3 = (TextView) getBinding().colorItem.value;
            int bg_color = widgetConfig.getBg_color();
            Locale locale = Locale.ROOT;
            // Colours are shown as upper-case hex of the int, using Locale.ROOT so the case
            // mapping does not depend on the device locale. toHexString drops leading zeros, so
            // 0xFF2196F3 shows as #FF2196F3 but 0x00FFFFFF shows as #FFFFFF.
            textView3.setText(String.format("#%s", Integer.toHexString(bg_color).toUpperCase(locale)));
            ((LinearLayout) getBinding().colorItem.row).setOnClickListener(new WidgetStyleClickListener(this, widgetConfig, 3));
            ((TextView) getBinding().radiusItem.title).setText(R.string.customize_rounded_corners);
            ((TextView) getBinding().radiusItem.value).setText(String.format("%d", widgetConfig.getBg_radius()));
            ((LinearLayout) getBinding().radiusItem.row).setOnClickListener(new WidgetStyleClickListener(widgetConfig, this, 4));
            ((TextView) getBinding().marginItem.title).setText(R.string.customize_widget_margins);
            ((TextView) getBinding().marginItem.value).setText(String.format("left:%s top:%s right:%s down:%s", widgetConfig.getMarginLeft(), widgetConfig.getMarginTop(), widgetConfig.getMarginRight(), widgetConfig.getMarginDown()));
            ((LinearLayout) getBinding().marginItem.row).setOnClickListener(new WidgetStyleClickListener(widgetConfig, this, 5));
            ((TextView) getBinding().paddingItem.title).setText(R.string.customize_widget_paddings);
            ((TextView) getBinding().paddingItem.value).setText(String.format("left:%s top:%s right:%s down:%s", widgetConfig.getPaddingLeft(), widgetConfig.getPaddingTop(), widgetConfig.getPaddingRight(), widgetConfig.getPaddingDown()));
            ((LinearLayout) getBinding().paddingItem.row).setOnClickListener(new WidgetStyleClickListener(widgetConfig, this, 6));
            // Section configs are read once here and handed to the category and task row listeners
            // below.
            WidgetCategoryConfig categoryConfig = widgetConfig.getCategoryConfig();
            getBinding().categoryHeader.headerTitle.setText(R.string.category);
            ((TextView) getBinding().categoryFontSizeItem.title).setText(R.string.customize_category_font_size);
            ((TextView) getBinding().categoryFontSizeItem.value).setText(String.format("%d", categoryConfig.getFont_size()));
            ((LinearLayout) getBinding().categoryFontSizeItem.row).setOnClickListener(new WidgetStyleClickListener(widgetConfig, this, 7));
            ((TextView) getBinding().categoryFontColorItem.title).setText(R.string.customize_category_font_color);
            TextView textView4 = (TextView) getBinding().categoryFontColorItem.value;
            int font_color = categoryConfig.getFont_color();
            String hexString = Integer.toHexString(font_color);
            textView4.setText(String.format("#%s", hexString.toUpperCase(locale)));
            ((LinearLayout) getBinding().categoryFontColorItem.row).setOnClickListener(new WidgetStyleClickListener(this, widgetConfig, 8));
            ((TextView) getBinding().categoryFontStyleItem.title).setText(R.string.customize_category_font_style);
            ((TextView) getBinding().categoryFontStyleItem.value).setText(String.format("%s", categoryConfig.getFont_style()));
            ((LinearLayout) getBinding().categoryFontStyleItem.row).setOnClickListener(new CategoryConfigClickListener(this, categoryConfig));
            ((TextView) getBinding().categoryPaddingItem.title).setText(R.string.customize_category_paddings);
            ((TextView) getBinding().categoryPaddingItem.value).setText(String.format("left:%s top:%s right:%s down:%s", categoryConfig.getPaddingLeft(), categoryConfig.getPaddingTop(), categoryConfig.getPaddingRight(), categoryConfig.getPaddingDown()));
            ((LinearLayout) getBinding().categoryPaddingItem.row).setOnClickListener(new CategoryConfigClickListener(categoryConfig, this));
            WidgetTaskConfig taskConfig = widgetConfig.getTaskConfig();
            getBinding().taskHeader.headerTitle.setText(R.string.task);
            ((TextView) getBinding().taskFontSizeItem.title).setText(R.string.customize_task_font_size);
            ((TextView) getBinding().taskFontSizeItem.value).setText(String.format("%d", taskConfig.getFont_size()));
            ((LinearLayout) getBinding().taskFontSizeItem.row).setOnClickListener(new WidgetStyleClickListener(widgetConfig, this, 0));
            ((TextView) getBinding().taskFontColorItem.title).setText(R.string.customize_task_font_color);
            TextView textView5 = (TextView) getBinding().taskFontColorItem.value;
            int font_color2 = taskConfig.getFont_color();
            String hexString2 = Integer.toHexString(font_color2);
            textView5.setText(String.format("#%s", hexString2.toUpperCase(locale)));
            ((LinearLayout) getBinding().taskFontColorItem.row).setOnClickListener(new WidgetStyleClickListener(this, widgetConfig, 1));
            ((TextView) getBinding().taskCompletedColorItem.title).setText(R.string.customize_task_font_completed_color);
            TextView textView6 = (TextView) getBinding().taskCompletedColorItem.value;
            int font_completed_color = taskConfig.getFont_completed_color();
            String hexString3 = Integer.toHexString(font_completed_color);
            textView6.setText(String.format("#%s", hexString3.toUpperCase(locale)));
            ((LinearLayout) getBinding().taskCompletedColorItem.row).setOnClickListener(new WidgetStyleClickListener(this, widgetConfig, 2));
            ((TextView) getBinding().taskFontStyleItem.title).setText(R.string.customize_task_font_style);
            ((TextView) getBinding().taskFontStyleItem.value).setText(String.format("%s", taskConfig.getFont_style()));
            ((LinearLayout) getBinding().taskFontStyleItem.row).setOnClickListener(new TaskConfigClickListener(this, taskConfig, 0));
            ((TextView) getBinding().taskCheckStyleItem.title).setText(R.string.customize_task_check_style);
            ((TextView) getBinding().taskCheckStyleItem.value).setText(String.format("%s", taskConfig.getCheckStyle()));
            ((LinearLayout) getBinding().taskCheckStyleItem.row).setOnClickListener(new TaskConfigClickListener(this, taskConfig, 1));
            ((TextView) getBinding().taskPaddingItem.title).setText(R.string.customize_task_padding);
            ((TextView) getBinding().taskPaddingItem.value).setText(String.format("left:%s top:%s right:%s down:%s", taskConfig.getPaddingLeft(), taskConfig.getPaddingTop(), taskConfig.getPaddingRight(), taskConfig.getPaddingDown()));
            ((LinearLayout) getBinding().taskPaddingItem.row).setOnClickListener(new TaskConfigClickListener(taskConfig, this));
        }
        // Preview half: reads the field again and draws the card with the same settings the rows
        // display.
        WidgetConfig currentConfig = this.widgetConfig;
        if (currentConfig != null) {
            // Card background drawable is looked up by corner radius
            Drawable drawable = ContextCompat.getDrawable(this, getResources().getIdentifier("bg_card_radius_" + currentConfig.getBg_radius(), "drawable", getPackageName()));
            if (drawable != null) {
                drawable.setTint(currentConfig.getBg_color());
            }
            getBinding().card.setBackground(drawable);
            if (!StringUtils.isEmpty(currentConfig.getBg_image())) {
                // Image is decoded with a 1000 by 1000 bound, then given rounded corners at the
                // radius in pixels and an alpha scaled from percent to 0–255. For example, 80
                // becomes 0.8 × 255 = 204, and 50 gives 127.5, which truncates to 127.
                Bitmap bitmap = BitmapUtils.applyCornersAndAlpha(BitmapUtils.decodeSampled(1000, 1000, currentConfig.getBg_image()), DensityUtils.dp(currentConfig.getBg_radius()), (int) (currentConfig.getBg_image_alpha() / 100.0F * 255));
                // Bitmap is built in memory on each redraw, so Glide is told not to cache it on
                // disk.
                RequestBuilder<Drawable> request = Glide.with(this).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE);
                // A positive radius rounds the corners after the centre crop. A radius of 0 or
                // less applies the centre crop alone.
                if (currentConfig.getBg_radius() > 0) {
                    int radius = DensityUtils.dp(currentConfig.getBg_radius());
                    request = request.transform(new CenterCrop(), new RoundedCorners(radius));
                } else {
                    request = request.transform(new CenterCrop());
                }
                request.into(getBinding().backgroundImage);
                ViewHelper.show(getBinding().backgroundImage);
            } else {
                // With no image path set, the image view is cleared, so an image from an earlier
                // redraw does not linger.
                ViewHelper.clearImageBackground(getBinding().backgroundImage);
            }
            getBinding().card.setPadding(DensityUtils.dp(currentConfig.getPaddingLeft()), DensityUtils.dp(currentConfig.getPaddingTop()), DensityUtils.dp(currentConfig.getPaddingRight()), DensityUtils.dp(currentConfig.getPaddingDown()));
            // Paddings go on the card itself, while margins are shown as padding on the card's
            // container.
            getBinding().cardContainer.setPadding(DensityUtils.dp(currentConfig.getMarginLeft()), DensityUtils.dp(currentConfig.getMarginTop()), DensityUtils.dp(currentConfig.getMarginRight()), DensityUtils.dp(currentConfig.getMarginDown()));
            LinearLayout linearLayout = getBinding().taskList;
            // Removes the previous sample rows first, so repeated redraws replace the preview
            // instead of stacking copies.
            linearLayout.removeAllViews();
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(linearLayout.getContext());
            // Fixed sample: a today header with three open tasks and one completed task, then a
            // tomorrow header with two completed tasks, so both branches of createTaskView are
            // shown.
            linearLayout.addView(createCategoryView(linearLayout, layoutInflaterFrom, currentConfig, R.string.category_today));
            linearLayout.addView(createTaskView(linearLayout, layoutInflaterFrom, currentConfig, R.string.tip_1, false));
            linearLayout.addView(createTaskView(linearLayout, layoutInflaterFrom, currentConfig, R.string.tip_2, false));
            linearLayout.addView(createTaskView(linearLayout, layoutInflaterFrom, currentConfig, R.string.tip_3, false));
            linearLayout.addView(createTaskView(linearLayout, layoutInflaterFrom, currentConfig, R.string.tip_4, true));
            linearLayout.addView(createCategoryView(linearLayout, layoutInflaterFrom, currentConfig, R.string.category_tomorrow));
            linearLayout.addView(createTaskView(linearLayout, layoutInflaterFrom, currentConfig, R.string.tip_5, true));
            linearLayout.addView(createTaskView(linearLayout, layoutInflaterFrom, currentConfig, R.string.tip_6, true));
        }
    }

    // A colour picked in the colour chooser goes into the row it was opened for.
    @Override
    public final void onColorChooserResult(int requestCode, int resultCode, int color) {
        WidgetConfig config = this.widgetConfig;
        // A cancelled chooser or a missing config leaves everything unchanged. An unknown request
        // code changes no setting but still triggers a redraw.
        if (resultCode != RESULT_OK || config == null) {
            return;
        }
        if (requestCode == bgColorRequestCode) {
            config.setBg_color(color);
        } else if (requestCode == categoryFontColorRequestCode) {
            config.getCategoryConfig().setFont_color(color);
        } else if (requestCode == taskFontColorRequestCode) {
            config.getTaskConfig().setFont_color(color);
        } else if (requestCode == taskCompletedColorRequestCode) {
            config.getTaskConfig().setFont_completed_color(color);
        }
        populateViews();
    }

    /**
     * Resubscribes to the view model's categories. Any earlier subscription made by this activity
     * is removed first, so repeated calls do not stack observers. autoSelectFirst is passed to
     * CategoryChooser, which receives each update through the wrapper.
     */
    public final void resetObservers(boolean autoSelectFirst) {
        LiveData liveData = this.taskViewModel;
        if (liveData != null) {
            // Detach every observer this activity registered earlier
            // Only observers owned by this activity are removed; others on the same data stay.
            liveData.removeObservers(this);
        }
        LiveData categories = getViewModel().categories;
        this.taskViewModel = categories;
        // When the view model has no categories LiveData, nothing is observed and the stored field
        // becomes null.
        if (categories != null) {
            CategoryChooser categoryChooser = new CategoryChooser(this, autoSelectFirst);
            categories.observe(this, new ObserverWrapper(1, categoryChooser));
        }
    }
}
