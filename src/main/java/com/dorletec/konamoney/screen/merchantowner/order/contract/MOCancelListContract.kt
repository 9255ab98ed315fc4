/*
 * Declares the view, presenter and row-click interfaces for the cancel list screen. The presenter
 * takes a staff search with a page and page size. The view receives the paged results as
 * PageInfoData and the LopCeoSimpleData entries.
 */
package com.dorletec.konamoney.screen.merchantowner.order.contract

import com.dorletec.konamoney.screen.merchantowner.order.contract.OrderAcceptableCallback
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData

interface MOCancelListContract {

    interface View {
        /**
         * Takes a MutableList here, while the order list and wait list contracts take a read-only
         * List.
         */
        fun setLopCeoSimpleData(lopCeoSimpleData: MutableList<LopCeoSimpleData>)

        fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData)
    }

    interface Presenter {
        fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int)

        fun detachView()

        fun getOrderAcceptable(func: OrderAcceptableCallback)
    }

    interface OnCancelListListener {
        /**
         * Receives the position of the selected row.
         */
        fun onSelect(position: Int)
    }
}
