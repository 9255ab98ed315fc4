/*
 * Room database for the favorites and recent-address tables, kept as one shared instance. The
 * first getInstance call builds it from the application context and caches it, and later calls
 * return the cached object; both DAOs come from it.
 */
package kr.co.norsano.databases

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.dorletec.konamoney.KonaApplication

import kr.co.norsano.databases.dao.TaxiFavoritesDao
import kr.co.norsano.databases.dao.TaxiRecentDao
import kr.co.norsano.databases.entity.TaxiFavoritesEntity
import kr.co.norsano.databases.entity.TaxiRecentEntity

/**
 * Changing either entity's columns needs a higher version and a migration.
 */
@Database(
    entities = [TaxiFavoritesEntity::class, TaxiRecentEntity::class],
    version = 1
)
@TypeConverters(TaxiFavoritesConverter::class, TaxiRecentAddressConverter::class)
abstract class TaxiDatabase : RoomDatabase() {
    abstract fun favoritesDao(): TaxiFavoritesDao

    abstract fun recentDao(): TaxiRecentDao

    companion object {
        @Volatile
        private var instance: TaxiDatabase? = null

        /**
         * Both null checks run under the companion's lock, so only one thread builds the database.
         */
        fun getInstance(): TaxiDatabase {
            return synchronized(this) {
                instance ?: synchronized(this) {
                    instance ?: buildDatabase().also { instance = it }
                }
            }
        }

        private fun buildDatabase(context: Context = KonaApplication.getContext()): TaxiDatabase {
            // The converters are marked as provided, so Room uses only the instances added here.
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            return Room.databaseBuilder(context, TaxiDatabase::class.java, TAXI_DATABASE_NAME)
                .allowMainThreadQueries()
                .addTypeConverter(TaxiFavoritesConverter())
                .addTypeConverter(TaxiRecentAddressConverter())
                .build()
        }
    }
}
