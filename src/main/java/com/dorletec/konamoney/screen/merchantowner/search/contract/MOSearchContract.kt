/*
 * Links the search screen with its presenter. The presenter fetches the staff list and paged
 * delivery history, and the view receives each result through its matching callback.
 * OnSearchListListener reports the position of the list entry that was selected.
 */
package com.dorletec.konamoney.screen.merchantowner.search.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData

interface MOSearchContract {

    interface View : BaseView {
        fun getDeliveryStaffInfo(lopCeoSimpleData: MutableList<LopCeoSimpleData>)
        fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData)
    }

    interface Presenter {
        fun getDeliveryStaffInfo()
        fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int)
        fun detachView()
    }

    interface OnSearchListListener {
        fun onSelect(position: Int)
    }
}
