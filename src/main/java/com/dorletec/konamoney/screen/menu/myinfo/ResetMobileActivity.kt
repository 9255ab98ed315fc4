/*
 * Shows the member's login ID, mobile number, name and home address, and lets them change the
 * address or repeat identity verification to change name or mobile number. onCreate asks the
 * presenter for user info. Its answer arrives in setUserInfo, which fills the screen and the
 * userInfoData field that every later comparison reads. Results return through onActivityResult.
 * An address pick goes to updateAddress. A verification result is stored in niceRegistrationData
 * and triggers getUserInfoAml, and the presenter's answers then pass through setUserInfoAml,
 * verifyRealInfoChange and setAmltargetResult until updateRealUserInfo is called.
 */
package com.dorletec.konamoney.screen.menu.myinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ResetMobileBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.myinfo.contract.ResetMobileContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class ResetMobileActivity : BaseActivity<ResetMobileBinding>(), ResetMobileContract.View {

    /**
     * Set to true in onActivityResult once a returned result reports AML completion and a
     * verification result is held.
     */
    private var amlComplete = false
    /**
     * Holds the verification result from the request-code 1003 result and is null until then.
     * Every later step reads it with safe calls, so while it is null the update is skipped.
     */
    private var niceRegistrationData: NiceRegistrationData? = null
    /**
     * Assigned only in setUserInfo. Reading it before the first user info arrives throws
     * UninitializedPropertyAccessException, so the comparison methods depend on getUserInfo having
     * answered.
     */
    lateinit var userInfoData : UserInfoData

    /**
     * Created on first access with this activity passed twice. onDestroy detaches it.
     */
    val presenter: ResetMobileContract.Presenter by lazy {
        ResetMobilePresenter(this, this)
    }

    override fun createBinding() = ResetMobileBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHeaderTitle(getString(R.string.myinfo_01_change_mobile))
        // Requests user info before anything else, because the click and result handlers compare
        // against userInfoData.
        loadUserInfo()
        initLoading()
        initListener()

        initChatBot(1000L)
        startChatBotAnimation()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_myinfo_change")
    }

    fun initLoading() {
        showLoadingDialog(true)
    }

    private fun loadUserInfo() {
        presenter.getUserInfo()
    }

    private fun initListener() {
        // The name and mobile rows both start the same identity verification. The address row
        // opens the address search.
        binding.nameLayout.setOnClickListener { onCertificationButtonClick(it) }
        binding.mobileLayout.setOnClickListener { onCertificationLinkClick(it) }
        binding.addressLayout.setOnClickListener { onAlertCloseClick(it) }
    }

    private fun startCertification() {
        ActivityUtil.startCertificationDirect(this, NiceMode.REAL_INFO_CHANGE, false)
    }

    private fun onAlertCloseClick(view : View?) {
        // Request code 1303 must stay equal to the one checked in onActivityResult, or the picked
        // address is ignored.
        ActivityUtil.startAddressSearchForResult(this , false, 1303)
    }

    private fun onCertificationButtonClick(view : View?) {
        startCertification()
    }

    private fun onCertificationLinkClick(view: View?) {
        startCertification()
    }


    fun updateAddress(address: String, detail: String, zipCode: String) {
        // A null stored detail is treated as empty. Example: stored address "A" with detail null,
        // picked "A" and "" gives the alert and no update.
        if (userInfoData.homeAddress == address && (userInfoData.homeDetailAddress ?: "") == detail) {
            //회원정보와 일치할때
            showAlert(getString(R.string.alert1_250_title), getString(R.string.alert1_250_message))
        } else {
            // Only a changed address is sent, and it is always flagged as the home address.
            val addressData = AddressForIssueCardData().apply {
                this.address = address
                this.detail = detail
                this.zipCode = zipCode
                this.isHomeAddress = true
            }
            presenter.updateAddressInfo(addressData)
        }
    }

    fun isRealInfoDifferent(infoData: NiceRegistrationData): Boolean {
        // Returns false and shows the same-info alert only when both name and mobile equal the
        // stored values. A change in either one returns true.
        if ( infoData.realName == userInfoData.realName && infoData.msisdn == userInfoData.mobileNumber ) {
            //회원정보와 일치할때
            showAlert(getString(R.string.alert1_250_title) , getString(R.string.alert1_250_message))
            return false
        }
        return true
    }

    fun verifyRealInfoChange(infoData: NiceRegistrationData) {
        // A name change goes through the AML target check, whose answer arrives in
        // setAmltargetResult. A mobile-only change asks the user to confirm before updating.
        if(infoData.realName != userInfoData.realName){
            presenter.isAmlTarget()
        }else{
            showAlert(getString(R.string.alert1_249_title), getString(R.string.alert1_249_message), getString(R.string.regist_02_1_n_arsauth_confirm)) { confirmRealUserInfo(infoData) }

        }
    }

    private fun confirmRealUserInfo(infoData: NiceRegistrationData) {
        presenter.updateRealUserInfo(infoData)
    }


    override fun onSuccess(infoData: UserInfoData?) {
        setUserInfo(infoData)
    }

    /**
     * If AML applies, CDD opens with niceRegistrationData and the update waits for its result in
     * onActivityResult. Otherwise the update is sent now.
     */
    override fun setAmltargetResult(isAml: Boolean) {

        if(isAml){
            ActivityUtil.openCdd(this, StartScreenType.USER_INFO_CHANGE, null, null, true, niceRegistrationData, null)
        }else{
            niceRegistrationData?.let {
                presenter.updateRealUserInfo(it)
                // The 290 dialog is shown when the mobile number differs from the stored one, and
                // the 289 dialog otherwise. Both open account registration on the positive button
                // and do nothing on the negative one.
                if (it.msisdn != userInfoData.mobileNumber) {
                    showAlert(
                        getStringRes(R.string.alert2_290_title),
                        getStringRes(R.string.alert2_290_message_op),
                        getStringRes(R.string.alert2_290_negative),
                        getStringRes(R.string.alert2_290_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.startAccountRegistration(this@ResetMobileActivity)
                            }

                            override fun onNegative() {

                            }
                        }
                    )
                } else {
                    showAlert(
                        getStringRes(R.string.alert2_289_title),
                        getStringRes(R.string.alert2_289_message_op),
                        getStringRes(R.string.alert2_289_negative),
                        getStringRes(R.string.alert2_289_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.startAccountRegistration(this@ResetMobileActivity)
                            }

                            override fun onNegative() {

                            }
                        }
                    )
                }
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restarts the chat bot if it is not visible, whichever request finished.
        if(baseBinding.ltChatBot.visibility != View.VISIBLE) initChatBot(1000L)
        //AML 인증 완료일 경우
        if (requestCode == 110000) {
            if (resultCode == Activity.RESULT_OK) {
                // The update runs only when the result carries intent_aml_complete as true and a
                // verification result is still held. Any other outcome changes nothing.
                if (data != null && data.getBooleanExtra("intent_aml_complete", false)) {
                    niceRegistrationData?.let {

                        amlComplete = true
                        presenter.updateRealUserInfo(it)
                        // In this branch the 290 dialog needs both name and mobile to differ. A
                        // change in only one of them shows the 289 dialog.
                        if (it.realName != userInfoData.realName && it.msisdn != userInfoData.mobileNumber) {
                            showAlert(
                                getStringRes(R.string.alert2_290_title),
                                getStringRes(R.string.alert2_290_message_op),
                                getStringRes(R.string.alert2_290_negative),
                                getStringRes(R.string.alert2_290_positive),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        ActivityUtil.startAccountRegistration(this@ResetMobileActivity)
                                    }

                                    override fun onNegative() {

                                    }
                                }
                            )
                        } else {
                            showAlert(
                                getStringRes(R.string.alert2_289_title),
                                getStringRes(R.string.alert2_289_message_op),
                                getStringRes(R.string.alert2_289_negative),
                                getStringRes(R.string.alert2_289_positive),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        ActivityUtil.startAccountRegistration(this@ResetMobileActivity)
                                    }

                                    override fun onNegative() {

                                    }
                                }
                            )
                        }
                    }

                }
            }
        } else if (requestCode == 1303 && resultCode == Activity.RESULT_OK) {
            // Missing extras become empty strings. Address and detail are trimmed before the
            // comparison in updateAddress, but the zip code is not.
            val address: String = data?.getStringExtra("address_contents") ?: ""
            val addressDetail: String = data?.getStringExtra("address_detail_contents") ?: ""
            val zipCode: String = data?.getStringExtra("address_zipcode") ?: ""
            updateAddress(address.trim(), addressDetail.trim(), zipCode)
            //본인인증 완료시
        } else if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                // Stored before getUserInfoAml so that setUserInfoAml can compare it with fresh
                // user info. A missing extra leaves it null.
                niceRegistrationData =
                    data?.getSerializableExtraCompat(
                        "RESULT_REGISTRATION_DATA",
                        NiceRegistrationData::class.java
                    )
                presenter.getUserInfoAml()
            }else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel with no data closes the screen. A cancel that carries data shows the
                // 294 alert and keeps the screen open.
                if(data == null) {
                    finish()
                }else{
                    showAlert(getString(R.string.alert1_294_title) , getString(R.string.alert1_294_message))
                }
            }
        }
    }

    override fun setUserInfo(infoData: UserInfoData?) {
        // A null result changes nothing. Otherwise the info is shared through MainDataRepository
        // and kept for later comparisons.
        infoData?.let {
            MainDataRepository.getInstance().userInfoData = it
            userInfoData = it

            binding.idText.text  = it.loginId
            binding.mobileText.text = MoneyDateFormatter.formatPhoneNumber(it.mobileNumber)
            binding.nameText.text = it.realName
            // Example: address "Main St 5" with detail "Apt 2" shows "Main St 5 Apt 2". An empty
            // detail shows only the address, and an empty address shows "-".
            binding.addressText.text = if(it.homeAddress.isNullOrEmpty()) "-" else it.homeAddress + if(it.homeDetailAddress.isNullOrEmpty()) "" else " ${it.homeDetailAddress}"
            // The button text is swapped only when an address exists and is never set back here.
            if (!it.homeAddress.isNullOrEmpty()) binding.changeAddressText.text = getString(R.string.id_sear_01_change)
        }
    }

    /**
     * The parameter shadows the userInfoData field and is used only for its ci. The field is not
     * updated here.
     */
    override fun setUserInfoAml(userInfoData: UserInfoData?) {
        // This is null when no verification result is held. When isRealInfoDifferent returns false
        // it has already shown its own alert, so the false case needs nothing more below.
        val isDifferent = niceRegistrationData?.let { isRealInfoDifferent(it) }
        // A different ci shows the 294 alert. Equal ci values, including two nulls, go on to the
        // change check.
        if(niceRegistrationData?.ci == userInfoData?.ci){
            if(isDifferent == true){
                niceRegistrationData?.let { verifyRealInfoChange(it) }
            }else if(isDifferent == null){
                showAlert(getString(R.string.alert1_250_title) , getString(R.string.alert1_250_message))
            }
        }else{
            showAlert(getString(R.string.alert1_294_title) , getString(R.string.alert1_294_message))
        }
    }

}
