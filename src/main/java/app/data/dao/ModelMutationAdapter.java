/*
 * Supplies Room with one delete or update statement per instance and binds a Category or Task to
 * its placeholders. Room calls createQuery to build the statement, then calls bind for each entity
 * passed to handle or handleMultiple. Both switches must therefore pick the same case for a given
 * kind.
 */
package app.data.dao;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ModelMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: delete category, 1: delete task, 2: update task, otherwise: update category
    public final int kind;

    /**
     * Any kind outside 0 to 2 falls through to the category update, so 3 and -1 behave alike.
     */
    public ModelMutationAdapter(RoomDatabase supportDatabase, int i) {
        super(supportDatabase);
        this.kind = i;
    }

    /**
     * Both UPDATE strings also set the key column and then match on it, so the row keeps its key
     * only while the bound value is unchanged. OR ABORT makes a constraint conflict fail the
     * statement.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Category` WHERE `cid` = ?";
            case 1:
                return "DELETE FROM `Task` WHERE `tid` = ?";
            case 2:
                return "UPDATE OR ABORT `Task` SET `title` = ?,`category_id` = ?,`tid` = ?,`position` = ?,`completed` = ?,`deleted` = ?,`time` = ? WHERE `tid` = ?";
            default:
                return "UPDATE OR ABORT `Category` SET `title` = ?,`cid` = ?,`position` = ?,`color` = ?,`hidden` = ? WHERE `cid` = ?";
        }
    }

    /**
     * Placeholders are numbered from 1 in the order they appear in createQuery. In a task update,
     * tid is bound at 3 for the SET list and again at 8 for the WHERE clause.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                Category category = (Category) obj;
                sqlStatement.bindLong(1, category.getCid());
                return;
            case 1:
                sqlStatement.bindLong(1, ((Task) obj).getTid());
                return;
            case 2:
                Task task = (Task) obj;
                // A null title is bound as SQL NULL instead of being passed to bindString.
                if (task.getTitle() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, task.getTitle());
                }
                sqlStatement.bindLong(2, task.getCategoryId());
                sqlStatement.bindLong(3, task.getTid());
                sqlStatement.bindLong(4, task.getPosition());
                // Booleans are stored as integers: true becomes 1 and false becomes 0.
                sqlStatement.bindLong(5, task.getCompleted() ? 1L : 0L);
                sqlStatement.bindLong(6, task.getDeleted() ? 1L : 0L);
                sqlStatement.bindLong(7, task.getTime());
                sqlStatement.bindLong(8, task.getTid());
                return;
            default:
                Category category2 = (Category) obj;
                if (category2.getTitle() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, category2.getTitle());
                }
                sqlStatement.bindLong(2, category2.getCid());
                sqlStatement.bindLong(3, category2.getPosition());
                sqlStatement.bindLong(4, category2.getColor());
                sqlStatement.bindLong(5, category2.getHidden() ? 1L : 0L);
                sqlStatement.bindLong(6, category2.getCid());
                return;
        }
    }
}
