/*
 * Lets the user enter a point amount to transfer, either affiliate points or waiting points,
 * checks it, and passes it on to a card selection screen. initContent reads AffiliateListData from
 * the intent and, depending on affiliateType, asks the presenter for affiliate points or wait
 * points. The presenter answers through setAffiliatePoint or setWaitPoint, which set pointUnit,
 * exchangeRate, minPoint and transferableAmount and then reset the input. The text watcher, editor
 * action, focus and touch handlers use those shared fields to check the amount, keep the checkbox
 * and transfer button in step, and refresh the converted labels. A result from the next screen
 * with request code 5003 is passed back to this screen's caller.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView.OnEditorActionListener
import androidx.core.view.isVisible
import app.binding.AffiliatePointTransferBinding
import com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomInfoContentsView
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnClickThrottled
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointTransferContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.formatAmountString
import com.dorletec.konamoney.util.formatLongNumber
import com.dorletec.konamoney.util.formatPoints
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong

/**
 * Acts as the contract View for a presenter that is created lazily with this activity and detached
 * in onDestroy.
 */
class AffiliatePointTransferActivity: BaseActivity<AffiliatePointTransferBinding>(), AffiliatePointTransferContract.View {

    /**
     * Read on first access, which happens in initContent; the !! makes a missing extra throw
     * there. The same object is later written to (transferAmount) and passed on to the card
     * selection screen.
     */
    private val affiliateListData by lazy { intent?.getSerializableExtraCompat<AffiliateListData>("affiliate_point_list_data", AffiliateListData::class.java)!! }
    val presenter: AffiliatePointTransferContract.Presenter by lazy {AffiliatePointTransferPresenter(this)}

    /**
     * Set by toggleAll when the entered value differs from transferableAmount, and reset to false
     * by clearInput.
     */
    private var allSelected: Boolean = false
    /**
     * Upper limit for the input. For affiliate points it is the available balance rounded down to
     * a multiple of pointUnit, for example 1,234 with unit 100 gives 1,200.
     */
    private var transferableAmount: Long = 0

    private var minPoint: Int = 0
    /**
     * Upper bound checked when transfer is tapped; nothing in this class changes it.
     */
    private var maxPoint: Int = 1000000000
    /**
     * Filled by the presenter callbacks: swapPointUnit or 1 for affiliate points, always 1 for
     * wait points; used as the divisor in the multiple checks.
     */
    private var pointUnit: Int = 0
    /**
     * Multiplier from points to the won amount shown in tvAppPoint.
     */
    private var exchangeRate: Long = 0
    private var infoTitle: String = ""

    private var affiliateId: String = ""

    override fun createBinding() = AffiliatePointTransferBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        // initContent starts the presenter request before initListener attaches the input
        // listeners.
        initContent()
        initViews()
        initListener()
    }

    /**
     * Commas are stripped before parsing, so "1,200" is read as 1200. The checkbox is selected
     * only when the value equals transferableAmount, and the button becomes fully opaque once the
     * value reaches minPoint; that opacity is what the transfer click handler treats as enabled.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                binding.apply {
                    if (!etPoint.text.isNullOrEmpty()) {
                        checkBox.isSelected = s.toString().replace(",", "").toLong() == transferableAmount
                        tvTransfer.setAlpha(if (s.toString().replace(",", "").toLong() >= minPoint) 1f else 0.4f)
                        layoutDelete.show()
                    } else {
                        // Reached for empty text, including when clearInput or the delete button
                        // sets "", so the delete button hides and transfer dims.
                        layoutDelete.hide()
                        tvTransfer.setAlpha(0.4f)
                    }
                }
            }
        }
    }

    /* View 초기화 */
    private fun initContent() {

        binding.apply {

            tvAppPointTitle.text = EnvAccess.getEnvValue()

            // AFFILIATE_TRANSFER matches the first branch; every type that matches neither listed
            // branch gets the wait-point text.
            val txtInfo1 = when (affiliateListData.affiliateType) {
                AffiliateTransferType.AFFILIATE_TRANSFER -> getString(R.string.affiliate_point_transfer_bottom_info_contents_1)
                AffiliateTransferType.AFFILIATE_TRANSFER -> getString(R.string.affiliate_point_transfer_bottom_info_contents_1_payment)
                else -> getString(R.string.affiliate_point_transfer_bottom_info_contents_1_wait_point)
            }

            tvInfo1.apply {
                if (txtInfo1.isNotEmpty()) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            tvInfo2.apply {
                visibility = View.VISIBLE
            }

            tvInfo1.setContentsData(txtInfo1)

            // tvInfo2 has just been made visible, so the bottom layout ends up visible here.
            layoutBottom.visibility = if (tvInfo1.isVisible || tvInfo2.isVisible) View.VISIBLE else View.GONE

            //화면 타입에 (전환 v.s. 대기포인트 환전(전체))
            when (affiliateListData.affiliateType) {

                AffiliateTransferType.AFFILIATE_TRANSFER -> {
                    setTitle10(getString(R.string.affiliate_point_main_title))
                    // The reply arrives in setAffiliatePoint; a null allianceType is sent as an
                    // empty string.
                    presenter.getAffiliatePoint(affiliateListData.allianceType ?: "")
                }
                AffiliateTransferType.WAIT_TRANSFER -> {
                    setTitle10(getString(R.string.affiliate_point_wait_point_title))
                    // The reply arrives in setWaitPoint.
                    presenter.getWaitPoint()
                }
                else -> {}
            }
        }
    }

    /* View 정의 */
    private fun initViews() {

        setCancelable2(true)
        binding.apply {
            tvTransfer.setBackgroundAlphaDefault()
            checkBox.tintImageViewNormalAndSelected()

        }
    }

    /* Listener 초기화 */
    private fun initListener() {

        binding.apply {

            // Checks run in order: above maxPoint, then above transferableAmount, and each shows
            // an alert and stops. Then comes the pointUnit multiple check. Example with
            // transferable 1,200 and unit 100: entering 1,150 passes the first two, and 1150 % 100
            // = 50 triggers the alert and clearInput. clearInput sets alpha to 0.4, so the step
            // below does not open the next screen.
            tvTransfer.setOnClickThrottled {
                if (etPoint.getValue().toLong() > maxPoint) {
                    showAlert(getString(R.string.alert1_603_title),getString(R.string.alert1_603_message, formatPoints(maxPoint.toLong())))
                    return@setOnClickThrottled
                }
                if (etPoint.getValue().toLong() > transferableAmount) {
                    showAlert(getString(R.string.alert1_604_title),getString(R.string.alert1_604_message, formatPoints(transferableAmount)))
                    return@setOnClickThrottled
                }
                if ((etPoint.getValue().toLong() % pointUnit) != 0L) {
                    showAlert(getString(R.string.alert1_605_title),getString(R.string.alert1_605_message, pointUnit))
                    clearInput()
                }

                // Alpha 1 is set by the text watcher only when the value is at least minPoint, and
                // clearInput resets it to 0.4.
                if (tvTransfer.alpha == 1f) {
                    // The amount travels as a string inside the shared affiliateListData to the
                    // card selection screen.
                    affiliateListData.transferAmount = etPoint.getValue().toLong().toString()
                    ActivityUtil.openAffiliatePointCardSelect(this@AffiliatePointTransferActivity, affiliateListData)
                }
            }

            layoutAllTransfer.setOnClickThrottled {
                toggleAll()
            }

            // Clearing the text lets the text watcher hide this button and dim transfer; focus and
            // keyboard return so the user can type again.
            layoutDelete.setOnClickListener {
                checkBox.isSelected = false
                etPoint.setText("")
                showKeyboard()
            }

            etPoint.addTextChangedListener(textWatcher)
            etPoint.setOnEditorActionListener(editorActionListener)
            etPoint.onFocusChangeListener = focusChangeListener

        }

    }

    /**
     * Treats search, done, or an Enter key-down as a submit and consumes it. Because && binds
     * tighter than ||, the three event conditions form one group. Shift+Enter is consumed without
     * running checkInput.
     */
    private val editorActionListener = OnEditorActionListener { v, actionId, event ->
        if (
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE || event != null &&
            event.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_ENTER) {

            if (event == null || !event.isShiftPressed) {
                checkInput()
            }
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    /**
     * The edit frame's selected state follows focus; losing focus recomputes the converted labels.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        binding.layoutEditPoint.isSelected = hasFocus
        if (hasFocus) {
            binding.layoutEditPoint.setBackgroundStrokeDefault()
        } else {
            updateAmountLabels()
        }
    }

    /**
     * Accepts only multiples of pointUnit: with unit 100, 300 updates the labels, hides the
     * keyboard and drops focus, while 350 shows an alert and wipes the input.
     */
    private fun checkInput() {

        binding.apply {

            if ((etPoint.getValue().toLong() % pointUnit) == 0L) {
                updateAmountLabels()
                CommonUtil.hideKeyboard(this@AffiliatePointTransferActivity)
                etPoint.clearFocus()
            } else {
                showAlert(getString(R.string.alert1_605_title),getString(R.string.alert1_605_message, pointUnit))
                clearInput()
            }
        }

    }

    /**
     * If the field does not already hold the full transferable amount, it is filled with it; if it
     * does, the input is cleared, so repeated taps switch between the two.
     */
    private fun toggleAll() {

        binding.apply {
            allSelected = etPoint.getValue() != transferableAmount.toString()
            checkBox.isSelected = allSelected

            if (allSelected) {
                etPoint.setText(transferableAmount.toString())
                updateAmountLabels()
            } else {
                clearInput()
            }
        }

    }

    private fun showKeyboard() {

        binding.apply {
            // Focus is requested first so the soft keyboard has a focused view to attach to.
            etPoint.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etPoint, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Any touch event outside the bounds of the focused view runs checkInput before the event is
     * dispatched as usual, so tapping elsewhere validates the amount.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        binding.apply {

            currentFocus?.let { focused ->
                val outRect = android.graphics.Rect()
                focused.getGlobalVisibleRect(outRect)

                if (!outRect.contains(ev.x.toInt(), ev.y.toInt())) {
                    checkInput()
                }
            }
            return super.dispatchTouchEvent(ev)

        }
    }

    /* 전체 및 이벤트에 따른 계산 처리 */
    private fun updateAmountLabels() {

        binding.apply {
            // 이벤트에 따른 계산 처리
            tvAffiliatePoint.text = formatPoints(etPoint.getValue().toLong())
            // Example: 1,200 points at rate 2 shows 2,400 won; in wait-point mode the rate is 1,
            // so both labels match.
            tvAppPoint.text = formatWonLong(etPoint.getValue().toLong() * exchangeRate)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun clearInput() {

        // Puts the screen back in its empty state: no text, no focus, keyboard hidden, dimmed
        // button, unselected checkbox and zero labels. Both presenter callbacks end with it.
        binding.apply {
            etPoint.setText("")
            etPoint.clearFocus()
            CommonUtil.hideKeyboard(this@AffiliatePointTransferActivity)

            allSelected = false
            tvTransfer.alpha = 0.4f
            checkBox.isSelected = false
            tvAffiliatePoint.text = formatPoints(0L)
            tvAppPoint.text = formatWonInt(0)

        }
    }

    @SuppressLint("SetTextI18n")
    private fun addInfoLines(memo: String?) {

        binding.apply {

            // Each line split on "\r\n" becomes its own dotted info row with a 4dp top margin,
            // added to layoutMemo; text broken only by "\n" stays in one row.
            memo?.split("\r\n")?.forEach { text ->
                val infoView = CustomInfoContentsView(this@AffiliatePointTransferActivity).apply {
                    setContentsData(text)
                    setHeaderImage(com.dorletec.konamoney.ext.getDrawable(R.drawable.ic_dot_1_depth_8))
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = 4.dpToPxInt() }
                }
                layoutMemo.addView(infoView)
            }

        }
    }

    /**
     * A zero balance shows an alert and closes the screen when dismissed. Otherwise the hidden
     * views are shown and the affiliate settings are copied, with defaults of unit 1, rate 0 and
     * minimum 1.
     */
    override fun setAffiliatePoint(data: AffiliatePointInfoData) {

        binding.apply {

            if (data.getAvailablePoint() == 0L) {
                showAlert(getString(R.string.alert1_601_title),getString(R.string.alert1_601_message)){
                    finish()
                }
            } else {

                scrollView.show()
                layoutTransfer.show()
                ivLogo.show()
                layoutTransferInfo.show()

                pointUnit = affiliateListData.swapPointUnit ?: 1
                exchangeRate = affiliateListData.valuePerPoint ?: 0
                minPoint = affiliateListData.minSwapPoint ?: 1
                affiliateId = affiliateListData.allianceType ?: ""
                infoTitle = affiliateListData.affiliateName ?: ""

                // Subtracting the remainder rounds down to a whole unit, so 1,234 with unit 100
                // gives 1,200.
                transferableAmount = data.getAvailablePoint() - (data.getAvailablePoint() % pointUnit)
                tvAvailablePoint.text = transferableAmount.formatLongNumber()

                GlideUtil.loadImage(this@AffiliatePointTransferActivity, affiliateListData.imgurl, ivLogo)

                // Shows the affiliate name, the exchange rate and the formatted point unit.
                tvTransferInfo.text = getString(
                    R.string.affiliate_point_transfer_title_info,
                    affiliateListData.affiliateName, exchangeRate.toString(), formatPoints(pointUnit.toLong())
                )

                etPoint.hint = getString(R.string.affiliate_point_transfer_hint_message_1, minPoint.toString().formatAmountString())
                tvAffiliatePointTitle.text = infoTitle

                // Memo rows are added only when there is memo text.
                if (!affiliateListData.memoCn.isNullOrEmpty()) {
                    addInfoLines(affiliateListData.memoCn)
                }

                clearInput()
            }
        }
    }

    /**
     * Wait points use unit 1, rate 1 and minimum 1, so the full amount is transferable without
     * rounding. There is no zero-balance check here, and the logo and transfer info views are not
     * shown.
     */
    override fun setWaitPoint(data: KonaCardSummaryData) {

        binding.apply {
            scrollView.show()
            layoutTransfer.show()

            pointUnit = 1
            infoTitle = ""
            exchangeRate = 1
            minPoint = 1

            transferableAmount = data.getAffiliatePointAmount()
            tvAvailablePoint.text = data.getAffiliatePointAmount().formatLongNumber()
            etPoint.hint = getString(R.string.affiliate_point_transfer_hint_message_2)
            tvAffiliatePointTitle.text = getString(R.string.affiliate_point_main_list_title)

            clearInput()
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        binding.apply {

            super.onActivityResult(requestCode, resultCode, data)

            // Only request 5003 is handled: RESULT_OK and 5002 are passed on to this screen's
            // caller and the screen closes; any other result keeps it open.
            if (requestCode == 5003) {
                when (resultCode) {
                    RESULT_OK -> {
                        setResult(RESULT_OK)
                        finish()
                    }

                    5002 -> {
                        setResult(5002)
                        finish()
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the presenter stops delivering results to this view.
        presenter.detachView()
    }

    /**
     * The screen slides in from the right and uses a toolbar without the menu.
     */
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
}
