/*
 * Failure screen built on a view binding. onCreate fills four message views from string resources,
 * shows the call-center area, and wires up back navigation and the call button. The toolbar offers
 * only a close action, and the screen uses the right-side transition.
 */
package com.dorletec.konamoney.screen.pay.onlinepay

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.FoodMailFailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.EnvAccess

class IcrFoodMallFailActivity : BaseActivity<FoodMailFailBinding>() {
    private fun showBottomBar() {
        setBottomAcquirerView(true)
    }
    private fun setBottomAcquirerView(visible: Boolean) {
        // When visible, the call-center layout is shown. When hidden, GONE removes it from the
        // layout entirely rather than just making it invisible.
        getBinding().layoutCallCenter.visibility = if (visible) View.VISIBLE else View.GONE
    }
    private fun onCallCenterClicked(view: View) {
        ("tel:" + getString(R.string.call_center)).dial(this)
    }

    override fun createBinding(): FoodMailFailBinding {
        return FoodMailFailBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    fun setMessages() {
        val binding = getBinding() as FoodMailFailBinding
        val foodMall = getString(R.string.food_mall_name)
        // This value is inserted into three of the messages as the phone number. The call button
        // dials the call_center string resource instead.
        val csTel = EnvAccess.getEnvValue()
        binding.tvMsg1.text = getString(R.string.food_mall_fail_msg1, foodMall)
        // msg2 takes two arguments, the mall name and then the number, while msg32 and msg4 take
        // only the number.
        binding.tvMsg2.text = getString(R.string.food_mall_fail_msg2, foodMall, csTel)
        binding.tvMsg32.text = getString(R.string.food_mall_fail_msg32, csTel)
        binding.tvMsg4.text = getString(R.string.food_mall_fail_msg4, csTel)
    }

    fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        val binding = getBinding() as FoodMailFailBinding
        binding.btnInCall.setOnClickListener { view -> onCallCenterClicked(view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMessages()
        showBottomBar()
        initListener()
    }
}
