/*
 * Provides one lazily built Room database holding the user, total and step entities at schema
 * version 2, and exposes one DAO per table. Callers go through getInstance, which builds the
 * database on first use from the application context and returns the same object afterwards.
 */
package com.dorletec.konawalk.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konawalk.core.data.dao.WalkStepDao
import com.dorletec.konawalk.core.data.dao.WalkTotalDao
import com.dorletec.konawalk.core.data.dao.WalkUserDao

@Database(entities = [WalkUserEntity::class, WalkTotalEntity::class, WalkStepEntity::class], version = 2, exportSchema = false)
abstract class WalkDatabase : RoomDatabase() {
    abstract fun stepRecordDao(): WalkUserDao
    abstract fun walkStatsDao(): WalkTotalDao
    abstract fun walkStepDao(): WalkStepDao

    companion object {

        /**
         * Volatile so that a reference written under the lock is visible to other threads that
         * read it later.
         */
        @Volatile
        private var INSTANCE: WalkDatabase? = null

        /**
         * Registered on the builder so a device still at version 1 can open the database, because
         * Room needs a 1 to 2 path to upgrade it; the body makes no changes, so the version 1
         * tables stay as they are.
         */
        val migration_1_2 = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // 스키마 변경 없음
            }
        }

        /**
         * Checks and sets INSTANCE while holding the companion's lock, so concurrent first calls
         * build only one database.
         */
        fun getInstance(): WalkDatabase {
            return synchronized(this) {
                synchronized(this) {
                    var instance = INSTANCE
                    if (instance == null) {
                        instance = buildDatabase()
                        INSTANCE = instance
                    }
                    instance // return synchronized instance
                }
            }
        }

        /**
         * The context defaults to the one KonaApplication returns, and the fixed file name means
         * every build opens the same on-disk database.
         */
        private fun buildDatabase(context : Context = KonaApplication.getContext()): WalkDatabase {
            return Room.databaseBuilder(
                context,
                WalkDatabase::class.java,
                "kona_walk_db"
            )
                .addMigrations(migration_1_2)
                .build()
        }
    }
}
