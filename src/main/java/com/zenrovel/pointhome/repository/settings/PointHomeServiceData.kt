/*
 * Carries app credentials, custom and login data, optional app settings and a user-key flag, and
 * parcels them. appID is derived from originAppID each time it is read, depending on
 * PointHomeSDK.setDevelopMode. Only originAppID is written to the parcel, so appID is recomputed
 * under whatever mode is current after reading. The optional settings are preceded by a 0/1
 * presence int that the reader checks before calling AppSettingData.CREATOR.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable
import com.zenrovel.pointhome.PointHomeSDK

data class PointHomeServiceData(
    var originAppID: String,
    var appSecret: String,
    var customData: String = "",
    var loginRaw: String = "",
    var appSettingData: AppSettingData? = null,
    var isUserKeyInit: Boolean = false
) : Parcelable {

    // In develop mode the last four characters of the app id are replaced by "TEST".
    val appID: String
        get() = if (PointHomeSDK.setDevelopMode) {
            // For example, "ABCD1234" has 8 characters, so substring(0, 4) gives "ABCD" and the
            // result is "ABCDTEST". Ids shorter than four characters become "test".
            if (originAppID.length >= 4) {
                originAppID.substring(0, (originAppID.length - 4)) + "TEST"
            } else {
                "test"
            }
        } else {
            originAppID
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originAppID)
        dest.writeString(appSecret)
        dest.writeString(customData)
        dest.writeString(loginRaw)
        // Inside with, this is the nullable appSettingData. The marker int tells the reader
        // whether nested settings bytes follow, which it could not otherwise tell.
        with(appSettingData) {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isUserKeyInit) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointHomeServiceData> =
            object : Parcelable.Creator<PointHomeServiceData> {
                override fun createFromParcel(parcel: Parcel): PointHomeServiceData {
                    return createObject(parcel)
                }

                override fun newArray(size: Int): Array<PointHomeServiceData?> {
                    return arrayOfNulls(size)
                }
            }

        private fun createObject(parcel: Parcel): PointHomeServiceData {
            return PointHomeServiceData(
                originAppID = parcel.readString()!!,
                appSecret = parcel.readString()!!,
                customData = parcel.readString()!!,
                loginRaw = parcel.readString()!!,
                appSettingData = when (parcel.readInt()) {
                    // Only a 0 marker means absent. Any other value makes the reader parse the
                    // nested settings.
                    0 -> null
                    else -> AppSettingData.CREATOR.createFromParcel(parcel)
                },
                isUserKeyInit = parcel.readInt() != 0
            )
        }
    }
}
