/*
 * Holds the recognition type passed to the camera preview, stored under "recog_type" with a
 * default of 3.
 */
package com.dorletec.konamoney.screen.ocr

import android.os.Bundle
import com.dorletec.konamoney.screen.ocr.contract.OcrContract

class OcrPresenter(
    private val view: OcrContract.View
) : OcrContract.Presenter {

    companion object {
        val TAG: String = OcrPresenter::class.java.simpleName
    }

    private var recogType = 3

    override fun getRecogType(): Int = recogType

    override fun init(bundle: Bundle?) {
        // A null bundle or a missing key both give 3.
        recogType = bundle?.getInt("recog_type", 3) ?: 3
    }

    override fun detachView() {}

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("recog_type", recogType)
    }
}
