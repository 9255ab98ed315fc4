/*
 * Shows a static usage guide made of a header subtitle, three step cards and caution notes. All of
 * the text comes from string resources. Many of these resources are formatted with
 * EnvAccess.getEnvValue(), and some are passed through setFormattedText instead of being set
 * directly. Both the system back gesture and the on-screen back button only finish the activity.
 */
package com.dorletec.konamoney.screen.ezl.userguide

import android.os.Bundle
import app.binding.EzlUseGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.EnvAccess
import androidx.activity.OnBackPressedCallback

/**
 * ============================================
 * EZL 이용안내 Activity
 * ============================================
 */
class EzlUseGuideActivity : BaseActivity<EzlUseGuideBinding>() {

    override fun createBinding() = EzlUseGuideBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * The three helpers run after super.onCreate returns, and both initViews and initListener read
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupBaseLayout()
        initListener()
    }

    private fun setupBaseLayout() {
        setCancelable(true)
    }

    // ============================================
    // 백버튼 처리
    // ============================================

    private fun initListener() {
        // Enabled from creation and added without a lifecycle owner, so every back press goes to
        // this callback, which closes the screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Gives the header button the same result as the system back press.
        binding.backButton.onClick { finish() }
    }

    private fun initViews() {
        setStatusBarColor(R.color.c_f0f4f8)


        /*-------------------------------------------------- 헤더 --------------------------------------------------*/

        // 서브타이틀
        setFormattedText(
            binding.guideSubtitle,
            getString(R.string.ezl_guide_sub_title, EnvAccess.getEnvValue())
        )

        /*-------------------------------------------------- 사용법 --------------------------------------------------*/

        // step1
        binding.guideStep1.apply {
            // Each guideStep binding exposes the same four child views, filled here with this
            // step's text and icon.
            tvStep.text = getString(R.string.ezl_guide_step1)
            tvStepTitle.text = getString(R.string.ezl_guide_step1_title)
            tvStepContent.text = getString(R.string.ezl_guide_step1_content)
            ivStepIcon.setImageResource(R.drawable.zalbenix_step_01)
        }

        // step2
        binding.guideStep2.apply {
            tvStep.text = getString(R.string.ezl_guide_step2)
            // Unlike steps 1 and 3, the title for this step takes the env value as a format
            // argument, and so does its content.
            tvStepTitle.text = getString(R.string.ezl_guide_step2_title, EnvAccess.getEnvValue())
            setFormattedText(tvStepContent, getString(R.string.ezl_guide_step2_content, EnvAccess.getEnvValue()))
            ivStepIcon.setImageResource(R.drawable.zalbenix_step_02)
        }

        // step3
        binding.guideStep3.apply {
            tvStep.text = getString(R.string.ezl_guide_step3)
            tvStepTitle.text = getString(R.string.ezl_guide_step3_title)
            setFormattedText(tvStepContent, getString(R.string.ezl_guide_step3_content))
            ivStepIcon.setImageResource(R.drawable.zalbenix_step_03)
        }

        /*-------------------------------------------------- 주의사항 --------------------------------------------------*/

        // 충전 안내
        binding.cautionRecharge01.setContentsData(
            getString(R.string.ezl_guide_caution_recharge_01, EnvAccess.getEnvValue())
        )

        binding.cautionRecharge02.setContentsData(
            getString(R.string.ezl_guide_caution_recharge_02, EnvAccess.getEnvValue())
        )


        // 혜택 안내
        binding.cautionBenefit02.setContentsData(
            getString(R.string.ezl_guide_caution_benefit_02, EnvAccess.getEnvValue())
        )

        // Passes the env value twice, once for each of two format arguments in this resource.
        binding.cautionBenefit03.setContentsData(
            getString(R.string.ezl_guide_caution_benefit_03, EnvAccess.getEnvValue(), EnvAccess.getEnvValue())
        )

        // 환불 안내
        binding.cautionRefund01.setContentsData(
            getString(R.string.ezl_guide_caution_refund_01, EnvAccess.getEnvValue())
        )
    }
}
