/*
 * Shows the coupon shop "my page". On every resume it asks the presenter for purchase and
 * cancellation counts, and the presenter pushes them back through setPurchasedCouponData. Click
 * handlers are set once in onCreate and send each button or layout to another coupon screen
 * through ActivityUtil. The policy history button is revealed only when the launching intent flags
 * a coupon book.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopMyPageContract
import com.dorletec.konamoney.util.ActivityUtil
import app.binding.CouponShopMyPageBinding

class CouponShopMyPageActivity : BaseActivity<CouponShopMyPageBinding>(), CouponShopMyPageContract.View {
    /**
     * Built on first access with this activity as its view; onDestroy calls detachView so pending
     * requests stop reporting to a destroyed screen.
     */
    val presenter: CouponShopMyPageContract.Presenter by lazy { CouponShopMyPagePresenter(this) }
    /**
     * Defaults to false when the extra is absent, which leaves the policy history button in its
     * layout state.
     */
    private val isCouponBook: Boolean by lazy { intent.getBooleanExtra("COUPONSHOP_IS_BOOK", false) }
    override fun createBinding(): CouponShopMyPageBinding = CouponShopMyPageBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.mcoupon_my_01_title))

        updatePolicyHistoryVisibility()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the counts are fetched again whenever the
        // user returns from the screens opened below.
        presenter.getPurchasedCouponData()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU
    override fun setPurchasedCouponData(purchaseCount: Long, purchaseCancelCount: Long) {
        // Counts above 99 collapse to a fixed string: 150 shows the more_than_99 text, while 99
        // shows "99".
        if (purchaseCount > 99) binding.purchaseCompleteText.text = getString(R.string.more_than_99)
        else binding.purchaseCompleteText.text = "$purchaseCount"
        if (purchaseCancelCount > 99) binding.purchaseCancelText.text = getString(R.string.more_than_99)
        else binding.purchaseCancelText.text = "$purchaseCancelCount"
    }

    private fun updatePolicyHistoryVisibility() {
        if (isCouponBook) {
            binding.btnCouponShopPolicyHistory.show()
        }
    }

    private fun onBackClick(view: View) {
        ActivityUtil.openCouponShopPurchaseHistory(this)
    }

    private fun onCloseClick(view: View) {
        ActivityUtil.openCouponShopPurchaseHistory(this)
    }

    private fun onHomeClick(view: View) {
        ActivityUtil.openCouponShopPurchaseHistory(this)
    }

    private fun onCouponBoxClick(view: View) {
        ActivityUtil.openCouponList(this@CouponShopMyPageActivity, 1)
    }

    private fun onCouponShopClick(view: View) {
        ActivityUtil.openGiftCouponMain(this@CouponShopMyPageActivity)
    }

    private fun onPolicyClick(view: View) {
        ActivityUtil.openCouponShopSettings(this@CouponShopMyPageActivity)
    }

    /**
     * Called once from onCreate; the two purchase count layouts and the purchase history button
     * all open the same purchase history screen.
     */
    private fun initListener() {
        binding.apply {
            purchaseCompleteLayout.setOnClickListener { view -> onBackClick(view) }
            purchaseCancelLayout.setOnClickListener { view -> onCloseClick(view) }
            purchaseHistoryButton.setOnClickListener { view -> onHomeClick(view) }
            presentHistoryButton.setOnClickListener { view -> onCouponBoxClick(view) }
            purchaseCouponButton.setOnClickListener { view -> onCouponShopClick(view) }
            btnCouponShopPolicyHistory.setOnClickListener { view -> onPolicyClick(view) }

        }
    }

}
