/*
 * Declares an empty view, a presenter that can only detach, and a listener that reports row
 * touches and lost-card picks together with their item binding.
 */
package com.dorletec.konamoney.screen.usage.contract

import app.binding.LostCardItemBinding
import com.dorletec.konaprepaysdk.model.data.LostCardData

interface LostCardListContract {
    interface View

    interface Presenter {
        fun detachView()
    }

    interface OnLostCardSelectListener {
        fun touch(binding: LostCardItemBinding, isSelect: Boolean)
        fun selectLostCard(data: LostCardData, binding: LostCardItemBinding)
    }
}
