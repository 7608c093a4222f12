/*
 * Wraps a Room database with the inserts, updates and deletes of categories and tasks, plus one
 * query that fills task lists grouped by category. Each public insert runs its adapter inside its
 * own transaction, which commits only when setTransactionSuccessful is reached, so a failing
 * insert leaves nothing written. The two shared statements are compiled once from their
 * createQuery text and then reused. fillGroups builds a fresh query whose number of bound ids
 * matches the number of groups.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import java.util.ArrayList;

/**
 * Data access of TodoDB: inserts, the update and delete adapters, the two statements of the daily
 * maintenance and the tasks of a set of categories.
 */
public final class TodoDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Category> categoryInsertAdapter;
    public final EntityInsertionAdapter<Task> taskInsertAdapter;
    // Deletes a category.
    public final ModelMutationAdapter adapter;
    public final ModelMutationAdapter deleteTaskAdapter;
    public final ModelMutationAdapter taskAdapter;
    public final ModelMutationAdapter categoryAdapter;
    // Moves the tasks of category 2 into category 1.
    public final SharedSQLiteStatement moveTasksStatement;
    // Deletes the completed tasks.
    public final SharedSQLiteStatement cleanTasksStatement;

    public TodoDao(RoomDatabase database) {
        this.database = database;
        this.categoryInsertAdapter = new EntityInsertionAdapter<Category>(database) {
            @Override
            protected String createQuery() {
                // nullif turns a cid of 0 into NULL, so a category with id 0 is inserted with a
                // NULL id rather than 0. OR ABORT makes a constraint failure throw and undo this
                // statement.
                return "INSERT OR ABORT INTO `Category` (`title`,`cid`,`position`,`color`,`hidden`) VALUES (?,nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Category category) {
                if (category.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category.getTitle());
                }
                statement.bindLong(2, category.getCid());
                statement.bindLong(3, category.getPosition());
                statement.bindLong(4, category.getColor());
                // Booleans are stored as 1 or 0.
                statement.bindLong(5, category.getHidden() ? 1L : 0L);
            }
        };
        this.taskInsertAdapter = new EntityInsertionAdapter<Task>(database) {
            @Override
            protected String createQuery() {
                // As with categories, a tid of 0 becomes NULL. SaveTaskJob sends new tasks with
                // tid 0 and takes the returned row id as their tid.
                return "INSERT OR ABORT INTO `Task` (`title`,`category_id`,`tid`,`position`,`completed`,`deleted`,`time`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Task task) {
                if (task.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, task.getTitle());
                }
                statement.bindLong(2, task.getCategoryId());
                statement.bindLong(3, task.getTid());
                statement.bindLong(4, task.getPosition());
                statement.bindLong(5, task.getCompleted() ? 1L : 0L);
                statement.bindLong(6, task.getDeleted() ? 1L : 0L);
                statement.bindLong(7, task.getTime());
            }
        };
        this.adapter = new ModelMutationAdapter(database, 0);
        this.deleteTaskAdapter = new ModelMutationAdapter(database, 1);
        this.taskAdapter = new ModelMutationAdapter(database, 2);
        this.categoryAdapter = new ModelMutationAdapter(database, 3);
        this.moveTasksStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `Task` SET `category_id` = ? WHERE `category_id` = ?";
            }
        };
        this.cleanTasksStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `Task` WHERE `completed` = 1";
            }
        };
    }

    public void insertCategories(Category... categories) {
        // Throws if called inside a suspending Room transaction. Begin, success mark and end then
        // bracket the insert, and endTransaction in finally rolls back if insert throws before
        // setTransactionSuccessful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            categoryInsertAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertTasks(Task... tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            taskInsertAdapter.insert(tasks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public long insertCategory(Category category) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId gives the row id of the new row. It is read before the commit mark
            // and returned after endTransaction runs in finally.
            long cid = categoryInsertAdapter.insertAndReturnId(category);
            database.setTransactionSuccessful();
            return cid;
        } finally {
            database.endTransaction();
        }
    }

    public long insertTask(Task task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long tid = taskInsertAdapter.insertAndReturnId(task);
            database.setTransactionSuccessful();
            return tid;
        } finally {
            database.endTransaction();
        }
    }

    public void loadTaskGroups(LongSparseArray<ArrayList<Task>> groups) {
        fillGroups(groups);
    }

    /**
     * Adds to each list in groups the tasks whose category_id is that list's key.
     */
    public void fillGroups(LongSparseArray<ArrayList<Task>> groups) {
        // With no keys the IN list would be empty, so nothing is queried.
        if (groups.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `title`,`category_id`,`tid`,`position`,`completed`,`deleted`,`time` FROM `Task` WHERE `category_id` IN (");
        // One placeholder per key: with keys 3 and 7 the clause ends IN (?,?), and the loop below
        // binds argument 1 to 3 and argument 2 to 7.
        for (int i = 0; i < groups.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), groups.size());
        for (int i = 0; i < groups.size(); i++) {
            query.bindLong(i + 1, groups.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            while (cursor.moveToNext()) {
                // Each row is matched to its list by category_id. A key absent from groups yields
                // null, and that row is skipped.
                ArrayList<Task> tasks = groups.get(cursor.getLong(categoryIndex));
                if (tasks == null) {
                    continue;
                }
                // Columns are read by position, in the SELECT order: title, category_id, tid,
                // position, completed, deleted, time. A stored 0 reads back as false.
                Task task = new Task(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1));
                task.setTid(cursor.getInt(2));
                task.setPosition(cursor.getInt(3));
                task.setCompleted(cursor.getInt(4) != 0);
                task.setDeleted(cursor.getInt(5) != 0);
                task.setTime(cursor.getLong(6));
                tasks.add(task);
            }
        } finally {
            // Both run even when reading fails: the cursor is closed and the query is released
            // back to Room's pool for reuse.
            cursor.close();
            query.release();
        }
    }
}
