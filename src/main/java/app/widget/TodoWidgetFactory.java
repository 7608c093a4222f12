/*
 * Supplies the rows of a RemoteViews collection widget as one flat list mixing category headers
 * and tasks. The framework calls onDataSetChanged, which reads every category row and its task
 * list from the Room database in one transaction. It then rebuilds items and reloads config,
 * either for the single category given by categoryId or for all categories. getCount, getItemId
 * and getViewAt then read items by position. getViewAt styles each row from the current config and
 * attaches fill-in intents aimed at ActionReceiver. items and config are shared between the reload
 * and the row methods, so rows reflect the last reload.
 */
package app.widget;

import util.DensityUtils;
import app.helper.ViewHelper;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.Todo;
import co.melvono.game.play.mode.TodoDB;
import co.melvono.game.play.mode.WidgetCategoryConfig;
import co.melvono.game.play.mode.WidgetConfig;
import co.melvono.game.play.mode.WidgetTaskConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.ActionReceiver;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.dao.TaskAppearance;
import app.data.dao.TodoDao;
import app.ui.WidgetConfigLoader;

public final class TodoWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /**
     * Null shows every category; otherwise only the category whose cid equals this value is
     * listed.
     */
    public final Integer categoryId;
    /**
     * Starts as a default WidgetConfig and is replaced on every onDataSetChanged.
     */
    public WidgetConfig config;
    /**
     * Holds Category and Task objects in display order, each category immediately followed by its
     * sorted tasks.
     */
    public final ArrayList items;

    public TodoWidgetFactory(Context context, Integer num) {
        this.context = context;
        this.categoryId = num;
        this.config = new WidgetConfig();
        this.items = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * Tasks report their tid and categories their cid, which hasStableIds relies on; positions
     * past the end or other objects give -1.
     */
    @Override
    public final long getItemId(int i) {
        ArrayList arrayList = this.items;
        // Guards against a position beyond the current list, which can happen if a reload shrank
        // it.
        if (i >= arrayList.size()) {
            return -1L;
        }
        Object obj = arrayList.get(i);
        if (obj instanceof Task) {
            return ((Task) obj).getTid();
        }
        if (obj instanceof Category) {
            return ((Category) obj).getCid();
        }
        return -1L;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), R.layout.widget_loading_layout);
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        Object obj = this.items.get(i);
        if (obj instanceof Task) {
            Task task = (Task) obj;
            WidgetTaskConfig taskConfig = this.config.getTaskConfig();
            // The whole row is built inside try, so a failure part-way still returns the partly
            // filled views instead of throwing.
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_task_item);
            try {
                String title = task.getTitle();
                if (title == null) {
                    title = "";
                }
                // Padding values from the config go through DensityUtils.dp because setViewPadding
                // works in pixels; top, right and bottom go on the text view, left on the
                // surrounding layout.
                int topPadding = DensityUtils.dp(taskConfig.getPaddingTop());
                int rightPadding = DensityUtils.dp(taskConfig.getPaddingRight());
                int downPadding = DensityUtils.dp(taskConfig.getPaddingDown());
                remoteViews.setViewPadding(R.id.task_text_view, 0, topPadding, rightPadding, downPadding);
                remoteViews.setViewPadding(R.id.task_layout, DensityUtils.dp(taskConfig.getPaddingLeft()), 0, 0, 0);
                // Font size from the config is applied in dip units.
                remoteViews.setTextViewTextSize(R.id.task_text_view, TypedValue.COMPLEX_UNIT_DIP, taskConfig.getFont_size());
                // The checkbox and the text get separate fill-in intents, toggle and edit, both
                // carrying the task as a Parcelable under KEY_TASK, which merge into the widget's
                // click template.
                Intent toggleIntent = new Intent(this.context, ActionReceiver.class);
                toggleIntent.setAction("pub.example.bee.todoACTION_TASK_TOGGLE_COMPLETE");
                toggleIntent.putExtra("KEY_TASK", (Parcelable) task);
                remoteViews.setOnClickFillInIntent(R.id.iv_checkbox, toggleIntent);
                Intent editIntent = new Intent(this.context, ActionReceiver.class);
                editIntent.setAction("pub.example.bee.todoACTION_EDIT_TASK");
                editIntent.putExtra("KEY_TASK", (Parcelable) task);
                remoteViews.setOnClickFillInIntent(R.id.task_text_view, editIntent);
                SpannableString spannableString = new SpannableString(title);
                if (task.getCompleted()) {
                    remoteViews.setImageViewResource(R.id.iv_checkbox, ViewHelper.checkedIcon(this.context, taskConfig.getCheckStyle()));
                    int completedColor = taskConfig.getFont_completed_color();
                    // The OR forces the filter colour fully opaque and applies the colour's own
                    // alpha through setImageAlpha; for 0x80FF0000 the filter is 0xFFFF0000 and the
                    // image alpha is 128.
                    remoteViews.setInt(R.id.iv_checkbox, "setColorFilter", completedColor | 0xff000000);
                    remoteViews.setInt(R.id.iv_checkbox, "setImageAlpha", Color.alpha(completedColor));
                    // A completed task gets a strikethrough over the whole title plus the
                    // completed text colour.
                    spannableString.setSpan(new StrikethroughSpan(), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextColor(R.id.task_text_view, taskConfig.getFont_completed_color());
                } else {
                    remoteViews.setTextColor(R.id.task_text_view, taskConfig.getFont_color());
                    remoteViews.setImageViewResource(R.id.iv_checkbox, ViewHelper.uncheckedIcon(this.context, taskConfig.getCheckStyle()));
                    // The unchecked box is tinted with the category colour only when a category is
                    // attached; onDataSetChanged attaches it to every task it lists.
                    Category category = task.getCategory();
                    if (category != null) {
                        int color = category.getColor();
                        remoteViews.setInt(R.id.iv_checkbox, "setColorFilter", color | 0xff000000);
                        remoteViews.setInt(R.id.iv_checkbox, "setImageAlpha", Color.alpha(color));
                    }
                }
                if (!TextUtils.isEmpty(taskConfig.getFont_style())) {
                    try {
                        // A font style not found in fontFamilies gives a null family; any exception is
                        // logged and the text stays unstyled.
                        spannableString.setSpan(new TypefaceSpan((String) TaskAppearance.fontFamilies.get(taskConfig.getFont_style())), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                remoteViews.setTextViewText(R.id.task_text_view, spannableString);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return remoteViews;
        } else if (obj instanceof Category) {
            Category categoryItem = (Category) obj;
            WidgetCategoryConfig categoryConfig = this.config.getCategoryConfig();
            RemoteViews categoryViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_category_item);
            String categoryTitle = categoryItem.getTitle();
            if (categoryTitle == null) {
                categoryTitle = "";
            }
            SpannableString categoryText = new SpannableString(categoryTitle);
            if (!TextUtils.isEmpty(categoryConfig.getFont_style())) {
                try {
                    categoryText.setSpan(new TypefaceSpan((String) TaskAppearance.fontFamilies.get(categoryConfig.getFont_style())), 0, categoryTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            categoryViews.setTextViewText(R.id.category_text_view, categoryText);
            categoryViews.setTextColor(R.id.category_text_view, categoryConfig.getFont_color());
            categoryViews.setViewPadding(R.id.category_text_view, DensityUtils.dp(categoryConfig.getPaddingLeft()), DensityUtils.dp(categoryConfig.getPaddingTop()), DensityUtils.dp(categoryConfig.getPaddingRight()), DensityUtils.dp(categoryConfig.getPaddingDown()));
            categoryViews.setTextViewTextSize(R.id.category_text_view, TypedValue.COMPLEX_UNIT_DIP, categoryConfig.getFont_size());
            Intent categoryIntent = new Intent(this.context, ActionReceiver.class);
            // Header clicks reuse the edit action but carry the category under KEY_CATEGORY
            // instead of a task.
            categoryIntent.setAction("pub.example.bee.todoACTION_EDIT_TASK");
            categoryIntent.putExtra("KEY_CATEGORY", (Parcelable) categoryItem);
            categoryViews.setOnClickFillInIntent(R.id.category_text_view, categoryIntent);
            return categoryViews;
        } else {
            // Anything that is neither a Task nor a Category is shown with the loading layout.
            return new RemoteViews(this.context.getPackageName(), R.layout.widget_loading_layout);
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the two row layouts, task item and category item.
        return 2;
    }

    @Override
    public final boolean hasStableIds() {
        // The ids are the tid and cid values from getItemId.
        return true;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        WidgetConfig widgetConfig = this.config;
        Objects.toString(widgetConfig);
        TodoDao dao = TodoDB.Companion.getInstance(this.context).getDao();
        ArrayList arrayList = this.items;
        // The list is emptied before loading, so an unmatched categoryId leaves the widget with no
        // rows.
        arrayList.clear();
        // Categories are read by ascending position, with a higher cid first when positions tie.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY position ASC, cid DESC", 0);
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotMainThread();
        // Both the category read and the task loading run in one transaction, so they see the same
        // database state.
        database.beginTransaction();
        ArrayList<Todo> allTodoItems;
        try {
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int cidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int hiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                // 为每个分类预先建立空的任务列表
                LongSparseArray taskGroups = new LongSparseArray();
                // First pass over the cursor creates one empty list per distinct cid; containsKey
                // skips duplicate cids.
                while (cursor.moveToNext()) {
                    long cid = cursor.getLong(cidIndex);
                    if (!taskGroups.containsKey(cid)) {
                        taskGroups.put(cid, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop starts again at row zero.
                cursor.moveToPosition(-1);
                // The cid-keyed map is handed to the DAO before the second pass reads the
                // per-category lists out of it.
                dao.loadTaskGroups(taskGroups);
                allTodoItems = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    Category category = new Category(title);
                    category.setCid(cursor.getInt(cidIndex));
                    category.setPosition(cursor.getInt(positionIndex));
                    category.setColor(cursor.getInt(colorIndex));
                    category.setHidden(cursor.getInt(hiddenIndex) != 0);
                    // A list exists for every cid seen in the first pass; the null default only
                    // covers a key that is not in the map.
                    ArrayList tasks = (ArrayList) taskGroups.get(cursor.getLong(cidIndex), null);
                    allTodoItems.add(new Todo(category, tasks));
                }
                // Marked successful only after every row has been read without error.
                database.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query released before the transaction ends.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        Integer num = this.categoryId;
        // Single-category mode, where the config is loaded for this id.
        if (num != null) {
            int intValue = num.intValue();
            this.config = WidgetConfigLoader.loadWidgetConfig(num);
            Object obj3 = null;
            for (Object item : allTodoItems) {
                if (((Todo) item).getCategory().getCid() == intValue) {
                    obj3 = item;
                    break;
                }
            }
            Todo todo = (Todo) obj3;
            Objects.toString(todo);
            if (todo != null) {
                // The header is added even when the category has no tasks.
                arrayList.add(todo.getCategory());
                List<Task> sortTaskList = todo.getSortTaskList();
                if (!sortTaskList.isEmpty()) {
                    for (Task task : sortTaskList) {
                        // Attaching the category lets getViewAt tint the unchecked box with the
                        // category colour.
                        task.setCategory(todo.getCategory());
                        arrayList.add(task);
                    }
                    return;
                }
                return;
            }
            return;
        }
        // All-categories mode uses the config loaded for null.
        this.config = WidgetConfigLoader.loadWidgetConfig(null);
        // Every category adds its header followed by its sorted tasks, so empty categories still
        // appear as a lone header.
        for (Todo todo2 : allTodoItems) {
            arrayList.add(todo2.getCategory());
            List<Task> sortTaskList2 = todo2.getSortTaskList();
            if (!sortTaskList2.isEmpty()) {
                for (Task task2 : sortTaskList2) {
                    task2.setCategory(todo2.getCategory());
                    arrayList.add(task2);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
