/*
 * Holds the recognition screen's three inputs: the screen it was started from, the recognition
 * type and the region of interest. init restores them from a bundle, and onSaveInstanceState
 * writes them back under the same keys. The view only reads them, because each setter is private.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.graphics.Rect
import android.os.Bundle
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getParcelableValue
import com.dorletec.konamoney.ext.getSerializableValue
import com.dorletec.konamoney.screen.aml.edd.contract.EddOcrRecognizeContract

class EddOcrRecognizePresenter(
    private val view: EddOcrRecognizeContract.View
) : EddOcrRecognizeContract.Presenter {

    companion object {
        val TAG = EddOcrPresenter::class.java.simpleName
    }

    override var fromScreen: StartScreenType = StartScreenType.NULL
        private set

    override var recogType: Int = 3
        private set

    override var roi: Rect = Rect(0, 0, 0, 0)
        private set

    override fun init(savedInstanceState: Bundle?) {
        // Each key falls back when the bundle is null or the entry is missing or of another type.
        // For example, an empty bundle gives StartScreenType.NULL, type 3 and Rect(0, 0, 0, 0).
        fromScreen = savedInstanceState?.getSerializableValue("intent_from_screen", StartScreenType::class.java) as? StartScreenType ?: StartScreenType.NULL
        recogType = savedInstanceState?.getInt("recog_type", 3) ?: 3
        roi = savedInstanceState?.getParcelableValue("picture_roi", Rect::class.java) ?: Rect(0, 0, 0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("intent_from_screen", fromScreen)
        outState.putInt("recog_type", recogType)
        outState.putParcelable("picture_roi", roi)
    }

    override fun detachView() {
    }
}
