/*
 * Shows a flat list that mixes Category and Task objects, giving each Category a header row (view
 * type 0) and every other item a task row (view type 1). The count, the view types and the binding
 * all read the shared items list, not the list held by ListAdapter. Whoever refills items must
 * therefore notify the adapter, as EventObserver does with notifyDataSetChanged. Taps on a header
 * or a task each go to an EditLaunchListener, and a touch on a task's handle goes to a
 * DragTouchListener.
 */
package app.category;

import app.helper.ViewHelper;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.worker.TaskViewModel;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import databinding.HeaderItemBinding;
import databinding.SectionItemBinding;

import java.util.List;

import pub.hanks.bee.todo.R;

/**
 * The main screen's task list: a header row for each category, followed by its tasks, which can be
 * dragged by their handle and swiped away.
 */
public final class TaskAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Shared with the screen that refills it. It must hold only Category and Task objects, because
     * any item that is not a Category is cast to Task when it is bound.
     */
    public final List items;
    public final ItemTouchHelper listener;
    public final TaskViewModel viewModel;

    public TaskAdapter(List items, ItemTouchHelper listener, TaskViewModel viewModel) {
        super(new CategoryDiffCallback(1));
        this.items = items;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For items [Work category, task A, task B] this gives 0, 1, 1.
        return items.get(position) instanceof Category ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeaderViewHolder(new HeaderItemBinding(inflater.inflate(R.layout.header_item, parent, false)));
        }
        return new SectionViewHolder(new SectionItemBinding(inflater.inflate(R.layout.section_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            Category category = (Category) item;
            HeaderItemBinding binding = ((HeaderViewHolder) holder).binding;
            binding.tvTitle.setText(category.getTitle());
            binding.tvTitle.setTextColor(category.getColor());
            // A tap on a category adds a task to it.
            binding.root.setOnClickListener(new EditLaunchListener(category, 1));
            return;
        }
        Task task = (Task) item;
        SectionItemBinding binding = ((SectionViewHolder) holder).binding;
        binding.taskTextView.setText(task.getTitle());
        int flags = binding.taskTextView.getPaintFlags();
        // Set or cleared on every bind because holders are reused: a row that last showed a
        // completed task would otherwise keep its strike-through.
        binding.taskTextView.setPaintFlags(task.getCompleted() ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        binding.ivCheckbox.setImageResource(task.getCompleted() ? R.drawable.ic_checked_default : R.drawable.ic_uncheck_default);
        ViewHelper.tint(binding.ivCheckbox, task.categoryColor());
        binding.root.setOnClickListener(new EditLaunchListener(task, 0));
        binding.handle.setOnTouchListener(new DragTouchListener(this, holder, 1));
    }
}
