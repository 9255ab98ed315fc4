package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.os.Bundle

import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType

import base.BaseDonateActivity

import databinding.DeliveryRequestPaymentBinding

/**
 * Payment request screen. Its header shows only a close action, on the right.
 */
class DeliveryRequestPaymentActivity : BaseDonateActivity<DeliveryRequestPaymentBinding>() {

    override fun inflateBinding(): DeliveryRequestPaymentBinding {
        return DeliveryRequestPaymentBinding.inflate(layoutInflater)
    }

    override fun headerType(): HeaderType {
        return HeaderType.ONLY_CLOSE
    }

    override fun headerActionSide(): ActionSide {
        return ActionSide.RIGHT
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
         * Simple class name, for use as a log tag.
         */
        val TAG = DeliveryRequestPaymentActivity::class.java.simpleName
    }
}
