/*
 * Shows a dialog that edits one task, or creates one when none is given, and writes the result on
 * OK. onCreate builds a new Task if needed, wires the views, then observes the view model's
 * category list twice: once through a CategoryListUpdater, and once to pick and show a selected
 * category. The second observer searches the categories field, not the value it receives. The done
 * state lives only in the checkbox tag until save reads it, and selectedCategory is shared by the
 * popup, the checkbox colour and save. Saving goes to saveListener when set, else to a SaveTaskJob
 * launched in the view model's scope.
 */
package editor;

import util.DensityUtils;
import app.helper.ViewHelper;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelKt;

import app.data.worker.SaveTaskJob;
import app.data.worker.TaskViewModel;
import app.dialog.ScheduleDialog;
import app.ui.DateTimePickerFragment;
import app.ui.ObserverWrapper;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pub.hanks.bee.todo.R;

/**
 * The task editor: title, done state, category (popup, with "add category"), reminder time, save
 * and delete. A new task takes a shared text as its title and a given category.
 */
public final class TaskEditor extends AppCompatDialog {
    public final AppCompatActivity activity;
    public final TaskViewModel viewModel;
    /**
     * Null until onCreate replaces it with a new task when none was given; from then on it is not
     * null.
     */
    public Task task;
    /**
     * Searched by the second category observer and listed by the popup; this class only reads it.
     */
    public final ArrayList<Category> categories = new ArrayList<>();
    /**
     * Starts as the constructor's category; when that is null, the observer picks the task's own
     * category or else the first one.
     */
    public Category selectedCategory;
    public ImageView checkbox;
    public TextView timeText;
    // Gets the saved task; without one the editor saves it itself. callback gets its category.
    public Function1 saveListener;
    /**
     * Given the task when Delete is pressed; the dialog closes whether or not it is set.
     */
    public Function1 deleteListener;
    public Function1 callback;

    public TaskEditor(AppCompatActivity activity, TaskViewModel viewModel, Task task) {
        // Same as the four-argument form with no preset category.
        this(activity, viewModel, task, null);
    }

    public TaskEditor(AppCompatActivity activity, TaskViewModel viewModel, Task task, Category category) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        this.task = task;
        this.selectedCategory = category;
    }

    // The checkbox shows the checked icon (its tag) or the unchecked one, in the category colour.
    public static void updateCheckbox(boolean checked, int color, ImageView checkbox) {
        int icon = checked ? R.drawable.ic_checked_default : R.drawable.ic_uncheck_default;
        checkbox.setImageResource(icon);
        // Storing the icon id as the tag lets the click handler, the category observer and save
        // recover the done state without a separate field.
        checkbox.setTag(icon);
        ViewHelper.tint(checkbox, color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_task);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background leaves only the layout's own drawing visible;
            // width fills the screen and height wraps the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A new task takes the text shared through the launching intent, or an empty title without
        // it, and the preset category's id, or 0 without one.
        if (task == null) {
            String sharedText = activity.getIntent().getStringExtra(Intent.EXTRA_TEXT);
            task = new Task(sharedText != null ? sharedText : "", selectedCategory != null ? selectedCategory.getCid() : 0);
        }
        EditText titleEdit = findViewById(R.id.etTitle);
        TextView menuText = findViewById(R.id.tvCategory);
        checkbox = findViewById(R.id.iv_checkbox);
        timeText = findViewById(R.id.tvTime);
        titleEdit.setText(task.getTitle());
        // Uses the task's own category colour because the observer may not yet have chosen
        // selectedCategory.
        updateCheckbox(task.getCompleted(), task.categoryColor(), checkbox);
        // Toggles by inverting the state read from the tag: a tag equal to the checked icon
        // becomes unchecked, and anything else, including no tag, becomes checked.
        checkbox.setOnClickListener(v -> updateCheckbox(!Integer.valueOf(R.drawable.ic_checked_default).equals(checkbox.getTag()),
                selectedCategory != null ? selectedCategory.getColor() : task.categoryColor(), checkbox));
        menuText.setOnClickListener(v -> showCategoryPopup(menuText));
        timeText.setOnClickListener(v -> pickTime());
        View deleteButton = findViewById(R.id.btnDelete);
        // A tid of 0 marks a task not yet stored, so there is nothing to delete.
        if (task.getTid() == 0) {
            ViewHelper.gone(deleteButton);
        }
        deleteButton.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.invoke(task);
            }
            dismiss();
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        // The title is read at click time, so what was typed is what gets saved.
        findViewById(R.id.btnOK).setOnClickListener(v -> save(titleEdit.getText().toString()));
        // Shows the time already on the task before any categories arrive.
        refresh();
        // The categories arrive from the database; until then the popup is empty.
        viewModel.categories.observe(activity, new ObserverWrapper(1, new CategoryListUpdater(this, 1)));
        viewModel.categories.observe(activity, new ObserverWrapper(2, value -> {
            // Only when no category was preset: the loop keeps the last category whose cid matches
            // the task's categoryId, with no match the first one is used, and with an empty list
            // selectedCategory stays null.
            if (selectedCategory == null) {
                for (Category category : categories) {
                    if (category.getCid() == task.getCategoryId()) {
                        selectedCategory = category;
                    }
                }
                if (selectedCategory == null && !categories.isEmpty()) {
                    selectedCategory = categories.get(0);
                }
            }
            if (selectedCategory != null) {
                menuText.setText(selectedCategory.getTitle());
                // Re-tints in the chosen category's colour while keeping the checked state read
                // from the tag.
                updateCheckbox(Integer.valueOf(R.drawable.ic_checked_default).equals(checkbox.getTag()), selectedCategory.getColor(), checkbox);
            }
            return Unit.INSTANCE;
        }));
    }

    // Shows the reminder time, or nothing when none is set.
    public void refresh() {
        if (timeText != null) {
            // A time of 0 or less shows the set-reminder text; a positive millisecond value is
            // formatted as year-month-day and 24-hour hours:minutes.
            timeText.setText(task.getTime() > 0 ? DateFormat.format("yyyy-MM-dd HH:mm", task.getTime()) : activity.getText(R.string.set_reminder));
        }
    }

    // Without the exact-alarm permission the editor first asks for it.
    public void pickTime() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // canScheduleExactAlarms exists from API 31, so older systems skip the check and go
        // straight to the picker.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            new ScheduleDialog(activity).show();
            return;
        }
        // The picker reports back through a CategoryListUpdater of kind 0 bound to this editor.
        new DateTimePickerFragment(new CategoryListUpdater(this, 0)).show(activity.getSupportFragmentManager(), "time");
    }

    public void showCategoryPopup(TextView menuText) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // A focusable popup 200 dp wide, rebuilt on each click, so it lists the categories held at
        // that moment.
        PopupWindow popupWindow = new PopupWindow(list, DensityUtils.dp(200), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (Category category : categories) {
            list.addView(popupItem(category.getTitle(), new CategorySelectListener(this, category, menuText, popupWindow)));
        }
        // The add-category entry always comes last, after every category.
        list.addView(popupItem(activity.getString(R.string.new_category), new AddCategoryMenuListener(popupWindow, this, menuText)));
        popupWindow.showAsDropDown(menuText, 0, 0, Gravity.START);
    }

    private TextView popupItem(String title, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(title);
        // 16 dp at the sides and 12 dp at top and bottom, converted to pixels with the current
        // density.
        item.setPadding(DensityUtils.dp(16), DensityUtils.dp(12), DensityUtils.dp(16), DensityUtils.dp(12));
        item.setOnClickListener(listener);
        return item;
    }

    public void save(String title) {
        task.setTitle(title);
        // The done state comes from the checkbox tag, not from the task, so a toggle made in the
        // dialog is kept.
        task.setCompleted(Integer.valueOf(R.drawable.ic_checked_default).equals(checkbox.getTag()));
        // With no category chosen, the task keeps the category id it already had.
        if (selectedCategory != null) {
            task.setCategoryId(selectedCategory.getCid());
            task.setCategory(selectedCategory);
        }
        // A saveListener takes over storing entirely; otherwise a SaveTaskJob runs in the view
        // model's coroutine scope with a callback that ignores the saved result.
        if (saveListener != null) {
            saveListener.invoke(task);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SaveTaskJob(viewModel, task, saved -> Unit.INSTANCE, null));
        }
        // selectedCategory may still be null here, and callback receives it as it is.
        if (callback != null) {
            callback.invoke(selectedCategory);
        }
        dismiss();
    }
}
