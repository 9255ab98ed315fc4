/*
 * Declares the driving licence review step. The presenter is initialized from a recognition result
 * and takes per-field edits for the name, both SSN halves, the licence location, the three licence
 * number parts and the serial, then triggers verification. The view is filled once with a masked
 * card image and the field values. It exposes encrypted values for the SSN second half and the
 * three licence parts, and it can move focus to the serial input.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.graphics.Bitmap
import com.inzisoft.mobile.data.RecognizeResult

interface EddDrivingLicenseCardContract {

    interface Presenter {
        val licenseLocation: String
        fun init(result: RecognizeResult)
        fun updateName(name: String)
        fun updateSSNFirst(security: String)
        fun updateSSNSecond(security: String)
        fun updateLicenseLocation(location: String)
        fun updateLicenseFirst(security: String)
        fun updateLicenseSecond(security: String)
        fun updateLicenseThird(security: String)
        fun updateLicenseSerail(security: String)
        fun clickDoVerifyPersonalIdInfo()
        fun detachView()
    }

    interface View {
        val encryptionSSNSecond: String
        val encryptionLicenseFirst: String
        val encryptionLicenseSecond: String
        val encryptionLicenseThird: String
        fun initData(maskedImageBitmap: Bitmap, name: String, ssnFirst: String, ssnSecond: String, licenseLocation: String, licenseFirst: String, licenseSecond: String, licenseThird: String, licenseSerial: String)
        fun proceedFocusToLicenseSerialNoInput()
    }
}
