/*
 * Shows and edits one ARGB color as a preview swatch, a hex field and an alpha slider. Opaque
 * colors arrive through onChanged and are joined with the slider's alpha, while setAlpha changes
 * only the alpha; both paths then refresh the preview and rewrite the hex text. setWithAlpha
 * switches between eight and six hex digits and hides the slider and its label when alpha is off.
 * The enclosing ColorChangeMediator is found lazily by walking up the parents.
 */
package net.jaltavia.color.chooser;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.ColorUtils;

import databinding.ControlBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.jaltavia.color.chooser.element.ColorSliderView;
import net.jaltavia.color.chooser.element.PreviewView;

import picker.ColorChangeMediator;
import picker.ColorTextWatcher;
import picker.ColorView;
import picker.HexInputFilter;

import pub.hanks.bee.todo.R;

import kotlin.jvm.internal.Intrinsics;

import slider.ColorSliderListener;


import androidx.viewbinding.ViewBindings;

public final class ControlView extends ConstraintLayout implements ColorView {
    /**
     * Computed once, on first read; if that read happens before the view has a parent, null is
     * found and kept.
     */
    public final Lazy mediatorHolder;
    public final ColorStateList accentColor;
    /**
     * Length caps of 8 and 6 match the %08X and %06X forms that updateHexText writes.
     */
    public final InputFilter[] argbFilters;
    public final ControlBinding binding;
    /**
     * Full ARGB value; setAlpha and onChanged replace it and then push it to the preview and the
     * hex text.
     */
    public int color;
    public final ColorStateList errorColor;
    public final InputFilter[] rgbFilters;
    /**
     * False only while updateHexText rewrites the field; TextView runs its text watchers inside
     * setText, so a watcher attached here sees false for those writes.
     */
    public boolean updatingText;
    /**
     * Starts true, matching the eight-digit filters the constructor installs.
     */
    public boolean withAlpha;

    public ControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The mediator is the nearest ancestor that is one, looked up on first use.
        this.mediatorHolder = LazyKt.lazy(() -> {
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof ColorChangeMediator)) {
                parent = parent.getParent();
            }
            // Reaching the root without a match returns null, which the getter casts to a null
            // mediator.
            return parent;
        });
        // With resource 0, this reads the attribute from the context's theme; opaque blue is the
        // fallback.
        TypedArray accentAttributes = context.obtainStyledAttributes(0, new int[]{R.attr.colorAccent});
        Intrinsics.checkNotNullExpressionValue(accentAttributes, "obtainStyledAttributes(...)");
        int accentValue = accentAttributes.getColor(0, Color.BLUE);
        // Recycled right after the read because TypedArray instances are pooled by the framework.
        accentAttributes.recycle();
        ColorStateList accentColorList = ColorStateList.valueOf(accentValue);
        Intrinsics.checkNotNullExpressionValue(accentColorList, "valueOf(...)");
        this.accentColor = accentColorList;
        TypedArray errorAttributes = context.obtainStyledAttributes(0, new int[]{R.attr.colorError});
        Intrinsics.checkNotNullExpressionValue(errorAttributes, "obtainStyledAttributes(...)");
        // Opaque red is the fallback when the theme has no error color.
        int errorValue = errorAttributes.getColor(0, Color.RED);
        errorAttributes.recycle();
        ColorStateList errorColorList = ColorStateList.valueOf(errorValue);
        Intrinsics.checkNotNullExpressionValue(errorColorList, "valueOf(...)");
        this.errorColor = errorColorList;
        this.updatingText = true;
        this.withAlpha = true;
        this.rgbFilters = new InputFilter[]{new HexInputFilter(), new InputFilter.LengthFilter(6)};
        this.argbFilters = new InputFilter[]{new HexInputFilter(), new InputFilter.LengthFilter(8)};
        // Inflating with this as the root adds the layout's views as children, which the lookups
        // below then search.
        LayoutInflater.from(context).inflate(R.layout.mm2d_cc_view_control, this);
        // missingId follows the lookups, so the exception names the first view that is missing.
        int missingId = R.id.color_preview;
        PreviewView previewView = ViewBindings.findChildViewById(this, R.id.color_preview);
        if (previewView != null) {
            missingId = R.id.edit_hex;
            EditText editText = ViewBindings.findChildViewById(this, R.id.edit_hex);
            if (editText != null) {
                missingId = R.id.seek_alpha;
                ColorSliderView colorSliderView = ViewBindings.findChildViewById(this, R.id.seek_alpha);
                if (colorSliderView != null) {
                    missingId = R.id.text_alpha;
                    TextView textView = ViewBindings.findChildViewById(this, R.id.text_alpha);
                    if (textView != null) {
                        this.binding = new ControlBinding(this, previewView, editText, colorSliderView, textView);
                        // Starts opaque black, so the slider starts at alpha 255.
                        this.color = Color.BLACK;
                        previewView.setColor(Color.BLACK);
                        colorSliderView.setValue(Color.alpha(Color.BLACK));
                        colorSliderView.setOnValueChanged(new ColorSliderListener(this, 1));
                        editText.setFilters(this.argbFilters);
                        editText.addTextChangedListener(new ColorTextWatcher(this));
                        return;
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form, so the message reads like Missing
        // required view with ID: package:id/edit_hex.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
    }

    private final ColorChangeMediator getColorChangeMediator() {
        return (ColorChangeMediator) this.mediatorHolder.getValue();
    }

    public final int getColor() {
        return this.color;
    }

    /**
     * Static accessor through which code outside the class reaches the private mediator getter.
     */
    public static final ColorChangeMediator colorChangeMediatorOf(ControlView controlView) {
        return controlView.getColorChangeMediator();
    }

    /**
     * Example: color 0xFF112233 with alpha 128 becomes 0x80112233; the slider, preview and hex
     * text all follow, while the RGB part is untouched.
     */
    public final void setAlpha(int alpha) {
        ((ColorSliderView) this.binding.seekAlpha).setValue(alpha);
        this.color = ColorUtils.setAlphaComponent(this.color, alpha);
        ((PreviewView) this.binding.colorPreview).setColor(this.color);
        updateHexText();
    }

    public final void setWithAlpha(boolean z) {
        this.withAlpha = z;
        ColorSliderView colorSliderView = (ColorSliderView) this.binding.seekAlpha;
        Intrinsics.checkNotNullExpressionValue(colorSliderView, "seekAlpha");
        colorSliderView.setVisibility(z ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) this.binding.textAlpha;
        Intrinsics.checkNotNullExpressionValue(textView, "textAlpha");
        textView.setVisibility(z ? View.VISIBLE : View.GONE);
        // Turning alpha on only swaps the filters; the hex text keeps its current form until the
        // next updateHexText.
        if (z) {
            ((EditText) this.binding.editHex).setFilters(this.argbFilters);
        } else {
            ((EditText) this.binding.editHex).setFilters(this.rgbFilters);
            // withAlpha is already false here, so this call makes the color opaque and writes just
            // six digits.
            setAlpha(255);
        }
    }

    // Takes the observed opaque color and keeps the alpha chosen on the slider
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        // The observed value must be a Number; DialogView publishes Integers.
        int observedColor = ((Number) o).intValue();
        // A value equal to the opaque current color changes nothing and is ignored, so the slider's
        // alpha is kept.
        if (ColorUtils.setAlphaComponent(this.color, 255) == observedColor) {
            return;
        }
        // Example: with the slider at 128, an observed 0xFF00FF00 gives 0x8000FF00.
        this.color = ColorUtils.setAlphaComponent(observedColor, ((ColorSliderView) this.binding.seekAlpha).getValue());
        ((PreviewView) this.binding.colorPreview).setColor(this.color);
        updateHexText();
        ((ColorSliderView) this.binding.seekAlpha).setMaxColor(observedColor);
    }

    /**
     * Example: 0x80112233 is written as 80112233 with alpha or 112233 without; %X prints a
     * negative int as its unsigned bits, so 0xFF000000 gives FF000000.
     */
    public final void updateHexText() {
        this.updatingText = false;
        if (this.withAlpha) {
            ((EditText) this.binding.editHex).setText(String.format("%08X", this.color));
        } else {
            ((EditText) this.binding.editHex).setText(String.format("%06X", this.color & 0xFFFFFF));
        }
        // The field's tint is reset to the accent color on every rewrite.
        ViewCompat.setBackgroundTintList((EditText) this.binding.editHex, this.accentColor);
        this.updatingText = true;
    }
}
