/*
 * Runs a payment screen for one prepaid card that switches between QR scan, barcode and
 * remote-merchant tabs, each shown as a fragment in flContainer. The presenter holds the card
 * data, the offered pay types, the current tab and saved state, and is created with this activity
 * as its view. onCreate restores the presenter before installing a fragment factory that passes
 * the view and card data into each tab fragment's constructor. Tab clicks go through
 * updateSelectTab to presenter.updateTab, and the View overrides below update the tab strip, card
 * header and fragments. The window is drawn edge to edge, and presenter.initUIData runs only after
 * the first pre-draw inset pass.
 */
package com.dorletec.konamoney.screen.integrationpay

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.binding.ActivityIntegrationPayBinding
import tab.TabAware
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.formatNumber
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayBarcodeFragment
import com.dorletec.konamoney.screen.integrationpay.payqrscan.PayQrScanFragment
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.PayRemoteMerchantFragment
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class IntegrationPayActivity : BaseActivity<ActivityIntegrationPayBinding>(), IntegrationPayContract.View {

    companion object {
        val TAG: String = IntegrationPayActivity::class.java.simpleName
    }

    /**
     * Lazy, so the presenter is built on its first access, which is the init call at the start of
     * onCreate.
     */
    override val presenter: IntegrationPayContract.Presenter by lazy { IntegrationPayPresenter(this) }

    /**
     * Fragment currently shown in flContainer, or null before the first tab is chosen; it is
     * hidden on the next tab switch and receives touch events in dispatchTouchEvent.
     */
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first because the factory on the next line reads presenter.cardData; after
        // recreation the saved bundle is used instead of the launch intent extras.
        presenter.init(savedInstanceState ?: intent.extras)

        // Set before super.onCreate because that call restores saved fragments through the
        // manager's factory; without it, restored tab fragments would not get the view and card
        // data their constructors need.
        supportFragmentManager.fragmentFactory = FragmentFactoryImpl(this, presenter.cardData)
        super.onCreate(savedInstanceState)

        initViews()
        enableDefaultLayout()
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Presenter state goes into the same bundle the superclass fills, and it comes back
        // through presenter.init in onCreate.
        presenter.onSaveInstanceState(outState)
    }

    private fun initViews() {
        setTitle10("")

        setTransparentStatusBar()
        fitFullScreen()
    }

    private fun enableDefaultLayout() {
        setCancelable(true)
    }

    private fun initListener() {
        // Back press always goes through the overridden finish, so the barcode tab still sets its
        // result.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        binding.run {
            ivCloseBtn.setSafeClickListener {
                finish()
            }

            tvTabQr.setSafeClickListener {
                // The analytics event is logged only when the tab actually changes, but the
                // selection is passed on even when the same tab is tapped again.
                if (presenter.currentTab != PayType.PAY_QR) {
                    FirebaseAnalyticsUtil.logEvent("PNL_Tab", "Click_Tab", tvTabQr.text.toString())
                }
                updateSelectTab(PayType.PAY_QR)
            }
            tvTabBarcode.setSafeClickListener {
                if (presenter.currentTab != PayType.PAY_BARCODE) {
                    FirebaseAnalyticsUtil.logEvent("PNL_Tab", "Click_Tab", tvTabBarcode.text.toString())
                }
                updateSelectTab(PayType.PAY_BARCODE)
            }
            tvTabRemote.setSafeClickListener {
                if (presenter.currentTab != PayType.PAY_REMOTE) {
                    FirebaseAnalyticsUtil.logEvent("PNL_Tab", "Click_Tab", tvTabRemote.text.toString())
                }
                updateSelectTab(PayType.PAY_REMOTE)
            }
            clCnvgTag.setSafeClickListener {
                // Checked in priority order: an AML reject wins over card status, then ACTIVE,
                // then SUSPENDED; any other status makes the tap do nothing.
                if (presenter.isCnvgAmlReject) {
                    showAlert(getString(R.string.alert2_308_title), getString(R.string.alert2_308_message), getString(R.string.alert2_308_negative), getString(R.string.alert2_308_positive), object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // The positive button opens the linked app with a request carrying a
                            // fixed aspId.
                            AppLinkUtil.openLinkedApp(this@IntegrationPayActivity, CnvgRequestData().apply {
                                aspId = "YOUR_ASP_ID"
                            })
                        }
                        override fun onNegative() {}
                    })
                } else if (presenter.cardData.cnvgCardInfo.cardStatus == CardStatus.ACTIVE) {
                    showAlert(getString(R.string.alert2_254_title),
                        getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                        getString(R.string.alert2_254_negative),
                        getString(R.string.alert2_254_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Opens the balance dialog for the card's cnvgCardInfo, passing
                                // true as the second argument.
                                CnvgCardBalanceDialog.newInstance(presenter.cardData.cnvgCardInfo, true).also {
                                    it.show(supportFragmentManager, CnvgCardBalanceDialog.TAG)
                                }
                            }
                            override fun onNegative() {}
                        }
                    )
                } else if (presenter.cardData.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                    showAlert(
                        getString(R.string.alert1_912_title),
                        getString(R.string.alert1_912_message, presenter.cardData.cnvgCardInfo.getDisplayServiceName())
                    )
                }
            }

            // Default action for the holding icon; updateCardInfo replaces this listener with the
            // transfer screen whenever it makes the icon visible.
            ivHolding.setSafeClickListener {
                showAlert(
                    title = getString(R.string.alert1_525_title),
                    message = getString(R.string.alert1_525_message, EnvAccess.getAccountLabel())
                )
            }
        }
    }

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType
        = TransitionType.BOTTOM

    override fun createBinding() = ActivityIntegrationPayBinding.inflate(layoutInflater)
    /**
     * The root, base root and base container stop applying system window padding, so the toolbar
     * and drawer margins are set by hand below.
     */
    private fun fitFullScreen() {
        binding.root.fitsSystemWindows = false
        baseBinding.root.fitsSystemWindows = false
        baseBinding.baseContainerLayout.fitsSystemWindows = false

        // Runs once, just before the first draw, when the view is attached and root insets can be
        // read; before attachment getRootWindowInsets returns null.
        baseBinding.root.doOnPreDraw {
            val rootInsets = ViewCompat.getRootWindowInsets(baseBinding.root)

            // Offset the toolbar below the status bar and the drawer above the navigation bar
            rootInsets?.run {
                val statusBarInsets = getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBarInsets = getInsets(WindowInsetsCompat.Type.navigationBars())

                // The status bar height is stored in the presenter for its own use.
                presenter.defaultStatusbarHeight = statusBarInsets.top

                binding.clToolbar.run toolbarBinding@ {
                    (layoutParams as ViewGroup.MarginLayoutParams).run{
                        topMargin = statusBarInsets.top
                        // The params are assigned back so the margin change triggers a new layout.
                        this@toolbarBinding.layoutParams = this
                    }
                }

                baseBinding.root.run baseDrawerLayoutBinding@ {
                    (layoutParams as ViewGroup.MarginLayoutParams).run{
                        bottomMargin = navigationBarInsets.bottom
                        this@baseDrawerLayoutBinding.layoutParams = this
                    }
                }
            }

            // Runs even when no insets were available, so UI data is always loaded once the first
            // frame is about to draw.
            presenter.initUIData()
        }
    }

    private fun setTransparentStatusBar() {
        // Lets content draw under the system bars; together with fitFullScreen this makes the
        // manual inset margins necessary.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the remote-merchant tab gets each touch first so it can hide the keyboard; every
        // event is still dispatched normally afterwards.
        when(currentFragment) {
            is PayRemoteMerchantFragment -> {
                (currentFragment as PayRemoteMerchantFragment).hideKeyboardOnTouch(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initTab() {
        binding.run {
            // The tab strip is shown only when two or more pay types are offered; each tab view is
            // visible only if its type is in the list.
            clTabArea.visibility = if (presenter.integrationPayTypeList.isNotEmpty() && presenter.integrationPayTypeList.size > 1) View.VISIBLE else View.GONE
            tvTabQr.visibility = if (presenter.integrationPayTypeList.contains(PayType.PAY_QR)) View.VISIBLE else View.GONE
            tvTabBarcode.visibility = if (presenter.integrationPayTypeList.contains(PayType.PAY_BARCODE)) View.VISIBLE else View.GONE
            tvTabRemote.visibility = if (presenter.integrationPayTypeList.contains(PayType.PAY_REMOTE)) View.VISIBLE else View.GONE

            val currentTab = presenter.currentTab
            val payTypeList = presenter.integrationPayTypeList
            // Keep the previously selected tab if it is still offered, otherwise fall back to the first one
            val selectTab = if (currentTab != PayType.PAY_NONE && payTypeList.contains(currentTab)) currentTab else PayType.PAY_QR
            // Cleared before selecting, so currentTab is PAY_NONE while the chosen tab is applied,
            // even if it equals the earlier tab.
            presenter.currentTab = PayType.PAY_NONE
            // Example: list [PAY_BARCODE, PAY_REMOTE] with no previous tab gives selectTab PAY_QR,
            // which is not offered, so PAY_BARCODE is selected; an empty list selects nothing.
            payTypeList.firstOrNull()?.let { firstTab ->
                updateSelectTab(if (!payTypeList.contains(selectTab)) firstTab else selectTab)
            }
        }
    }

    override fun updateCardInfo() {
        // Loads the card image blurred with rounded corners, using the default card drawable as
        // fallback.
        GlideUtil.displayImageBlurredWithFallback(this,
            presenter.cardData.serviceImgUrl,
            binding.ivCard,
            90.0f,
            CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600)

        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(presenter.cardData)) View.VISIBLE else View.GONE
        // The cnvg tag is shown only when the card has a non-empty cnvg card list.
        binding.clCnvgTag.visibility = if (presenter.cardData.cnvgCardInfoList.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.tvCardName.text = presenter.cardData.getDisplayServiceName()
        val cardInfo = WalletDisplayCardData(presenter.cardData)

        // Example: total 10,000 and available 7,000 shows 7,000 and the holding icon; if both are
        // 10,000, the total is shown and the icon is hidden.
        val (amount, isAvailable) = if(cardInfo.totalAmt != cardInfo.availableTotalAmt) Pair(cardInfo.availableTotalAmt, true) else Pair(cardInfo.totalAmt, false)
        binding.tvCardAmt.text = amount.formatNumber()

        binding.ivHolding.visibility = if (isAvailable) View.VISIBLE else View.GONE
        if(binding.ivHolding.isVisible) {
            binding.ivHolding.setSafeClickListener {
                ActivityUtil.openTransferWithCard(this, presenter.cardData)
            }
        }
        binding.depositAmountView.visibility = View.GONE
        if(binding.depositAmountView.isVisible) {
            binding.depositAmountView.setDepositAmount(cardInfo.depositAmt.toDouble())
        }
    }

    override fun updateCardInfoVisible() {
        binding.run {
            // The auto-recharge notice appears only on the QR or barcode tab and only when the
            // presenter flag is set; the card area is hidden on the remote tab.
            cvAutoRechargeNotice.visibility = if (presenter.currentTab == PayType.PAY_QR || presenter.currentTab == PayType.PAY_BARCODE) {
                if (presenter.isShowAutoRechargeNotice) View.VISIBLE else View.GONE
            } else View.GONE
            clCardInfoArea.visibility = if(presenter.currentTab == PayType.PAY_REMOTE) View.GONE else View.VISIBLE
        }
    }

    override fun updateCloseBtn(isWhite: Boolean) {
        binding.ivCloseBtn.setImageResource(if(isWhite) R.drawable.ic_close_w_24 else R.drawable.close)
    }

    override fun updateCnvgAmlReject(isRejectReasonAML: Boolean) {
        binding.run {
            // The tag shows the alert icon when the AML reject flag is set or the cnvg card is
            // suspended, otherwise the cash icon.
            ivCnvgTag.setBackgroundResource(if(isRejectReasonAML || presenter.cardData.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) R.drawable.ic_alert_p_16 else R.drawable.img_cash_16)
        }
    }

    override fun updateSelectTab(tab: PayType?) {
        // A null tab is ignored, and the presenter decides what follows from a non-null one.
        tab?.let { presenter.updateTab(it) }
    }

    override fun updateTabContents(tab: PayType) {
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Fragments are found by the tab's payType tag, so each tab is added once and later
        // switches hide and show it, which keeps its state.
        val existingFragment = supportFragmentManager.findFragmentByTag(tab.payType)
        // A tab with no fragment, such as PAY_NONE, returns here and leaves the transaction
        // uncommitted.
        val fragment = existingFragment ?: createTabFragment(tab) ?: return

        // onTabSelected is called only when an existing fragment is re-shown after another was
        // current, and it runs before the old fragment's onTabUnSelected.
        if (existingFragment != null && currentFragment != null) {
            if (fragment is TabAware) {
                fragment.onTabSelected()
            }
        } else if (existingFragment == null) {
            fragmentTransaction.add(R.id.flContainer, fragment, tab.payType)
        }

        currentFragment?.let {
            fragmentTransaction.hide(it)

            if (it is TabAware) {
                it.onTabUnSelected()
            }
        }

        fragmentTransaction.show(fragment)
        // currentFragment changes at once, although the hide and show take effect only when the
        // committed transaction runs later.
        currentFragment = fragment

        fragmentTransaction.commit()
    }

    override fun updateTabUI(tab: PayType) {
        binding.run {
            // Every tab except QR sets the dark close icon; on the QR tab the icon is left as it
            // was.
            if(tab != PayType.PAY_QR) {
                updateCloseBtn(false)
            }

            val selectedTab    = Pair(R.style.f_000000_15B, R.drawable.rectangle_ffffff_all_999)
            val unselectedTab  = Pair(R.style.f_999999_14R, null)

            val tabViews = mapOf(
                PayType.PAY_QR to tvTabQr,
                PayType.PAY_BARCODE to tvTabBarcode,
                PayType.PAY_REMOTE to tvTabRemote
            )

            // All three tabs are reset to the unselected style first, so exactly one tab is
            // highlighted after the next block.
            tabViews.forEach { (_, view) ->
                view.applyTextStyle(unselectedTab.first)
                view.setBackgroundDrawable(unselectedTab.second)
            }

            tabViews[tab]?.run {
                this.applyTextStyle(selectedTab.first)
                this.setBackgroundResource(selectedTab.second)
            }
        }
    }

    override fun finish() {
        // On the barcode tab every close sets a result with the card id first; passing false
        // prevents finishForResult from calling finish again.
        if(presenter.currentTab == PayType.PAY_BARCODE) finishForResult(false)
        super.finish()
    }

    override fun finishForResult(isFinish: Boolean) {
        // The result carries the card id under CARD_ID with RESULT_OK.
        val intent = Intent().apply {
            putExtra("CARD_ID", presenter.cardData.cardId)
        }
        setResult(RESULT_OK, intent)
        // With true, finish is called, which on the barcode tab sets the same result once more
        // before closing.
        if (isFinish) {
            finish()
        }
    }


    /**
     * Builds the three tab fragments with constructor arguments; other class names use the default
     * reflective path.
     */
    inner class FragmentFactoryImpl(private val parentView: IntegrationPayContract.View, private val cardData: PrepaidCardDetailInfoData) : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                PayQrScanFragment::class.java.name -> PayQrScanFragment(parentView, cardData)
                PayBarcodeFragment::class.java.name -> PayBarcodeFragment(parentView, cardData)
                PayRemoteMerchantFragment::class.java.name -> PayRemoteMerchantFragment(parentView, cardData)
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    /**
     * Goes through the manager's factory so new tabs are built the same way as fragments the
     * system restores; returns null for any type without a tab.
     */
    fun createTabFragment(tab: PayType): Fragment? {
        return when (tab) {
            PayType.PAY_QR -> supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                PayQrScanFragment::class.java.name
            )
            PayType.PAY_BARCODE -> supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                PayBarcodeFragment::class.java.name
            )
            PayType.PAY_REMOTE -> supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                PayRemoteMerchantFragment::class.java.name
            )
            else -> null
        }
    }
}
