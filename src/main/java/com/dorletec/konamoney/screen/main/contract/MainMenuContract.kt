/*
 * Defines the side menu contract. The View's setContents takes user, account, policy, ka list,
 * asp, banner, menu and merchant owner data in one call, and narrower setters cover ka changes,
 * recharge accounts and deduction policy. The Presenter's callback getters carry typed results
 * here, unlike the Any? callbacks of the home contract.
 */
package com.dorletec.konamoney.screen.main.contract

import android.app.Activity
import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

interface MainMenuContract {
    interface View {
        fun setContents(userInfoData: UserInfoData, bankAccountData: RegisteredAccountData, refundAccountData: RegisteredAccountData,
                        policyData: List<PolicyData>, kaList: List<KaList>, aspInfoData: AspInfoData,
                        bannerList: List<BannerData>, menuList: List<MenuData>, merchantOwnerData: MerchantOwnerCheckData, isDeliveryOwner : Boolean,
                        isExist : Boolean)
        /**
         * Carries only banners and menus, matching getChangeKaData, whose kaId may be null.
         */
        fun setChangeKaData(bannerList: List<BannerData>, menuList: List<MenuData>)
        fun setRechargeAccounts(bankAccountData: RegisteredAccountData, refundAccountData: RegisteredAccountData)
        fun setDeductionPolicy(policyData: List<PolicyData>)
        fun actionBanner(data: BannerData)
        fun startTotalBannerList()
    }
    interface Presenter {
        fun detachView()
        fun getChangeKaData(kaId: String?)
        fun getContents()
        fun getPrepaidCardDetailList(func: (List<PrepaidCardDetailInfoData>) -> Unit)
        fun getRechargeAccounts()
        fun getDeductionPolicy()
        fun getKaList(func: (Any?) -> Unit)
        fun checkDonate(kaId: String)
        fun getAspManagementList(func: (AspInfoDataRoot) -> Unit)
        fun getExistIssuedCard(func: (Boolean) -> Unit)
        fun updateTermsAndConditions(list: List<PolicyData>, func: () -> Unit)
        fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit)
        /**
         * Takes the main screen's View and an Activity, so this presenter works with objects
         * beyond its own contract's View.
         */
        fun checkDeliveryOwner(mainView: MainContract.View, view: Activity)
        fun clickMerchantOwner(userInfoData: UserInfoData, merchantOwnerData: MerchantOwnerCheckData)
    }

    /**
     * Entry point for banner clicks, kept apart from View. View.actionBanner takes the same
     * BannerData type.
     */
    interface Listener{
        fun onClickBanner(bannerData : BannerData)
    }
}
