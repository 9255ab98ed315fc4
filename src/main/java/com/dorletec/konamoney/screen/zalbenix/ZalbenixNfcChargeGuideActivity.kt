/*
 * Shows a static three-step charging guide. onCreate sets the status bar colour, fills the header,
 * three step cards and five content blocks from string resources, shows the toolbar, and then
 * wires up back handling. Several strings are format templates that take the value from
 * EnvAccess.getEnvValue(), which is fetched again for each argument.
 */
package com.dorletec.konamoney.screen.zalbenix

import android.os.Bundle
import android.text.Html
import androidx.activity.OnBackPressedCallback
import app.binding.ZalbenixGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.util.EnvAccess

/**
 * 캐시비 충전 가이드
 */
class ZalbenixNfcChargeGuideActivity : BaseExActivity<ZalbenixGuideBinding>() {
    override fun getTransitionType(): TransitionType
        = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.EXCLUDE_ALL

    override fun createBinding(): ZalbenixGuideBinding {
        return ZalbenixGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f0f4f8)

        bindGuideContents()
        setToolbarVisible()
        initListener()
    }

    /**
     * Private no-argument overload that forwards true to the inherited setter.
     */
    private fun setToolbarVisible() {
        setToolbarVisible(true)
    }

    /**
     * 캐시비 NFC 충전 가이드 컨텐츠(STEP) 설정
     */
    private fun bindGuideContents() {
        with(binding) {
            // The env value is substituted before Html.fromHtml parses the string, so any markup
            // in that value is interpreted along with the resource's own tags.
            guideHeaderTitleContent.text = Html.fromHtml(
                getString(R.string.zalbenix_04_guide_header_title_content, EnvAccess.getEnvValue())
            )

            // Each step card exposes the same four views, and run scopes tvStep, tvStepTitle,
            // tvStepContent and ivStepIcon to this card.
            guideStep1.run {
                tvStep.text = getString(R.string.zalbenix_04_guide_step1)
                tvStepTitle.text = getString(R.string.zalbenix_04_guide_step1_title)
                tvStepContent.text = getString(R.string.zalbenix_04_guide_step1_content)
                ivStepIcon.setImageResource(R.drawable.zalbenix_step_01)
            }

            // Unlike step 1, the title and content here take the env value as a format argument,
            // but only the content is parsed as HTML.
            guideStep2.run {
                tvStep.text = getString(R.string.zalbenix_04_guide_step2)
                tvStepTitle.text = getString(R.string.zalbenix_04_guide_step2_title, EnvAccess.getEnvValue())
                tvStepContent.text = Html.fromHtml(getString(R.string.zalbenix_04_guide_step2_content, EnvAccess.getEnvValue()))
                ivStepIcon.setImageResource(R.drawable.zalbenix_step_02)
            }

            guideStep3.run {
                tvStep.text = getString(R.string.zalbenix_04_guide_step3)
                tvStepTitle.text = getString(R.string.zalbenix_04_guide_step3_title)
                tvStepContent.text = Html.fromHtml(getString(R.string.zalbenix_04_guide_step3_content))
                ivStepIcon.setImageResource(R.drawable.zalbenix_step_03)
            }

            // These blocks receive plain formatted strings with no HTML parsing, and the 02_03
            // template gets the same env value for both of its arguments.
            guideContents0101.setContentsData(getString(R.string.zalbenix_04_guide_contents_01_01, EnvAccess.getEnvValue()))
            guideContents0102.setContentsData(getString(R.string.zalbenix_04_guide_contents_01_02, EnvAccess.getEnvValue()))
            guideContents0202.setContentsData(getString(R.string.zalbenix_04_guide_contents_02_02, EnvAccess.getEnvValue()))
            guideContents0203.setContentsData(getString(R.string.zalbenix_04_guide_contents_02_03, EnvAccess.getEnvValue(), EnvAccess.getEnvValue()))
            guideContents0301.setContentsData(getString(R.string.zalbenix_04_guide_contents_03_01, EnvAccess.getEnvValue()))
        }
    }

    private fun initListener() {
        // The callback is enabled from creation, so the back gesture always finishes this
        // activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })

        // The on-screen back button behaves the same as system back.
        binding.backImageButton.setOnClickListener {
            finish()
        }
    }
}
