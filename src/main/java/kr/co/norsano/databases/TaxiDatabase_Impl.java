/*
 * Opens the taxi SQLite database through Room and keeps it at schema version 1 with two tables:
 * favorites, keyed by a text id, and recent, keyed by an autoincrement id. createOpenHelper gives
 * Room a delegate that creates, drops, validates and opens the tables, and the open helper built
 * from it checks the stored identity hash on every open. Both DAOs are built lazily on first
 * request and share this database. Their type converters are declared through
 * getRequiredTypeConverters so the builder can match the instances it is given. clearAllTables
 * empties both tables in one transaction and then compacts the file.
 */
package kr.co.norsano.databases;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.norsano.databases.dao.TaxiFavoritesDao;
import kr.co.norsano.databases.dao.TaxiFavoritesDao_Impl;
import kr.co.norsano.databases.dao.TaxiRecentDao;
import kr.co.norsano.databases.dao.TaxiRecentDao_Impl;

/**
 * Room database holding favorites and recent at schema version 1.
 */
public final class TaxiDatabase_Impl extends TaxiDatabase {
    /**
     * Volatile so the unlocked null check in favoritesDao sees a fully built DAO written by
     * another thread; the recent DAO field follows the same pattern.
     */
    public volatile TaxiFavoritesDao _taxiFavoritesDao;

    public volatile TaxiRecentDao _taxiRecentDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version; a file at another version goes through the builder's
        // migrations or destructive fallback, and dropAllTables serves that fallback.
        final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`favoritesId` TEXT NOT NULL, `favoritesData` TEXT NOT NULL, PRIMARY KEY(`favoritesId`))");
                // With AUTOINCREMENT, SQLite never hands a deleted recent row's id out again, even
                // after clearAllTables has emptied the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`recentData` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The value written here must equal the first hash given to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row, so running the create step
                // again overwrites it rather than adding a second one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94be43829d09405d97eba135ca117a9a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                db.execSQL("DROP TABLE IF EXISTS `recent`");
                // mCallbacks is null when the builder got no callbacks; otherwise each registered
                // callback hears of the destructive migration after both tables are dropped.
                if (TaxiDatabase_Impl.this.mCallbacks != null) {
                    final Iterator<? extends Callback> iterator = TaxiDatabase_Impl.this.mCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a new file, so callbacks see both tables already
                // created and empty.
                if (TaxiDatabase_Impl.this.mCallbacks != null) {
                    final Iterator<? extends Callback> iterator = TaxiDatabase_Impl.this.mCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback that writes through this database already notifies table observers.
                TaxiDatabase_Impl.this.mDatabase = db;
                TaxiDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (TaxiDatabase_Impl.this.mCallbacks != null) {
                    final Iterator<? extends Callback> iterator = TaxiDatabase_Impl.this.mCallbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback)iterator.next()).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Any FTS sync triggers are removed before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The favorites table as the entity expects it: favoritesId is primary-key column
                // 1 and favoritesData is NOT NULL outside the key, with no foreign keys or
                // indices.
                final HashMap<String, TableInfo.Column> columnsOfFavorites = new HashMap<>(2);
                columnsOfFavorites.put("favoritesId", new TableInfo.Column("favoritesId", "TEXT", true, 1, null, 1));
                columnsOfFavorites.put("favoritesData", new TableInfo.Column("favoritesData", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> foreignKeysOfFavorites = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesOfFavorites = new HashSet<>(0);
                final TableInfo infoOfFavorites = new TableInfo("favorites", columnsOfFavorites, foreignKeysOfFavorites, indicesOfFavorites);
                // TableInfo.read takes the schema actually in the file; any difference in a
                // column's type, nullability or key position fails validation, and the open is
                // refused with the Expected/Found text.
                final TableInfo existingFavorites = TableInfo.read(db, "favorites");
                if (!infoOfFavorites.equals(existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(kr.co.norsano.databases.entity.TaxiFavoritesEntity).\n Expected:\n" + infoOfFavorites + "\n Found:\n" + existingFavorites);
                }
                final HashMap<String, TableInfo.Column> columnsOfRecent = new HashMap<>(2);
                columnsOfRecent.put("recentData", new TableInfo.Column("recentData", "TEXT", true, 0, null, 1));
                // id is INTEGER, NOT NULL and primary-key column 1, matching the CREATE statement;
                // the order of the puts does not matter because maps are compared.
                columnsOfRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> foreignKeysOfRecent = new HashSet<>(0);
                final HashSet<TableInfo.Index> indicesOfRecent = new HashSet<>(0);
                final TableInfo infoOfRecent = new TableInfo("recent", columnsOfRecent, foreignKeysOfRecent, indicesOfRecent);
                final TableInfo existingRecent = TableInfo.read(db, "recent");
                if (!infoOfRecent.equals(existingRecent)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent(kr.co.norsano.databases.entity.TaxiRecentEntity).\n Expected:\n" + infoOfRecent + "\n Found:\n" + existingRecent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The identity hash and the legacy hash of the two tables' schema.
        final RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, delegate, "94be43829d09405d97eba135ca117a9a", "f2f587ba985e91f13a99af77104831d4");
        // The RoomOpenHelper becomes the SQLite callback, so creation, upgrades and opens of the
        // named file all pass through the delegate above.
        final SupportSQLiteOpenHelper.Configuration build = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(openHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(build);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTables = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Queries observed through Room are told when favorites or recent change; there are no FTS
        // shadow tables or views to map.
        return new InvalidationTracker(this, shadowTables, viewTables, "favorites", "recent");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `favorites`");
            writableDatabase.execSQL("DELETE FROM `recent`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the deletions into the main file before compaction; the
            // cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; when the caller had its own transaction open
            // around this call, inTransaction is still true after the inner endTransaction and
            // compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations at version 1, so the list is empty and no specs are
        // required.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // Both converters are @ProvidedTypeConverter: the builder's addTypeConverter instances are
        // matched against these lists, and one that no DAO needs is refused.
        hashMap.put(TaxiFavoritesDao.class, TaxiFavoritesDao_Impl.getRequiredConverters());
        hashMap.put(TaxiRecentDao.class, TaxiRecentDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public TaxiFavoritesDao favoritesDao() {
        // Fast path without the lock once the DAO exists; the synchronized block checks again so
        // two threads racing on the first call still share one instance.
        if (this._taxiFavoritesDao != null) {
            return this._taxiFavoritesDao;
        }
        synchronized (this) {
            if (this._taxiFavoritesDao == null) {
                this._taxiFavoritesDao = new TaxiFavoritesDao_Impl(this);
            }
            return this._taxiFavoritesDao;
        }
    }

    @Override
    public TaxiRecentDao recentDao() {
        if (this._taxiRecentDao != null) {
            return this._taxiRecentDao;
        }
        synchronized (this) {
            if (this._taxiRecentDao == null) {
                this._taxiRecentDao = new TaxiRecentDao_Impl(this);
            }
            return this._taxiRecentDao;
        }
    }
}
