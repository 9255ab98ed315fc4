/*
 * Declares the contract that CddNationalityAdapter implements: replace the item list, attach an
 * optional click listener, and redraw everything.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData

/**
 * 국적 선택 Model & View
 */

interface CddNationalityListCotract {

    interface Model {
        fun updateItems(list : List<AmlGroupCodeData>)
        /**
         * Accepts null, which leaves the item rows with no listener.
         */
        fun setOnItemClickListener(listener : ObjectPositionListener?)
    }

    interface View {
        fun notifyDataAll()
    }
}
