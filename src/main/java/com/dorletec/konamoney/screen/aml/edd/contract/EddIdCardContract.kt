/*
 * Declares the national ID card review step. Once initialized from a recognition result, the
 * presenter takes edits to the name, SSN halves and issue date and runs verification. The view's
 * initData accepts a null image, unlike the driving licence and foreigner contracts, and the view
 * exposes the encrypted SSN second half.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.graphics.Bitmap
import com.inzisoft.mobile.data.RecognizeResult

interface EddIdCardContract {

    interface Presenter {
        fun init(result: RecognizeResult)
        fun updateName(name: String)
        fun updateSSNFirst(security: String)
        fun updateSSNSecond(security: String)
        fun updateIssueDate(date: String)
        fun clickDoVerifyPersonalIdInfo()
        fun detachView()
    }

    interface View {
        val encryptionSSNSecond: String
        fun initData(maskedImageBitmap: Bitmap?, name: String, ssnFirst: String, ssnSecond: String, date: String)
    }
}
