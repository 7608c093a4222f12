package app.data.dao;

import androidx.lifecycle.u8a6_2;

import checks.NullChecks;

import co.melvono.game.play.mode.Task;

import database.ObservingQueryBlock;
import database.SqlQuery;
import database.SupportDatabase;

/**
 * Exposes category queries as observed data, and writes task changes in a transaction.
 */
public final class TaskRepository {
    public final TodoDao dao;
    public final u8a6_2 categories;
    public final u8a6_2 tasks;

    public TaskRepository(TodoDao todoDao) {
        NullChecks.checkParameterNotNull(todoDao, "dao");
        this.dao = todoDao;
        // Both queries order by position, then by cid from newest to oldest on ties.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY position ASC, cid DESC");
        // Listing Task makes this query re-run when tasks change, as well as when categories
        // change.
        String[] strings = {"Task", "category"};
        CategoryQuery categoryQuery = new CategoryQuery(todoDao, query, 1);
        final SupportDatabase supportDatabase = (SupportDatabase) todoDao.database;
        ObservingQueryBlock queryBlock = new ObservingQueryBlock(true, supportDatabase, strings, categoryQuery, null);
        this.categories = new u8a6_2(queryBlock, 4);
        SqlQuery query2 = SqlQuery.acquire(0, "SELECT * FROM category ORDER BY position ASC, cid DESC");
        // This query watches only the category table.
        String[] strings2 = {"category"};
        CategoryQuery categoryQuery2 = new CategoryQuery(todoDao, query2, 0);
        ObservingQueryBlock queryBlock2 = new ObservingQueryBlock(true, supportDatabase, strings2, categoryQuery2, null);
        this.tasks = new u8a6_2(queryBlock2, 4);
    }

    /**
     * Writes one task through taskAdapter. Throws if task is null.
     */
    public final void saveTask(Task task) {
        NullChecks.checkParameterNotNull(task, "model");
        TodoDao todoDao = this.dao;
        SupportDatabase supportDatabase = (SupportDatabase) todoDao.database;
        // Must not run while a suspending transaction is open on this thread.
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            ((ModelMutationAdapter) todoDao.taskAdapter).handle(task);
            supportDatabase.setTransactionSuccessful();
        } finally {
            // Runs even on failure. Without setTransactionSuccessful the work is rolled back.
            supportDatabase.endTransaction();
        }
    }
}
