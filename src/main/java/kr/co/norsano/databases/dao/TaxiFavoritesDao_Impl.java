/*
 * Reads and writes the favorites table for TaxiDatabase_Impl. A single insert and the clear each
 * run a cached statement inside their own transaction, while the two bulk methods wrap the
 * interface's default bodies in one transaction so they commit or roll back whole. FavoritesData
 * is turned into JSON text on insert and back on read. The converter instance doing this is
 * fetched once from the database, which learns it is required through getRequiredConverters.
 */
package kr.co.norsano.databases.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.norsano.data.mas.FavoritesData;
import kr.co.norsano.databases.TaxiFavoritesConverter;
import kr.co.norsano.databases.entity.TaxiFavoritesEntity;

/**
 * Room access to favorites (favoritesId, favoritesData). favoritesData is FavoritesData kept as
 * JSON text through the provided TaxiFavoritesConverter.
 */
public final class TaxiFavoritesDao_Impl implements TaxiFavoritesDao {
    public final RoomDatabase database;

    /**
     * The insert is compiled once per DAO; each entity is bound into it.
     */
    public final EntityInsertionAdapter<TaxiFavoritesEntity> insertionAdapterOfTaxiFavoritesEntity;

    public final SharedSQLiteStatement preparedStmtOfDeleteAllFavorites;

    private TaxiFavoritesConverter taxiFavoritesConverter;

    public TaxiFavoritesDao_Impl(RoomDatabase database) {
        this.database = database;
        // ABORT: inserting an existing favoritesId fails with a constraint error.
        this.insertionAdapterOfTaxiFavoritesEntity = new EntityInsertionAdapter<TaxiFavoritesEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TaxiFavoritesEntity entity) {
                // Parameter 1 takes the key and parameter 2 the converter's JSON of the data.
                statement.bindString(1, entity.getFavoritesId());
                final String favoritesData = taxiFavoritesConverter().convertFavoritesDataToJSONString(entity.getFavoritesData());
                statement.bindString(2, favoritesData);
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `favorites` (`favoritesId`,`favoritesData`) VALUES (?,?)";
            }
        };
        // SharedSQLiteStatement reuses one compiled DELETE while no other caller holds it.
        this.preparedStmtOfDeleteAllFavorites = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "delete from favorites";
                return query;
            }
        };
    }

    @Override
    public void insertFavorites(final TaxiFavoritesEntity favorites) {
        // Refuses to run inside a coroutine-scoped transaction, which this blocking call cannot
        // join.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfTaxiFavoritesEntity.insert(favorites);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAllFavorites() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.preparedStmtOfDeleteAllFavorites.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the shared statement is returned for reuse even
            // when the delete or the transaction fails.
            this.preparedStmtOfDeleteAllFavorites.release(statement);
        }
    }

    @Override
    public void deleteAndInsertAllFavorites(final List<FavoritesData> data) {
        // The interface's body runs inside one transaction, so a failed insert rolls the delete
        // back too.
        this.database.beginTransaction();
        try {
            TaxiFavoritesDao.super.deleteAndInsertAllFavorites(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertFavoritesAll(final List<FavoritesData> favorites) {
        // If the default body throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back every row it wrote; e.g. a batch whose third insert throws keeps none of the first
        // two.
        this.database.beginTransaction();
        try {
            TaxiFavoritesDao.super.insertFavoritesAll(favorites);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<TaxiFavoritesEntity> findByKeywordFromFavorites(final String keyword) {
        // The keyword is matched anywhere in the stored JSON text, key names included, so it can
        // hit any field of a favorite.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from favorites where favoritesData like '%' || ? || '%'", 1);
        // The keyword is bound, never pasted into the SQL text.
        int argIndex = 1;
        statement.bindString(argIndex, keyword);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int indexOfFavoritesId = CursorUtil.getColumnIndexOrThrow(cursor, "favoritesId");
            final int indexOfFavoritesData = CursorUtil.getColumnIndexOrThrow(cursor, "favoritesData");
            // Sized to the row count so the list does not grow while it fills.
            final List<TaxiFavoritesEntity> result = new ArrayList<TaxiFavoritesEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String favoritesId = cursor.getString(indexOfFavoritesId);
                final String json;
                // A NULL cell is handed to the converter as null.
                if (cursor.isNull(indexOfFavoritesData)) {
                    json = null;
                } else {
                    json = cursor.getString(indexOfFavoritesData);
                }
                final FavoritesData favoritesData = taxiFavoritesConverter().convertJSONStringToFavoritesData(json);
                result.add(new TaxiFavoritesEntity(favoritesId, favoritesData));
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to the shared pool; the statement
            // must not be used after release.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Names the converter class the database must be given; TaxiDatabase_Impl returns it from
     * getRequiredTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.<Class<?>>asList(TaxiFavoritesConverter.class);
    }

    /**
     * The converter instance given to the database builder (addTypeConverter), fetched once.
     */
    private synchronized TaxiFavoritesConverter taxiFavoritesConverter() {
        // Looked up on first use, not in the constructor; synchronized so concurrent binds and
        // reads fetch it only once.
        if (this.taxiFavoritesConverter == null) {
            this.taxiFavoritesConverter = this.database.getTypeConverter(TaxiFavoritesConverter.class);
        }
        return this.taxiFavoritesConverter;
    }
}
