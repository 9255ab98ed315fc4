package com.dorletec.konamoney.adapter.contract

import com.dorletec.konaprepaysdk.model.data.PointTxLogData

/**
 * 예약내역 Model & View
 */

interface ReserveListContract {

    interface Model {
        fun addItem(data : PointTxLogData)
        fun addItems(list: List<PointTxLogData>)
        fun clearItems()
        fun getItemSize() : Int
    }

    /**
     * notifyDataRangeChanged redraws only the given positions instead of the whole list.
     */
    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart : Int, itemCount : Int)
    }

    interface OnReserveListener {
        //그냥 클릭시
        fun onClicked(pointTxLogData: PointTxLogData)
        //resId 로 XML 태그 아이디 전송 각각 click 리스너 구분하는 용도
        fun onItemClick(resId: Int, pointTxLogData: PointTxLogData)
    }
}
