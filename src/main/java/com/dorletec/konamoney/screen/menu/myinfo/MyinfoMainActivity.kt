/*
 * Shows the signed-in member's login ID and formatted mobile number, and routes taps to password
 * change, mobile number change, registration check, account withdrawal and logout. onCreate sets
 * up the header, the listeners and the chatbot, and asks the presenter for user info. It can also
 * jump straight into a password check when the launching intent carries MOVE_PAGE 1 or 2. onResume
 * re-reads the cached UserInfoData from MainDataRepository each time, so values changed on other
 * screens appear on return. Password-check screens are started with request codes that
 * onActivityResult matches to choose the next screen, and it first passes the returned PASSWORD
 * extra to MemberDataRepository.
 */
package com.dorletec.konamoney.screen.menu.myinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.MyInfoMainBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.SimpleDataCallback
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.disableClipOnParents
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.myinfo.contract.MyInfoMainContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.isCddRequired
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class MyinfoMainActivity : BaseActivity<MyInfoMainBinding>(), MyInfoMainContract.View {

    /**
     * Built lazily on the first read of presenter, which happens in onCreate through
     * getUserInfoFromServer.
     */
    private val presenterLazy = lazy { MyInfoMainPresenter(this) }
    private val tcScriptionData = TcScriptionData()

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    private fun initData() {
        // MainDataRepository로부터 UserInfoData 꺼내오기
        val userInfoData: UserInfoData? = MainDataRepository.getInstance().getUserInfoData()
        // Because initData runs on every onResume, this check repeats each time. With no cached
        // info the alert finishes the activity on dismissal, and the return keeps the binding from
        // being filled from null.
        if (userInfoData == null) {
            showAlert(
                getString(R.string.alert_fail_title),
                getString(R.string.alert_fail_message)
            ) { finish() }
            return
        }
        binding.tvId.setText(userInfoData.loginId)
        binding.tvMobile.setText(
            MoneyDateFormatter.formatPhoneNumber(
                userInfoData.mobileNumber
            )
        )
    }

    private fun initListener() {
        //비밀번호 변경
        binding.layoutChangePassword.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEventScreenView("MYINFOClick_ChangePW")
            // Request code 1058 is matched in onActivityResult to open the new-password screen,
            // while 1059 below leads to the mobile reset screen instead.
            ActivityUtil.openCheckPassword(this, 1058)
        }
        //휴대전화 번호 변경
        binding.layoutChangeUserInfo.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEventScreenView("MYINFOClick_ChangeMI")
            ActivityUtil.openCheckPassword(this, 1059)
        }

        binding.registInfoLinearLayout.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEventScreenView("MYINFOClick_RegisterMID")
            // The result arrives through the presenter's callback. When isCddRequired accepts the
            // data, the CDD screen opens with USER_CHECK_INFO_REGISTER and that data; otherwise
            // only an alert is shown.
            presenter.cddResult { data ->
                if (isCddRequired(data)) {
                    ActivityUtil.openCdd(
                        this@MyinfoMainActivity,
                        StartScreenType.USER_CHECK_INFO_REGISTER,
                        data,
                        null,
                        false,
                        null,
                        null
                    )
                } else {
                    showAlert(
                        getString(R.string.alert1_692_title),
                        getString(R.string.alert1_692_message)
                    )
                }
            }
        }

        //회원 탈퇴
        binding.tvWithdraw.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEventScreenView("MYINFOClick_DeleteAC")
            ActivityUtil.openSettingWithdraw(this@MyinfoMainActivity)
        }

        //로그아웃
        binding.layoutLogout.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEventScreenView("MYINFOClick_Logout")
            // Logout runs only from onPositive; dismissing with the negative button leaves the
            // session untouched.
            showAlert(
                getString(R.string.alert2_59_title),
                getString(R.string.alert2_59_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        logOut2()
                    }

                    override fun onNegative() {
                        // 아무 동작 없음
                    }
                })
        }
    }

    /**
     * Asks MemberDataRepository to log out. On success, the cached user and wallet data are
     * cleared before the login screen starts. On failure, the error alert is shown and the user
     * stays on this screen.
     */
    fun logOut2() {
        MemberDataRepository.getInstance()
            .logOut(this@MyinfoMainActivity, object : SimpleDataCallback<Any?> {
                override fun onSuccess(response: Any?) {
                    MainDataRepository.getInstance().clearUserInfoData()
                    WalletCardDataRepository.getInstance().clearData()
                    showToast(getString(R.string.toast_51))
                    ActivityUtil.startLogin(this@MyinfoMainActivity)
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    showErrorAlert(errorCode, errorMessage)
                }
            })
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getUserInfoFromServer(info: UserInfoData) {
    }

    val presenter: MyInfoMainContract.Presenter
        get() = presenterLazy.value

    override fun createBinding(): MyInfoMainBinding {
        return MyInfoMainBinding.inflate(layoutInflater)
    }

    fun showLoading() {
        setCancelable(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // LT 챗봇이 보이지 않으면 다시 표시
        if (baseBinding.ltChatBot.visibility != View.VISIBLE) {
            initChatBot(1000L)
        }
        // For 1058 and 1059 the check screen's PASSWORD extra is stored first, so the next screen
        // can read it. If no intent came back, data?. passes null instead of throwing.
        if (requestCode == 1058 && resultCode == RESULT_OK) {
            // 비밀번호 변경 -> 신규 비밀번호 입력 페이지로 이동
            MemberDataRepository.setEncrypedCurrentPassword(
                data?.getStringExtra("PASSWORD")
            )
            ActivityUtil.openCreatePassword(this, true, "", "")
        } else if ((requestCode == 1059) && (resultCode == RESULT_OK)) {
            MemberDataRepository.setEncrypedCurrentPassword(
                data?.getStringExtra("PASSWORD")
            )
            ActivityUtil.openResetMobile(this)
        } else if ((requestCode == 1061) && (resultCode == RESULT_OK)) {
            // ResetMobileActivity has already stored the refreshed user info in the repository,
            // so initData shows it.
            initData()
        } else if ((requestCode == 1055) && (resultCode == RESULT_OK)) {
            // Unlike 1058, this path opens password creation without storing a password from the
            // result.
            ActivityUtil.openCreatePassword(
                this,
                true,
                "",
                ""
            )
        } else if (requestCode == 1056) {
            // For 1056, RESULT_OK shows the success toast and 4142 opens password creation. Any
            // other result is dropped and never reaches super.
            if (resultCode == RESULT_OK) {
                onSuccess()
            } else if (resultCode == 4142) {
                ActivityUtil.openCreatePassword(this, true, "", "")
            }
        } else {
            // Codes paired with a non-OK result also end up here, because each else-if tests both
            // values. For example, requestCode 1058 with RESULT_CANCELED falls through every
            // branch to super.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getString(R.string.myinfo_01_title))
        // MOVE_PAGE로 지정한 페이지로 이동
        if (getIntent() != null) {
            // The default 0 means no jump. For example, MOVE_PAGE 2 opens the password check with
            // 1059, and an OK result from it then leads to the mobile reset screen.
            val movePage: Int = getIntent().getIntExtra("MOVE_PAGE", 0)
            when (movePage) {
                1 ->  //비밀번호 변경
                    ActivityUtil.openCheckPassword(this, 1058)

                2 ->  //휴대전화 번호 변경
                    ActivityUtil.openCheckPassword(this, 1059)

                else -> {}
            }
        }
        binding.layoutLogout.disableClipOnParents()
        presenter.getUserInfoFromServer()
        showLoading()
        initListener()
        initChatBot(1000L)
        startChatBotAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Member repository data is cleared and its instance released while leaving this screen,
        // and the presenter is detached after those calls.
        MemberDataRepository.getInstance().clearData()
        MemberDataRepository.destroyInstance()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("MYINFO_01_GG")
        // Runs on every resume, not only in onCreate, so values refreshed while another screen was
        // on top are shown.
        initData()
    }

    override fun onSuccess() {
        // Reached from onActivityResult when request 1056 returns RESULT_OK.
        CommonUtil.showToast(this, getString(R.string.toast_33))
    }
}
