// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.reactiveandroid.Model;
import com.reactiveandroid.TableInfo;
import com.reactiveandroid.internal.database.migration.Migration;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The open SQLite database of one DatabaseConfig. */
public final class DatabaseHolder {
    private final Helper helper;

    public DatabaseHolder(Context context, DatabaseConfig config) {
        this.helper = new Helper(context, config);
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public void close() {
        helper.close();
    }

    static int versionOf(Class<?> databaseClass) {
        try {
            Field f = databaseClass.getDeclaredField("version");
            if (Modifier.isStatic(f.getModifiers()) && (f.getType() == int.class || f.getType() == Integer.class)) {
                f.setAccessible(true);
                return ((Number) f.get(null)).intValue();
            }
        } catch (ReflectiveOperationException e) {
            // no version field: version 1
        }
        return 1;
    }

    private static final class Helper extends SQLiteOpenHelper {
        private final DatabaseConfig config;

        Helper(Context context, DatabaseConfig config) {
            // The file name is the class's simple name plus ".db". ReActiveAndroid names the file
            // from the @Database annotation's name instead.
            super(context, config.databaseClass.getSimpleName() + ".db", null, versionOf(config.databaseClass));
            this.config = config;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            int v = oldVersion;
            while (v < newVersion) {
                Migration step = null;
                for (Migration m : config.migrations) {
                    if (m.startVersion == v && m.endVersion > v && (step == null || m.endVersion > step.endVersion)) {
                        step = m;
                    }
                }
                if (step == null) {
                    if (config.requireMigration) {
                        throw new IllegalStateException("no migration from version " + v);
                    }
                    break;
                }
                step.migrate(db);
                v = step.endVersion;
            }
            createTables(db);
        }

        private void createTables(SQLiteDatabase db) {
            for (Class<? extends Model> m : config.modelClasses) {
                TableInfo.of(m).createOrUpdate(db);
            }
        }
    }
}
