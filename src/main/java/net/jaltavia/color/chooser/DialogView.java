/*
 * Hosts a ControlView and a ViewPager2 of color pages and keeps them in step through one LiveData
 * that holds the opaque color. setColor splits an ARGB value, sending the opaque part to the
 * LiveData and the alpha to the ControlView, then builds the pages and subscribes every ColorView
 * found in them and in the ControlView. updateLiveColor is the single point that publishes a new
 * opaque color, and it does so only when the value differs. Observers exist only after setColor,
 * and LiveData hands them the current value once the owner is active.
 */
package net.jaltavia.color.chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.graphics.ColorUtils;


import databinding.CustomizeRowBinding;

import java.util.List;

import pages.ColorPageBuilder;

import picker.ColorChangeMediator;
import picker.ColorPagerAdapter;
import picker.ColorSpaceProvider;
import picker.ColorView;
import picker.PendingPageSelector;

import pub.hanks.bee.todo.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class DialogView extends ConstraintLayout implements ColorChangeMediator {
    public final CustomizeRowBinding binding;
    /**
     * Holds opaque colors only; its value stays null until setColor first publishes.
     */
    public final MutableLiveData colorLiveData;

    public DialogView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.colorLiveData = new MutableLiveData();
        LayoutInflater.from(context).inflate(R.layout.mm2d_cc_view_dialog, this);
        // missingId follows the lookups, so the exception names the first view that is missing.
        int missingId = R.id.control_view;
        ControlView controlView = ViewBindings.findChildViewById(this, R.id.control_view);
        if (controlView != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(this, R.id.view_pager);
            if (viewPager2 != null) {
                this.binding = new CustomizeRowBinding(this, controlView, viewPager2);
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
    }

    /**
     * Read from the ControlView, so unlike the LiveData it includes alpha.
     */
    public final int getColor() {
        return ((ControlView) this.binding.controlView).getColor();
    }

    public final int getCurrentItem() {
        return ((ViewPager2) this.binding.viewPager).getCurrentItem();
    }

    public final void setCurrentItem(final int position) {
        ViewPager2 viewPager2 = (ViewPager2) this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
        // When the pager is already laid out, the change is still posted so it runs after the
        // current UI-thread work, and false turns off the smooth scroll.
        if (!viewPager2.isLaidOut() || viewPager2.isLayoutRequested()) {
            // Defer the page change until the pager has been laid out
            viewPager2.addOnLayoutChangeListener(new PendingPageSelector(this, position));
        } else {
            ((ViewPager2) this.binding.viewPager).post(() -> ((ViewPager2) this.binding.viewPager).setCurrentItem(position, false));
        }
    }

    public final void setWithAlpha(boolean z) {
        ((ControlView) this.binding.controlView).setWithAlpha(z);
    }

    public final void setColor(int i, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Example: 0x80336699 publishes 0xFF336699 and sets alpha 128; the & 255 is needed because
        // >> sign-extends, giving 0xFFFFFF80 before masking.
        updateLiveColor(ColorUtils.setAlphaComponent(i, 255));
        ((ControlView) this.binding.controlView).setAlpha(i >> 24 & 255);
        ColorPageBuilder.createPages("hsv");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List createPages = ColorPageBuilder.createPages(new ColorSpaceProvider(context));
        ColorPagerAdapter colorPagerAdapter = new ColorPagerAdapter(createPages);
        ((ViewPager2) this.binding.viewPager).setAdapter(colorPagerAdapter);
        // Both the pages and the ControlView are walked, so every nested ColorView ends up
        // observing the shared color.
        for (View view : (List<View>) createPages) {
            observeViews(view, lifecycleOwner);
        }
        ControlView controlView = (ControlView) this.binding.controlView;
        Intrinsics.checkNotNullExpressionValue(controlView, "controlView");
        observeViews(controlView, lifecycleOwner);
    }

    /**
     * Depth-first walk over the view and all its descendants; LiveData ignores an observer already
     * added with the same owner, so repeated setColor calls with one owner add no duplicates.
     */
    public final void observeViews(View view, LifecycleOwner lifecycleOwner) {
        if (view instanceof ColorView) {
            this.colorLiveData.observe(lifecycleOwner, (Observer) view);
        }
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                observeViews(viewGroup.getChildAt(i), lifecycleOwner);
            }
        }
    }

    /**
     * A null value, meaning nothing has been published yet, always publishes; an equal value is
     * skipped so observers are not notified again. setValue has to run on the main thread.
     */
    public final void updateLiveColor(int i) {
        Integer num = (Integer) this.colorLiveData.getValue();
        if (num == null || num.intValue() != i) {
            this.colorLiveData.setValue(i);
        }
    }
}
