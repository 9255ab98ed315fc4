/*
 * Declares the wait list screen's contracts. The presenter's staff search takes isPushSound and
 * isHandler flags, and the view's result callback receives flags of the same names with the
 * PageInfoData. The presenter also offers a no-argument getNoticePopup, while the view has a
 * getNoticePopup that takes MONoticePopupData.
 */
package com.dorletec.konamoney.screen.merchantowner.order.contract

import com.dorletec.konamoney.screen.merchantowner.order.contract.OrderAcceptableCallback
import com.dorletec.konamoney.data.MONoticePopupData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData

interface MOWaitListContract {

    interface View {
        fun setPlaceData(placeId: String, placeData: String, type: String)

        /**
         * Registers a MOOrderManagementContract.OnOrderListener, whose onTotalCnt takes a count.
         */
        fun setListener(totalCntListener: MOOrderManagementContract.OnOrderListener)

        fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData, isPushSound: Boolean, isHandler: Boolean)

        fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>)

        fun getNoticePopup(moNoticePopupData: MONoticePopupData)
    }

    interface Presenter {
        fun inquiryDeliveryResultHistoryByStaff(
            data: LopSearchStaffData, page: Int, pageSize: Int, isPushSound: Boolean, isHandler: Boolean
        )

        fun detachView()

        /**
         * Takes an OrderAcceptableCallback in the same way as the order list and cancel list
         * presenters.
         */
        fun getOrderAcceptable(func: OrderAcceptableCallback)

        fun getNoticePopup()
    }

    interface OnWaitListListener {
        fun onSelect(position: Int)
    }
}
