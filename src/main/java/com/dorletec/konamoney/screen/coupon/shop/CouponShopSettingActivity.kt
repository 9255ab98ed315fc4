/*
 * Shows the coupon service termination screen: a header, guide text filled with
 * EnvAccess.getEnvValue(), an agreement toggle and a termination button. The button proceeds only
 * while the toggle is on. In that case it asks for confirmation in a dialog, and a positive answer
 * calls presenter.updatePolicy. When the toggle is off, it shows a separate alert instead.
 * onDestroy detaches the presenter.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.os.Bundle
import app.binding.ActivityCouponshopSettingBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSettingContract
import com.dorletec.konamoney.util.EnvAccess

class CouponShopSettingActivity: BaseActivity<ActivityCouponshopSettingBinding>(), CouponShopSettingContract.View {
    /**
     * Created lazily, so the presenter first exists when a confirmed termination or onDestroy calls it.
     */
    private val presenter: CouponShopSettingContract.Presenter by lazy { CouponShopSettingPresenter(this) }

    /**
     * Held only in memory, starting false on each creation and not saved to a Bundle, so it resets
     * whenever the activity is recreated.
     */
    private var policyAgreed = false

    override fun createBinding() = ActivityCouponshopSettingBinding.inflate(layoutInflater)
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onDestroy() {
        // Because the presenter is lazy, this call creates it if no confirmed termination happened
        // first, and then immediately detaches it.
        presenter.detachView()
        super.onDestroy()
    }

    private fun initView() {
        setHeaderTitle(getString(R.string.mcoupon_my_01_contents_04))

        binding.guideContents.text = getString(R.string.coupon_my_01_service_termination_contents_01, EnvAccess.getEnvValue())
    }

    private fun initListener() = binding.run {
        layoutCheckAgreement.setOnClickListener {
            // Each tap flips the flag and mirrors it into the layout's selected state, so two taps
            // restore the unchecked look.
            policyAgreed = policyAgreed.not()
            binding.layoutCheckAgreement.isSelected = policyAgreed
        }

        serviceTermination.setOnClickListener {
            // The toggle gates termination. When unchecked, only the alert is shown. When checked,
            // the user must confirm before the presenter is called.
            if(policyAgreed) {
                showAlert(getString(R.string.alert2_93_title), getString(R.string.alert2_93_message), object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.updatePolicy()
                    }

                    // Declining leaves the screen unchanged and sends no request.
                    override fun onNegative() {
                    }
                })
            } else {
                showAlert(getString(R.string.alert1_311_title), getString(R.string.alert1_311_message))
            }
        }
    }
}
