/*
 * Bundles an AppData, a channeling flag and an OpenPage into one Parcelable. Writing hands the
 * parcel to each nested object's writeToParcel, with the flag as an int between them. Reading
 * calls each nested CREATOR on the same parcel in that order, so each nested reader must consume
 * exactly what its writer wrote.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable

data class AppSettingData(
    var app: AppData,
    var isChanneling: Boolean,
    var openPage: OpenPage
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        app.writeToParcel(dest, flags)
        // The Boolean travels as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if (isChanneling) 1 else 0)
        openPage.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSettingData> = object : Parcelable.Creator<AppSettingData> {
            override fun createFromParcel(source: Parcel): AppSettingData {
                return createObject(source)
            }

            override fun newArray(size: Int): Array<AppSettingData?> {
                return arrayOfNulls(size)
            }
        }

        private fun createObject(parcel: Parcel): AppSettingData {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order: the three app strings, then the flag int, then the open page strings.
            return AppSettingData(
                AppData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                OpenPage.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
