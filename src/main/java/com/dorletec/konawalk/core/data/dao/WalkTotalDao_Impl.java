/*
 * Reads the walk_total table through a RoomDatabase. getTotalCount runs a plain SELECT, maps the
 * first row to a WalkTotal, and frees the cursor and the pooled query afterwards. The constructor
 * also prepares an insert adapter and an update adapter. Their bind methods fill the SQL
 * placeholders from a WalkTotal in column order.
 */
package com.dorletec.konawalk.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorletec.konawalk.core.data.database.WalkTotal;

import java.util.Collections;
import java.util.List;

public final class WalkTotalDao_Impl implements WalkTotalDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<WalkTotal> insertionAdapterOfWalkTotal;

    public final EntityDeletionOrUpdateAdapter<WalkTotal> updateAdapterOfWalkTotal;

    public WalkTotalDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfWalkTotal = new EntityInsertionAdapter<WalkTotal>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WalkTotal entity) {
                // Placeholder positions follow the column list in createQuery: 1 is seq, 2 is
                // total_step, 3 is save_time. A null save_time is bound as SQL NULL.
                statement.bindLong(1, entity.getSeq());
                statement.bindLong(2, entity.getTotalStep());
                if (entity.getSaveTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSaveTime());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a second row with an existing seq fail with a constraint error
                // instead of replacing the stored row.
                return "INSERT OR ABORT INTO `walk_total` (`seq`,`total_step`,`save_time`) VALUES (?,?,?)";
            }
        };
        this.updateAdapterOfWalkTotal = new EntityDeletionOrUpdateAdapter<WalkTotal>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WalkTotal entity) {
                statement.bindLong(1, entity.getSeq());
                statement.bindLong(2, entity.getTotalStep());
                if (entity.getSaveTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSaveTime());
                }
                // Position 4 feeds the WHERE clause, so the row is matched by its current seq and
                // seq is rewritten to the same value.
                statement.bindLong(4, entity.getSeq());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `walk_total` SET `seq` = ?,`total_step` = ?,`save_time` = ? WHERE `seq` = ?";
            }
        };
    }

    @Override
    public WalkTotal getTotalCount() {
        // The query takes zero bind arguments. It comes from a shared pool and must be released,
        // which the finally block below does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM walk_total", 0);
        // This is a blocking read, so it throws if called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int indexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int indexOfTotalStep = CursorUtil.getColumnIndexOrThrow(cursor, "total_step");
            final int indexOfSaveTime = CursorUtil.getColumnIndexOrThrow(cursor, "save_time");
            WalkTotal result = null;
            // Only the first row is mapped. On an empty table moveToFirst is false and null is
            // returned; a row with seq 1, total_step 5200 and save_time NULL becomes WalkTotal(1,
            // 5200L, null).
            if (cursor.moveToFirst()) {
                final int seq = cursor.getInt(indexOfSeq);
                final long totalStep = cursor.getLong(indexOfTotalStep);
                final String saveTime;
                if (cursor.isNull(indexOfSaveTime)) {
                    saveTime = null;
                } else {
                    saveTime = cursor.getString(indexOfSaveTime);
                }
                result = new WalkTotal(seq, totalStep, saveTime);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
