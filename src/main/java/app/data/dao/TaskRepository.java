/*
 * Exposes two observable Room queries over the category table and saves single tasks in a
 * transaction through the DAO's task adapter.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import co.melvono.game.play.mode.Task;

public final class TaskRepository {
    public final TodoDao dao;
    public final Flow categories;
    public final Flow tasks;

    public TaskRepository(TodoDao todoDao) {
        Intrinsics.checkNotNullParameter(todoDao, "dao");
        this.dao = todoDao;
        // Rows come by position ascending, and equal positions are ordered by cid descending. The
        // tasks flow watches both the Task and category tables, so a change in either one re-runs
        // it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY position ASC, cid DESC", 0);
        String[] strings = {"Task", "category"};
        CategoryLoader categoryQuery = new CategoryLoader(todoDao, query, 1);
        final RoomDatabase supportDatabase = (RoomDatabase) todoDao.database;
        // The categories with their tasks feed the task list.
        this.tasks = CoroutinesRoom.createFlow(supportDatabase, true, strings, categoryQuery);
        // This flow gets its own query object and watches only the category table.
        RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY position ASC, cid DESC", 0);
        String[] strings2 = {"category"};
        CategoryLoader categoryQuery2 = new CategoryLoader(todoDao, query2, 0);
        this.categories = CoroutinesRoom.createFlow(supportDatabase, true, strings2, categoryQuery2);
    }

    public final void saveTask(Task task) {
        Intrinsics.checkNotNullParameter(task, "model");
        TodoDao todoDao = this.dao;
        RoomDatabase supportDatabase = (RoomDatabase) todoDao.database;
        // Throws if this thread is inside a suspending transaction. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            ((ModelMutationAdapter) todoDao.taskAdapter).handle(task);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }
}
