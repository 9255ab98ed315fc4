/*
 * Holds an app's name, vendor and store URL so they can be passed through an Android Parcel.
 * writeToParcel writes the three strings in declaration order, and CREATOR reads them back in that
 * same order into a default instance, so the writer and the reader must be changed together.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable

data class AppData(
    var name: String = "",
    var vendor: String = "",
    var storeUrl: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(vendor)
        dest.writeString(storeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppData> = object : Parcelable.Creator<AppData> {
            override fun createFromParcel(parcel: Parcel): AppData {
                return createObject(parcel)
            }

            override fun newArray(size: Int): Array<AppData?> {
                return arrayOfNulls(size)
            }
        }

        private fun createObject(parcel: Parcel): AppData {
            val appData = AppData()
            with(appData) {
                // Each read uses !!, so a null string in the parcel throws a NullPointerException
                // instead of leaving an empty field.
                name = parcel.readString()!!
                vendor = parcel.readString()!!
                storeUrl = parcel.readString()!!
            }
            return appData
        }
    }
}
