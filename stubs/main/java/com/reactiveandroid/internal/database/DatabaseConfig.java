// Stand-in for ReActiveAndroid (com.reactiveandroid, not served by any registry): only the members this app calls.
package com.reactiveandroid.internal.database;

import com.reactiveandroid.Model;
import com.reactiveandroid.internal.database.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One database: its class (file name = simple name + ".db"; version = the class's static int
 * field "version", else 1), its model classes and its migrations.
 */
public final class DatabaseConfig {
    public final Class<?> databaseClass;
    public final List<Class<? extends Model>> modelClasses;
    public final List<Migration> migrations;
    public final boolean requireMigration;

    private DatabaseConfig(Builder b) {
        this.databaseClass = b.databaseClass;
        this.modelClasses = Collections.unmodifiableList(new ArrayList<>(b.models));
        this.migrations = Collections.unmodifiableList(new ArrayList<>(b.migrations));
        this.requireMigration = b.requireMigration;
    }

    public static final class Builder {
        private final Class<?> databaseClass;
        private final List<Class<? extends Model>> models = new ArrayList<>();
        private final List<Migration> migrations = new ArrayList<>();
        private boolean requireMigration = true;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        @SafeVarargs
        public final Builder addModelClasses(Class<? extends Model>... modelClasses) {
            for (Class<? extends Model> m : modelClasses) {
                if (!models.contains(m)) {
                    models.add(m);
                }
            }
            return this;
        }

        public Builder addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        /** A version step with no migration then just keeps the tables (adding new columns). */
        public Builder disableMigrationsChecking() {
            this.requireMigration = false;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
