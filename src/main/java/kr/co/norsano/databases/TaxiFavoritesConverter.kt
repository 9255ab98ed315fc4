/*
 * Stores FavoritesData in its column as Gson JSON text and reads it back, so keyword searches
 * match against that JSON.
 */
package kr.co.norsano.databases

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import com.google.gson.Gson

import kr.co.norsano.data.mas.FavoritesData

@ProvidedTypeConverter
class TaxiFavoritesConverter {
    @TypeConverter
    fun convertFavoritesDataToJSONString(favoritesData: FavoritesData): String {
        return Gson().toJson(favoritesData)
    }

    @TypeConverter
    fun convertJSONStringToFavoritesData(jsonString: String): FavoritesData {
        // Malformed JSON in a row makes Gson throw when the row is read.
        return Gson().fromJson(jsonString, FavoritesData::class.java)
    }
}
