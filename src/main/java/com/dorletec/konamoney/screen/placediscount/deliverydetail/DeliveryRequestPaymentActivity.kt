/*
 * Payment-request screen for a delivery, with a close-only header and a right-side transition. It
 * supplies its binding through createBinding, and onCreate calls setupViews and then initListener
 * after the base setup.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.os.Bundle

import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType

import com.dorletec.konamoney.screen.BaseActivity

import app.binding.DeliveryRequestPaymentBinding

class DeliveryRequestPaymentActivity : BaseActivity<DeliveryRequestPaymentBinding>() {

    override fun createBinding(): DeliveryRequestPaymentBinding {
        return DeliveryRequestPaymentBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    fun setupViews() {

    }

    fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
    }

    companion object {
        /**
         * The simple class name, computed once for the class.
         */
        val TAG = DeliveryRequestPaymentActivity::class.java.simpleName
    }
}
