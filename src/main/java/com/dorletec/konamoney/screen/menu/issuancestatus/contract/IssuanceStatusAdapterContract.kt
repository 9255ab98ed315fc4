/*
 * Splits the issuance status list's API into three roles: View for redraw requests, Model for
 * holding and replacing shipping records along with the server time and isCnvg flag, and
 * OnIssuanceStatusListener for row actions going back to the screen. IssuanceStatusAdapter
 * implements View and Model and takes the listener in its constructor.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.contract

import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingInfoData

interface IssuanceStatusAdapterContract {
    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }
    interface Model {
        fun getItemSize(): Int
        fun addItem(data: IntegratedCardShippingData)
        /**
         * IssuanceStatusAdapter implements this by replacing its whole list with issuedCardList,
         * not by appending.
         */
        fun addItems(list: IntegratedCardShippingListData)
        fun setServerDateTime(date: Long)
        fun checkCnvg(isCnvg: Boolean)
        fun clearItems()
    }
    interface OnIssuanceStatusListener {
        fun onReIssue(shippingData: PersonalDeliveryShippingInfoData)
        fun onAddressChange(tryId: String, cardApplyNo: String)
        fun onCostAlert(deliveryCost: Int, issueCost: Int)
        fun onRegister(isDigitalPreIssue: Boolean, cardApplyNo: String, receiverName: String, cardPar: String, isShipping: Boolean)
        fun onDeliveryCheck(dayAfterDelivery: Int, cardApplyNo: String, isReissueCost: Boolean, kaId: String, serviceId: String, reIssueServiceId: String, address: String, isClearing: Boolean)
        fun onCancel(cardApplyNo: String, serviceName: String, amount: Int)
        fun onStatusDetail(inquiryUrl: String)
        fun onRouteTypeDialog(isPostalType: Boolean)
        fun onNoCharge()
        fun onReturn()
    }
}
