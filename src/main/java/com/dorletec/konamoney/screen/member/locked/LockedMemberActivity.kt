/*
 * Runs the locked-member screen: it shows a dormancy info fragment, then moves through
 * certification, password creation, dormancy release and login, using the next button as its
 * state. The button's label selects what a click does. Results from the started activities come
 * back through onActivityResult by request code, and each result starts the next step.
 * niceRegistrationData, read from the intent or from the certification result, feeds the password
 * screens, the release request and the login request.
 */
package com.dorletec.konamoney.screen.member.locked

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.binding.ActivityLockedMemberBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.locked.contract.LockedMemberContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AlertMessages
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData

class LockedMemberActivity : BaseActivity<ActivityLockedMemberBinding>(), LockedMemberContract.View {

    /**
     * Created on first use, with this activity as its view.
     */
    private val presenter by lazy { LockedMemberPresenter(this) }

    private var fragmentManager : FragmentManager? = null
    private var fragmentTransaction : FragmentTransaction? = null

    /**
     * Becomes true only when registration data came in the intent. It is passed to the info
     * fragment and makes a click open password creation directly instead of certification.
     */
    private var finishCertification = false

    private var niceRegistrationData: NiceRegistrationData? = null
    private var pendingLoginId = ""
    /**
     * The extra must be present, because the !! throws on first access, which happens in
     * setupScreen.
     */
    private val dormancyUserInfoData by lazy {
        intent.getSerializableExtraCompat("intent_dormancy_user_info_data",
            DormancyUserInfoData::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupScreen()
        initListener()

        // Session handling stays turned off while this screen is created.
        SessionManager.getInstance().setSessionEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_end_member")
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun createBinding(): ActivityLockedMemberBinding {
        return ActivityLockedMemberBinding.inflate(layoutInflater)
    }

    private fun setupScreen() {
        niceRegistrationData = intent.getSerializableExtraCompat("intent_dormancy_nice_registration_data",
            NiceRegistrationData::class.java)

        // Any non-null registration data counts as finished certification, whatever its fields
        // hold.
        niceRegistrationData?.let {
            finishCertification = true
        }

        fragmentManager = supportFragmentManager
        fragmentTransaction = fragmentManager?.beginTransaction()

        val bundle = Bundle()
        val fragment = LockedMemberInfoFragment()

        bundle.putSerializable("intent_dormancy_user_info_data", dormancyUserInfoData)
        bundle.putSerializable("intent_dormancy_finish_certification", finishCertification)

        fragment.arguments = bundle
        // replace swaps out whatever sits in frameLayout, so calling setupScreen again does not
        // stack fragments.
        fragmentTransaction?.replace(R.id.frameLayout, fragment)?.commitAllowingStateLoss()

        // This label is later compared in the click handler. For example, an ASSOCIATE gets
        // text_confirm, which matches neither case and falls to the else branch.
        binding.btnNext.text = when (dormancyUserInfoData.gradeType) {
            UserGradeType.ASSOCIATE -> getString(R.string.text_confirm)
            else -> getString(R.string.locked_member_btn)
        }
    }

    private fun initListener() {
        binding.btnNext.setOnClickListener {
            // The branch is chosen by the current text: locked_member_btn starts certification or
            // password creation, locked_member_complete_btn logs in, and anything else returns to
            // login intro.
            when (binding.btnNext.text) {
                getString(R.string.locked_member_btn) -> {
                    if (finishCertification) {
                        requestNiceCertification()
                    } else {
                        ActivityUtil.startCertification(this, NiceMode.FORGOT_PIN, false)
                    }
                }
                getString(R.string.locked_member_complete_btn) -> {
                    // If registration data is null, loginId, authCode and userId stay null.
                    val loginData = LoginNonceV3ReqData().apply {
                        loginId = niceRegistrationData?.loginId
                        password = MemberDataRepository.getInstance().encrypedPassword
                        event = NiceMode.FORGOT_PIN.mode
                        authCode = niceRegistrationData?.authCode
                        userId = niceRegistrationData?.userId
                    }

                    // Kept for the 1053/1067 result, whose handler passes it on to loginCompleted.
                    pendingLoginId = niceRegistrationData?.loginId.orEmpty()
                    presenter.secureLogin(loginData)
                }
                else -> {
                    ActivityUtil.openLoginIntro(this)
                    finish()
                }
            }
        }
    }

    private fun requestNiceCertification() {
        ActivityUtil.openCreatePassword(
            activity = this,
            changePassword = true,
            phoneNumber = niceRegistrationData?.msisdn.orEmpty(),
            socialNo = niceRegistrationData?.socialNo.orEmpty()
        )
    }

    private fun requestReleaseDormancy() {
        // Without registration data, this returns silently and no release is requested.
        presenter.releaseDormancyUser(niceRegistrationData ?: return,
            MemberDataRepository.getInstance().encrypedPassword)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result chain: 1003 OK stores the certification data and opens password creation, 1055 OK
        // opens the repeat screen, 1056 OK releases dormancy, and 1053 with 1067 records login
        // time and then completes login.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    niceRegistrationData = data.getSerializableExtraCompat(
                        "RESULT_REGISTRATION_DATA",
                        NiceRegistrationData::class.java
                    )
                    requestNiceCertification()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel that carries no data shows no alert.
                data ?: return
                val errorCode = data.getStringExtra("RESULT_ERR_CODE")
                // The alert1_61 strings are used whenever the lookup returns null for the error
                // code.
                showAlert(
                    title = AlertMessages.getAlertTitle(this, errorCode) ?: getString(R.string.alert1_61_title),
                    message = AlertMessages.getAlertMessage(this, errorCode) ?: getString(R.string.alert1_61_message)
                )
            }
        } else if (requestCode == 1055 && resultCode == Activity.RESULT_OK) {
            ActivityUtil.openCreatePasswordRepeat(
                activity = this,
                changePassword = true,
                phoneNumber = niceRegistrationData?.msisdn.orEmpty(),
                socialNo = niceRegistrationData?.socialNo.orEmpty()
            )
        } else if (requestCode == 1056 && resultCode == Activity.RESULT_OK) {
            requestReleaseDormancy()
        } else if (requestCode == 1053 && resultCode == 1067) {
            presenter.recordLoginTime {
                loginCompleted(pendingLoginId, changeDevice = true)
            }
        } else {
            // This also catches the listed codes when they arrive with any other result code.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun completeReleaseDormancy() {
        // A new transaction is needed because the one from setupScreen was already committed, and
        // a FragmentTransaction can be committed only once.
        fragmentTransaction = fragmentManager?.beginTransaction()

        val bundle = Bundle()
        val fragment = LockedMemberRealNameFragment()

        bundle.putSerializable("intent_dormancy_realname", niceRegistrationData?.realName ?: "")
        fragment.arguments = bundle
        fragmentTransaction?.replace(R.id.frameLayout, fragment)?.commitAllowingStateLoss()

        // After this relabel, the next click takes the login branch.
        binding.btnNext.text = getString(R.string.locked_member_complete_btn)
    }

    override fun loginCompleted(loginId: String, changeDevice: Boolean) {
        // The onActivityResult path always passes true, so only other callers reach the repository
        // call.
        if (!changeDevice) {
            MemberDataRepository.getInstance().loginCompleted(this, loginId)
        }
        ActivityUtil.openMainOp2(this)
        finish()
    }

    override fun clearLockedMember() {
        // niceRegistrationData is read again from the intent, which replaces any value taken from
        // a certification result. finishCertification is only ever set to true here and is never
        // cleared.
        setupScreen()
    }
}
