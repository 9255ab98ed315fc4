/*
 * Declares the contract for the main CDD input screen. The presenter collects the user's answers
 * through its update methods: nationality, owner check, real user, address, job, bank account and
 * user info. It starts helper screens through the click methods, runs the CDD step, and has
 * proceed methods for the bank account, completion and rejection steps. The view shows the values
 * the presenter sends back, such as names, nationality, job and bank data, and offers the shared
 * dialog and error methods.
 */
package com.dorletec.konamoney.screen.aml.cdd.contract

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoData
import com.dorletec.konaprepaysdk.model.data.AmlStatusData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface CddContract {

  interface Presenter {

    fun detachView()

    fun init(savedInstanceState: Bundle?)

    fun onSaveInstanceState(outState: Bundle)

    fun getFromScreen(): StartScreenType

    // 국적 정보 세팅
    fun updateNationalInfo(nationalData: AmlGroupCodeData)

    // 소유자 체크
    fun updateOwnerCheck(checkStatus: String)

    // 실제 사용자 정보 세팅
    fun updateRealUserInfo(result: AmlStatusData?)


    fun checkAccountUserNameWithPN()
    fun updateAddress(address: String, addressDetail: String, zipCode: String)
    fun updateAddressDetail(addressDetail: String?)
    fun getInitInfo()
    fun updateJobList(resultList: List<AmlGroupInfoData>)
    fun updateJobIndex(index: Int)
    fun updateEtcJob(etcJob: String)
    fun updateUserInfo(userInfo: UserInfoData)

    fun updateBankCodeName(bankCode: String, bankName: String)
    fun updateBankNumber(bankNumber: String)
    /**
     * Each click method gets an ActivityResultLauncher from the view. The screen it starts
     * therefore returns its result to the callback the view registered with that launcher, not to
     * the presenter.
     */
    fun clickAccountCertificationBank(resultLauncher: ActivityResultLauncher<Intent>)
    fun clickNationality(resultLauncher: ActivityResultLauncher<Intent>)
    fun clickSearchAddress(resultLauncher: ActivityResultLauncher<Intent>)
    fun clickDoExecuteCdd()
    fun doExecuteCdd()

    /**
     * Takes nullable data. CddRejectPresenter's method of the same name stores whatever it is
     * given, null included.
     */
    fun updateNiceData(niceData: NiceRegistrationData?)
    fun proceedBankAccount()
    fun proceedAMLCDDComplete()
    fun proceedAMLCDDReject()
    fun checkRechargeBankAccount()
  }

  /**
   * Besides BaseView's dialog members, the view takes display updates from the presenter: bank
   * account and bank name, address, nationality, owner and English name, job list and job title.
   */
  interface View : BaseView {

    /**
     * Dialog
     */
    fun isDialogShowing(): Boolean

    override fun showAlert(title: String, content: String)

    override fun showAlert(title: String, content: String, callback: DefaultDialog.OnDialogCallback)

    override fun showAlert(title: String, content: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

    fun showAlert(title: String, content: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    fun showAlert(title: String, content: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

    fun showAlert(title: String, content: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    fun showAlert(title: String, content: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

    /**
     * Loading Dialog
     */
    fun isLoadingDialog(): Boolean

    override fun showLoadingDialog(show: Boolean)

    /**
     * Toast
     */
    override fun showToast(message: String)

    /**
     * 네트워크 에러 alert
     */
    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

    /**
     * 에러 alert
     */
    fun showErrorAlert(errorCode: Int, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

    override fun showErrorAlert(errorCode: String, errorMessage: String)

    fun showErrorAlert(errorCode: String, errorMessage: String, callback: DefaultDialog.OnDialogCallback)

    override fun showErrorAlert(errorCode: String, errorMessage: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

    override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

    /**
     * 네트워크 에러 상태 변경
     */
    fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)




    fun updateBankAccount(accountNumber: String)
    fun updateBankName(bankName: String)
    fun updateAddress(addressData: AddressForIssueCardData)
    fun checkShowAccountCertification(): Boolean

    fun setForeigner(isKorean: Boolean)
    fun setOwnerName(name: String)
    fun setJobSpinner()
    fun setEngName(engName: String)
    fun setJobTitle(jobData: AmlGroupCodeData)
    fun setNationalInfo(national: String)
    fun setJobToStudent(index: Int)
    /**
     * Lets the presenter start a screen through a launcher the view registered, so that screen's
     * result comes back to the view's callback.
     */
    fun getEddResultLauncher(): ActivityResultLauncher<Intent>
    fun showCddFailDialog()
    fun proceedCancelFinish()
  }
}
