/*
 * Shows category rows in a RecyclerView, switching each row between a normal look with a task
 * count and an edit look with an edit button and a drag handle. onCreateViewHolder inflates the
 * row layout and wraps its child views in a CategoryItemBinding held by a CategoryViewHolder.
 * onBindViewHolder then fills that holder from the adapter's own categories list by position. The
 * shared editMode flag decides which look each bind produces, so rows change look only when they
 * are rebound. In edit mode, pressing the handle passes the holder to the given ItemTouchHelper
 * through DragTouchListener, which starts a drag.
 */
package app.category;

import app.helper.ViewHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.melvono.game.play.mode.Category;

import java.util.ArrayList;
import java.util.List;

import pub.hanks.bee.todo.R;

import listeners.CategoryClickListener;

import androidx.viewbinding.ViewBindings;

import databinding.CategoryItemBinding;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.data.worker.TaskViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffing uses CategoryDiffCallback in its category mode (kind 0), which treats two items as the
 * same row when their cid values match.
 */
public final class CategoryAdapter extends ListAdapter {
    /**
     * Read by DragTouchListener, which calls startDrag on it when a row's handle is pressed.
     */
    public final ItemTouchHelper listener;
    public final TaskViewModel viewModel;
    /**
     * Rows are bound from this list by index, not from the list held by ListAdapter; the
     * constructor keeps the reference it was given.
     */
    public final List categories;
    public final AppCompatActivity activity;
    /**
     * Starts false and is read on every bind, so after changing it the rows must be rebound before
     * they show the new mode.
     */
    public boolean editMode;

    public CategoryAdapter(ArrayList arrayList, ItemTouchHelper dragHelper, AppCompatActivity AppCompatActivity, TaskViewModel taskViewModel) {
        super(new CategoryDiffCallback(0));
        Intrinsics.checkNotNullParameter(arrayList, "list");
        Intrinsics.checkNotNullParameter(AppCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(taskViewModel, "viewModel");
        this.categories = arrayList;
        this.listener = dragHelper;
        this.activity = AppCompatActivity;
        this.viewModel = taskViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CategoryViewHolder categoryViewHolder;
        final Category category;
        if (holder instanceof CategoryViewHolder) {
            categoryViewHolder = (CategoryViewHolder) holder;
        } else {
            categoryViewHolder = null;
        }
        // A holder of another type, or a position outside categories, leaves the row untouched;
        // for example, position 5 in a 3-item list makes getOrNull return null.
        if (categoryViewHolder == null || (category = (Category) CollectionsKt.getOrNull(this.categories, i)) == null) {
            return;
        }
        String title = category.getTitle();
        // A null title is shown as empty text.
        if (title == null) {
            title = "";
        }
        CategoryItemBinding binding = categoryViewHolder.binding;
        // Views are recycled, so the checkbox image is reset before it is tinted with this
        // category's color.
        binding.ivCheckbox.setImageResource(R.drawable.ic_uncheck_default);
        ImageView ivCheckbox = binding.ivCheckbox;
        Intrinsics.checkNotNullExpressionValue(ivCheckbox, "ivCheckbox");
        ViewHelper.tint(ivCheckbox, category.getColor());
        binding.taskTextView.setText(title);
        boolean editMode = this.editMode;
        TextView tvCount = binding.tvCount;
        View handle = binding.handle;
        View ivEdit = binding.ivEdit;
        // In edit mode the count is hidden and both listeners are attached again on every bind, so
        // they carry this row's category and holder rather than a recycled row's.
        if (editMode) {
            ViewHelper.show(ivEdit);
            ViewHelper.show(handle);
            ViewHelper.gone(tvCount);
            ivEdit.setOnClickListener(new CategoryClickListener(this, 1, category));
            handle.setOnTouchListener(new DragTouchListener(this, holder, 0));
        } else {
            ViewHelper.gone(ivEdit);
            ViewHelper.gone(handle);
            // A negative count leaves whatever text the recycled view already held; for example, 4
            // shows "4", while -1 sets no text.
            if (category.getTaskCount() >= 0) {
                tvCount.setText(String.valueOf(category.getTaskCount()));
            }
            ViewHelper.show(tvCount);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it to parent, because RecyclerView adds the item
        // view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.menu_list_item_category, parent, false);
        // missingId always holds the ID about to be looked up, so a failed lookup names that view;
        // for example, if handle is found but iv_checkbox is not, the exception reports
        // iv_checkbox.
        int missingId = R.id.handle;
        ImageView handle = ViewBindings.findChildViewById(view, R.id.handle);
        if (handle != null) {
            missingId = R.id.iv_checkbox;
            ImageView ivCheckbox = ViewBindings.findChildViewById(view, R.id.iv_checkbox);
            if (ivCheckbox != null) {
                missingId = R.id.ivEdit;
                ImageView ivEdit = ViewBindings.findChildViewById(view, R.id.ivEdit);
                if (ivEdit != null) {
                    missingId = R.id.task_text_view;
                    TextView taskTextView = ViewBindings.findChildViewById(view, R.id.task_text_view);
                    if (taskTextView != null) {
                        missingId = R.id.tvCount;
                        TextView tvCount = ViewBindings.findChildViewById(view, R.id.tvCount);
                        if (tvCount != null) {
                            // The layout root is cast to ConstraintLayout for the binding.
                            CategoryItemBinding categoryItemBinding = new CategoryItemBinding((ConstraintLayout) view, handle, ivCheckbox, ivEdit, taskTextView, tvCount);
                            return new CategoryViewHolder(categoryItemBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
