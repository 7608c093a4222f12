/*
 * Turns a fragment or activity into a typed binding by finding each required child view by ID in a
 * fixed order, stopping at the first one absent. Each branch keeps the ID it is about to look for
 * in a local, so the exception message can name exactly the view that was missing. The shared
 * INSTANCE is the kind-0 no-op; the other kinds need a new instance built with kind 1, 2 or any
 * other value, and each call of invoke does its lookups afresh.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.melvono.game.play.mode.Category;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import databinding.CustomizeBinding;
import databinding.CustomizeRowBinding;
import databinding.HeaderBinding;
import databinding.FragmentDateTimePickerBinding;
import databinding.WebViewBinding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import androidx.activity.ComponentActivity;

import pub.hanks.bee.todo.R;

import views.ActivityViews;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * One function object holding three view-binding lookups and a no-op, selected by kind: 0 accepts
 * a Category and returns Unit, 1 binds the time picker dialog from a fragment view, 2 binds
 * the web view screen from an activity, and any other kind binds the customize screen from an
 * activity.
 */
public final class ViewBinder extends Lambda implements Function1 {

    /**
     * Chosen once at construction and never changed; it alone decides which branch invoke runs.
     */
    public final int kind;
    /**
     * Arity 1 and kind 0, so this shared object is the Category no-op, not one of the binders.
     */
    public static final ViewBinder INSTANCE = new ViewBinder(1, 0);

    /**
     * The first argument goes to Lambda as the arity and the second picks the branch; swapping
     * them changes behavior, e.g. (0, 1) would be the fragment binder declared with arity 0.
     */
    public ViewBinder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2, negative ones included, falls through to the customize
        // binder.
        switch (kind) {
            case 0:
                // Only checks the argument: null throws, a non-Category throws on the cast, and
                // anything else yields Unit.
                Intrinsics.checkNotNullParameter((Category) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view, so this branch only works once
                // the fragment's view exists.
                View fragmentView = fragment.requireView();
                // The missing ID is set before each lookup and advanced only after it succeeds; if
                // btnOK is found but datePicker isn't, the message names datePicker.
                int missingPickerId = R.id.btnOK;
                // findChildViewById searches beneath the root view; the typed assignment throws a
                // ClassCastException if a view with this ID has another type.
                MaterialButton materialButton = ViewBindings.findChildViewById(fragmentView, R.id.btnOK);
                if (materialButton != null) {
                    missingPickerId = R.id.datePicker;
                    DatePicker datePicker = ViewBindings.findChildViewById(fragmentView, R.id.datePicker);
                    if (datePicker != null) {
                        // The time picker is checked last, so it is reported only when the button
                        // and date picker are both present.
                        missingPickerId = R.id.timePicker;
                        TimePicker timePicker = ViewBindings.findChildViewById(fragmentView, R.id.timePicker);
                        if (timePicker != null) {
                            // the root view must be a ConstraintLayout
                            ConstraintLayout constraintLayout = (ConstraintLayout) fragmentView;
                            // The binding gets the three child views but not the root itself.
                            return new FragmentDateTimePickerBinding(materialButton, datePicker, timePicker);
                        }
                    }
                }
                // Reached only when a lookup above returned null; the NullPointerException carries
                // the resource name, which getResourceName gives in package:type/entry form.
                throw new NullPointerException("Missing required view with ID: ".concat(fragmentView.getResources().getResourceName(missingPickerId)));
            // Same pattern as the fragment branch, but the root comes from
            // ActivityViews.getRootView instead of a fragment view.
            case 2:
                ComponentActivity webViewActivity = (ComponentActivity) obj;
                // A null activity throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(webViewActivity, "activity");
                View rootView = ActivityViews.getRootView(webViewActivity);
                // Toolbar is checked before webview, so if both are absent the message names
                // toolbar.
                int missingWebViewId = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    missingWebViewId = R.id.webview;
                    // webview is typed as WebView; a view of another type with that ID throws on
                    // assignment.
                    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webview);
                    if (webView != null) {
                        // the root view must be a LinearLayout
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        // Like the fragment branch, only the two child views are passed on.
                        return new WebViewBinding(toolbar, webView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingWebViewId)));
            // This branch takes kinds 3 and up as well, so a new kind needs its own case above or
            // it binds the customize screen.
            default:
                ComponentActivity customizeActivity = (ComponentActivity) obj;
                Intrinsics.checkNotNullParameter(customizeActivity, "activity");
                // Twenty-four parts are looked up in one fixed chain; each nested if continues
                // only when the previous view exists, so the first null ends the chain.
                View rootView2 = ActivityViews.getRootView(customizeActivity);
                // Starting at category_header means a missing first view is reported by its own
                // name.
                int missingCustomizeId = R.id.category_header;
                // Rows and headers use untyped View locals, so only the later cast or bind can
                // reject a wrong type.
                View categoryHeader = ViewBindings.findChildViewById(rootView2, R.id.category_header);
                if (categoryHeader != null) {
                    // Header views are cast to TextView and wrapped directly; a header of another
                    // type throws ClassCastException here rather than the missing-view error.
                    HeaderBinding categoryHeaderBinding = new HeaderBinding((TextView) categoryHeader);
                    missingCustomizeId = R.id.customize_background_color;
                    View customizeBackgroundColor = ViewBindings.findChildViewById(rootView2, R.id.customize_background_color);
                    if (customizeBackgroundColor != null) {
                        // Row views are passed to CustomizeRowBinding.bind as their own roots, so
                        // each row gets its own nested binding object.
                        CustomizeRowBinding customizeBackgroundColorBinding = CustomizeRowBinding.bind(customizeBackgroundColor);
                        missingCustomizeId = R.id.customize_background_image;
                        View customizeBackgroundImage = ViewBindings.findChildViewById(rootView2, R.id.customize_background_image);
                        if (customizeBackgroundImage != null) {
                            CustomizeRowBinding customizeBackgroundImageBinding = CustomizeRowBinding.bind(customizeBackgroundImage);
                            // The three background rows have separate IDs looked up one after
                            // another; missing the alpha row after finding the other two reports
                            // customize_background_image_alpha.
                            missingCustomizeId = R.id.customize_background_image_alpha;
                            View customizeBackgroundImageAlpha = ViewBindings.findChildViewById(rootView2, R.id.customize_background_image_alpha);
                            if (customizeBackgroundImageAlpha != null) {
                                CustomizeRowBinding customizeBackgroundImageAlphaBinding = CustomizeRowBinding.bind(customizeBackgroundImageAlpha);
                                // Category styling rows come next: font color, size, style, then
                                // padding, each bound the same way.
                                missingCustomizeId = R.id.customize_category_font_color;
                                View customizeCategoryFontColor = ViewBindings.findChildViewById(rootView2, R.id.customize_category_font_color);
                                if (customizeCategoryFontColor != null) {
                                    CustomizeRowBinding customizeCategoryFontColorBinding = CustomizeRowBinding.bind(customizeCategoryFontColor);
                                    missingCustomizeId = R.id.customize_category_font_size;
                                    View customizeCategoryFontSize = ViewBindings.findChildViewById(rootView2, R.id.customize_category_font_size);
                                    if (customizeCategoryFontSize != null) {
                                        CustomizeRowBinding customizeCategoryFontSizeBinding = CustomizeRowBinding.bind(customizeCategoryFontSize);
                                        missingCustomizeId = R.id.customize_category_font_style;
                                        View customizeCategoryFontStyle = ViewBindings.findChildViewById(rootView2, R.id.customize_category_font_style);
                                        if (customizeCategoryFontStyle != null) {
                                            CustomizeRowBinding customizeCategoryFontStyleBinding = CustomizeRowBinding.bind(customizeCategoryFontStyle);
                                            missingCustomizeId = R.id.customize_category_padding;
                                            View customizeCategoryPadding = ViewBindings.findChildViewById(rootView2, R.id.customize_category_padding);
                                            if (customizeCategoryPadding != null) {
                                                CustomizeRowBinding customizeCategoryPaddingBinding = CustomizeRowBinding.bind(customizeCategoryPadding);
                                                // The completed-task color row is the ninth lookup,
                                                // right before the list view container.
                                                missingCustomizeId = R.id.customize_completed_task_font_color;
                                                View customizeCompletedTaskFontColor = ViewBindings.findChildViewById(rootView2, R.id.customize_completed_task_font_color);
                                                if (customizeCompletedTaskFontColor != null) {
                                                    CustomizeRowBinding customizeCompletedTaskFontColorBinding = CustomizeRowBinding.bind(customizeCompletedTaskFontColor);
                                                    missingCustomizeId = R.id.customize_list_view;
                                                    // customize_list_view is taken as a plain
                                                    // LinearLayout and passed through unwrapped, unlike
                                                    // the row views around it.
                                                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView2, R.id.customize_list_view);
                                                    if (linearLayout != null) {
                                                        // After the list view the chain returns to row
                                                        // bindings: rounded corners, task check style, then
                                                        // the task font and padding rows.
                                                        missingCustomizeId = R.id.customize_rounded_corners;
                                                        View customizeRoundedCorners = ViewBindings.findChildViewById(rootView2, R.id.customize_rounded_corners);
                                                        if (customizeRoundedCorners != null) {
                                                            CustomizeRowBinding customizeRoundedCornersBinding = CustomizeRowBinding.bind(customizeRoundedCorners);
                                                            missingCustomizeId = R.id.customize_task_check_style;
                                                            View customizeTaskCheckStyle = ViewBindings.findChildViewById(rootView2, R.id.customize_task_check_style);
                                                            if (customizeTaskCheckStyle != null) {
                                                                CustomizeRowBinding customizeTaskCheckStyleBinding = CustomizeRowBinding.bind(customizeTaskCheckStyle);
                                                                missingCustomizeId = R.id.customize_task_font_color;
                                                                View customizeTaskFontColor = ViewBindings.findChildViewById(rootView2, R.id.customize_task_font_color);
                                                                if (customizeTaskFontColor != null) {
                                                                    CustomizeRowBinding customizeTaskFontColorBinding = CustomizeRowBinding.bind(customizeTaskFontColor);
                                                                    missingCustomizeId = R.id.customize_task_font_size;
                                                                    View customizeTaskFontSize = ViewBindings.findChildViewById(rootView2, R.id.customize_task_font_size);
                                                                    if (customizeTaskFontSize != null) {
                                                                        CustomizeRowBinding customizeTaskFontSizeBinding = CustomizeRowBinding.bind(customizeTaskFontSize);
                                                                        missingCustomizeId = R.id.customize_task_font_style;
                                                                        View customizeTaskFontStyle = ViewBindings.findChildViewById(rootView2, R.id.customize_task_font_style);
                                                                        if (customizeTaskFontStyle != null) {
                                                                            CustomizeRowBinding customizeTaskFontStyleBinding = CustomizeRowBinding.bind(customizeTaskFontStyle);
                                                                            missingCustomizeId = R.id.customize_task_padding;
                                                                            View customizeTaskPadding = ViewBindings.findChildViewById(rootView2, R.id.customize_task_padding);
                                                                            if (customizeTaskPadding != null) {
                                                                                CustomizeRowBinding customizeTaskPaddingBinding = CustomizeRowBinding.bind(customizeTaskPadding);
                                                                                // The widget margin and padding rows close the row
                                                                                // bindings; all 16 CustomizeRowBinding values exist
                                                                                // once the chain passes customize_widget_padding.
                                                                                missingCustomizeId = R.id.customize_widget_margin;
                                                                                View customizeWidgetMargin = ViewBindings.findChildViewById(rootView2, R.id.customize_widget_margin);
                                                                                if (customizeWidgetMargin != null) {
                                                                                    CustomizeRowBinding customizeWidgetMarginBinding = CustomizeRowBinding.bind(customizeWidgetMargin);
                                                                                    missingCustomizeId = R.id.customize_widget_padding;
                                                                                    View customizeWidgetPadding = ViewBindings.findChildViewById(rootView2, R.id.customize_widget_padding);
                                                                                    if (customizeWidgetPadding != null) {
                                                                                        CustomizeRowBinding customizeWidgetPaddingBinding = CustomizeRowBinding.bind(customizeWidgetPadding);
                                                                                        missingCustomizeId = R.id.listView;
                                                                                        // listView is typed as a ScrollView and
                                                                                        // listViewWrapper as a FrameLayout; a view with
                                                                                        // either ID but another type throws
                                                                                        // ClassCastException on assignment.
                                                                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView2, R.id.listView);
                                                                                        if (scrollView != null) {
                                                                                            // listViewWrapper is checked only after listView, so
                                                                                            // a layout missing both reports listView.
                                                                                            missingCustomizeId = R.id.listViewWrapper;
                                                                                            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView2, R.id.listViewWrapper);
                                                                                            if (frameLayout != null) {
                                                                                                missingCustomizeId = R.id.task_header;
                                                                                                View taskHeader = ViewBindings.findChildViewById(rootView2, R.id.task_header);
                                                                                                if (taskHeader != null) {
                                                                                                    // task_header is wrapped like category_header, as a
                                                                                                    // TextView inside HeaderBinding.
                                                                                                    HeaderBinding taskHeaderBinding = new HeaderBinding((TextView) taskHeader);
                                                                                                    missingCustomizeId = R.id.toolbar;
                                                                                                    // The same toolbar ID is used by the web view
                                                                                                    // branch; here it is the 22nd lookup.
                                                                                                    Toolbar toolbar2 = ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                                                                                                    if (toolbar2 != null) {
                                                                                                        missingCustomizeId = R.id.widgetBgImage;
                                                                                                        // widgetBgImage must be an ImageView.
                                                                                                        ImageView imageView = ViewBindings.findChildViewById(rootView2, R.id.widgetBgImage);
                                                                                                        if (imageView != null) {
                                                                                                            missingCustomizeId = R.id.widget_header;
                                                                                                            View widgetHeader = ViewBindings.findChildViewById(rootView2, R.id.widget_header);
                                                                                                            if (widgetHeader != null) {
                                                                                                                // widget_header is the last lookup; once it succeeds
                                                                                                                // no error path remains and missingCustomizeId is no
                                                                                                                // longer read.
                                                                                                                HeaderBinding widgetHeaderBinding = new HeaderBinding((TextView) widgetHeader);
                                                                                                                // the root view must be a LinearLayout
                                                                                                                LinearLayout rootLayout = (LinearLayout) rootView2;
                                                                                                                // The 24 arguments follow the lookup order exactly,
                                                                                                                // so adding or moving a lookup means changing this
                                                                                                                // call to match.
                                                                                                                return new CustomizeBinding(categoryHeaderBinding, customizeBackgroundColorBinding, customizeBackgroundImageBinding, customizeBackgroundImageAlphaBinding, customizeCategoryFontColorBinding, customizeCategoryFontSizeBinding, customizeCategoryFontStyleBinding, customizeCategoryPaddingBinding, customizeCompletedTaskFontColorBinding, linearLayout, customizeRoundedCornersBinding, customizeTaskCheckStyleBinding, customizeTaskFontColorBinding, customizeTaskFontSizeBinding, customizeTaskFontStyleBinding, customizeTaskPaddingBinding, customizeWidgetMarginBinding, customizeWidgetPaddingBinding, scrollView, frameLayout, taskHeaderBinding, toolbar2, imageView, widgetHeaderBinding);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only this throw leaves the default branch without a binding; the message names
                // the first ID that came back null, e.g. customize_task_padding if every earlier
                // lookup succeeded.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(missingCustomizeId)));
        }
    }
}
