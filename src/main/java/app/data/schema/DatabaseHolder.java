/*
 * Holds one DatabaseRef in a public field that stays null until assigned.
 */
package app.data.schema;

import storage.DatabaseRef;

public final class DatabaseHolder {
    public DatabaseRef database;
}
