/*
 * Implements WalkUserDao over a RoomDatabase for the walk_users table. Each blocking method is
 * paired with a coroutine variant run through CoroutinesRoom.execute. Inserts go through one
 * insertion adapter inside a transaction. Deletes use one shared DELETE statement that is acquired
 * and released around each call. Reads take a pooled query bound with the user id, map at most the
 * first row to a WalkUser and release the query in a finally block.
 */
package com.dorletec.konawalk.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorletec.konawalk.core.data.database.WalkUser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WalkUserDao_Impl implements WalkUserDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<WalkUser> insertionAdapterOfWalkUser;

    public final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public WalkUserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfWalkUser = new EntityInsertionAdapter<WalkUser>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WalkUser entity) {
                // Placeholders are bound in column order: user_id, u_height, u_weight, and null
                // fields become SQL NULL. Height and weight are Float values widened to double for
                // bindDouble, so 70.5f is stored as REAL 70.5.
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, entity.getHeight().floatValue());
                }
                if (entity.getWeight() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, entity.getWeight().floatValue());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE means inserting a user_id that already exists leaves the stored row
                // unchanged. insertAndReturnId then yields -1 instead of throwing.
                return "INSERT OR IGNORE INTO `walk_users` (`user_id`,`u_height`,`u_weight`) VALUES (?,?,?)";
            }
        };
        // One compiled DELETE is kept and shared by deleteAll and deleteAllSuspend. Each call
        // acquires it and must release it.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM walk_users";
                return query;
            }
        };
    }

    @Override
    public long insertUserReturningId(final WalkUser user) {
        this.database.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful is reached. If the insert
        // throws, endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            final long insertAndReturnId = this.insertionAdapterOfWalkUser.insertAndReturnId(user);
            this.database.setTransactionSuccessful();
            // Returning here still runs the finally block, which commits through endTransaction.
            // The value is the new row ID, or -1 when OR IGNORE skipped a duplicate user_id.
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.preparedStmtOfDeleteAll.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Removing every user also removes their walk_steps rows. That table's foreign key
                // is ON DELETE CASCADE, and WalkDatabase_Impl turns foreign keys on when the
                // database opens.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The outer finally returns the shared statement even when starting the transaction
            // fails.
            this.preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public WalkUser getUser(final String userId) {
        // The user id is bound at position 1. A null id binds NULL, and because user_id = NULL is
        // never true in SQL, that lookup finds no row and returns null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM walk_users WHERE user_id = ?", 1);
        int type = 1;
        if (userId == null) {
            statement.bindNull(type);
        } else {
            statement.bindString(type, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int indexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "u_height");
            final int indexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "u_weight");
            WalkUser result = null;
            // user_id is the primary key, so at most one row can match. With no match the method
            // returns null.
            if (cursor.moveToFirst()) {
                final String resultUserId;
                if (cursor.isNull(indexOfUserId)) {
                    resultUserId = null;
                } else {
                    resultUserId = cursor.getString(indexOfUserId);
                }
                final Float height;
                if (cursor.isNull(indexOfHeight)) {
                    height = null;
                } else {
                    // getFloat reads the REAL column back as a float. The Float wrapper keeps a
                    // stored NULL distinct from 0.
                    height = Float.valueOf(cursor.getFloat(indexOfHeight));
                }
                final Float weight;
                if (cursor.isNull(indexOfWeight)) {
                    weight = null;
                } else {
                    weight = Float.valueOf(cursor.getFloat(indexOfWeight));
                }
                result = new WalkUser(resultUserId, height, weight);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Object getUserSuspend(final String userId, final Continuation<? super WalkUser> continuation) {
        // The query is bound on the calling thread before the coroutine work starts. The Callable
        // reads it and releases it later.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM walk_users WHERE user_id = ?", 1);
        int type = 1;
        if (userId == null) {
            statement.bindNull(type);
        } else {
            statement.bindString(type, userId);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened around this read. The Callable repeats the row
        // mapping of getUser, so both must be kept in step when columns change.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<WalkUser>() {
            @Override
            public WalkUser call() throws Exception {
                final Cursor cursor = DBUtil.query(WalkUserDao_Impl.this.database, statement, false, null);
                try {
                    final int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int indexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "u_height");
                    final int indexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "u_weight");
                    WalkUser result = null;
                    if (cursor.moveToFirst()) {
                        final String resultUserId;
                        if (cursor.isNull(indexOfUserId)) {
                            resultUserId = null;
                        } else {
                            resultUserId = cursor.getString(indexOfUserId);
                        }
                        final Float height;
                        if (cursor.isNull(indexOfHeight)) {
                            height = null;
                        } else {
                            height = Float.valueOf(cursor.getFloat(indexOfHeight));
                        }
                        final Float weight;
                        if (cursor.isNull(indexOfWeight)) {
                            weight = null;
                        } else {
                            weight = Float.valueOf(cursor.getFloat(indexOfWeight));
                        }
                        result = new WalkUser(resultUserId, height, weight);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertUser(final WalkUser user, final Continuation<? super Long> continuation) {
        // true runs the Callable as transactional database work. The Callable still opens its own
        // transaction around the insert, exactly as insertUserReturningId does.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                WalkUserDao_Impl.this.database.beginTransaction();
                try {
                    // This is the same insert as the blocking variant, boxed to Long as the
                    // coroutine result, including -1 for an ignored duplicate.
                    final Long insertAndReturnId = insertionAdapterOfWalkUser.insertAndReturnId(user);
                    WalkUserDao_Impl.this.database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    WalkUserDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllSuspend(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This mirrors deleteAll, including the cascade into walk_steps. Unit.INSTANCE is
                // what the coroutine resumes with.
                final SupportSQLiteStatement statement = WalkUserDao_Impl.this.preparedStmtOfDeleteAll.acquire();
                try {
                    WalkUserDao_Impl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        WalkUserDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        WalkUserDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    WalkUserDao_Impl.this.preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns no converter classes. WalkDatabase_Impl registers this list for WalkUserDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
