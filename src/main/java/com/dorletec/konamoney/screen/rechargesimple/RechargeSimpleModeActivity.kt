/*
 * Shows a reduced recharge screen whose content comes from a SimpleModeData passed in the
 * launching intent. onCreate logs a screen view, then setupViews picks one of four layouts from
 * hasAddInfo and isChargeEnabled. It also points the bold button at either the extra link or the
 * charge flow, and shows an optional note. The main button leads to the main screen and closes
 * this one.
 */
package com.dorletec.konamoney.screen.rechargesimple

import android.os.Bundle
import app.binding.ActivityRechargeSimpleModeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil

class RechargeSimpleModeActivity : BaseActivity<ActivityRechargeSimpleModeBinding>() {

    companion object {
        val TAG: String = RechargeSimpleModeActivity::class.java.simpleName
    }

    /**
     * Read lazily on first use in setupViews. The !! throws if the launching intent lacks the
     * "RECHARGE_SIMPLE_MODE_DATA" extra, so every caller must supply it.
     */
    private val simpleModeData: SimpleModeData by lazy {
        intent.getSerializableExtraCompat("RECHARGE_SIMPLE_MODE_DATA", SimpleModeData::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsUtil.logEventScreenView("LITE_MAIN")
        
        setupViews()
        showBackButton()
        initListener()
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun createBinding(): ActivityRechargeSimpleModeBinding {
        return ActivityRechargeSimpleModeBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        // Branch order matters. With both available, the bold button opens the extra link and the
        // separate recharge button handles charging. For example, goAdd=true with a blank addTitle
        // and goCharge=true falls through to the charge-only case.
        if (hasAddInfo() && isChargeEnabled()) {
            // Case 1: Both add info and charge are available
            // Bind title and notice
            binding.tvBold.text = simpleModeData.addTitle
            
            binding.btnRecharge.show()
            binding.tvNotice3.show()
            binding.tvNotice3.setContentsData(getString(R.string.recharge_simple_mode_notice_2))
            
            binding.btnBold.onClick {
                openExtraLink()
            }
            
            binding.btnRecharge.onClick {
                openChargePage()
            }
            
        } else if (hasAddInfo()) {
            // Case 2: Only add info is available (no charge)
            binding.tvBold.text = simpleModeData.addTitle
            
            binding.btnBold.onClick {
                openExtraLink()
            }
            
        } else if (isChargeEnabled()) {
            // Case 3: Only charge is available (no add info)
            binding.ivBoldIcon.show()
            // Without add info the bold button doubles as the recharge entry, so its icon is shown
            // and its text becomes the recharge label.
            binding.tvBold.text = getString(R.string.recharge_simple_mode_btn_recharge)
            binding.tvNotice3.show()
            binding.tvNotice3.setContentsData(getString(R.string.recharge_simple_mode_notice_2))
            
            binding.btnBold.onClick {
                openChargePage()
            }
        } else {
            // Case 4: Neither add info nor charge is available
            binding.btnBold.hide() // Hide the bold button
        }
        
        // Set note if available
        if (hasNote()) {
            // The note is independent of the four cases above. It is shown only when goNote is set
            // and addNote has non-blank text.
            binding.tvNotice2.show()
            binding.tvNotice2.setContentsData(simpleModeData.addNote)
        }
        
        // Load main icon
        GlideUtil.displayImageRounded(
            this,
            R.mipmap.ic_launcher,
            binding.ivMainIcon,
            dpToPxInt(6)
        )
    }

    private fun showBackButton() {
        setCancelable2(true)
    }

    private fun hasAddInfo(): Boolean {
        // All three link fields must be non-blank, which is what lets openExtraLink apply !! to
        // addLink for the "IA" and "IW" types.
        return simpleModeData.goAdd && 
               simpleModeData.addTitle?.isNotBlank() == true &&
               simpleModeData.addLink?.isNotBlank() == true &&
               simpleModeData.addLinkType?.isNotBlank() == true
    }

    private fun isChargeEnabled(): Boolean {
        return simpleModeData.goCharge
    }

    private fun hasNote(): Boolean {
        // A null addNote yields false here, because null?.isNotBlank() is null and not true.
        return simpleModeData.goNote && simpleModeData.addNote?.isNotBlank() == true
    }

    private fun initListener() {
        binding.btnMain.onClick {
            FirebaseAnalyticsUtil.logEvent("LITE_App")
            ActivityUtil.openMainOp(this)
            // Finishing removes this screen, so going back from the main screen does not return
            // here.
            finish()
        }
    }

    private fun openExtraLink() {
        FirebaseAnalyticsUtil.logEvent("LITE_Extra")
        
        // Only "IA", "UR" and "IW" are matched. Any other addLink type logs the event and then
        // does nothing.
        when (simpleModeData.addLinkType) {
            "IA" -> {
                ActivityUtil.openCustomTab(this, simpleModeData.addLink!!)
            }
            "UR" -> {
                ActivityUtil.openLinkOrDial(this, simpleModeData.addLink)
            }
            "IW" -> {
                ActivityUtil.openWebView(this, simpleModeData.addLink!!)
            }
        }
    }

    private fun openChargePage() {
        FirebaseAnalyticsUtil.logEvent("LITE_Charge")
        // Unlike the main button, this leaves the activity open beneath the recharge gate.
        ActivityUtil.openRechargeSimpleOpGate(this)
    }


}
