package app.data.dao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.u8a2_2;

import co.melvono.game.play.mode.TodoDB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import bitmap.BitmapHandler;

import bytes.BufferFiles;

import cache.FileCache;

import database.DatabaseBuilder;
import database.DatabaseFactory;

import engine.PooledEntry;
import engine.ResourceHolder;

import events.IntValue;

import gif.AnimatedImage;
import gif.FrameSource;

import load.CacheKey;
import load.DataEncoder;
import load.EncodeOptions;

import manager.ActivityHook;

import pool.ObjectFactory;

import provider.InstanceProvider;

import recycle.RecyclePool;

import NullChecks.Checks;

public final class AppComponents implements
        InstanceProvider,
        BitmapHandler,
        FileCache,
        DataEncoder,
        ActivityHook,
        ObjectFactory
 {
    /**
     * Set once at construction. get tests it against 11 and create against 3; every other value
     * takes the default branch.
     */
    public final int kind;

    public AppComponents(int kind) {
        this.kind = kind;
    }

     @Override
     public Object get() {
         // Kind 11 returns a fixed string. Any other kind returns a new IntValue(1) on each call.
         switch (kind) {
             case 11:
                 return "com.google.android.datatransport.events";
             default:
                 return new IntValue(1);
         }
     }

     @Override
    public int encodeStrategy(EncodeOptions options) {
        return 1;
    }

    @Override
    public void handleBitmap(Bitmap bitmap, RecyclePool pool) {
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void registerActivity(Activity activity) {
    }

    @Override
    public void putFile(CacheKey key, u8a2_2 writer) {
    }

    @Override
    public void clear() {
    }

    public TodoDB getDatabase(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        TodoDB database = TodoDB.instance;
        if (database == null) {
            synchronized (this) {
                // Another thread may have built it while this one waited for the lock.
                database = TodoDB.instance;
                if (database == null) {
                    // Builds from the application context rather than the passed one, so the same
                    // context backs the database whichever caller arrives first.
                    Context applicationContext = context.getApplicationContext();
                    Checks.checkExpressionValueIsNotNull(applicationContext, "getApplicationContext(...)");
                    DatabaseBuilder builder = DatabaseFactory.databaseBuilder(applicationContext, TodoDB.class, "todo_widgets.db");
                    builder.allowMainThreadQueries = true;
                    database = (TodoDB) builder.build();
                    // Stored in the static field that the fast path above reads on later calls.
                    TodoDB.instance = database;
                }
            }
        }

        return database;
    }

    @Override
    public Object create() {
        // Kind 3 gives a new PooledEntry and every other kind a new empty ArrayList, freshly
        // created on each call.
        switch (kind) {
            case 3:
                return new PooledEntry();
            default:
                return new ArrayList<>();
        }
    }

    // Writes the animation's raw bytes to the given file.
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // Expects data to be a ResourceHolder wrapping an AnimatedImage; anything else fails with
        // a ClassCastException.
        AnimatedImage image = (AnimatedImage) ((ResourceHolder) data).get();

        boolean written;
        try {
            // asReadOnlyBuffer gives a view with its own position over the decoder's raw bytes, so
            // writing it out leaves the decoder's buffer position untouched.
            BufferFiles.writeToFile(((FrameSource) image.state.frameSource).decoder.rawData.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", 5);
            // An IOException becomes a false result instead of propagating to the caller.
            written = false;
        }

        return written;
    }
}
