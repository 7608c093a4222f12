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

import viewfinder.ViewFinder;

/**
 * One function object holding three view-binding lookups and a no-op, selected by kind: 0 accepts
 * a Category and returns UnitValue, 1 binds the time picker dialog from a fragment view, 2 binds
 * the web view screen from an activity, and any other kind binds the customize screen from an
 * activity.
 */
public final class ViewBinder extends Lambda implements Function1 {

    public final int kind;
    /**
     * Shared arity-1 instance fixed to kind 0, the Category no-op.
     */
    public static final ViewBinder INSTANCE = new ViewBinder(1, 0);

    /**
     * The kind is fixed at construction; a value outside 0 to 2 falls through to the customize
     * binding, not to an error.
     */
    public ViewBinder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Only the null check runs; the Category itself is not read.
                Intrinsics.checkNotNullParameter((Category) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Fragment fragmentBuilder = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragmentBuilder, "fragment");
                // requireView is called before any lookup, so this kind must only run once the
                // fragment has a view.
                View fragmentView = fragmentBuilder.requireView();
                // The resource id of the view currently being looked up is kept in this variable
                // so the final error can name whichever one was missing first.
                int i = R.id.btnOK;
                MaterialButton materialButton = (MaterialButton) ViewFinder.find(fragmentView, R.id.btnOK);
                // Each lookup is nested inside the previous success, so the first absent id wins
                // and later ids are never searched.
                if (materialButton != null) {
                    i = R.id.datePicker;
                    DatePicker datePicker = (DatePicker) ViewFinder.find(fragmentView, R.id.datePicker);
                    if (datePicker != null) {
                        i = R.id.timePicker;
                        TimePicker timePicker = (TimePicker) ViewFinder.find(fragmentView, R.id.timePicker);
                        if (timePicker != null) {
                            // the root view must be a ConstraintLayout
                            ConstraintLayout constraintLayout = (ConstraintLayout) fragmentView;
                            // The ConstraintLayout cast above throws ClassCastException when the
                            // root has another type, before the binding is built; the cast value
                            // itself is unused.
                            return new FragmentDateTimePickerBinding(materialButton, datePicker, timePicker);
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the saved id
                // into its full resource name for the message.
                NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(fragmentView.getResources().getResourceName(i)));
                throw nullPointerException;
            case 2:
                ComponentActivity viewHost = (ComponentActivity) obj;
                Intrinsics.checkNotNullParameter(viewHost, "activity");
                // The root is taken from the activity, so this kind depends on the activity's
                // content already having been set.
                View rootView = ActivityViews.getRootView(viewHost);
                int i2 = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.find(rootView, R.id.toolbar);
                if (toolbar != null) {
                    i2 = R.id.webview;
                    WebView webView = (WebView) ViewFinder.find(rootView, R.id.webview);
                    if (webView != null) {
                        // the root view must be a LinearLayout
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        // The LinearLayout cast above acts only as a type check on the root.
                        return new WebViewBinding(toolbar, webView);
                    }
                }
                NullPointerException nullPointerException2 = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
                throw nullPointerException2;
            default:
                ComponentActivity viewHost2 = (ComponentActivity) obj;
                Intrinsics.checkNotNullParameter(viewHost2, "activity");
                View rootView2 = ActivityViews.getRootView(viewHost2);
                int i3 = R.id.category_header;
                // Header rows are located as plain Views and wrapped afterwards, so the TextView
                // cast throws ClassCastException rather than NullPointerException when the type
                // does not match.
                View find = ViewFinder.find(rootView2, R.id.category_header);
                if (find != null) {
                    HeaderBinding headerBinding = new HeaderBinding((TextView) find);
                    i3 = R.id.customize_background_color;
                    View find2 = ViewFinder.find(rootView2, R.id.customize_background_color);
                    if (find2 != null) {
                        // Every customize row is bound through CustomizeRowBinding.bind on the
                        // row's container view, which resolves the row's own children.
                        CustomizeRowBinding customizeRowBindingBind = CustomizeRowBinding.bind(find2);
                        i3 = R.id.customize_background_image;
                        View find3 = ViewFinder.find(rootView2, R.id.customize_background_image);
                        if (find3 != null) {
                            CustomizeRowBinding customizeRowBindingBind2 = CustomizeRowBinding.bind(find3);
                            i3 = R.id.customize_background_image_alpha;
                            View find4 = ViewFinder.find(rootView2, R.id.customize_background_image_alpha);
                            if (find4 != null) {
                                CustomizeRowBinding customizeRowBindingBind3 = CustomizeRowBinding.bind(find4);
                                i3 = R.id.customize_category_font_color;
                                View find5 = ViewFinder.find(rootView2, R.id.customize_category_font_color);
                                if (find5 != null) {
                                    CustomizeRowBinding customizeRowBindingBind4 = CustomizeRowBinding.bind(find5);
                                    i3 = R.id.customize_category_font_size;
                                    View find6 = ViewFinder.find(rootView2, R.id.customize_category_font_size);
                                    if (find6 != null) {
                                        CustomizeRowBinding customizeRowBindingBind5 = CustomizeRowBinding.bind(find6);
                                        i3 = R.id.customize_category_font_style;
                                        View find7 = ViewFinder.find(rootView2, R.id.customize_category_font_style);
                                        if (find7 != null) {
                                            CustomizeRowBinding customizeRowBindingBind6 = CustomizeRowBinding.bind(find7);
                                            i3 = R.id.customize_category_padding;
                                            View find8 = ViewFinder.find(rootView2, R.id.customize_category_padding);
                                            if (find8 != null) {
                                                CustomizeRowBinding customizeRowBindingBind7 = CustomizeRowBinding.bind(find8);
                                                i3 = R.id.customize_completed_task_font_color;
                                                View find9 = ViewFinder.find(rootView2, R.id.customize_completed_task_font_color);
                                                if (find9 != null) {
                                                    CustomizeRowBinding customizeRowBindingBind8 = CustomizeRowBinding.bind(find9);
                                                    i3 = R.id.customize_list_view;
                                                    // The order of lookups must match the order of
                                                    // CustomizeBinding's constructor arguments below;
                                                    // moving one changes which id is reported missing,
                                                    // not the result.
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(rootView2, R.id.customize_list_view);
                                                    if (linearLayout != null) {
                                                        i3 = R.id.customize_rounded_corners;
                                                        View find10 = ViewFinder.find(rootView2, R.id.customize_rounded_corners);
                                                        if (find10 != null) {
                                                            CustomizeRowBinding customizeRowBindingBind9 = CustomizeRowBinding.bind(find10);
                                                            i3 = R.id.customize_task_check_style;
                                                            View find11 = ViewFinder.find(rootView2, R.id.customize_task_check_style);
                                                            if (find11 != null) {
                                                                CustomizeRowBinding customizeRowBindingBind10 = CustomizeRowBinding.bind(find11);
                                                                i3 = R.id.customize_task_font_color;
                                                                View find12 = ViewFinder.find(rootView2, R.id.customize_task_font_color);
                                                                if (find12 != null) {
                                                                    CustomizeRowBinding customizeRowBindingBind11 = CustomizeRowBinding.bind(find12);
                                                                    i3 = R.id.customize_task_font_size;
                                                                    View find13 = ViewFinder.find(rootView2, R.id.customize_task_font_size);
                                                                    if (find13 != null) {
                                                                        CustomizeRowBinding customizeRowBindingBind12 = CustomizeRowBinding.bind(find13);
                                                                        i3 = R.id.customize_task_font_style;
                                                                        View find14 = ViewFinder.find(rootView2, R.id.customize_task_font_style);
                                                                        if (find14 != null) {
                                                                            CustomizeRowBinding customizeRowBindingBind13 = CustomizeRowBinding.bind(find14);
                                                                            i3 = R.id.customize_task_padding;
                                                                            View find15 = ViewFinder.find(rootView2, R.id.customize_task_padding);
                                                                            if (find15 != null) {
                                                                                CustomizeRowBinding customizeRowBindingBind14 = CustomizeRowBinding.bind(find15);
                                                                                i3 = R.id.customize_widget_margin;
                                                                                View find16 = ViewFinder.find(rootView2, R.id.customize_widget_margin);
                                                                                if (find16 != null) {
                                                                                    CustomizeRowBinding customizeRowBindingBind15 = CustomizeRowBinding.bind(find16);
                                                                                    i3 = R.id.customize_widget_padding;
                                                                                    View find17 = ViewFinder.find(rootView2, R.id.customize_widget_padding);
                                                                                    if (find17 != null) {
                                                                                        CustomizeRowBinding customizeRowBindingBind16 = CustomizeRowBinding.bind(find17);
                                                                                        i3 = R.id.listView;
                                                                                        // The listView id holds a ScrollView here, not a
                                                                                        // list widget; the cast relies on the layout's
                                                                                        // actual type.
                                                                                        ScrollView scrollView = (ScrollView) ViewFinder.find(rootView2, R.id.listView);
                                                                                        if (scrollView != null) {
                                                                                            i3 = R.id.listViewWrapper;
                                                                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView2, R.id.listViewWrapper);
                                                                                            if (frameLayout != null) {
                                                                                                i3 = R.id.task_header;
                                                                                                View find18 = ViewFinder.find(rootView2, R.id.task_header);
                                                                                                if (find18 != null) {
                                                                                                    HeaderBinding headerBinding2 = new HeaderBinding((TextView) find18);
                                                                                                    i3 = R.id.toolbar;
                                                                                                    Toolbar toolbar2 = (Toolbar) ViewFinder.find(rootView2, R.id.toolbar);
                                                                                                    if (toolbar2 != null) {
                                                                                                        i3 = R.id.widgetBgImage;
                                                                                                        ImageView imageView = (ImageView) ViewFinder.find(rootView2, R.id.widgetBgImage);
                                                                                                        if (imageView != null) {
                                                                                                            i3 = R.id.widget_header;
                                                                                                            View find19 = ViewFinder.find(rootView2, R.id.widget_header);
                                                                                                            if (find19 != null) {
                                                                                                                HeaderBinding headerBinding3 = new HeaderBinding((TextView) find19);
                                                                                                                // the root view must be a LinearLayout
                                                                                                                LinearLayout rootLayout = (LinearLayout) rootView2;
                                                                                                                // Argument order is positional: header, the eight
                                                                                                                // rows, the list LinearLayout, the eight remaining
                                                                                                                // rows, scroll view, wrapper, task header, toolbar,
                                                                                                                // background image, widget header.
                                                                                                                return new CustomizeBinding(headerBinding, customizeRowBindingBind, customizeRowBindingBind2, customizeRowBindingBind3, customizeRowBindingBind4, customizeRowBindingBind5, customizeRowBindingBind6, customizeRowBindingBind7, customizeRowBindingBind8, linearLayout, customizeRowBindingBind9, customizeRowBindingBind10, customizeRowBindingBind11, customizeRowBindingBind12, customizeRowBindingBind13, customizeRowBindingBind14, customizeRowBindingBind15, customizeRowBindingBind16, scrollView, frameLayout, headerBinding2, toolbar2, imageView, headerBinding3);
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
                // Any null lookup in the chain ends here with the name of the first missing id.
                NullPointerException nullPointerException3 = new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i3)));
                throw nullPointerException3;
        }
    }
}
