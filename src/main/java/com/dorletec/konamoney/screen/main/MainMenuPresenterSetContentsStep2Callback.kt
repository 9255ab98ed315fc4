/*
 * Stores everything for the main menu except the KA list. When a caller supplies that list, the
 * callback hands it and the stored values to the presenter's menu view in a single setContents
 * call.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class MainMenuPresenterSetContentsStep2Callback(
  private val presenter: MainMenuPresenter,
  private val userInfoData: UserInfoData,
  private val bankAccountData: RegisteredAccountData,
  private val refundAccountData: RegisteredAccountData,
  private val policyData: List<PolicyData>,
  private val aspInfo: AspInfoData,
  private val bannerList: List<BannerData>,
  private val menuList: List<MenuData>,
  private val merchantData: MerchantOwnerCheckData,
  private val lopCeoData: List<LopCeoSimpleData>,
  private val isExist: Boolean,
) : (List<KaList>) -> Unit {

  /**
   * kaList is the only value that arrives at call time.
   */
  override fun invoke(kaList: List<KaList>) {
    // lopCeoData is passed on only as a flag: an empty list gives false, and one or more entries
    // give true. Here the refund account comes before the policies, unlike in the step-2 action.
    presenter.menuView.setContents(
      userInfoData,
      bankAccountData,
      refundAccountData,
      policyData,
      kaList,
      aspInfo,
      bannerList,
      menuList,
      merchantData,
      lopCeoData.isNotEmpty(),
      isExist,
    )
  }
}
