package com.dorletec.konamoney.screen.aml.edd

import android.os.Bundle
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableValue
import com.dorletec.konamoney.screen.aml.edd.contract.EddOcrContract

/**
 * Holds the EDD OCR screen's launch arguments (which screen started it, which id document to
 * recognise) and keeps them across activity recreation.
 */
class EddOcrPresenter(
    private val view: EddOcrContract.View
) : EddOcrContract.Presenter {

    override var fromScreen: StartScreenType = StartScreenType.NULL
        private set

    override var recogType: Int = 3
        private set

    /**
     * A missing bundle or key falls back to StartScreenType.NULL and recogType 3.
     */
    override fun init(savedInstanceState: Bundle?) {
        fromScreen = savedInstanceState?.getSerializableValue("intent_from_screen", StartScreenType::class.java) as? StartScreenType ?: StartScreenType.NULL
        recogType = savedInstanceState?.getInt("recog_type", 3) ?: 3
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("intent_from_screen", fromScreen)
        outState.putInt("recog_type", recogType)
    }

    override fun detachView() {
    }
}
