// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid;

import com.reactiveandroid.internal.database.DatabaseConfig;
import com.reactiveandroid.internal.database.DatabaseHolder;

import java.util.HashMap;
import java.util.Map;

/** Opens one SQLite database per DatabaseConfig and knows which model lives in which. */
public final class ReActiveAndroid {
    private static final Map<Class<?>, DatabaseHolder> BY_DATABASE = new HashMap<>();
    private static final Map<Class<?>, DatabaseHolder> BY_MODEL = new HashMap<>();

    private ReActiveAndroid() {
    }

    public static synchronized void init(ReActiveConfig config) {
        for (DatabaseHolder h : BY_DATABASE.values()) {
            h.close();
        }
        BY_DATABASE.clear();
        BY_MODEL.clear();
        for (DatabaseConfig dc : config.databaseConfigs) {
            DatabaseHolder holder = new DatabaseHolder(config.context, dc);
            BY_DATABASE.put(dc.databaseClass, holder);
            for (Class<? extends Model> m : dc.modelClasses) {
                BY_MODEL.put(m, holder);
            }
        }
    }

    public static synchronized DatabaseHolder getDatabase(Class<?> databaseClass) {
        DatabaseHolder h = BY_DATABASE.get(databaseClass);
        if (h == null) {
            throw new IllegalStateException("database not initialized: " + databaseClass.getName());
        }
        return h;
    }

    static synchronized DatabaseHolder getDatabaseForModel(Class<?> modelClass) {
        DatabaseHolder h = BY_MODEL.get(modelClass);
        if (h == null) {
            throw new IllegalStateException("model not registered (ReActiveAndroid.init first): " + modelClass.getName());
        }
        return h;
    }
}
