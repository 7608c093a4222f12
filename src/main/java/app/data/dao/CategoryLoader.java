package app.data.dao;

import android.database.Cursor;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Todo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import columns.ColumnIndex;
import cursors.CursorUtil;
import sparse.KeySearch;
import sparse.LongKeyMap;
import database.SqlQuery;
import database.SupportDatabase;

public final class CategoryLoader implements Callable {
    public final int kind;
    public final TodoDao todoDao;
    public final SqlQuery query;

    public CategoryLoader(TodoDao todoDao, SqlQuery query, int kind) {
        this.kind = kind;
        this.todoDao = todoDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                SupportDatabase db = (SupportDatabase) todoDao.database;
                // Reads inside a transaction. setTransactionSuccessful is reached only after every
                // row has been read, and endTransaction always runs.
                db.beginTransaction();
                ArrayList<Category> result;
                try {
                    Cursor cursor = CursorUtil.query(db, query, false);
                    try {
                        int titleIndex = ColumnIndex.getColumnIndex(cursor, "title");
                        int cidIndex = ColumnIndex.getColumnIndex(cursor, "cid");
                        int positionIndex = ColumnIndex.getColumnIndex(cursor, "position");
                        int colorIndex = ColumnIndex.getColumnIndex(cursor, "color");
                        int hiddenIndex = ColumnIndex.getColumnIndex(cursor, "hidden");
                        result = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            Category category = new Category(title);
                            category.setCid(cursor.getInt(cidIndex));
                            category.setPosition(cursor.getInt(positionIndex));
                            category.setColor(cursor.getInt(colorIndex));
                            // hidden is stored as an int; any non-zero value counts as hidden.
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
                SupportDatabase db = (SupportDatabase) todoDao.database;
                db.beginTransaction();
                ArrayList<Todo> result;
                try {
                    Cursor cursor = CursorUtil.query(db, query, true);
                    try {
                        int titleIndex = ColumnIndex.getColumnIndex(cursor, "title");
                        int cidIndex = ColumnIndex.getColumnIndex(cursor, "cid");
                        int positionIndex = ColumnIndex.getColumnIndex(cursor, "position");
                        int colorIndex = ColumnIndex.getColumnIndex(cursor, "color");
                        int hiddenIndex = ColumnIndex.getColumnIndex(cursor, "hidden");
                        LongKeyMap groups = new LongKeyMap();

                        // First pass: an empty task list for every category id, filled in afterwards.
                        while (cursor.moveToNext()) {
                            long cid = cursor.getLong(cidIndex);
                            // Pending changes are flushed before the search, because it reads keys
                            // and size directly.
                            if (groups.dirty) {
                                groups.flush();
                            }
                            // Repeated cids share one list; only the first occurrence creates it.
                            boolean present = KeySearch.binarySearch(groups.keys, groups.size, cid) >= 0;
                            if (!present) {
                                groups.put(cid, new ArrayList<>());
                            }
                        }

                        // Rewinds to before the first row so the second pass sees every row again.
                        cursor.moveToPosition(-1);
                        // This must run before the second pass, which takes each row's list from
                        // groups.
                        todoDao.fillGroups(groups);
                        result = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            Category category = new Category(title);
                            category.setCid(cursor.getInt(cidIndex));
                            category.setPosition(cursor.getInt(positionIndex));
                            category.setColor(cursor.getInt(colorIndex));
                            category.setHidden(cursor.getInt(hiddenIndex) != 0);
                            // Rows sharing a cid receive the same list object.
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
