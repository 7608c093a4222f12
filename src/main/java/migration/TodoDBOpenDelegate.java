package migration;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import co.melvono.game.play.mode.TodoDB_Impl;

/**
 * Room open-helper delegate of TodoDB: schema version 2 with the tables Task and Category, in the
 * column order of ModelMutationAdapter's statements.
 */
public final class TodoDBOpenDelegate extends RoomOpenHelper.Delegate {
    public final TodoDB_Impl database;

    public TodoDBOpenDelegate(TodoDB_Impl database) {
        // Version 2 must match the migration's end version, or Room cannot open an upgraded
        // database.
        super(2);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Run only for a fresh database; the columns here must match those that the migration adds
        // to older ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`title` TEXT, `category_id` INTEGER NOT NULL, `tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`title` TEXT, `cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `hidden` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped; nothing of either survives.
        db.execSQL("DROP TABLE IF EXISTS `Task`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Starts the invalidation tracker that re-runs the observed category queries.
        database.internalInitInvalidationTracker(db);
    }
}
