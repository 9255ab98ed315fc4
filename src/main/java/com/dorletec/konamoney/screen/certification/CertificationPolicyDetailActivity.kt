/*
 * Shows one identity-verification terms document in a WebView, loaded from a local asset chosen by
 * three intent extras. The policy type decides the mode: NORMAL_POLICY is read-only and counts as
 * agreed at once, while AGREE_POLICY shows a checkbox that must be ticked before the confirm text
 * closes the screen with RESULT_OK. onCreate runs content setup, then listeners, then checkbox
 * tinting. The shared agreed flag links the checkbox listener to the confirm click.
 */
package com.dorletec.konamoney.screen.certification

import android.os.Bundle
import android.webkit.WebSettings

import app.binding.ActivityCertificationPolicyDetailBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.PolicyType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.screen.BaseExActivity

/**
 * packageName    : com.dorletec.konamoney.screen.certification
 * fileName       : CertificationPolicyDetailActivity.kt
 * description    : 본인인증 약관 상세 Screen
 */
class CertificationPolicyDetailActivity :
    BaseExActivity<ActivityCertificationPolicyDetailBinding>() {

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Position of the policy within an agency's group; it defaults to 0 when the extra is missing.
     */
    private val policyIndex by lazy {
        intent.getIntExtra("intent_certification_policy_index", 0)
    }

    private val agencyIndex by lazy {
        intent.getIntExtra("intent_certification_agency_index", 0)
    }

    /**
     * Required extra: the !! makes the first read throw if the caller did not pass a PolicyType.
     */
    private val policyType by lazy {
        intent.getSerializableExtraCompat(
            "intent_certification_policy_type",
            PolicyType::class.java
        )!!
    }

    /**
     * Gate for the confirm click; it is set true during setup for NORMAL_POLICY and follows the
     * checkbox for AGREE_POLICY.
     */
    private var agreed: Boolean = false

    private val assetPath: String
        get() {
            return when (policyType) {
                PolicyType.NORMAL_POLICY -> {
                    // The normal array holds four entries per agency, so agencyIndex 1 and
                    // policyIndex 2 select element 4*1+2 = 6.
                    resources
                        .getStringArray(R.array.certification_policy_detail_normal)[4 * agencyIndex + policyIndex]
                }

                else -> {
                    // Any other type uses one entry per agency and ignores policyIndex.
                    resources
                        .getStringArray(R.array.certification_policy_detail_mvno)[agencyIndex]
                }
            }
        }

    private fun setupContent() {
        when (policyType) {
            PolicyType.NORMAL_POLICY -> {
                binding.agreeLayout.hide()
                binding.confirmText.alpha = 1f
                agreed = true

                // Titles exist only for policyIndex 0 to 3; any other index leaves the title
                // blank.
                binding.title.text = when (policyIndex) {
                    0 -> getString(R.string.certification_policy_madantory_01)
                    1 -> getString(R.string.certification_policy_madantory_02)
                    2 -> getString(R.string.certification_policy_madantory_03)
                    3 -> getString(R.string.certification_policy_madantory_04)
                    else -> ""
                }
            }

            PolicyType.AGREE_POLICY -> {
                binding.agreeLayout.show()
                binding.closeImage.show()
                binding.title.text = getString(R.string.certification_policy_detail_mvno_title)
                // Unchecking dims the confirm text to 0.4 alpha and clears agreed, so the confirm
                // click does nothing until the box is ticked again.
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.confirmText.alpha = 1f
                        agreed = true
                    } else {
                        binding.confirmText.alpha = 0.4f
                        agreed = false
                    }
                }
            }
        }

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.displayZoomControls = true

        // assetPath is a file name under the kgmobiliance asset folder.
        binding.webView.loadUrl("file:///android_asset/kgmobiliance/${assetPath}")
    }

    private fun initListener() {
        binding.confirmText.setClickListener {
            if (agreed) {
                // Only the agree flow reports RESULT_OK; a normal policy closes without setting a
                // result.
                if (policyType == PolicyType.AGREE_POLICY) {
                    setResult(RESULT_OK)
                }
                finish()
            }
        }

        binding.closeImage.setClickListener {
            finish()
        }
    }

    private fun setupCheckBox() {
        binding.checkBox.let { it.tintCheckBox() }
    }

    override fun createBinding(): ActivityCertificationPolicyDetailBinding {
        return ActivityCertificationPolicyDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContent()
        initListener()
        setupCheckBox()
    }
}
