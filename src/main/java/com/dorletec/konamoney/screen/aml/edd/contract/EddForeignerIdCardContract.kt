/*
 * Declares the foreigner ID card review step. The presenter starts from a recognition result,
 * accepts edits to the name, SSN halves, issue date and alien serial number, and runs
 * verification. The view shows a masked image with the fields, exposes the encrypted SSN second
 * half and can move focus to the serial or issue date input.
 */
package com.dorletec.konamoney.screen.aml.edd.contract

import android.graphics.Bitmap
import com.inzisoft.mobile.data.RecognizeResult

interface EddForeignerIdCardContract {

    interface Presenter {
        fun init(result: RecognizeResult)
        fun updateName(name: String)
        fun updateSSNFirst(security: String)
        fun updateSSNSecond(security: String)
        fun updateIssueDate(date: String)
        fun updateAlienSerialNo(alienSerialNo: String)
        fun clickDoVerifyPersonalIdInfo()
        fun detachView()
    }

    interface View {
        val encryptionSSNSecond: String
        fun initData(maskedImageBitmap: Bitmap, name: String, ssnFirst: String, ssnSecond: String, date: String)
        fun proceedFocusToAlienSerialNoInput()
        fun proceedFocusToIssueDateInput()
    }
}
