/*
 * Reads and rewrites the recent-address table. deleteAndInsertAllRecent clears it and inserts a
 * list in one transaction, and each row gets a generated id, so duplicate addresses are all kept.
 */
package kr.co.norsano.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.databases.TAXI_TABLE_NAME_RECENT
import kr.co.norsano.databases.entity.TaxiRecentEntity

@Dao
interface TaxiRecentDao {
    /**
     * Matches inside the stored JSON like the favorites search; an empty keyword returns all rows.
     */
    @Query("select * from $TAXI_TABLE_NAME_RECENT where recentData like '%' || :keyword || '%'")
    fun findByKeywordFromRecent(keyword: String): MutableList<TaxiRecentEntity>?

    @Insert
    fun insertRecent(recentData: TaxiRecentEntity): Long

    @Query("delete from $TAXI_TABLE_NAME_RECENT")
    fun deleteAllRecent()

    @Transaction
    fun deleteAndInsertAllRecent(recentData: List<TaxiRecentAddressData>) {
        deleteAllRecent()
        insertRecentAll(recentData)
    }

    @Transaction
    fun insertRecentAll(recentData: List<TaxiRecentAddressData>) {
        recentData.forEach {
            insertRecent(TaxiRecentEntity(recentData = it))
        }
    }
}
