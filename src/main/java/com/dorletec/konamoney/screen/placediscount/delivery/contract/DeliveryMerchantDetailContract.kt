/*
 * Declares the contract for a delivery merchant detail screen: listeners for header actions and
 * menu item taps, a Presenter that loads a merchant's data, coupons, reviews and Lop folders, and
 * a View, extending BaseView, that receives them. The View's setMerchantData takes eight values in
 * one call, so the merchant, place, like state, menus, memo, coupons, stamps and stamp policy
 * arrive together. Two Presenter calls return results through untyped callbacks in place of View
 * methods.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantDetailFooterViewHolder
import com.dorletec.konaprepaysdk.model.data.CouponInfoByMerchantReqData
import com.dorletec.konaprepaysdk.model.data.LopCouponData
import com.dorletec.konaprepaysdk.model.data.LopCouponListData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.LopTipData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData
import kr.co.renvenix.networklibrary.PromptError

interface DeliveryMerchantDetailContract {

    interface OnHeaderClickListener {
        fun onSelectMadeInMeno(madeInMemo : String)
        fun onSelectDeliveryFlag(isDelivery : Boolean)
        fun onCouponDialog(couponListData: List<LopCouponData>)
        fun onGroupSelect(groupData: LopMenuGroupData)
        fun setMenuGroupSelect(groupId: String?, isScroll: Boolean)
        fun onTipDialog(lopTipData: LopTipData, minAmount: Long)
        fun onMerchantPolicyDialog()
        fun onPhotoSelect(position: Int)
        fun onMenuSelect(lopMenuData: LopMenuData, deliveryData : LopPlaceData)
        fun onShare(shareUrl: String)
        fun onCall(num : String)
        fun onLike(isLike: Boolean)
        /**
         * isForceScroll defaults to false, so callers that omit it pass false.
         */
        fun onTabSelect(position: Int, isForceScroll : Boolean = false)
        /**
         * Only id and height are required; isFooter defaults to false, isFooterView to null and
         * isForceScroll to false, so a call can pass the footer's viewholder or leave it null.
         */
        fun chkHeight(id : String, height : Int, isFooter: Boolean = false, isFooterView: DeliveryMerchantDetailFooterViewHolder? =null, isForceScroll : Boolean = false)
        fun moveTabPhoto()
        /**
         * stampType is a StampMileageType, so this one entry point is used for whichever kind of
         * that enum the caller passes.
         */
        fun stampDetail(stampId: String, stampType : StampMileageType)
    }

    interface OnItemClickListener {
        fun onItemClick(placeId: String, menuId: String)
    }

    interface Presenter {
        fun downloadCoupon(couponId: String)
        fun createLopFolder(incomingKaId : String, folderName : String)
        fun getLopFolderRegisteredList(defaultKaId: String)
        /**
         * Takes only a LopFolderReqData, unlike getMerchantData, which also needs the
         * DeliveryMerchantListForUser.
         */
        fun getMerchantInfoForApplink(lopFolderReqData: LopFolderReqData)
        fun getMerchantData(merchant: DeliveryMerchantListForUser, lopFolderReqData: LopFolderReqData)
        /**
         * folderName defaults to an empty string and isOnlyFolderChange to false; the main
         * contract's remarkLopFolder has no such flag.
         */
        fun remarkLopFolder(lopFolderSetReqData: LopFolderSetReqData, folderName: String = "", isOnlyFolderChange: Boolean = false)
        fun detachView()
        /**
         * func takes Any, so the receiving lambda must check or cast the value before use; the
         * signature says nothing about which type arrives.
         */
        fun getCouponInfoByMerchant(data: CouponInfoByMerchantReqData, func: (Any) -> Unit)
        /**
         * Same untyped callback shape as getCouponInfoByMerchant, keyed only by placeId.
         */
        fun getDeliveryPlaceReview(placeId: String, func: (Any) -> Unit)
    }

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun setMerchantDetailData(data : DeliveryMerchantListForUser)
        /**
         * All eight parameters are non-null types, so the caller must hold a non-null value for
         * each of them before it can make this call.
         */
        fun setMerchantData(merchant: DeliveryMerchantListForUser, lopData: LopPlaceData, isLike: Boolean, menuData: List<LopMenuData>
                            , madeInMemo: LopMadeInMemoData, couponData: LopCouponListData, stampData: LopStampData, stampPolicyData: StampPolicyInfoData)
        fun isLoadingDialog():Boolean
        fun setNetworkErrorView(show : Boolean, kaId: String, listener: android.view.View.OnClickListener)
        /**
         * isAnimPlay defaults to true and isSuccess to false, so a bare isMerchantLike(flag) call
         * passes true and false for them.
         */
        fun isMerchantLike(isLike: Boolean, isAnimPlay : Boolean = true, isSuccess : Boolean = false)
        fun isRequestLikeSetSuccess(isSuccess: Boolean)
        fun emptyMerchant()
        fun emptyMerchantFinish()
        fun successDownloadCoupon()
        fun createLopFolder(lopFolderInfoData: LopFolderInfoData)
        fun getLopFolderRegisteredList(lopFolderInfoData: List<LopFolderInfoData>)
        override fun showToast(cmd : String)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positive: String, negative: String)
        /**
         * Declared without override, so this Int-code overload is added by this contract and is
         * not part of BaseView.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(show : Boolean)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positive: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, negative: String, callback: DefaultDialog.OnDialogCallback)
    }
}
