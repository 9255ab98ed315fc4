/*
 * Pairs a nullable raw string with a non-null pointhome string and parcels them in declaration
 * order. The reader fills a default instance in that same order.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcel
import android.os.Parcelable

data class OpenPage(
    var raw: String? = null,
    var pointhome: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString on the reading side returns it as null, so a
        // null raw round-trips unchanged.
        dest.writeString(raw)
        dest.writeString(pointhome)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenPage> = object : Parcelable.Creator<OpenPage> {
            override fun createFromParcel(parcel: Parcel): OpenPage {
                return createObject(parcel)
            }

            override fun newArray(size: Int): Array<OpenPage?> {
                return arrayOfNulls(size)
            }
        }

        private fun createObject(parcel: Parcel): OpenPage {
            val openPage = OpenPage()
            with(openPage) {
                raw = parcel.readString()
                // Unlike raw, pointhome is read with !!, so a null value here throws a
                // NullPointerException.
                pointhome = parcel.readString()!!
            }
            return openPage
        }
    }
}
