/*
 * Shows the Pino member's user id and the list of agreements, and offers password reset and
 * service termination. The presenter is created lazily on first use. It is started in onCreate
 * with the saved state, or the intent extras if there is none, and calls back into
 * setPinoUserInfo. Password reset first asks the presenter for the certificate flag. It then
 * either checks the current password under request code 6003 or opens the auth password flow.
 * onActivityResult continues from 6003 into that same flow and reloads on 6002.
 */
package com.dorletec.konamoney.screen.pino

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.MyInfoPolicyBinding
import app.binding.PinoMyInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoMyInfoContract
import com.dorletec.konamoney.screen.pino.dialog.PinoTerminationDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaPolicyData
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo
import com.dorletec.konaprepaysdk.model.data.PinoPolicyData
import service.AccountActionType

class PinoMyInfoActivity : BaseActivity<PinoMyInfoBinding>(), PinoMyInfoContract.View {
    val presenter: PinoMyInfoPresenter by lazy { PinoMyInfoPresenter(this) }

    override fun createBinding(): PinoMyInfoBinding {
        return PinoMyInfoBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getStringRes(R.string.pino_my_info_title))

        initListener()
        setupViews()
        // Saved state takes priority over intent extras, and either may be null.
        presenter.init(savedInstanceState ?: intent.extras)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("PINOMENU")
    }

    private fun setupViews() {

    }

    private fun initListener() = with(binding) {
        clPwReset.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("PINOClick_PwReset_2")
            // The callback receives certExistAt. Y means a certificate exists, so the current
            // password is checked first under request code 6003 instead of going straight to the
            // auth flow.
            presenter.checkCertification { certExistAt ->
                if (YnStatus.convStatus(certExistAt) == YnStatus.Y) {
                    ActivityUtil.openCheckPassword(
                        this@PinoMyInfoActivity,
                        6003
                    )
                } else {
                    ActivityUtil.openPinoAuthPw(this@PinoMyInfoActivity, AccountActionType.MYINFO)
                }
            }
        }

        tvPinoCancel.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("PINOClick_TM")

            // Only onPositive acts, asking the presenter to cancel the service. Declining or
            // dismissing leaves everything as it is.
            PinoTerminationDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    presenter.pinoServiceCancel()
                }

                override fun onNegative() {

                }

                override fun onCancel() {

                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    override fun setPinoUserInfo(
        pinoUserInfo: PinoMemberInfo,
        pinoPolicyList: List<PinoPolicyData>,
        konaPolicyList: List<KonaPolicyData>
    ) = with(binding) {
        tvUserId.text = pinoUserInfo.pinoUserId

        // Cleared first so that a second call, such as after init(null), replaces the rows instead
        // of adding duplicates.
        layoutPolicyList.removeAllViews()
        // Kona agreements are added before Pino ones. Each row opens its own contents when tapped,
        // through a different viewer for each kind.
        konaPolicyList.forEach { konaPolicyData ->
            val layoutBinding = MyInfoPolicyBinding.inflate(LayoutInflater.from(this@PinoMyInfoActivity), null, false)

            layoutBinding.titleText.text = konaPolicyData.agrmntsNm
            layoutBinding.root.setSafeClickListener {
                ActivityUtil.startRegistrationPolicy(this@PinoMyInfoActivity, konaPolicyData.agrmntsCntnts)
            }

            layoutPolicyList.addView(layoutBinding.root)
        }

        pinoPolicyList.forEach { pinoPolicyData ->
            val layoutBinding = MyInfoPolicyBinding.inflate(LayoutInflater.from(this@PinoMyInfoActivity), null, false)

            layoutBinding.titleText.text = pinoPolicyData.agrmntsNm
            layoutBinding.root.setSafeClickListener {
                ActivityUtil.startPinoPolicy(this@PinoMyInfoActivity, pinoPolicyData.agrmntsCntnts, "", true)
            }

            layoutPolicyList.addView(layoutBinding.root)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6003 is the code passed to openCheckPassword above, so a confirmed password leads into
        // the auth password flow with MYINFO.
        if (requestCode == 6003 && resultCode == RESULT_OK) {
            // 비밀번호 확인 후 리턴
            ActivityUtil.openPinoAuthPw(this, AccountActionType.MYINFO)
        } else if (requestCode == 6002 && resultCode == RESULT_OK) {
            // A successful 6002 result reloads the screen by calling init with a null bundle.
            presenter.init(null)
        }
    }
}
