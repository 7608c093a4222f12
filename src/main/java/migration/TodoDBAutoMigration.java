package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * TodoDB's automatic migration from version 1 to 2, which added the task reminder time.
 */
public final class TodoDBAutoMigration extends Migration {
    public final int kind;

    public TodoDBAutoMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // NOT NULL needs a default for existing rows, so old tasks get time 0, which the editor
        // shows as no reminder.
        db.execSQL("ALTER TABLE `Task` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
    }
}
