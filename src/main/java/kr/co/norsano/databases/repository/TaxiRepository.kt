/*
 * Keeps one shared repository that reads and replaces the taxi database's favorite and recent
 * addresses through two DAOs. Callers search by keyword or hand over whole lists, and never touch
 * the database directly.
 */
package kr.co.norsano.databases.repository

import android.content.Context

import com.dorletec.konamoney.KonaApplication

import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.databases.TaxiDatabase
import kr.co.norsano.databases.dao.TaxiFavoritesDao
import kr.co.norsano.databases.dao.TaxiRecentDao
import kr.co.norsano.databases.entity.TaxiFavoritesEntity
import kr.co.norsano.databases.entity.TaxiRecentEntity

class TaxiRepository {
    /**
     * Resolved on first use, so the database instance is not requested until a repository method
     * runs.
     */
    private val favoritesDao: TaxiFavoritesDao by lazy {
        TaxiDatabase.getInstance().favoritesDao()
    }

    private val recentDao: TaxiRecentDao by lazy {
        TaxiDatabase.getInstance().recentDao()
    }

    fun findByKeywordFromFavoritesData(keyword: String): List<TaxiFavoritesEntity> {
        // A null result from the DAO becomes an empty list, so callers never need a null check.
        return favoritesDao.findByKeywordFromFavorites(keyword).orEmpty()
    }

    fun findByKeywordFromRecentData(keyword: String): List<TaxiRecentEntity> {
        return recentDao.findByKeywordFromRecent(keyword).orEmpty()
    }

    fun insertAllFavoritesData(data: List<FavoritesData>) {
        favoritesDao.deleteAndInsertAllFavorites(data)
    }

    fun insertAllRecentData(recentData: List<TaxiRecentAddressData>) {
        recentDao.deleteAndInsertAllRecent(recentData)
    }
    companion object {
        @Volatile private var instance: TaxiRepository? = null

        /**
         * The volatile field lets an already built instance return quickly, and the lock ensures
         * only one repository is ever created.
         */
        @Synchronized
        fun getInstance(context: Context = KonaApplication.getContext()) =
            instance ?: synchronized(this) {
                instance ?: TaxiRepository().also { instance = it }
            }
    }
}
