/*
 * Runs the screen for recharging an NFC transit card. It shows the current card, its balance or a
 * list of card cash items, and an amount field flagged above 500000. After onCreate, initViews
 * checks NFC support and asks the presenter for the card list, and the presenter answers through
 * updateCardInfo, updateCardAmtInfo and updateCardCashInfo. A recharge passes
 * presenter.isRechargeable, then the password screen through rechargeLauncher, then the NFC tag
 * screen through refreshLauncher, whose OK result clears the input and reloads the cards. The
 * input listeners write presenter.rechargeAmt and the adapter listener toggles items in
 * presenter.listCardCash; both are read when the tag data is built.
 */
package com.dorletec.konamoney.screen.ezl.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import app.binding.EzlRechargeBinding
import app.ezl.EzlCardCashData
import app.ezl.EzlTagData
import app.point.isAutoUseAvailable
import app.tag.TagMode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTitleText
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintViewStateSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.ezl.recharge.adapter.contract.EzlCardCashListAdapterContract
import com.dorletec.konamoney.screen.ezl.recharge.contract.EzlRechargeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.NFCUtil
import com.dorletec.konamoney.util.getEnvValue
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import talririo.EzlCardCashListAdapter

class EzlRechargeActivity : BaseActivity<EzlRechargeBinding>(), EzlRechargeContract.View {
    /**
     * Built lazily on first use with this activity as its view; the listeners, launchers and views
     * all reach the presenter through this property.
     */
    val presenter: EzlRechargeContract.Presenter by lazy {
        EzlRechargePresenter(this)
    }

    /**
     * Kept lazy because property initializers run in order, so building the adapter here would
     * hand it cardCashListener before that field below is assigned.
     */
    val cardCashAdapter: EzlCardCashListAdapter by lazy {
        EzlCardCashListAdapter(cardCashListener)
    }

    val cardCashListener = object : EzlCardCashListAdapterContract.OnActionListener {
        override fun onClickShowToolTooltip(cardCashData: EzlCardCashData) {
            // The tooltip text depends on isCustomUsed, and the alert is shown with an empty first
            // text.
            val message = if (cardCashData.isCustomUsed) {
                getString(R.string.ezl_cash_auto_use_tooltip)
            } else {
                getString(R.string.ezl_cash_manual_use_tooltip)
            }
            showAlert("", message)
        }

        // Use and cancel both go to updateCardCashItem, differing only in the flag;
        // rechargeLauncher later sends only the items with isManualUse set.
        override fun onClickUse(cardCashData: EzlCardCashData) {
            presenter.updateCardCashItem(cardCashData, true)
        }

        override fun onClickUseCancel(cardCashData: EzlCardCashData) {
            presenter.updateCardCashItem(cardCashData, false)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A missing extra or an empty par is ignored, so backing out keeps
     * the current card.
     */
    val changeCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val par = data?.getStringExtra("INTENT_EZL_CARD_PAR") ?: ""
                if (par.isNotEmpty()) {
                    presenter.updateChangeCardData(par)
                }
            }
        }

    val rechargeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs only after the password screen returns OK, and does nothing while
                // presenter.cardData is null.
                presenter.cardData?.run {
                    // Each manual-use item redeems its whole remainingPoint; for example, items
                    // holding 300 and 1200 points give two requests of 300 and 1200.
                    val reqDataList = presenter.listCardCash
                        .filter{ it.isManualUse }
                        .map {
                            PointReqData().apply {
                                policyId = it.pointData.policyId
                                pointAmount = it.pointData.remainingPoint.toLong()
                            }
                        }

                    // When no item is marked for manual use, the tag data is built without a
                    // redeem request.
                    val ezlTagData = if (reqDataList.isNotEmpty()) {
                        EzlTagData(
                            TagMode.TAG_MODE_RECHARGE,
                            presenter.rechargeAmt,
                            this,
                            RedeemPointV2ReqData().apply {
                                agreementList = reqDataList
                                // The qualified this@run takes par from the card data, because an
                                // unqualified par inside apply would mean the request's own field.
                                par = this@run.par
                            },
                        )
                    } else {
                        EzlTagData(
                            TagMode.TAG_MODE_RECHARGE,
                            presenter.rechargeAmt,
                            this,
                        )
                    }
                    // Passing refreshLauncher means the tag screen's OK result resets the input
                    // and reloads the card list.
                    ActivityUtil.openEzlNfcTag(this@EzlRechargeActivity, ezlTagData, refreshLauncher)
                }
            }
        }

    val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Clears the amount and focus before the reload, so the old amount is not left in
                // presenter.rechargeAmt for the refreshed card.
                resetInputState()
                presenter.reqCardList("")
            }
        }

    override fun createBinding() = EzlRechargeBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupRechargeButton()
        initListener()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without extras leaves the amount and the list untouched.
        if (intent.extras != null) {
            resetInputState()
            presenter.reqCardList("")
        }
    }

    override fun updateCardAmtInfo(cardAmt: Int) {
        binding.cardBalanceText.text = formatWon(cardAmt)
    }

    override fun updateCardCashInfo(listCardCash: List<EzlCardCashData>) {
        // In auto-use mode the list's visibility is set once by showNfcSupported; otherwise the
        // list is hidden when empty. The items reach the adapter in both cases.
        if (!isAutoUseAvailable()) {
            binding.cardCashRecyclerView.visibility =
                if (listCardCash.isNotEmpty()) View.VISIBLE else View.GONE
        }
        cardCashAdapter.addItems(listCardCash)
    }

    /**
     * The first value is the card image, the second the name, the third the number, and the fourth
     * controls zalbeNixImage. A null tuple means no card.
     */
    override fun updateCardInfo(cardInfo: Tuple4<String?, String?, String?, Boolean>?) {
        if (cardInfo != null) {
            binding.existCardGroup.show()
            binding.emptyCardView.hide()

            GlideUtil.displayImageBlurredWithFallbackBackground(
                this,
                cardInfo.first,
                binding.cardImage,
                90f,
                R.drawable.img_card_default_600
            )
            binding.cardNameText.text = cardInfo.second
            binding.cardNumText.text = cardInfo.third

            binding.zalbeNixImage.visibility = if (cardInfo.fourth) View.VISIBLE else View.GONE
        } else {
            // With no card, the empty-state text depends on the same auto-use check used for the
            // toolbar and subtitle.
            binding.emptyCardText.text = if (isAutoUseAvailable()) {
                getString(R.string.ezl_recharge_card_cash_empty)
            } else {
                getString(R.string.ezl_recharge_card_empty)
            }
            binding.existCardGroup.hide()
            binding.emptyCardView.show()
            binding.zalbeNixImage.hide()
        }
        // The recharge button is enabled only while a card is present.
        binding.rechargeText.isEnabled = cardInfo != null
    }

    private fun clearCurrentFocus() {
        currentFocus?.clearFocus()
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        setSafeClickListener(binding.backBtnLayout) {
            clearCurrentFocus()
            finish()
        }

        setSafeClickListener(binding.useGuideText) {
            clearCurrentFocus()
            ActivityUtil.openEzlUseGuide(this)
        }

        setSafeClickListener(binding.goCheckBalanceView) {
            clearCurrentFocus()
            // A balance check needs NFC switched on; if it is off, the alert's positive button
            // opens the NFC settings. No launcher is passed, so this tag screen's result is not
            // handled.
            val nfcActivate = NFCUtil.getInstance().isNfcEnabled()
            if (nfcActivate) {
                ActivityUtil.openEzlNfcTag(this, EzlTagData(TagMode.TAG_MODE_CHECK_BALANCE), null)
            } else {
                showAlert(
                    getString(R.string.alert2_63_title),
                    getString(R.string.alert2_63_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            openNfcSettings()
                        }

                        override fun onNegative() {

                        }
                    }
                )
            }
        }

        // The callback receives the parsed amount and stores it on every edit, so
        // presenter.rechargeAmt always follows the field; 600000 gets the over-limit border, while
        // 500000 does not, because the test is strictly greater.
        binding.inputAmtEditText.setTextHint { _, currency ->
            presenter.rechargeAmt = currency
            updateInputStyle(binding.inputAmtEditText.hasFocus(), currency > 500000)
        }

        binding.inputAmtEditText.addTextChangedListener(object : TextWatcher {
            // Only this method acts; the delete button is shown while the field holds any text.
            override fun afterTextChanged(s: Editable?) {
                val str: String? = s?.toString() ?: ""
                binding.deleteBtnLayout.visibility =
                    if ((str ?: "").isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Focus changes reapply the same style rule, reading the field's currency with the same
        // 500000 limit.
        binding.inputAmtEditText.setOnFocusChangeListener { _, hasFocus ->
            updateInputStyle(hasFocus, binding.inputAmtEditText.currency > 500000)
        }

        setSafeClickListener(binding.deleteBtnLayout) {
            resetAmount()
        }

        setSafeClickListener(binding.changeCardText) {
            clearCurrentFocus()
            // The first value decides whether the card picker opens; otherwise the second and
            // third values are shown as the alert texts.
            val checkSwitchCard = presenter.isCardChangeable()
            if (checkSwitchCard.first) {
                ActivityUtil.openDorleTroSelect(
                    this@EzlRechargeActivity,
                    changeCardLauncher
                )
            } else {
                showAlert(
                    checkSwitchCard.second,
                    checkSwitchCard.third
                )
            }
        }

        setSafeClickListener(binding.rechargeText) {
            // The first value leads to the password check. Otherwise the second value chooses
            // between an alert offering NFC settings and a plain alert, both taking their texts
            // from the third and fourth values.
            val checkRechargeable = presenter.isRechargeable()
            if (checkRechargeable.first) {
                ActivityUtil.startCheckPasswordWithLauncher(this, rechargeLauncher)
            } else if (checkRechargeable.second) {
                showAlert(
                    checkRechargeable.third,
                    checkRechargeable.fourth,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            openNfcSettings()
                        }

                        override fun onNegative() {

                        }
                    }
                )
            } else {
                showAlert(
                    checkRechargeable.third,
                    checkRechargeable.fourth
                )
            }
        }
    }

    private fun initViews() {
        setupToolbar()

        // Any status other than 0 counts as supported, including NFC that is switched off; that
        // case is handled when checking the balance or recharging.
        val nfcStatus = NFCUtil.getInstance().getNfcStatus()
        // 0: the device has no NFC support
        if (nfcStatus == 0) {
            showNfcUnsupported()
        } else {
            showNfcSupported()
            presenter.reqCardList("")
        }
    }

    private fun setupRechargeButton() {
        setCancelable2(true)
        binding.rechargeText.tintViewStateSelected(
            true,
            0.4f
        )
    }

    /**
     * There are three outcomes: unfocused uses the neutral background whatever the amount, focused
     * within the limit uses the main-color background with the default stroke applied after it,
     * and focused over the limit uses the over-limit background.
     */
    fun updateInputStyle(hasFocus: Boolean, isOverMaxAmt: Boolean) {
        val backgroundId = if (hasFocus) {
            if (isOverMaxAmt) {
                R.drawable.rectangle_ffffff_ff364b_1_all_12
            } else {
                R.drawable.rectangle_ffffff_main_color_1_all_12
            }
        } else {
            R.drawable.rectangle_ffffff_dddddd_1_all_12
        }
        binding.inputAmtLayout.setBackgroundResource(backgroundId)

        if (hasFocus && !isOverMaxAmt) {
            binding.inputAmtLayout.setBackgroundStrokeDefault()
        }
    }

    /**
     * The presenter amount is zeroed together with the text, so a recharge cannot use an amount
     * the field no longer shows.
     */
    fun resetAmount() {
        presenter.rechargeAmt = 0
        binding.inputAmtEditText.setText("")
    }

    /**
     * Dropping focus lets the focus listener restyle the field to its unfocused background.
     */
    fun resetInputState() {
        resetAmount()
        binding.inputAmtEditText.clearFocus()
    }

    private fun openNfcSettings() {
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so the
        // settings screen opens in a task that is cleared first.
        val intent = Intent(Settings.ACTION_NFC_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    /**
     * In this state the presenter is never asked for cards, so the card views stay empty.
     */
    fun showNfcUnsupported() {
        binding.useGuideText.hide()
        binding.notSupportLayout.show()
        binding.nfcSupportGroup.hide()

        binding.nfcNotSupportTitleText.text =
            getString(R.string.ezl_nfc_not_support_title, getEnvValue())
    }

    fun showNfcSupported() {
        binding.useGuideText.show()
        binding.notSupportLayout.hide()
        binding.nfcSupportGroup.show()

        applyTitleText(binding.titleText, getString(R.string.ezl_recharge_title, getEnvValue()))
        binding.contentSubTitleText.text = if (isAutoUseAvailable()) {
            getString(R.string.ezl_recharge_content_cash_sub_title, getEnvValue())
        } else {
            getString(R.string.ezl_recharge_content_sub_title, getEnvValue())
        }

        // The limits appear here only as text; the 500000 used for styling is written separately
        // in the input listeners.
        binding.maxAmtText.text =
            getString(R.string.ezl_recharge_input_max_amt, formatWon(500000))
        binding.minAmtText.text =
            getString(R.string.ezl_recharge_input_min_amt, formatWon(1000))

        binding.cautionInfo01.setContentsData(getString(R.string.ezl_recharge_caution_01, getEnvValue()))
        binding.cardCashRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.cardCashRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // With no item animator, toggling use or cancel on an item redraws it without a change
        // animation.
        binding.cardCashRecyclerView.itemAnimator = null
        binding.cardCashRecyclerView.adapter = cardCashAdapter

        // Auto-use mode shows the card cash list instead of the balance. Otherwise the balance
        // reads 0 won until updateCardAmtInfo supplies the real amount.
        if (isAutoUseAvailable()) {
            binding.cardBalanceLayout.hide()
            binding.cardCashRecyclerView.show()
        } else {
            binding.cardBalanceText.text = formatWon(0)
            binding.cardBalanceLayout.show()
            binding.cardCashRecyclerView.hide()
        }
    }

    fun setupToolbar() {
        // The same title goes to both the on-screen toolbar text and setTitle10.
        val barTitle = if (isAutoUseAvailable()) {
            getString(R.string.ezle_charge_card_cash_toolbar_title)
        } else {
            getString(R.string.ezle_charge_card_balance_toolbar_title)
        }

        binding.toolbarTitleText.text = barTitle
        setTitle10(barTitle)
    }
}
