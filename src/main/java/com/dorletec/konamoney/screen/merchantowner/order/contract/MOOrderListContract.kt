/*
 * Declares the same view, presenter and row-click shapes as the cancel list contract, except that
 * setLopCeoSimpleData takes a read-only List. Results arrive paged as PageInfoData.
 */
package com.dorletec.konamoney.screen.merchantowner.order.contract

import com.dorletec.konamoney.screen.merchantowner.order.contract.OrderAcceptableCallback
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData

interface MOOrderListContract {

    interface View {
        fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>)

        fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData)
    }

    interface Presenter {
        /**
         * The page and pageSize values sit beside the search criteria, so each call asks for one
         * page.
         */
        fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int)

        fun detachView()

        fun getOrderAcceptable(func: OrderAcceptableCallback)
    }

    interface OnOrderListListener {
        fun onSelect(position: Int)
    }
}
