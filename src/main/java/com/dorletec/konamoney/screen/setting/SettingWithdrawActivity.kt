/*
 * Account withdrawal screen. It fills guide texts from string resources and EnvAccess values, then
 * asks the presenter for data that supplies a contact number. Tapping secession shows a
 * confirmation alert. Accepting it opens a password check with request code 3000, and only a
 * RESULT_OK reply for that code starts presenter.withdrawStep1. The watch button just closes the
 * screen, and the presenter is detached in onDestroy.
 */
package com.dorletec.konamoney.screen.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.setting.contract.SettingWithdrawContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.SettingWithdrawBinding

/**
 * 회원탈퇴
 */

class SettingWithdrawActivity : BaseActivity<SettingWithdrawBinding>(), SettingWithdrawContract.View {

    /**
     * Created lazily with this activity as its view; first accessed in onCreate by getAspInfoData.
     */
    private val presenter by lazy { SettingWithdrawPresenter(this) } // view에서 발생한 이벤트를 처리

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun createBinding() = SettingWithdrawBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupGuideMessages()
        initListener()
        showWatchButton()

        // Called after the views are set up, because the presenter's answer arrives through
        // setAspInfoData, which writes tvContents1.
        presenter.getAspInfoData()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, which includes returning from the password check.
        FirebaseAnalyticsUtil.logEventScreenView("scr_dropout")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with request code 3000, the code passed to openCheckPassword, moves the
        // withdrawal on. A cancelled check or any other code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3000 -> {
                    presenter.withdrawStep1()
                }
            }
        }
    }

    /**
     * API_BUILD_FLAG selects the message variant. The flagged variant adds a value built by
     * EnvAccess.combineInfo from two resource strings. A null data object or null contactNum fills
     * the number placeholder with an empty string.
     */
    override fun setAspInfoData(data: AspInfoData?) {
        binding.tvContents1.show()
        if (EnvAccess.API_BUILD_FLAG) {
            binding.tvContents1.setContentsData(
                    getString(
                            R.string.sett_03_guide_message_04_usercash,
                            EnvAccess.combineInfo(
                                    getString(R.string.eul),
                                    getString(R.string.reul)
                            ),
                            data?.contactNum.orEmpty()
                    )
            )
        } else {
            binding.tvContents1.setContentsData(
                    getString(
                            R.string.sett_03_guide_message_04,
                            data?.contactNum.orEmpty()
                    )
            )
        }
    }

    /**
     * The title value comes from EnvAccess.combineStrings over two resource strings, and
     * EnvAccess.envValue fills both placeholders of message_06 and the one in message_07.
     */
    private fun setupGuideMessages() {
        binding.tvTitle.setText(
                getString(
                        R.string.sett_03_guide_message_01,
                        EnvAccess.combineStrings(
                                getString(R.string.gau),
                                getString(R.string.wau)
                        )
                )
        )
        binding.tvContents2.setContentsData(
                getString(
                        R.string.sett_03_guide_message_06,
                        EnvAccess.envValue,
                        EnvAccess.envValue
                )
        )
        binding.tvContents3.setContentsData(getString(R.string.sett_03_guide_message_07, EnvAccess.envValue))
    }

    /**
     * [보기용] 버튼 노출
     */
    private fun showWatchButton() {
        // Makes the screen cancelable and applies the default alpha background to the watch
        // button.
        setCancelable2(true)
        binding.tvWatch.setBackgroundAlphaDefault()
    }

    private fun initListener() = with(binding) {
        tvSecession.setOnClickListener {
            // 회원탈퇴
            showAlert(getString(R.string.alert2_21_title), getString(R.string.alert2_21_message, EnvAccess.envValue), object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    // Request code 3000 must match the branch in onActivityResult, or
                    // withdrawStep1 is never reached. A negative answer takes no action.
                    ActivityUtil.openCheckPassword(this@SettingWithdrawActivity, 3000)
                }

                override fun onNegative() {
                }
            })
        }
        tvWatch.setOnClickListener {
            // Finishes without setting a result.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter when the activity is destroyed.
        presenter.detachView()
    }
}
