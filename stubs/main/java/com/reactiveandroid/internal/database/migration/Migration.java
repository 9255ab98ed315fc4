// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid.internal.database.migration;

import android.database.sqlite.SQLiteDatabase;

/** Brings a database from startVersion to endVersion. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SQLiteDatabase database);
}
