/*
 * Reads and rewrites the favorites table. deleteAndInsertAllFavorites clears it and inserts a
 * whole list in one transaction, keying each row by favoriteAddrId.
 */
package kr.co.norsano.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.databases.TAXI_TABLE_NAME_FAVORITES
import kr.co.norsano.databases.entity.TaxiFavoritesEntity

@Dao
interface TaxiFavoritesDao {
    /**
     * Matches the keyword inside the stored JSON text, so field names can match too; an empty
     * keyword returns every row.
     */
    @Query("select * from $TAXI_TABLE_NAME_FAVORITES where favoritesData like '%' || :keyword || '%'")
    fun findByKeywordFromFavorites(keyword: String): MutableList<TaxiFavoritesEntity>?

    @Insert
    fun insertFavorites(favorites: TaxiFavoritesEntity)

    @Query("delete from $TAXI_TABLE_NAME_FAVORITES")
    fun deleteAllFavorites()

    @Transaction
    fun deleteAndInsertAllFavorites(data: List<FavoritesData>) {
        deleteAllFavorites()
        insertFavoritesAll(data)
    }

    @Transaction
    fun insertFavoritesAll(favorites: List<FavoritesData>) {
        favorites.forEach {
            // With the default insert, a repeated favoriteAddrId aborts the insert and rolls back
            // the whole transaction.
            insertFavorites(TaxiFavoritesEntity(favoritesId = it.favoriteAddrId, favoritesData = it))
        }
    }
}
