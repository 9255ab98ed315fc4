/*
 * Shows the prepaid cards a merchant accepts in a swipeable pager and returns the card the user
 * taps to the calling screen. The presenter is built with this view. It receives the launch extras
 * or the saved state in onCreate and hands the loaded cards back through initData. initData fills
 * the adapter, preselects the card whose par matches the launch extra, and shows a dot indicator
 * or a numeric counter depending on how many cards there are. Tapping a Cnvg card asks the
 * presenter for that card's details and shows an alert picked by presenter.isCnvgAmlReject() and
 * the card status.
 */
package com.dorletec.konamoney.screen.pay

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import app.binding.PaymentSelectCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pay.adapter.OnlinePaySelectCardAdapterNew
import com.dorletec.konamoney.screen.pay.contract.OnlinePaySelectCardContract
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konamoney.custom.PageTransformer

class OnlinePaySelectCardActivity : BaseActivity<PaymentSelectCardBinding>(), OnlinePaySelectCardContract.View {
    /**
     * Read once on first access; initData compares it with each card's par to choose the card to
     * preselect.
     */
    private val cardPar by lazy { intent.getStringExtra(EXTRA_CARD_PAR) ?: "" }
    private val presenter: OnlinePaySelectCardContract.Presenter by lazy { OnlinePaySelectCardPresenter(this) }
    /**
     * Lazy so that the adapter is built on first use in initData, after cardSelectListener below
     * has been initialized; an eager initializer here would run first and pass a listener that is
     * still null.
     */
    val contentAdapter: OnlinePaySelectCardAdapterNew by lazy {
        OnlinePaySelectCardAdapterNew(this, cardSelectListener)
    }
    /**
     * Index of the page last selected in the pager; initData resets it to 0 and updateIndicator
     * reads it for the counter text.
     */
    private var currentPosition = 0
    /**
     * Replaced as a whole by initData; its size decides which indicator is shown and what
     * onPageSelected updates.
     */
    private var cardList: MutableList<MerchantAvailableCardData> = ArrayList()

    /**
     * Finishing without setResult leaves the caller with the default canceled result, so only
     * selectCard reports a card.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    private val cardSelectListener = object : OnlinePaySelectCardAdapterNew.OnCardSelectListener {
        override fun onCnvgClick(par: String) {
            // The callback argument carries the details for this par. The AML check runs first, so
            // a rejected card gets the 308 alert whatever its status. Statuses other than ACTIVE
            // or SUSPENDED show no dialog.
            presenter.getPrepaidCardDetailListByPar(par) {
                if (presenter.isCnvgAmlReject()) {
                    showAlert(
                        getString(R.string.alert2_308_title),
                        getString(R.string.alert2_308_message),
                        getString(R.string.alert2_308_negative),
                        getString(R.string.alert2_308_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                val data = CnvgRequestData().apply {
                                    aspId = "YOUR_ASP_ID"
                                }
                                // Accepting the alert opens the linked app with the request data
                                // built just above.
                                AppLinkUtil.openLinkedApp(this@OnlinePaySelectCardActivity, data)
                            }

                            override fun onNegative() {
                            }
                        }
                    )
                } else if (it.cnvgCardInfo.cardStatus == CardStatus.ACTIVE) {
                    showAlert(
                        getString(R.string.alert2_254_title),
                        getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                        getString(R.string.alert2_254_negative),
                        getString(R.string.alert2_254_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Accepting shows the balance bottom sheet for the same card info
                                // whose status was just checked.
                                CnvgCardBalanceDialog.newInstance(
                                    cardInfo = it.cnvgCardInfo,
                                    isCnvgCard = true
                                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                            }
                            override fun onNegative() {
                            }
                        }
                    )
                } else if (it.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                    showAlert(
                        title = getString(R.string.alert1_912_title),
                        message = getString(R.string.alert1_912_message, it.cnvgCardInfo.displayServiceName)
                    )
                }
            }
        }

        // Puts the chosen card in the result intent under EXTRA_MAC_CARD_DATA with RESULT_OK, then
        // closes this screen.
        override fun selectCard(data: MerchantAvailableCardData, position: Int) {
            val intent = Intent().apply {
                putExtra(EXTRA_MAC_CARD_DATA, data)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * Key under which the caller finds the selected card in the result intent.
         */
        const val EXTRA_MAC_CARD_DATA = "prepaidcard_data"
        /**
         * Key of the launch extra holding the par of the card to preselect.
         */
        const val EXTRA_CARD_PAR = "card_par"
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_ALL
    }

    override fun createBinding(): PaymentSelectCardBinding {
        return PaymentSelectCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_f0f4f8)
        applyBackground()
        initToolbar()
        initListener()
        // After recreation the presenter gets the saved bundle instead of the launch extras, so it
        // can restore what it wrote in onSaveInstanceState.
        presenter.onCreate(if (savedInstanceState == null) intent.extras else savedInstanceState)
    }

    private fun applyBackground() {
        setToolbarBackground(R.color.c_f0f4f8)
    }

    private fun initToolbar() {
        setCancelable2(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // The presenter writes its state into the bundle before super saves the view hierarchy.
        presenter.onSaveInstanceState(savedInstanceState)
        super.onSaveInstanceState(savedInstanceState)
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.viewPagerMainContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the same threshold of 10 as updateIndicator. With 15 cards, selecting page
                // index 11 shows "12" of "15"; with 10 or fewer cards, the dot indicator moves
                // instead.
                if (cardList.size > 10) {
                    binding.tvStatePosition.text = (position + 1).toString()
                    binding.tvTotalCard.text = cardList.size.toString()
                } else {
                    binding.circleIndicator.updateSelection(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.btnClose.setOnClickListener {
            // The close button takes the same path as the system back press.
            backPressedCallback.handleOnBackPressed()
        }
    }

    /**
     * Called by the presenter with the loaded cards. Each call adds one more page listener to the
     * pager on top of the one from initListener.
     */
    override fun initData(cardDataList: MutableList<MerchantAvailableCardData>) {
        currentPosition = 0
        cardList = cardDataList
        binding.viewPagerMainContent.run {
            currentItem = currentPosition
            offscreenPageLimit = 1
            pageMargin = CommonUtil.dpToPx(this@OnlinePaySelectCardActivity, 8f)
            setPageTransformer(false, PageTransformer())
            // This listener only tracks currentPosition; the listener added in initListener
            // updates the indicators.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The adapter is attached only after the pager's margin, transformer and listener are
            // set.
            adapter = contentAdapter
        }

        contentAdapter.run {
            addItems(cardList)
            // The index only advances past cards whose PAR does not match
            var index = 0
            cardList.forEach {
                if (it.par == cardPar) {
                    setSelectedIndex(index)
                } else {
                    index++
                }
            }

            notifyDataSetChanged()
        }

        // Runs after cardList has been replaced, so the indicator matches the new size.
        updateIndicator()
    }

    // More than 10 cards show a position counter instead of the dot indicator
    private fun updateIndicator() {
        // An empty list leaves both indicators in whatever state they were already in.
        if (cardList.isNotEmpty()) {
            if (cardList.size > 10) {
                binding.circleIndicator.hide()
                binding.layoutCountIndicator.show()
                binding.tvStatePosition.text = (currentPosition + 1).toString()
                binding.tvTotalCard.text = cardList.size.toString()
            } else {
                binding.layoutCountIndicator.hide()
                binding.circleIndicator.show()
                // Builds one indicator per card, using the two drawables and a size of 5 dp
                // converted to pixels.
                binding.circleIndicator.setIndicators(
                    cardList.size,
                    R.drawable.circle_19333333,
                    R.drawable.rectangle_cc333333_all_100,
                    CommonUtil.dpToPx(this, 5f)
                )
            }
        }
    }
}
