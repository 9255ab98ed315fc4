/*
 * Builds and opens the SQLite database behind WalkDatabase and hands out its three DAOs.
 * createOpenHelper wires a delegate into RoomOpenHelper that creates, drops, opens and validates
 * the walk_users, walk_steps and walk_total tables. walk_steps points at walk_users through a
 * cascading foreign key. The invalidation tracker watches the same three tables, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its implementation
 * lazily, once per database instance, under double-checked locking.
 */
package com.dorletec.konawalk.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorletec.konawalk.core.data.dao.WalkStepDao;
import com.dorletec.konawalk.core.data.dao.WalkStepDao_Impl;
import com.dorletec.konawalk.core.data.dao.WalkTotalDao;
import com.dorletec.konawalk.core.data.dao.WalkTotalDao_Impl;
import com.dorletec.konawalk.core.data.dao.WalkUserDao;
import com.dorletec.konawalk.core.data.dao.WalkUserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WalkDatabase_Impl extends WalkDatabase {
    /**
     * These DAO instances are created lazily. They are volatile so a thread that skips the lock in
     * the getters still sees a fully built object.
     */
    public volatile WalkStepDao _walkStepDao;

    public volatile WalkTotalDao _walkTotalDao;

    public volatile WalkUserDao _walkUserDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 2 is the schema version that RoomOpenHelper compares with the version stored in the file
        // to decide whether migrations run.
        final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase qiveryEncoder) {
                // Tables are created with IF NOT EXISTS. walk_steps declares its foreign key to
                // walk_users and an index on user_id, exactly as onValidateSchema expects them.
                qiveryEncoder.execSQL("CREATE TABLE IF NOT EXISTS `walk_users` (`user_id` TEXT NOT NULL, `u_height` REAL, `u_weight` REAL, PRIMARY KEY(`user_id`))");
                qiveryEncoder.execSQL("CREATE TABLE IF NOT EXISTS `walk_steps` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_step` INTEGER, `save_time` TEXT, `user_id` TEXT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `walk_users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                qiveryEncoder.execSQL("CREATE INDEX IF NOT EXISTS `index_walk_steps_user_id` ON `walk_steps` (`user_id`)");
                qiveryEncoder.execSQL("CREATE TABLE IF NOT EXISTS `walk_total` (`seq` INTEGER NOT NULL, `total_step` INTEGER NOT NULL, `save_time` TEXT, PRIMARY KEY(`seq`))");
                // room_master_table holds one row carrying the identity hash. INSERT OR REPLACE
                // keeps it a single row if this runs again, and the stored string must equal the
                // first hash passed to RoomOpenHelper below.
                qiveryEncoder.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                qiveryEncoder.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fbef1f894111770f0f7a2d43547544d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase qiveryEncoder) {
                qiveryEncoder.execSQL("DROP TABLE IF EXISTS `walk_users`");
                qiveryEncoder.execSQL("DROP TABLE IF EXISTS `walk_steps`");
                qiveryEncoder.execSQL("DROP TABLE IF EXISTS `walk_total`");
                // After the drop, each registered callback is told through onDestructiveMigration.
                // mCallbacks is null when none were registered, hence the check.
                if (WalkDatabase_Impl.this.mCallbacks != null) {
                    final Iterator<? extends Callback> iterator = WalkDatabase_Impl.this.mCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(qiveryEncoder);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase qiveryEncoder) {
                if (WalkDatabase_Impl.this.mCallbacks != null) {
                    final Iterator<? extends Callback> iterator = WalkDatabase_Impl.this.mCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onCreate(qiveryEncoder);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase qiveryEncoder) {
                // The opened connection is stored first so later database calls use it.
                WalkDatabase_Impl.this.mDatabase = qiveryEncoder;
                qiveryEncoder.execSQL("PRAGMA foreign_keys = ON");
                // The invalidation tracker is set up on this connection before user callbacks
                // receive it.
                WalkDatabase_Impl.this.internalInitInvalidationTracker(qiveryEncoder);
                if (WalkDatabase_Impl.this.mCallbacks != null) {
                    final Iterator<? extends Callback> iterator = WalkDatabase_Impl.this.mCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onOpen(qiveryEncoder);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase qiveryEncoder) {
                // Called before migrations run so that FTS sync triggers do not fire during them.
                DBUtil.dropFtsSyncTriggers(qiveryEncoder);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase qiveryEncoder) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase qiveryEncoder) {
                // Each Column takes the name, declared type, not-null flag, primary-key position
                // (0 when not in the key) and default value. For example, user_id is TEXT, not
                // null, and the first key column.
                final HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                hashMap.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                hashMap.put("u_height", new TableInfo.Column("u_height", "REAL", false, 0, null, 1));
                hashMap.put("u_weight", new TableInfo.Column("u_weight", "REAL", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> set = new HashSet<>(0);
                final HashSet<TableInfo.Index> set1 = new HashSet<>(0);
                final TableInfo tableInfo = new TableInfo("walk_users", hashMap, set, set1);
                // The live table's structure is read and compared with the expected one. The first
                // table that differs ends validation with a message showing both.
                final TableInfo existing = TableInfo.read(qiveryEncoder, "walk_users");
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "walk_users(com.dorletec.konawalk.core.data.entitiy.WalkUser).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(4);
                hashMap2.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, 1));
                hashMap2.put("user_step", new TableInfo.Column("user_step", "INTEGER", false, 0, null, 1));
                hashMap2.put("save_time", new TableInfo.Column("save_time", "TEXT", false, 0, null, 1));
                hashMap2.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> set2 = new HashSet<>(1);
                // The foreign key goes to walk_users, user_id to user_id, with ON DELETE CASCADE
                // and ON UPDATE NO ACTION, matching createAllTables.
                set2.add(new TableInfo.ForeignKey("walk_users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
                final HashSet<TableInfo.Index> set3 = new HashSet<>(1);
                // A non-unique ascending index on user_id, with the same name as in the CREATE
                // INDEX statement.
                set3.add(new TableInfo.Index("index_walk_steps_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                final TableInfo tableInfo_2 = new TableInfo("walk_steps", hashMap2, set2, set3);
                final TableInfo existingSteps = TableInfo.read(qiveryEncoder, "walk_steps");
                if (!tableInfo_2.equals(existingSteps)) {
                    return new RoomOpenHelper.ValidationResult(false, "walk_steps(com.dorletec.konawalk.core.data.entitiy.WalkStep).\n Expected:\n" + tableInfo_2 + "\n Found:\n" + existingSteps);
                }
                final HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(3);
                hashMap3.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, 1));
                // total_step is NOT NULL, unlike walk_steps.user_step. This matches
                // WalkTotalDao_Impl, which binds and reads it as a plain long with no null check.
                hashMap3.put("total_step", new TableInfo.Column("total_step", "INTEGER", true, 0, null, 1));
                hashMap3.put("save_time", new TableInfo.Column("save_time", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> set4 = new HashSet<>(0);
                final HashSet<TableInfo.Index> set5 = new HashSet<>(0);
                final TableInfo tableInfo_3 = new TableInfo("walk_total", hashMap3, set4, set5);
                final TableInfo existingTotal = TableInfo.read(qiveryEncoder, "walk_total");
                if (!tableInfo_3.equals(existingTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "walk_total(com.dorletec.konawalk.core.data.entitiy.WalkTotal).\n Expected:\n" + tableInfo_3 + "\n Found:\n" + existingTotal);
                }
                // Reached only when all three tables match their expected structure.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // This identity hash must match the string that createAllTables writes into
        // room_master_table. RoomOpenHelper checks it when opening an existing file.
        final RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, delegate, "7fbef1f894111770f0f7a2d43547544d", "ce2579ab5d08dce53bfce557047ac2a6");
        // openHelper is the callback, so the framework's create, upgrade and open events reach the
        // delegate above. The file name comes from the configuration.
        final SupportSQLiteOpenHelper.Configuration build = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(openHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(build);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and the tracker observes
        // just the three named tables.
        final HashMap<String, String> hashMap = new HashMap<>(0);
        final HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "walk_users", "walk_steps", "walk_total");
    }

    @Override
    public void clearAllTables() {
        // This must run off the main thread, since the deletes, checkpoint and VACUUM below are
        // blocking work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign-key checks are deferred to commit, so deleting walk_users before walk_steps
            // cannot fail part way through.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `walk_users`");
            writableDatabase.execSQL("DELETE FROM `walk_steps`");
            writableDatabase.execSQL("DELETE FROM `walk_total`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. Either way, the
            // checkpoint and VACUUM are attempted afterwards.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when this call sits inside an
            // outer transaction that is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared, so this list and the spec set below are empty.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps each DAO interface to the converter classes its implementation needs. The user and
        // total DAOs report empty lists.
        hashMap.put(WalkStepDao.class, WalkStepDao_Impl.emptyList());
        hashMap.put(WalkUserDao.class, WalkUserDao_Impl.getRequiredConverters());
        hashMap.put(WalkTotalDao.class, WalkTotalDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public WalkStepDao walkStepDao() {
        // The fast path skips locking once the DAO exists. The synchronized block checks again, so
        // two threads racing here still build a single WalkStepDao_Impl.
        if (this._walkStepDao != null) {
            return this._walkStepDao;
        }
        synchronized (this) {
            if (this._walkStepDao == null) {
                this._walkStepDao = new WalkStepDao_Impl(this);
            }
            return this._walkStepDao;
        }
    }

    @Override
    public WalkUserDao stepRecordDao() {
        // Returns the WalkUserDao for walk_users, built lazily with the same locking as
        // walkStepDao.
        if (this._walkUserDao != null) {
            return this._walkUserDao;
        }
        synchronized (this) {
            if (this._walkUserDao == null) {
                this._walkUserDao = new WalkUserDao_Impl(this);
            }
            return this._walkUserDao;
        }
    }

    @Override
    public WalkTotalDao walkStatsDao() {
        // Returns the WalkTotalDao for walk_total, built lazily with the same locking as
        // walkStepDao.
        if (this._walkTotalDao != null) {
            return this._walkTotalDao;
        }
        synchronized (this) {
            if (this._walkTotalDao == null) {
                this._walkTotalDao = new WalkTotalDao_Impl(this);
            }
            return this._walkTotalDao;
        }
    }
}
