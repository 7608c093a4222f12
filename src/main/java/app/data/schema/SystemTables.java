/*
 * Keeps one shared list of the names android_metadata, room_master_table and sqlite_sequence,
 * filled once when the class loads.
 */
package app.data.schema;

public abstract class SystemTables {
    public static final NameList TABLE_NAMES;

    static {
        NameList names = new NameList();
        names.add("android_metadata");
        names.add("room_master_table");
        names.add("sqlite_sequence");
        TABLE_NAMES = names;
    }
}
