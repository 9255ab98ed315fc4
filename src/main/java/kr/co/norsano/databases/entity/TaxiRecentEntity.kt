/*
 * Row of the recent-address table: one address stored as JSON, plus a generated key.
 */
package kr.co.norsano.databases.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.databases.TAXI_TABLE_NAME_RECENT

@Entity(tableName = TAXI_TABLE_NAME_RECENT)
data class TaxiRecentEntity(
    val recentData: TaxiRecentAddressData
) {
    /**
     * Left at 0, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true) var id = 0
}
