/*
 * Turns TaxiRecentAddressData into Gson JSON text for its column and back; the recent-table
 * keyword search matches against this text.
 */
package kr.co.norsano.databases

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import com.google.gson.Gson

import kr.co.norsano.data.taxi.TaxiRecentAddressData

@ProvidedTypeConverter
class TaxiRecentAddressConverter {
    @TypeConverter
    fun convertJSONStringToRecentAddress(jsonString: String): TaxiRecentAddressData {
        return Gson().fromJson(jsonString, TaxiRecentAddressData::class.java)
    }

    @TypeConverter
    fun convertRecentAddressToJSONString(recentData: TaxiRecentAddressData) : String {
        return Gson().toJson(recentData)
    }
}
