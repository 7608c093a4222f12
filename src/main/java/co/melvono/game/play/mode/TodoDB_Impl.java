package co.melvono.game.play.mode;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import migration.TodoDBAutoMigration;
import migration.TodoDBOpenDelegate;

import app.data.dao.TodoDao;

public final class TodoDB_Impl extends TodoDB {
    public volatile TodoDao dao;

    @Override
    public final void clearAllTables() {
        // Both deletes commit or roll back together inside one transaction.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Task`");
            db.execSQL("DELETE FROM `Category`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure. The write-ahead log is then checkpointed, and
            // when WAL is off the file is VACUUMed, which SQLite refuses to do inside a
            // transaction.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.isWriteAheadLoggingEnabled()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // Made public for the open-helper delegate, which keeps the opened file and starts the
    // tracker that re-runs observed queries.
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so only writes to Task and Category invalidate
        // observers.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Task", "Category");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new TodoDBOpenDelegate(this), "e53cbfcf89e514a3464faff47bee1f7a", "87970cbc32cd8a2d2688b2c40f958382");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(
                context,
                config.name,
                openHelper,
                false,
                false
        );
        // The helper comes from the factory in the configuration rather than being constructed
        // here.
        return config.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        List migrations = new ArrayList();
        migrations.add(new TodoDBAutoMigration(1, 2, 7));
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, so the set is empty.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(TodoDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final TodoDao getDao() {
        // The volatile read lets later calls skip the lock. The recheck inside synchronized(this)
        // keeps two first callers from making separate DAOs.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new TodoDao(this);
            }
            return dao;
        }
    }
}
