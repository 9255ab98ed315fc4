/*
 * Captures every argument of the presenter's second content step, so that call can be passed
 * around as a plain no-argument function and run later.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class MainMenuPresenterSetContentsStep2Action(
  private val presenter: MainMenuPresenter,
  private val userInfoData: UserInfoData,
  private val bankAccountData: RegisteredAccountData,
  private val policyData: List<PolicyData>,
  private val aspInfo: AspInfoData,
  private val bannerList: List<BannerData>,
  private val menuList: List<MenuData>,
  private val refundAccountData: RegisteredAccountData,
  private val isExist: Boolean,
) : () -> Unit {

  override fun invoke() {
    // The values go out in the order setContentsStep2 takes them. Both account arguments share one
    // type, so swapping bankAccountData and refundAccountData here would still compile.
    presenter.setContentsStep2(
      userInfoData,
      bankAccountData,
      policyData,
      aspInfo,
      bannerList,
      menuList,
      refundAccountData,
      isExist,
    )
  }
}
