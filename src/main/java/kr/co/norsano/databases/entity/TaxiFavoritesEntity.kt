/*
 * Row of the favorites table: the address data stored as JSON, keyed by a string id.
 */
package kr.co.norsano.databases.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.databases.TAXI_TABLE_NAME_FAVORITES

@Entity(tableName = TAXI_TABLE_NAME_FAVORITES)
data class TaxiFavoritesEntity(
    @PrimaryKey var favoritesId: String = "",
    val favoritesData: FavoritesData
)
