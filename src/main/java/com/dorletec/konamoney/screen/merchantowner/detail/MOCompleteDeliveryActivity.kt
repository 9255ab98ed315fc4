/*
 * Shows the delivery-completion screen for one order passed in the intent, choosing title and body
 * text by delivery method, and returns RESULT_OK to its caller when closed. onCreate sets the
 * text, wires both close buttons to the same finishing step, then starts listening for stop-popup
 * events inherited from MORxBusBaseActivity.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.os.Bundle
import app.binding.ActivityMoCompleteDeliveryBinding
import app.lop.LopOrderInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType

class MOCompleteDeliveryActivity: MORxBusBaseActivity<ActivityMoCompleteDeliveryBinding>() {

    /**
     * Lazy, so the extra is first read inside updateCompleteText; the !! throws if the intent
     * holds no LopOrderInfo under this key.
     */
    val requestData: LopOrderInfo by lazy {
        intent.getSerializableExtraCompat("delivery_MORequestDeliveryData", LopOrderInfo::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateCompleteText()
        initListener()
        listenRxBus()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding(): ActivityMoCompleteDeliveryBinding {
        return ActivityMoCompleteDeliveryBinding.inflate(layoutInflater)
    }

    /**
     * MANUAL and AGENCY_AUTO share the complete-time text; AGENCY with isOrdered true gets the
     * direct-complete text; any other method, or AGENCY with isOrdered false, falls to the
     * call-complete text.
     */
    private fun updateCompleteText() {
        if (requestData.deliveryMethod == DeliveryMethodType.MANUAL
            || requestData.deliveryMethod == DeliveryMethodType.AGENCY_AUTO) {
            setTitle10(getString(R.string.merchant_owner_detail_complete_time))
            binding.tvComplete.text = getString(R.string.merchant_owner_detail_complete_contents)
        } else {
            if (requestData.deliveryMethod == DeliveryMethodType.AGENCY && requestData.isOrdered) {
                setTitle10(getString(R.string.merchant_owner_detail_direct_complete_time))
                binding.tvComplete.text = getString(R.string.merchant_owner_detail_direct_complete_contents)
            } else {
                setTitle10(getString(R.string.merchant_owner_detail_call_complete_time))
                binding.tvComplete.text =getString(R.string.merchant_owner_detail_call_complete_contents)
            }
        }
    }

    private fun initListener() {
        baseBinding.baseCloseBtn.setOnClickListener { finishActivity() }
        binding.btnNext.setOnClickListener { finishActivity() }
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    /**
     * Both the header close button and btnNext end here, so the caller gets RESULT_OK whichever is
     * pressed.
     */
    private fun finishActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
