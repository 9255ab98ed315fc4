/*
 * Keeps the recog type and roi for the OCR screen and turns an engine RecognizeResult into
 * OcrIdCardResultInfo. init reads both values from a Bundle, and onSaveInstanceState writes them
 * back under the same keys. getRecognizeResult keeps the last result so that detachView can
 * release its images and data. The mapping depends on the requested type and the engine's reported
 * type together. Combinations it does not cover return null, which the view treats as a retry.
 */
package com.dorletec.konamoney.screen.ocr

import android.graphics.Rect
import android.os.Bundle
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getParcelableCompat
import com.dorletec.konamoney.screen.aml.edd.EddOcrPresenter
import com.dorletec.konamoney.screen.ocr.contract.OcrRecognizeContract
import com.dorletec.konamoney.util.isCode10Or12
import com.dorletec.konamoney.util.isCode11
import com.dorletec.konamoney.util.isCodeGroup
import v6.OcrIdCardResultInfo

/**
 * Maps the engine result to an OcrIdCardResultInfo for the requested recog type and keeps that type
 * and roi across recreation.
 */
class OcrRecognizePresenter(
    private val view: OcrRecognizeContract.View
) : OcrRecognizeContract.Presenter {

    //region ## PROPERTY, CONST, VARIABLE
    companion object {
        val TAG: String = EddOcrPresenter::class.java.simpleName
    }

    /**
     * Holds the last result passed to getRecognizeResult, only so recycleResult can clean it.
     */
    private var recognizeResult: RecognizeResult? = null
    private var recogState: StartScreenType = StartScreenType.NULL
    /**
     * Same default as the fallback used in init.
     */
    private var recogType: Int = 3
    private var roi: Rect = Rect(0, 0, 0, 0)
    private var initialIndex: Int = -1

    //endregion ## PROPERTY, CONST, VARIABLE

    //region ## METHOD
    private fun recycleResult() {
        // If no result was ever received there is nothing to clean.
        recognizeResult?.apply {
            this.cleanOriginImage()
            this.cleanRecogData()
            this.clean()
        }
    }

    override fun detachView() {
        recycleResult()
    }

    override fun getRecogType(): Int = recogType

    override fun getRecognizeResult(
        recognizeResult: RecognizeResult
    ): OcrIdCardResultInfo? {
        // Stored before mapping, so it is cleaned on detach even when mapping returns null.
        this.recognizeResult = recognizeResult

        // The first matching branch returns. The two type-3 branches differ in fields: the first
        // fills issueOrg, the second fills licenseNumber and serialNo. Null engine fields become
        // empty strings.
        if (recogType == 3 && isCode10Or12(this.recognizeResult!!.recogType)) {
            with(
                this.recognizeResult!!.idCardRecognizeResult
            ) {
                return OcrIdCardResultInfo(
                    recogType = this@OcrRecognizePresenter.recognizeResult!!.recogType,
                    name = this.name ?: "",
                    socialNo = this.rrn ?: "",
                    issueDate = this.date ?: "",
                    issueOrg = this.issueOffice ?: ""
                )
            }
        }
        if (recogType == 3 && isCode11(this.recognizeResult!!.recogType)) {
            with( this.recognizeResult!!.idCardRecognizeResult ) {
                return OcrIdCardResultInfo(
                    recogType = this@OcrRecognizePresenter.recognizeResult!!.recogType,
                    name = this.name ?: "",
                    socialNo = this.rrn ?: "",
                    licenseNumber = this.licenseNumber ?: "",
                    serialNo = this.securitySerial ?: "",
                    issueDate = this.date ?: ""
                )
            }
        }
        // Type 16 reads etcIDCardRecognizeResult instead of idCardRecognizeResult.
        if (recogType == 16 && isCodeGroup(this.recognizeResult!!.recogType)) {
            with (
                this.recognizeResult!!.etcIDCardRecognizeResult
            ) {
                return OcrIdCardResultInfo(
                    recogType = this@OcrRecognizePresenter.recognizeResult!!.recogType,
                    name = this.name ?: "",
                    socialNo = this.rrn ?: "",
                    issueDate = this.date ?: "",
                    issueOrg = this.issueOffice ?: ""
                )
            }
        }

        // Reached, for example, when type 16 is requested but the engine reports a code outside
        // that group.
        return null
    }
    override fun getRoi(): Rect = roi

    override fun init(bundle: Bundle?) {
        // getInt falls back to 3 when the key is missing, and the elvis covers a null bundle.
        recogType = bundle?.getInt("recog_type", 3)
            ?: 3
        // A missing or null roi becomes an empty Rect.
        roi = bundle?.getParcelableCompat("picture_roi", Rect::class.java) as Rect? ?: Rect(0, 0, 0, 0)
    }

    /**
     * These keys must match the ones read in init for restoration to work.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("recog_type", recogType)
        outState.putParcelable("picture_roi", roi)
    }
    //endregion ## METHOD
}
