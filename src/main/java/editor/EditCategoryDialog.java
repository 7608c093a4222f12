/*
 * Shows a dialog for creating or editing one category: a title field, a grid of palette swatches,
 * and cancel, delete and OK buttons. onCreate styles the window and fills the fields from the
 * given category, or makes a new one with a random palette color. It then builds the swatches
 * through populateColorPicker and wires the buttons to listener objects that hold this dialog.
 * Those listeners and the swatch listeners read the shared category field, which holds a category
 * after onCreate even when none was passed in.
 */
package editor;

import util.DensityUtils;
import app.helper.ViewHelper;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import co.melvono.game.play.mode.Category;

import java.util.Random;
import java.util.WeakHashMap;

import pub.hanks.bee.todo.R;

import listeners.CategoryClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui.ChoiceClickListener;

import app.data.dao.TaskAppearance;

import app.data.worker.TaskViewModel;

import ui.layout.SizedLayoutParams;

import kotlin.jvm.internal.Intrinsics;

public final class EditCategoryDialog extends Dialog {
    public final TaskViewModel viewModel;
    public final Activity activity;
    /**
     * Null when creating a category; onCreate replaces null with a new category so later steps
     * have one to work on.
     */
    public Category category;
    /**
     * Set by callers after construction and before show, as AddCategoryMenuListener does.
     */
    public Function1 onDismissCallback;
    public Function3 actionListener;

    public EditCategoryDialog(Activity activity, TaskViewModel viewModel, Category category) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.activity = activity;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // A transparent window background means only what the layout itself draws is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setContentView(R.layout.dailog_edit_category);
            // Lets the soft keyboard show for the title field.
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            // The window takes the full width and its content's height, and the area behind it is
            // dimmed by 0.8.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.dimAmount = 0.8F;
            dialogWindow.setAttributes(attributes);
        }

        ConstraintLayout colorsLayout = this.findViewById(R.id.colorsLayout);
        View deleteButton = this.findViewById(R.id.btnDelete);
        View cancelButton = this.findViewById(R.id.btnCancel);
        View okButton = this.findViewById(R.id.btnOK);
        View content = this.findViewById(R.id.content);
        TextView dialogTitle = this.findViewById(R.id.tvTitle);
        EditText titleEdit = this.findViewById(R.id.etTitle);

        ViewGroup.LayoutParams contentLayoutParams = content.getLayoutParams();
        if (contentLayoutParams != null) {
            // Makes the content 80% of the screen width; for example, 1080 px gives 864 px. This
            // is skipped when the view has no layout params.
            contentLayoutParams.width = (int) ((float) this.activity.getResources().getDisplayMetrics().widthPixels * 0.8F);
        }

        Category currentCategory = category;
        if (currentCategory == null) {
            Category newCategory = new Category("");
            // nextInt(1000) gives 0 to 999, and taking it modulo the palette length gives an
            // index; for example, 437 % 30 = 17.
            newCategory.setColor(TaskAppearance.colorPalette[new Random().nextInt(1000)
                    % TaskAppearance.colorPalette.length]);
            category = newCategory;

            dialogTitle.setText(R.string.new_category);
            // A new category has nothing to delete, so the delete button is hidden.
            ViewHelper.hide(deleteButton);
        } else {
            String categoryTitle = currentCategory.getTitle();
            // A null title shows as empty text.
            titleEdit.setText(categoryTitle != null ? categoryTitle : "");
        }

        Intrinsics.checkNotNull(colorsLayout);

        this.populateColorPicker(colorsLayout);

        // Kind 0 closes the dialog and kind 1 asks to delete. OK gets a CategoryClickListener
        // holding the title field so it can read the typed title.
        cancelButton.setOnClickListener(new CategoryDialogClickListener(this, 0));
        deleteButton.setOnClickListener(new CategoryDialogClickListener(this, 1));
        okButton.setOnClickListener(new CategoryClickListener(this, 3, titleEdit));
        // Puts the cursor after any prefilled title.
        titleEdit.setSelection(titleEdit.getText().length());

        Window inputWindow = this.getWindow();
        titleEdit.setFocusable(true);
        titleEdit.setFocusableInTouchMode(true);
        titleEdit.requestFocus();
        if (inputWindow != null) {
            // Keeps the keyboard shown with the dialog, matching the focus just requested on the
            // title field.
            inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Rebuilds the swatch grid from scratch. All views are removed, a new Flow helper is added,
     * then one 24 dp ImageView is added per palette color, and finally the Flow is given their
     * ids. Removing everything first means repeated calls leave just one set of swatches.
     */
    public final void populateColorPicker(ConstraintLayout constraintLayout) {
        constraintLayout.removeAllViews();

        Flow colorFlow = new Flow(this.getContext());
        colorFlow.setId(View.generateViewId());
        // The Flow wraps swatches into aligned rows packed from the start edge, with 4 dp gaps in
        // both directions.
        colorFlow.setWrapMode(Flow.WRAP_ALIGNED);
        colorFlow.setHorizontalStyle(Flow.CHAIN_PACKED);
        colorFlow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START);
        colorFlow.setHorizontalBias(0.0F);
        colorFlow.setVerticalGap(DensityUtils.dp(4));
        colorFlow.setHorizontalGap(DensityUtils.dp(4));
        colorFlow.setOrientation(Flow.HORIZONTAL);
        colorFlow.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

        ConstraintSet flowConstraintSet = new ConstraintSet();
        // The Flow's constraints are set on a copy of the layout's current set, pinned to the
        // parent's start, end and bottom, and then applied back.
        flowConstraintSet.clone(constraintLayout);
        flowConstraintSet.clear(colorFlow.getId(), ConstraintSet.END);
        flowConstraintSet.clear(colorFlow.getId(), ConstraintSet.START);
        flowConstraintSet.clear(colorFlow.getId(), ConstraintSet.BOTTOM);

        flowConstraintSet.connect(colorFlow.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        flowConstraintSet.connect(colorFlow.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        flowConstraintSet.connect(colorFlow.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        flowConstraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();

        constraintLayout.addView(colorFlow);
        // Filled as the views are made, so the Flow receives the ids in palette order.
        int[] colorViewIds = new int[TaskAppearance.colorPalette.length];
        int index = 0;
        Integer[] palette = TaskAppearance.colorPalette;
        int paletteIndex = 0;

        for (int length = palette.length; paletteIndex < length; ++paletteIndex) {
            int value;
            int colorValue = palette[paletteIndex];
            int slot = index++;
            ImageView colorView = new ImageView(this.getContext());
            colorView.setId(View.generateViewId());
            colorViewIds[slot] = colorView.getId();
            Category current = category;
            // Only the swatch whose color equals the category's current color is drawn checked;
            // the rest use the unchecked drawable.
            if (current != null && current.getColor() == colorValue) {
                value = R.drawable.ic_checked_default;
            } else {
                value = R.drawable.ic_uncheck_fill;
            }

            colorView.setImageResource(value);
            ViewHelper.tint(colorView, colorValue);
            SizedLayoutParams colorViewLayoutParams = new SizedLayoutParams(DensityUtils.dp(24),
                    DensityUtils.dp(24));

            // Every swatch but the last keeps a gap to the next one.
            if (index < TaskAppearance.colorPalette.length) {
                value = DensityUtils.dp(4);
            } else {
                value = DensityUtils.dp(0);
            }

            // index was already incremented, so the last swatch (index 30 of 30) gets 0 dp and
            // every earlier one gets 4 dp.
            colorViewLayoutParams.setMarginEnd(value);
            colorView.setLayoutParams(colorViewLayoutParams);
            // Each swatch's listener gets that swatch's color value and the layout it sits in.
            colorView.setOnClickListener(new ChoiceClickListener(this, colorValue, constraintLayout, 1));
            constraintLayout.addView(colorView);
        }
        // Set after all swatches are added, so every referenced id belongs to a view already in
        // the layout.
        colorFlow.setReferencedIds(colorViewIds);
    }
}
