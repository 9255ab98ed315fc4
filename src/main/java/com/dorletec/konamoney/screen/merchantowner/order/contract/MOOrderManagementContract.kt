/*
 * Declares the order management screen's view, which receives LopCeoSimpleData and place data, a
 * presenter with only detachView, and a listener that is given a total count.
 */
package com.dorletec.konamoney.screen.merchantowner.order.contract

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

interface MOOrderManagementContract {

    interface View {
        fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>)

        fun setPlaceData(placeId: String, placeName: String, type: String)
    }

    interface Presenter {
        fun detachView()
    }

    interface OnOrderListener {
        fun onTotalCnt(cnt: Int)
    }
}
