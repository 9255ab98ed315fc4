package com.dorletec.konaprepaysdk.model.dao.model;

import android.database.sqlite.SQLiteDatabase;

import com.reactiveandroid.internal.database.migration.Migration;

/**
 * The SDK's database (version 3). Tables and columns come from the registered model classes and
 * are created or widened after the migration steps; rows are brought to the current storage form
 * by each model's migration() when they are loaded and saved again.
 */
public class ApplicationDatabase {
    public static final int version = 3;

    /** Version 2 stores the PAR in the LDE form: rows keep their white-box value in encPar. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SQLiteDatabase database) {
            addColumn(database, "ServiceProfileModel", "encPar", "TEXT");
        }
    };

    /** Version 3 records the storage version of each row. */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SQLiteDatabase database) {
            addColumn(database, "ServiceProfileModel", "version", "INTEGER");
            addColumn(database, "TransactionKeyModel", "version", "INTEGER");
        }
    };

    private static void addColumn(SQLiteDatabase database, String table, String column, String type) {
        try (android.database.Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            boolean tableExists = false;
            while (cursor.moveToNext()) {
                tableExists = true;
                if (column.equalsIgnoreCase(cursor.getString(cursor.getColumnIndexOrThrow("name")))) {
                    return;
                }
            }
            if (!tableExists) {
                return;
            }
        }
        database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
    }
}
