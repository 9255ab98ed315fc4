/*
 * Declares the View and Presenter sides of the delivery payment screen, covering place details,
 * address search, recommendation info, delivery agency, tip and the payment request. Every
 * Presenter member returns Unit, and the View declares matching receivers. For example, the
 * Presenter's getDeliveryTip takes a LopTipRequestData, while the View's getDeliveryTip takes a
 * LopTipAmountData. detachView is the only Presenter member without arguments.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopTipAmountData
import com.dorletec.konaprepaysdk.model.data.LopTipRequestData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

interface DeliveryPaymentContract {
    interface View : BaseView{
        /**
         * memoData is non-null while place and user data may be null, so an implementation must
         * cope with a missing place or user but always gets a list, possibly empty.
         */
        fun setDeliveryPlaceInfo(lopPlaceData: LopPlaceData?, userInfoData: UserInfoData?, memoData: List<LopMemoPolicyData>)
        fun clearBasket()
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(isFlag: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun setAddressSearch(data: SearchAddressDataRoot.Result?)
        fun kakaoResult(addressData: DeliveryAddressData)
        fun getLawHangData(addrData: DeliveryAddressData?)
        fun setRecommandInfo(isSetting: Boolean)
        /**
         * Pairs a nullable payment result with a non-null par string, so the string is present
         * even when the result is not.
         */
        fun resultDeliveryPayment(data: LopPaymentResultData?, par: String)
        fun setDeliveryAgency(deliveryAgency: String?)
        fun getDeliveryTip(data: LopTipAmountData)
        fun setEmptyView()
        /**
         * Takes coordinates as Doubles, whereas the Presenter's getLawHangData takes Strings with
         * longitude first, so callers must convert the values and keep the order lng then lat.
         */
        fun payment(latitude: Double, longitude: Double)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        fun getDeliveryPlaceInfo(placeId: String)
        /**
         * Same lookup by placeId as getDeliveryPlaceInfo, but a LopPlaceData is passed in
         * alongside the id.
         */
        fun getDeliveryPlaceInfoNonPlaceData(placeId: String, lopPlaceData: LopPlaceData)
        fun requestDeliveryPayment(orderData: DeliveryPickupOrderData, card: CardBasicModel, isDelivery: Boolean)
        fun getAddressSearch(address: String)
        fun getLocationToAddress(addr: String)
        fun getLawHangData(lng: String, lat: String)
        fun getRecommandInfo(kaId: String)
        /**
         * isDelivery is the same kind of flag that requestDeliveryPayment takes, so both calls
         * should get the same value for one order.
         */
        fun getDeliveryAgency(kaId: String, placeId: String, isDelivery: Boolean)
        fun getDeliveryTip(requestData: LopTipRequestData)
        fun detachView()
    }
}
