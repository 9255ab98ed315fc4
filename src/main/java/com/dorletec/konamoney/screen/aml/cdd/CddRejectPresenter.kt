/*
 * Drives a screen shown after a CDD result. It restores its state from a Bundle, fetches the
 * user's info again from the server and compares it with the NICE registration data the screen
 * holds. init reads three Bundle keys and onSaveInstanceState writes the same three, so the state
 * survives when the screen is recreated. getUserInfo runs on the io scheduler, delivers on the
 * main thread and passes the result to verifyUserInfo, which stores it and tells the view what to
 * show. The view is cast to Activity and Context, so the object passed in must be an Activity.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.cdd.contract.CddRejectContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.getExpiryDate
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CddRejectPresenter(
  private var view: CddRejectContract.View
) : CddRejectContract.Presenter {

  companion object {
    val TAG: String = CddRejectPresenter::class.java.simpleName
  }

  /**
   * Holds every request subscription so detachView can cancel them together. It is created on
   * first use.
   */
  private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

  /**
   * These three values are changed only by init and the update methods, and onSaveInstanceState
   * reads them.
   */
  override var amlExecutionInfo: CddResultData? = null
    private set
  override var niceData: NiceRegistrationData? = null
    private set
  override var fromScreen: StartScreenType = StartScreenType.NULL
    private set

  override fun getExpiryDate(): String = getExpiryDate(amlExecutionInfo)

  override fun isRejectReasonAML(): Boolean = isRejectReasonOther(amlExecutionInfo)

  /**
   * clear() disposes pending requests, so no callback reaches a detached view. Unlike dispose(),
   * it leaves the container able to accept later requests.
   */
  override fun detachView() {
    compositeDisposable.clear()
  }

  override fun getUserInfo(niceRegistrationData: NiceRegistrationData) {
    view.showLoadingDialog(true)

    // doOnEach fires on success and on error alike, so the loading dialog is hidden whichever way
    // the call ends.
    val disposable = RxAccountEx.getInstance()
      .getUserInfoFromServer()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view.showLoadingDialog(false) }
      .subscribe({ userInfoData ->
        verifyUserInfo(userInfoData as UserInfoData, niceRegistrationData)
      }, {
        // Only ServiceException errors reach the view. When KonaNetworkUtil returns true it has
        // already handled a maintenance error, and nothing more is shown.
        if (it is ServiceException) {
          if (!KonaNetworkUtil.handleMaintenanceError(view as Activity, it.errorCode, it.errorMessage)) {
            when(it.errorCode) {
              "30_1002" -> {
                // For code 30_1002, the positive button runs the whole request again with the same
                // registration data. The negative button only closes the alert.
                view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                  override fun onPositive() {
                    getUserInfo(niceRegistrationData)
                  }
                  override fun onNegative() {}
                })
              }
              else -> {
                view.showErrorAlert(it.errorCode, it.errorMessage)
              }
            }
          }
        }
      })

    compositeDisposable.add(disposable)
  }

  private fun verifyUserInfo(userInfoData: UserInfoData, niceRegistrationData: NiceRegistrationData) {
    // 유저 정보 업데이트
    MainDataRepository.getInstance().setUserInfoData(userInfoData)

    // A different CI shows this alert and skips afterCheckUserInfo entirely.
    if (userInfoData.ci != niceRegistrationData.ci) {
      // 가입 정보와 CI 가 다른 사용자
      val title = (view as Context).getString(R.string.alert1_294_title)
      val content = (view as Context).getString(R.string.alert1_294_message)
      view.showAlert(title, content)
    } else {
      var changeUserInfo = true
      // Example: same CI but a different real name, so niceData is replaced by the new
      // registration data and afterCheckUserInfo(true) is called. With the same name, niceData is
      // kept and the result is false.
      if (userInfoData.realName == niceRegistrationData.realName) {
        changeUserInfo = false
      } else {
        updateNiceData(niceRegistrationData)
      }
      view.afterCheckUserInfo(changeUserInfo)
    }
  }

  override fun init(bundle: Bundle?) {
    // With a null bundle, fromScreen falls back to StartScreenType.NULL and the other two fields
    // become null.
    fromScreen = bundle?.let {
      it.getSerializableCompat("intent_from_screen", StartScreenType::class.java)
    } ?: StartScreenType.NULL

    updateAMLExecutionInfo(bundle?.let {
      it.getSerializableCompat("intent_aml_execution_info", CddResultData::class.java)
    })

    updateNiceData(bundle?.let {
      it.getSerializableCompat("intent_cdd_nice_registration_data", NiceRegistrationData::class.java)
    })
  }

  /**
   * These keys must match the ones init reads. Null fields are not written.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable("intent_from_screen", fromScreen)
    amlExecutionInfo?.let { outState.putSerializable("intent_aml_execution_info", it) }
    niceData?.let { outState.putSerializable("intent_cdd_nice_registration_data", it) }
  }

  override fun updateAMLExecutionInfo(amlExecutionInfo: CddResultData?) {
    this.amlExecutionInfo = amlExecutionInfo
  }

  override fun updateNiceData(niceData: NiceRegistrationData?) {
    this.niceData = niceData
  }
}
