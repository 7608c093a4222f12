package app.data.dao;

import android.database.Cursor;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Todo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CategoryLoader implements Callable {
    /**
     * 0 loads plain categories; any other value loads categories together with their grouped
     * tasks.
     */
    public final int kind;
    public final TodoDao todoDao;
    public final RoomSQLiteQuery query;

    public CategoryLoader(TodoDao todoDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.todoDao = todoDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RoomDatabase db = (RoomDatabase) todoDao.database;
                // The outer finally ends the transaction whether reading succeeds or not.
                // setTransactionSuccessful runs only after every row is read, so an exception
                // leaves the transaction unmarked.
                db.beginTransaction();
                ArrayList<Category> result;
                try {
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    try {
                        // Column indexes are looked up once by name; a missing column throws
                        // before any row is read.
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                        int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        // Sized from the row count. With no rows the result is an empty list, not
                        // null.
                        result = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            Category category = new Category(title);
                            category.setCid(cursor.getInt(cidIndex));
                            category.setPosition(cursor.getInt(positionIndex));
                            category.setColor(cursor.getInt(colorIndex));
                            // hidden is stored as an integer: 0 means false and any other value
                            // means true.
                            category.setHidden(cursor.getInt(hiddenIndex) != 0);
                            result.add(category);
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
                return result;
            }
            default: {
                RoomDatabase db = (RoomDatabase) todoDao.database;
                db.beginTransaction();
                ArrayList<Todo> result;
                try {
                    Cursor cursor = DBUtil.query(db, query, true, null);
                    try {
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                        int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        // Maps each category id to its task list; rows sharing a cid share one
                        // list.
                        LongSparseArray groups = new LongSparseArray();

                        // First pass: an empty task list for every category id, filled in afterwards.
                        while (cursor.moveToNext()) {
                            long cid = cursor.getLong(cidIndex);
                            // For example, rows with cids 3, 3 and 5 leave two entries, 3 and 5,
                            // each holding an empty list.
                            boolean present = groups.containsKey(cid);
                            if (!present) {
                                groups.put(cid, new ArrayList<>());
                            }
                        }

                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row one.
                        cursor.moveToPosition(-1);
                        // Hands over the collected lists before the rows are built, because the
                        // second pass reads them back by cid.
                        todoDao.fillGroups(groups);
                        result = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            Category category = new Category(title);
                            category.setCid(cursor.getInt(cidIndex));
                            category.setPosition(cursor.getInt(positionIndex));
                            category.setColor(cursor.getInt(colorIndex));
                            category.setHidden(cursor.getInt(hiddenIndex) != 0);
                            // Looked up with the same long cid used as the key in the first pass;
                            // the default is null if the id is absent.
                            ArrayList items = (ArrayList) groups.get(cursor.getLong(cidIndex), null);
                            result.add(new Todo(category, items));
                        }

                        db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
                return result;
            }
        }
    }

    /**
     * Both kinds release the query. Doing it here rather than in call keeps the query usable
     * across repeated call invocations.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
