/*
 * Runs a remote payment screen. The user types an amount and can cut it with one coupon and with
 * card points before the request goes to RemotePayPresenter. The presenter loads data and calls
 * back into the View methods, such as updateContentView, successAvailableCardPoint,
 * successCouponList and setCouponEstimated. The activity keeps all discount state in its own
 * fields: couponDiscount, userPointAmount, cardPointAmount and the pointModels list. Most discount
 * changes end the same way: re-sort pointModels, push them to listAdapter, recompute the card
 * total with updateCardBalance, then lock or unlock the amount field with lockPriceEditText.
 * cardData must be set by updateContentView before any path that reads it, such as
 * updateCardBalance or the payment button.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RemotePayBinding
import app.pay.model.PayResultData
import app.pay.model.RemotePayMerchantData
import app.pay.model.RemotePayTooltipInfo
import app.pay.model.RemotePointModel
import app.point.model.CardPointInfo
import app.point.model.PaymentData
import autocharge.ChargeMode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyPressAlpha
import com.dorletec.konamoney.ext.clearFocusAndHideKeyboard
import com.dorletec.konamoney.ext.click
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.fractionDpToPx
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hideKeyboard
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.onTouchOutside
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.integrationpay.remotepay.adapter.RemotePointListAdapter
import com.dorletec.konamoney.screen.integrationpay.remotepay.contact.RemotePayContract
import com.dorletec.konamoney.screen.pay.dialog.UseCardPointInputDialog
import com.dorletec.konamoney.screen.pay.dialog.UseCouponDialog
import com.dorletec.konamoney.screen.pay.dialog.XCardPaymentCheckDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CompositePayType
import com.dorletec.konaprepaysdk.enums.CouponEstimatedUseType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemotePaymentResData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import point.PointSourceType
import point.listener.PointActionListener
import kotlin.math.abs

class RemotePayActivity : BaseActivity<RemotePayBinding>(), RemotePayContract.View {

    /**
     * Inflates the screen layout that BaseActivity uses as the binding for this activity.
     */
    override fun createBinding(): RemotePayBinding = RemotePayBinding.inflate(layoutInflater)

    /**
     * Created on first use. The same adapter instance is bound to the RecyclerView and fed
     * pointModels after every point change.
     */
    private val listAdapter: RemotePointListAdapter by lazy { RemotePointListAdapter() }

    /**
     * The presenter holds this view and is detached in onDestroy.
     */
    private val presenter: RemotePayContract.Presenter by lazy { RemotePayPresenter(this) }

    // 결제에 사용할 카드 정보
    private lateinit var displayCardData: WalletDisplayCardData

    // 결제에 사용할 서비스 상세정보
    private lateinit var cardData: PrepaidCardDetailInfoData

    // 쿠폰 관련
    private val couponList: MutableList<CouponBoxItemData> = ArrayList()
    /**
     * Assigned only when a coupon is picked in showUseCouponDialog. Other reads of it expect a
     * coupon to have been chosen first, for example through couponDiscount > 0 or a visible cancel
     * button.
     */
    private lateinit var couponBoxItemData: CouponBoxItemData
    /**
     * The discount returned by parseCouponEstimatedAmount. It is reset to 0 when a coupon is
     * picked, until the estimate arrives, and again on cancel or amount change.
     */
    private var couponDiscount = 0L
    /**
     * Becomes COUPON once a coupon is chosen. Any non-NONE source type makes lockPriceEditText
     * disable the amount field.
     */
    private var couponUseType = PointSourceType.NONE

    // 포인트 관련
    private lateinit var availablePointData: AvailablePointData
    /**
     * Subtracted from the typed amount in getCardPayAmount and updatePaymentAmountDisplay. The
     * reset paths clear it only when availablePointData is initialized.
     */
    private var userPointAmount = 0L
    private var pointSourceType = PointSourceType.NONE

    // 카드 포인트 관련
    private var cardPointAmount = 0L
    /**
     * One entry per card point, built in successAvailableCardPoint. sortOrder keeps the original
     * index so re-sorting can restore the server order. cardPointAmount is kept equal to the sum
     * of their usageAmount.
     */
    private val pointModels: MutableList<RemotePointModel> = ArrayList()
    /**
     * CARD_POINT while any card point usage is above zero; it counts toward locking the amount
     * field.
     */
    private var cardPointSourceType = PointSourceType.NONE

    // 말풍선 상태 관리
    private val tooltipState = RemotePayTooltipInfo()

    // 터치 관련
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * touchDownX/Y hold the raw screen position of ACTION_DOWN. touchMoved becomes true once the
     * finger passes touchSlop, so the gesture is then treated as a scroll rather than a tap.
     */
    private var touchMoved = false

    /**
     * The screen slides in from the right and uses a toolbar without the menu.
     */
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    /**
     * Lazy because ViewConfiguration needs the activity context. It is the platform's distance in
     * pixels before a touch counts as a move.
     */
    private val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }

    /**
     * Handles the three row actions from RemotePointListAdapter: use, cancel and show the info
     * tooltip.
     */
    private val onRemotePointItemClickListener = object : PointActionListener {
        override fun onUsePoint(pointModel: RemotePointModel, position: Int) {
            // The checks run in order and only the first failing one shows its alert; the input
            // dialog opens only when all pass.
            when {
                checkAmountZero() -> showAlert(
                    getString(R.string.alert1_313_title),
                    getString(R.string.alert1_313_message)
                )
                // A point with no remaining balance cannot be used, whatever its policy.
                pointModel.pointInfo.getRemainingPoint() == 0 -> showAlert(
                    getString(R.string.alert1_314_title),
                    getString(R.string.alert1_314_message)
                )
                // A minimum of 0 means no minimum. For example, a minimum redeem of 1000 with 500
                // remaining shows the alert1_350 message with the formatted 1000.
                pointModel.pointPolicyData.getMinRedeemPoint() != 0L
                        && pointModel.pointPolicyData.getMinRedeemPoint() > pointModel.pointInfo.getRemainingPoint() -> showAlert(
                    getString(R.string.alert1_350_title),
                    String.format(getString(R.string.alert1_350_message), MoneyDateFormatter.formatPoint(pointModel.pointPolicyData.getMinRedeemPoint()))
                )
                // For example, a policy minimum payment of 5000 against a card pay amount of 3000
                // (after coupon and user points) is refused.
                pointModel.pointPolicyData.getMinConditionPaymentPoint() != 0L
                        && pointModel.pointPolicyData.getMinConditionPaymentPoint() > getCardPayAmount() -> showAlert(
                    getString(R.string.alert1_348_title),
                    String.format(getString(R.string.alert1_348_message), MoneyDateFormatter.formatPoint(pointModel.pointPolicyData.getMinConditionPaymentPoint()))
                )
                else -> showUseCardPointInputDialog(pointModel)
            }
        }

        // Undoes one point's usage. Every model with the same policy id goes back to
        // MANUAL_DEFAULT with 0 usage, and the new total is rebuilt from all models.
        override fun onCancelPoint(pointModel: RemotePointModel, position: Int) {
            dismissTooltips()

            // Summing inside the same loop means models with other policy ids keep their usage and
            // still count. For example, 2000 + 0 (cancelled) gives cardPointAmount 2000.
            var usedPointAmount = 0L
            for (model in pointModels) {
                if (model.pointInfo.getPolicyId() == pointModel.pointInfo.getPolicyId()) {
                    model.orderType = ChargeMode.MANUAL_DEFAULT
                    model.usageAmount = 0
                }
                usedPointAmount += model.usageAmount
            }
            cardPointAmount = usedPointAmount

            // The source type follows the remaining total, so the amount field unlocks only when
            // no points and no other discounts are left.
            cardPointSourceType = if (cardPointAmount > 0L) PointSourceType.CARD_POINT else PointSourceType.NONE

            // Orders by orderType and then by the original index, so cancelled items return to
            // their first position among the default items.
            pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })

            // Cancelling frees part of the payment amount, so every unselected item can be chosen
            // again.
            pointModels.forEach {
                if (it.orderType == ChargeMode.MANUAL_DEFAULT) it.isEnabled = true
            }

            listAdapter.setData(pointModels)
            listAdapter.notifyDataAll()

            updateCardBalance()
            // Called last so the lock state reflects the source types updated above.
            lockPriceEditText()
        }

        // Forwards the row's anchor view so the tooltip can be placed next to it.
        override fun onNoticeClick(pointModel: RemotePointModel, position: Int, view: View) {
            togglePointTooltip(pointModel, position, view)
        }
    }

    private fun setupStatusBar() {
        // The status bar and toolbar share one background color with the screen.
        setStatusBarColor(R.color.c_f0f4f8)
        setToolbarBackground(R.color.c_f0f4f8)
        // Below API 26 the root layout takes focus, so focus starts there rather than in an input
        // field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.rootLayout.isFocusable = true
            binding.rootLayout.isFocusableInTouchMode = true
            binding.rootLayout.requestFocus()
        }
    }

    private fun setupPaymentButton() {
        setToolbarVisible(true)
        // Only adds the press-alpha effect; the enabled state and label are set later by
        // setPurchaseInfo and the text watcher.
        binding.paymentButton.applyPressAlpha()
    }

    private fun initListener() {
        // Back always closes the screen without confirming.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.apply {

            // Unlocks the amount for editing by clearing every discount: coupon, user points and
            // card point usage. MANUAL_SET items go back to MANUAL_DEFAULT, AUTO items keep their
            // mode, and all items are enabled again.
            paymentAmountChangeButton.click {
                setupCouponSection()
                couponDiscount = 0L
                couponUseType = PointSourceType.NONE

                // userPointAmount is cleared only when the user point data exists, matching the
                // other reset paths.
                if (::availablePointData.isInitialized) {
                    userPointAmount = 0L
                    pointSourceType = PointSourceType.NONE
                }

                pointModels.forEach { pointModel ->
                    pointModel.isEnabled = true
                    if (pointModel.orderType == ChargeMode.MANUAL_SET) {
                        pointModel.orderType = ChargeMode.MANUAL_DEFAULT
                    }
                    pointModel.usageAmount = 0
                }

                cardPointAmount = 0L
                cardPointSourceType = PointSourceType.NONE

                pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })
                listAdapter.setData(pointModels)
                listAdapter.notifyDataAll()

                updateCardBalance()

                // Clearing the text goes through the TextWatcher. It sees empty text, so it hides
                // the delete button and the Korean amount text, disables the payment button and
                // shows 0.
                paymentAmountEditText.setText("")

                // All sources are NONE here, so this re-enables the field; the following lines
                // then reset the border and hide the delete button.
                lockPriceEditText()

                paymentAmountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

                deleteButton.gone()
            }

            // Every change in the amount field refreshes the delete button, the amount in words,
            // the payment button and the totals.
            paymentAmountEditText.addTextChangedListener(object : TextWatcher {
                private var isEditing = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // setText inside afterTextChanged calls the watcher again. The flag makes that
                    // nested call return at once.
                    if (isEditing) return
                    isEditing = true

                    s?.let {
                        // A lone "0" is cleared and handled like empty input, so the button stays
                        // disabled for a zero amount.
                        if (it.toString() == "0") { // 0 입력 시 입력하지 않은 것처럼 처리
                            paymentAmountEditText.setText("")
                            paymentAmountEditText.setSelection(0)
                            lockPriceEditText()

                            deleteButton.gone()
                            paymentAmountHangleText.gone()
                            paymentButton.isEnabled = false
                            // The button alpha always follows isEnabled: 1.0 when enabled, 0.4
                            // when disabled.
                            paymentButton.alpha = if (paymentButton.isEnabled) 1.0f else 0.4f

                            updatePaymentAmountDisplay(0L)
                        } else {
                            // Any non-empty text enables payment; the delete button and the
                            // amount-in-words follow the same flag.
                            val hasText = it.isNotEmpty()
                            deleteButton.isVisible = hasText
                            paymentAmountHangleText.isVisible = hasText
                            paymentButton.isEnabled = hasText
                            paymentButton.alpha = if (paymentButton.isEnabled) 1.0f else 0.4f

                            if (hasText) {
                                // Commas are stripped before parsing. For example, "12,500"
                                // becomes "12500", which is shown in Korean words and passed on as
                                // 12500.
                                val amount = it.toString().replace(",", "")
                                paymentAmountHangleText.text = getString(R.string.remote_pay_amount_hangle, MoneyDateFormatter.numberToKorean(amount))
                                updatePaymentAmountDisplay(amount.toLong())
                            } else updatePaymentAmountDisplay(0L)
                        }
                    }

                    isEditing = false
                }
            })
            // The border uses the main color while the field has focus and grey otherwise.
            paymentAmountEditText.onFocusChangeListener = View.OnFocusChangeListener { v, isFocus ->
                KonaLog.d("halfwave2", "OnFocusChangeListener > isFocus : $isFocus")
                paymentAmountLayout.setBackgroundResource(if (isFocus) R.drawable.rectangle_ffffff_main_color_1_all_12 else R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }

            // Clears the amount (the watcher then resets the button and totals) and recomputes the
            // lock state.
            deleteButton.click {
                paymentAmountEditText.setText("")
                lockPriceEditText()
                deleteButton.gone()
            }

            // Two filters apply: memoInputFilter drops emoji and symbol input, and LengthFilter
            // caps the memo at 50 characters.
            memoEditText.filters = arrayOf(memoInputFilter, InputFilter.LengthFilter(50))
            memoEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) FirebaseAnalyticsUtil.logEvent("PNP_Memo")
                memoLayout.setBackgroundResource(if(hasFocus) R.drawable.rectangle_ffffff_main_color_1_all_12 else R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }

            // Removes the chosen coupon. What happens to points depends on whether the coupon
            // allowed combining with other discounts (isMultiDcntCoupon).
            couponUseCancelButton.click {
                dismissTooltips()
                setupCouponSection()
                couponDiscount = 0L
                couponUseType = PointSourceType.NONE

                // A combinable coupon left the points in place, so only the enabled state of
                // unselected items needs refreshing.
                if (couponBoxItemData.isMultiDcntCoupon()) {
                    pointModels.forEach {
                        // Unselected items stay disabled only while the card points already cover
                        // the whole card pay amount. For example, 9000 in points against 9000 to
                        // pay keeps them disabled.
                        if (it.orderType == ChargeMode.MANUAL_DEFAULT) it.isEnabled = cardPointAmount != getCardPayAmount()
                    }

                    pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })
                    listAdapter.setData(pointModels)
                    listAdapter.notifyDataAll()

                    updateCardBalance()
                } else {
                    // A single-discount coupon had disabled and zeroed all points, so this branch
                    // restores the user point row and re-enables every card point item.
                    couponNoticeText.gone()

                    if (::availablePointData.isInitialized) {
                        userPointAmount = 0L
                        pointSourceType = PointSourceType.NONE

                        userPointNameText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_000000))
                        userPointUseButton.isEnabled = true
                        userPointUseButton.text = getString(R.string.remote_pay_use_btn)
                        userPointUseButton.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_000000))
                        userPointUseButton.setBackgroundResource(R.drawable.rectangle_ffffff_000000_1)

                        userPointText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_000000))
                        userPointText.text = MoneyDateFormatter.formatPoint(availablePointData.getTotalPoint())
                    }

                    pointModels.forEach { pointModel ->
                        pointModel.isEnabled = true
                    }

                    pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })
                    listAdapter.setData(pointModels)
                    listAdapter.notifyDataAll()

                    updateCardBalance()
                }

                // Runs in both branches: the lock state and the displayed total must reflect that
                // the coupon is gone.
                lockPriceEditText()
                // The typed amount goes in unchanged; updatePaymentAmountDisplay subtracts the
                // now-zero coupon and any user points.
                updatePaymentAmountDisplay(getPointAmount())
            }

            alertIcon.setOnClickListener {
                showAlert(
                    getString(R.string.alert1_673_title),
                    getString(R.string.alert1_673_message_op)
                )
            }

            // Cards that recharge automatically before payment go through the password check
            // first; the payment request is then sent from onActivityResult.
            paymentButton.click {
                FirebaseAnalyticsUtil.logEvent("PNP_CTA")
                when {
                    // Otherwise the presenter checks the payment directly with the typed amount,
                    // the memo and the discount request built by getPaymentRequest.
                    cardData.isAutoRechargeBeforePayment() -> startCheckPassword()
                    else -> presenter.checkPayment(getPointAmount(), memoEditText.text.toString(), getPaymentRequest())
                }
            }
        }
    }

    /**
     * Clears focus from both inputs, usually before a dialog opens or when the screen resumes.
     */
    private fun clearInputFocus() {
        KonaLog.d("halfwave2", "clearFocusAtEdit() > call clearFocus()")
        binding.apply {
            paymentAmountEditText.clearFocus()
            memoEditText.clearFocus()
        }
    }

    /**
     * Locks the amount field while any discount source is active. Discounts are worked out against
     * the current amount, so it can only change through paymentAmountChangeButton, which clears
     * them all.
     */
    override fun lockPriceEditText() {
        binding.apply {
            // When a discount is active, the field is disabled, greyed and shows the change
            // button. Otherwise it is editable with the main-color border and the delete button.
            when {
                (couponUseType != PointSourceType.NONE || cardPointSourceType != PointSourceType.NONE || pointSourceType != PointSourceType.NONE) -> {
                    paymentAmountChangeButton.visible()
                    paymentAmountEditText.isEnabled = false
                    paymentAmountLayout.setBackgroundResource(R.drawable.rectangle_f0f4f8_dddddd_1_all_12)
                    paymentAmountEditText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_999999))
                    deleteButton.gone()
                }
                else -> {
                    paymentAmountChangeButton.gone()
                    paymentAmountEditText.isEnabled = true
                    paymentAmountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                    paymentAmountEditText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_000000))
                    deleteButton.visible()
                }
            }
        }
    }

    /**
     * 카드 금액 안내 말풍선 표시/숨김 전환
     */
    private fun toggleCardTooltip(tooltip: String) {
        // The new state is the opposite of the group's current visibility, so a second tap on the
        // notice hides it.
        tooltipState.isVisibleAtCard = !binding.cardTooltipGroup.isVisible

        if (tooltipState.isVisibleAtCard) {
            // 위치 계산 전까지 보이지 않게 둔다
            binding.cardTooltipGroup.invisible()
            // The group is set INVISIBLE rather than GONE, so it still gets measured before being
            // placed.
            binding.cardTooltipText.text = tooltip
            // Placing the tooltip is posted until after layout, so measuredHeight and screen
            // positions are valid. It is shown only if no other toggle closed it in the meantime.
            binding.paymentCardAmountNoticeIcon.post {
                positionCardTooltip()
                if (tooltipState.isVisibleAtCard) binding.cardTooltipGroup.visible()
            }
        }

        // Only one tooltip can be open: opening or closing the card tooltip also closes the point
        // tooltip and clears its position (-1).
        if (tooltipState.isVisibleAtPoint) {
            tooltipState.isVisibleAtPoint = false
            tooltipState.position = -1
            binding.tooltipGroup.isVisible = tooltipState.isVisibleAtPoint
        }

        // A closed tooltip is made GONE here, after the point tooltip state has been updated.
        if (!tooltipState.isVisibleAtCard) binding.cardTooltipGroup.gone()
    }

    /**
     * 포인트 안내 말풍선 표시/숨김 전환
     */
    private fun togglePointTooltip(pointModel: RemotePointModel, position: Int, anchorView: View) {
        // tooltipState.position records which row the point tooltip belongs to; -1 means none.
        val prevPosition = tooltipState.position

        // A second tap on the same row toggles it. A tap on another row always shows it, moved to
        // that row.
        if (prevPosition == position) {
            tooltipState.isVisibleAtPoint = !binding.tooltipGroup.isVisible
        } else {
            tooltipState.isVisibleAtPoint = true
        }

        if (tooltipState.isVisibleAtPoint) {
            // Kept INVISIBLE until it is placed, so it does not flash at the old row.
            binding.tooltipGroup.visibility = View.INVISIBLE
            anchorView.post {
                positionPointTooltip(anchorView, pointModel)
                // The post can run after another tap; the position check stops a stale callback
                // from showing the tooltip for the wrong row.
                if (tooltipState.isVisibleAtPoint && tooltipState.position == position) binding.tooltipGroup.visible()
            }
        }

        // Stored even when hiding, so the next tap on this row counts as the same row.
        tooltipState.position = position

        // Opening or closing a point tooltip always hides the card tooltip.
        if (tooltipState.isVisibleAtCard) {
            tooltipState.isVisibleAtCard = false
            binding.cardTooltipGroup.isVisible = tooltipState.isVisibleAtCard
        }

        if (!tooltipState.isVisibleAtPoint) binding.tooltipGroup.gone()
    }

    /**
     * Watches every touch before the views do, to manage the keyboard. A plain tap outside the two
     * text fields clears focus, and a drag hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.rawX
                touchDownY = ev.rawY
                // Each new gesture starts as "not moved".
                touchMoved = false
            }
            MotionEvent.ACTION_UP -> {
                // 사용자가 터치 이동 없이 손이 떼어진 경우 포커스 해제
                if (!touchMoved) {
                    val focused = currentFocus
                    if (focused is EditText) {
                        // Focus is cleared only when the touch falls outside both the memo and
                        // amount fields, so tapping between the fields keeps the keyboard up.
                        ev.onTouchOutside(listOf(binding.memoEditText, binding.paymentAmountEditText)) {
                            clearFocusAndHideKeyboard(focused, binding.rootLayout)
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!touchMoved) {
                    val dx = abs(ev.rawX - touchDownX)
                    val dy = abs(ev.rawY - touchDownY)

                    // Movement beyond touchSlop on either axis marks the gesture as a scroll. For
                    // example, with a slop of 24 px, a 30 px vertical drag counts as moved.
                    if (dx > touchSlop || dy > touchSlop) {
                        touchMoved = true

                        val focused = currentFocus
                        if (focused is EditText) {
                            // While scrolling, the keyboard is hidden but focus is kept. The
                            // touchMoved flag then stops the ACTION_UP branch from clearing it.
                            focused.hideKeyboard(this)
                        }
                    }
                }
            }
        }

        // 기본적으로 처리될 이벤트들을 위해 부모 클래스에서도 처리를 계속함
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Checks each character being inserted. A single surrogate or OTHER_SYMBOL character drops the
     * whole inserted piece, so a pasted text with one emoji is dropped entirely.
     */
    private val memoInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            when (Character.getType(source[i])) {
                // 이모티콘, 기호
                Character.SURROGATE.toInt(),
                Character.OTHER_SYMBOL.toInt() -> {
                    // An empty result replaces the inserted range with nothing.
                    return@InputFilter ""
                }
            }
        }
        // Returning null keeps the input as typed.
        null
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example after a dialog or another activity, starts with no
        // input focused.
        clearInputFocus()
    }

    override fun onDestroy() {
        // The presenter is detached before the activity is torn down, so late callbacks do not
        // reach this view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the same bundle; onCreate gives it back.
        presenter.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsUtil.logEventScreenView("PAYMENT_NFTF_PAY")

        setupStatusBar()
        setupPaymentButton()
        initListener()

        // On first launch the presenter reads the intent extras; after recreation it reads the
        // saved bundle instead. initData must follow onCreate so the presenter already has its
        // inputs.
        presenter.onCreate(savedInstanceState ?: intent.extras)
        presenter.initData()
    }

    /**
     * The reject notice is shown only for cards without auto recharge before payment; other cards
     * keep the layout set in updateContentView.
     */
    override fun updateCnvgAmlResult(isCnvgAmlReject: Boolean) {
        if (!cardData.isAutoRechargeBeforePayment() && isCnvgAmlReject) {
            binding.apply {
                cnvgConnectLayout.setBackgroundResource(R.drawable.rectangle_fff7f8_all_4)
                cnvgConnectText.text = getString(R.string.remote_pay_cnvg_aml_reject)
                cnvgConnectText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_ff4155))
                cnvgAmlRejectIcon.visible()
                cnvgArrowIcon.gone()
            }
        }
    }

    override fun updateContentView(cardData: PrepaidCardDetailInfoData) {
        // Both card fields must be set before updateCardBalance below, which reads cardData and
        // displayCardData.
        this.cardData = cardData
        displayCardData = WalletDisplayCardData(cardData)

        binding.apply {
            cardNameText.text = cardData.getDisplayServiceName()

            // pointModels may still be empty here, so the first total is the card balance alone
            // (capped at maxRechargeAmt).
            updateCardBalance()

            GlideUtil.displayImageBlurredWithFallback(
                this@RemotePayActivity,
                cardData.getServiceImgUrl(),
                cardImage,
                90F,
                CommonUtil.getDimensionOffset(this@RemotePayActivity, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
            zalbenixIcon.isVisible = KonaCardUtil.hasZalbenixAttribute(cardData)
            // cardBalanceText shows the raw wallet amount, while paymentCardAmountText from
            // updateCardBalance adds the points.
            cardBalanceText.text = MoneyDateFormatter.formatWon(displayCardData.amount)

            // The branches are exclusive: auto recharge shows its notice, a linked card shows the
            // connect banner, and otherwise both are hidden.
            when {
                // 대리충전 결제 여부
                cardData.isAutoRechargeBeforePayment() -> {
                    autoRechargeNoticeText.visible()
                    cnvgConnectLayout.gone()
                }
                // 제휴카드 연결 여부
                presenter.hasCnvgCard(cardData) -> {
                    autoRechargeNoticeText.gone()
                    cnvgConnectLayout.visible()
                    cnvgConnectLayout.setBackgroundResource(R.drawable.rectangle_f5f2fd_all_4)
                    cnvgConnectText.text = getString(R.string.remote_pay_with_cnvg)
                    cnvgConnectText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_805ae9))
                    cnvgAmlRejectIcon.gone()
                    cnvgArrowIcon.visible()
                    cnvgConnectLayout.setOnClickListener {
                        onClickCnvgConnect(cardData)
                    }
                }
                else -> {
                    autoRechargeNoticeText.gone()
                    cnvgConnectLayout.gone()
                }
            }
            // Only point entries with a positive remaining balance are sent; the result comes back
            // in successAvailableCardPoint.
            presenter.getAvailableCardPoint(displayCardData.pointInfoList.filter { it.remainingPoint > 0 }, cardData)
        }
    }

    /**
     * Picks an alert by the linked card's state. If the AML check rejected it, the user can open
     * the linked app's request flow; if the card is active, its balance dialog can be opened; if
     * suspended, a notice is shown. Any other status does nothing.
     */
    fun onClickCnvgConnect(cardData: PrepaidCardDetailInfoData) {
        when {
            presenter.isCnvgAmlReject() -> {
                showAlert(
                    getString(R.string.alert2_308_title),
                    getString(R.string.alert2_308_message),
                    getString(R.string.alert2_308_negative),
                    getString(R.string.alert2_308_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // The request carries a fixed aspId before the app link is opened.
                            val requestData = CnvgRequestData()
                            requestData.aspId = "953365000000000"
                            AppLinkUtil.startCnvgRequest(this@RemotePayActivity, requestData)
                        }

                        override fun onNegative() {
                        }
                    }
                )
            }
            cardData.cnvgCardInfo.cardStatus == CardStatus.ACTIVE -> {
                showAlert(
                    getString(R.string.alert2_254_title),
                    getString(R.string.alert2_254_message, EnvAccess.getServiceName()),
                    getString(R.string.alert2_254_negative),
                    getString(R.string.alert2_254_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            CnvgCardBalanceDialog.newInstance(cardData.cnvgCardInfo, true).show(supportFragmentManager, CnvgCardBalanceDialog.TAG)
                        }

                        override fun onNegative() {
                        }
                    }
                )
            }
            cardData.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED -> {
                showAlert(
                    getString(R.string.alert1_912_title),
                    getString(R.string.alert1_912_message, cardData.cnvgCardInfo.displayServiceName)
                )
            }
        }
    }

    override fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>) {
        // Rebuilds the list from scratch, so repeated results replace the earlier models.
        pointModels.clear()
        payPointInfoData.forEachIndexed { i, cardPointInfo ->
            val mode = if (cardPointInfo.pointInfoData.customStatus == YnStatus.Y) ChargeMode.AUTO else ChargeMode.MANUAL_DEFAULT
            pointModels.add(RemotePointModel(cardPointInfo.pointInfoData, cardPointInfo.pointPolicyData, 0, mode, i))
        }

        pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })

        // The RecyclerView is set up again on each call, and the shared listener is attached
        // before the first refresh.
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@RemotePayActivity)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }
        listAdapter.setData(pointModels)
        listAdapter.setOnPointListener(onRemotePointItemClickListener)
        listAdapter.notifyDataAll()

        // Recomputed now that AUTO points are known.
        updateCardBalance()
    }

    override fun successAvailableUserPoint(availablePointData: AvailablePointData) {
    }

    override fun successCouponList(list: List<CouponBoxItemData>, isCheckAutoCharge: Boolean) {
        // The coupon list is replaced in place, so the click handler below always sees the latest
        // list.
        couponList.clear()
        couponList.addAll(list)

        binding.couponGroup.visible()
        setupCouponSection()

        // The click handler is set again on each result. An empty amount shows the alert;
        // otherwise the presenter reloads the coupons with the current amount.
        binding.couponButton.click {
            if (checkAmountZero()) {
                showAlert(
                    getString(R.string.alert1_313_title),
                    getString(R.string.alert1_313_message)
                )
            } else {
                if (couponList.isNotEmpty()) presenter.getUserCouponList(getPointAmount(), true)
            }
        }

        // When the presenter passes true, the coupon dialog opens right away.
        if (isCheckAutoCharge) {
            showUseCouponDialog()
        }
    }

    /**
     * Shows the merchant and resets the totals to 0, with the payment button disabled until an
     * amount is typed.
     */
    override fun setPurchaseInfo(merchantData: RemotePayMerchantData) {
        binding.apply {
            merchantNameText.text = merchantData.merchantName
            merchantAddressText.text = merchantData.merchantAddress
            totalPaymentText.text = MoneyDateFormatter.formatTotalAmount(0)
            paymentButton.text = getString(R.string.remote_pay_request_btn, MoneyDateFormatter.formatWon(0))
            paymentButton.isEnabled = false
            paymentButton.alpha = if (paymentButton.isEnabled) 1.0f else 0.4f
        }
    }

    /**
     * Applies the coupon estimate from the presenter. couponDiscount is set first because
     * getCardPayAmount, used below, subtracts it.
     */
    override fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData) {
        couponDiscount = parseCouponEstimatedAmount(couponEstimatedUseData)

        showToast(getString(R.string.toast_97))

        // A combinable coupon keeps card points, but they may now exceed what is left to pay, so
        // the overflow is trimmed from the manually set points.
        if (couponBoxItemData.isMultiDcntCoupon()) {
            binding.couponNoticeText.gone()

            // Overflow = card points minus the card pay amount after the coupon. For example, 5000
            // in points against 4000 to pay leaves 1000 to remove.
            var remainAmount = cardPointAmount - getCardPayAmount()
            val diffAmount = remainAmount

            if (diffAmount > 0L) {
                // Sorting by usage, largest first, takes the overflow from the biggest manual
                // entry first.
                pointModels.sortWith(compareByDescending<RemotePointModel> { it.usageAmount })

                // 결제 금액을 넘는 만큼 직접 입력한 포인트 사용 금액을 줄인다
                for (pointModel in pointModels) {
                    // AUTO items are never trimmed. A manual entry that fits inside the overflow
                    // is removed entirely and the loop moves on.
                    if (pointModel.orderType == ChargeMode.MANUAL_SET) {
                        if (remainAmount >= pointModel.usageAmount) {
                            remainAmount -= pointModel.usageAmount
                            pointModel.orderType = ChargeMode.MANUAL_DEFAULT
                            pointModel.usageAmount = 0
                            continue
                        }
                        // A larger entry absorbs the rest. For example, usage 3000 with 1000 left
                        // becomes 2000 and the overflow reaches 0.
                        if (remainAmount > 0L && pointModel.usageAmount > 0) {
                            pointModel.usageAmount = pointModel.usageAmount - remainAmount.toInt()
                            remainAmount = 0L
                        }
                    }
                }

                // The total is re-summed over all models, including AUTO usage values.
                cardPointAmount = pointModels.sumOf { it.usageAmount }.toLong()
                cardPointSourceType = if (cardPointAmount > 0L) PointSourceType.CARD_POINT else PointSourceType.NONE
            }

            // With a negative overflow the points still fit, so the list and card total are left
            // as they were.
            if (diffAmount >= 0L) {
                pointModels.forEach {
                    // When points now equal the card pay amount exactly, unselected items are
                    // disabled; otherwise they stay selectable.
                    if (it.orderType == ChargeMode.MANUAL_DEFAULT) it.isEnabled = cardPointAmount != getCardPayAmount()
                }

                pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })
                listAdapter.setData(pointModels)
                listAdapter.notifyDataAll()

                updateCardBalance()
            }
        } else {
            // A single-discount coupon cannot be combined: the notice is shown, and user and card
            // points are zeroed and disabled.
            binding.couponNoticeText.visible()

            if (::availablePointData.isInitialized) {
                userPointAmount = 0L
                pointSourceType = PointSourceType.NONE

                binding.userPointNameText.setTextColor(ContextCompat.getColor(this, R.color.c_999999))
                binding.userPointUseButton.isEnabled = false
                binding.userPointUseButton.text = getString(R.string.remote_pay_use_btn)
                binding.userPointUseButton.setTextColor(ContextCompat.getColor(this, R.color.c_999999))
                binding.userPointUseButton.setBackgroundResource(R.drawable.rectangle_ffffff_999999_1)
                binding.userPointText.setTextColor(ContextCompat.getColor(this, R.color.c_999999))
                binding.userPointText.text = MoneyDateFormatter.formatPoint(availablePointData.getTotalPoint())
            }

            // Manual selections go back to MANUAL_DEFAULT and every item is disabled until the
            // coupon is cancelled.
            pointModels.forEach { pointModel ->
                pointModel.isEnabled = false

                if(pointModel.orderType == ChargeMode.MANUAL_SET) {
                    pointModel.orderType = ChargeMode.MANUAL_DEFAULT
                }

                pointModel.usageAmount = 0
            }

            cardPointAmount = 0L
            cardPointSourceType = PointSourceType.NONE

            pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })
            listAdapter.setData(pointModels)
            listAdapter.notifyDataAll()

            updateCardBalance()
        }

        // Refreshes the total and button label with the new coupon discount in both branches.
        updatePaymentAmountDisplay(getPointAmount())
    }

    override fun startCheckPassword() {
        // 1010 is the request code that onActivityResult treats as a finished password check.
        ActivityUtil.openCheckPassword(this, 1010)
    }

    /**
     * Sets RESULT_OK for the caller and finishes, then opens the completion screen with the card's
     * par and the server's result fields.
     */
    override fun startEmvQrCompleteActivity(merchantName: String, result: RemotePaymentResData) {
        setResult(RESULT_OK)
        finish()
        ActivityUtil.openRemotePayComplete(this, merchantName, PayResultData(cardData.getPar(), result.getNrNumber(), result.getServerCurrentDateTime()))
    }

    override fun insufficientAmount() {
        // Cards that the user can recharge personally, and that are not BASIC, get a choice to
        // open the wallet transfer; all other cards get a plain alert.
        if (cardData.isPersonalRechargeable() && cardData.getPrepaidType() != PrepaidServiceType.BASIC) {
            showAlert(
                getString(R.string.alert2_185_title_gg),
                getString(R.string.alert2_185_message_gg),
                getString(R.string.alert2_185_btn_02),
                getString(R.string.alert2_185_btn_01),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        openWalletTransfer()
                    }

                    override fun onNegative() {
                    }
                })
            return
        }

        showAlert(
            getString(R.string.alert1_610_title),
            getString(R.string.alert1_610_message)
        )
    }

    /**
     * For a linked-card shortfall, the bottom sheet's negative action opens the wallet transfer
     * and the positive action starts the password check.
     */
    override fun insufficientAmountForCnvg() {
        XCardPaymentCheckDialog.newInstance(
            WalletDisplayCardData(cardData.getCnvgCardInfo()),
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onNegative() {
                    openWalletTransfer()
                }

                override fun onPositive() {
                    startCheckPassword()
                }

                override fun onCancel() {
                }
            }).show(supportFragmentManager, XCardPaymentCheckDialog.TAG)
    }

    /**
     * Passes the full typed amount, before discounts, as a string along with the card's par.
     */
    private fun openWalletTransfer() {
        val amount = getPointAmount().toString()
        val par = cardData.getPar()

        ActivityUtil.openRechargeOpGate(this, amount, par)
    }

    override fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData) {
    }

    override fun doNotSupportedUserPoint() {
        binding.userPointGroup.gone()
    }

    /**
     * Routes results by request code; codes not listed here go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1010 -> {
                if (resultCode == RESULT_OK) {
                    // Sends the payment with the same amount, memo and discount request that the
                    // payment button would use.
                    presenter.requestPayment(getPointAmount(), binding.memoEditText.text.toString(), getPaymentRequest())
                }
            }
            1204 -> {
                setResult(RESULT_OK)
                finish()
            }
            4033 -> {
                // A successful result makes the presenter reload the card data, which comes back
                // through updateContentView.
                if (resultCode == RESULT_OK) presenter.reloadCardData()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The typed amount before any discount; the payment request and coupon lookups use it.
     */
    private fun getPointAmount(): Long {
        return binding.paymentAmountEditText.getCurrency().toLong()
    }

    /**
     * Resets the coupon section to "not chosen". With no coupons it shows the zero-count message
     * instead of the count.
     */
    private fun setupCouponSection() {
        binding.apply {
            couponNameText.text = getString(R.string.remote_pay_coupon_label)
            availableCouponGroup.visible()
            couponUsedGroup.gone()

            if (couponList.size == 0) {
                availableCouponGroup.gone()
                couponUsedGroup.gone()
                couponErrText.visible()
                couponErrText.text = getString(R.string.remote_pay_coupon_count_zero)
                couponErrText.setTextColor(ContextCompat.getColor(this@RemotePayActivity, R.color.c_999999))
            } else {
                availableCouponCountText.text = couponList.size.toString()
                couponErrText.gone()
            }

            couponNoticeText.gone()
        }
    }

    /**
     * What the card must pay after the coupon and user points, but before card points. For
     * example, 10000 typed, 1000 coupon and 0 user points gives 9000.
     */
    fun getCardPayAmount(): Long {
        return getPointAmount() - couponDiscount - userPointAmount
    }

    /**
     * Builds the discount part of the request. The coupon is added only with a positive discount,
     * user points with their fixed policy id, and each MANUAL_SET card point with its usage; AUTO
     * points are not added.
     */
    private fun getPaymentRequest(): PaymentData {
        val data = PaymentData()
        // coupon 선택 데이터만 추가한다.
        if (couponDiscount > 0L && ::couponBoxItemData.isInitialized) {
            data.addCoupon(couponBoxItemData)
        }
        // The user point entry is added only when some user points are applied.
        if (userPointAmount > 0L) {
            data.getPoints().add(PointReqData().apply {
            setPolicyId("000140000000000")
            setPointAmount(userPointAmount)
        })
        }
        if (pointModels.isNotEmpty()) {
            pointModels.forEach {
                if (it.orderType == ChargeMode.MANUAL_SET) {
                    data.getPoints().add(PointReqData().apply {
                    setPolicyId(it.pointInfo.getPolicyId())
                    setPointAmount(it.usageAmount.toLong())
                })
                }
            }

            // par is attached only when the request carries at least one point entry.
            if(data.getPoints().isNotEmpty()) {
                data.setPar(cardData.getPar())
            }
        }

        return data
    }

    private fun checkAmountZero(): Boolean {
        return getPointAmount() == 0L
    }

    /**
     * The display subtracts the coupon and user points but not card points. For example, 10000
     * with a 1000 coupon shows 9000.
     */
    private fun updatePaymentAmountDisplay(payAmount: Long) {
        val amount = (payAmount - couponDiscount - userPointAmount).toInt()
        val formatted = MoneyDateFormatter.formatWon(amount)

        binding.apply {
            totalPaymentText.text = MoneyDateFormatter.formatTotalAmount(amount)
            paymentButton.text = getString(R.string.remote_pay_request_btn, formatted)
        }
    }

    /**
     * Places the card tooltip above its notice icon, in the scroll view's content coordinates.
     * Called from a posted callback, so measurements are ready.
     */
    private fun positionCardTooltip() {
        val activityContentTop = Rect().also { rect ->
            window.decorView.getWindowVisibleDisplayFrame(rect)
        }.top.toFloat()

        val headerHeight = baseBinding.baseToolBarLayout.height.toFloat()

        val anchorPosition = IntArray(2)
        binding.paymentCardAmountNoticeIcon.getLocationOnScreen(anchorPosition)

        val anchorX = anchorPosition[0].toFloat()
        // Screen Y minus the visible frame's top and the toolbar height gives the position inside
        // the content. Adding scrollY then keeps it right when the page is scrolled.
        val anchorY = anchorPosition[1] - activityContentTop - headerHeight
        val scrollY = binding.scrollView.scrollY

        binding.cardTooltipArrowIcon.x = anchorX + 4.dpToPxFloat()
        // The arrow sits 7 dp above the anchor's top and 4 dp right of its left edge.
        binding.cardTooltipArrowIcon.y = anchorY + scrollY - 7.dpToPxFloat()
        // The card goes directly above the arrow, overlapping by 0.5 dp so the two look joined.
        binding.cardTooltipCard.y = binding.cardTooltipArrowIcon.y - binding.cardTooltipCard.measuredHeight + fractionDpToPx(0.5)

        // Tapping the bubble closes both tooltips.
        binding.cardTooltipCard.click { dismissTooltips() }
    }

    private fun positionPointTooltip(anchorView: View, pointModel: RemotePointModel) {
        val activityContentTop = Rect().also { rect ->
            window.decorView.getWindowVisibleDisplayFrame(rect)
        }.top.toFloat()

        val headerHeight = baseBinding.baseToolBarLayout.height.toFloat()

        val anchorPosition = IntArray(2)
        anchorView.getLocationOnScreen(anchorPosition)

        val anchorX = anchorPosition[0].toFloat()
        val anchorY = anchorPosition[1] - activityContentTop - headerHeight
        val scrollY = binding.scrollView.scrollY

        binding.tooltipArrowIcon.x = anchorX + 4.dpToPxFloat()
        binding.tooltipArrowIcon.y = anchorY + scrollY - 7.dpToPxFloat()
        binding.tooltipCard.y = binding.tooltipArrowIcon.y - binding.tooltipCard.measuredHeight + fractionDpToPx(0.5)

        // FORMULAR policies show the rate-against-balance text; others show the fixed per-use
        // maximum rate, cut to a whole number by toLong.
        binding.tooltipNoticeText.text = if (pointModel.pointPolicyData.getCompositePayType() == CompositePayType.FORMULAR) {
            getString(R.string.remote_pay_point_use_rate_against_balance)
        } else {
            getString(R.string.remote_pay_point_use_fixed_rate, pointModel.pointPolicyData.getMaxRedeemRatePerOnce().toLong())
        }

        binding.tooltipNoticeText.click {
            dismissTooltips()
        }
    }

    /**
     * 사용자 쿠폰 목록 보기
     */
    private fun showUseCouponDialog() {
        // Focus is cleared first so the keyboard does not stay over the bottom sheet.
        clearInputFocus()

        UseCouponDialog.newInstance(
            couponList,
            getCardPayAmount(),
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    // The dialog returns the chosen coupon as Any, cast back here.
                    val couponBoxItem = data as CouponBoxItemData

                    dismissTooltips()

                    // The discount is cleared until the estimate arrives; couponUseType is set at
                    // once so the amount field locks while the request is pending.
                    couponDiscount = 0L
                    couponBoxItemData = couponBoxItem
                    couponUseType = PointSourceType.COUPON

                    binding.availableCouponGroup.gone()
                    binding.couponUsedGroup.visible()

                    lockPriceEditText()

                    // The estimate comes back in setCouponEstimated, which sets the real discount.
                    presenter.getCouponEstimatedUse(couponBoxItem, getPointAmount())
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Hides both tooltip groups without touching tooltipState, so the next toggle compares against
     * the actual visibility.
     */
    private fun dismissTooltips() {
        binding.cardTooltipGroup.gone()
        binding.tooltipGroup.gone()
    }

    /**
     * 카드 포인트 사용 금액 입력 팝업
     */
    private fun showUseCardPointInputDialog(pointModel: RemotePointModel) {
        clearInputFocus()

        // The suggested amount is what is left after every discount. For example, 10000 - 1000
        // coupon - 0 user points - 2000 card points = 7000.
        val default = getPointAmount() - couponDiscount - userPointAmount - cardPointAmount

        UseCardPointInputDialog.newInstance(
            pointModel.pointInfo,
            pointModel.pointPolicyData,
            getCardPayAmount().toInt(),
            default.toInt(),
            0,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    // The dialog returns the chosen amount as a Double.
                    val result = data as Double

                    dismissTooltips()

                    var usedPointAmount = 0L
                    // Every model with the same policy id becomes MANUAL_SET with the chosen
                    // amount, and the loop re-sums the total.
                    for (model in pointModels) {
                        if (model.pointInfo.getPolicyId() == pointModel.pointInfo.getPolicyId()) {
                            // The amount is capped at the card pay amount minus the points used
                            // before this entry. For example, 9000 to pay, 2000 already used and
                            // 8000 entered gives 7000.
                            model.orderType = ChargeMode.MANUAL_SET
                            // 남은 결제 금액을 넘지 않도록 제한
                            model.usageAmount = minOf(result, (getCardPayAmount() - cardPointAmount).toDouble()).toInt()
                        }
                        usedPointAmount += model.usageAmount
                    }
                    cardPointAmount = usedPointAmount

                    cardPointSourceType = PointSourceType.CARD_POINT

                    pointModels.sortWith(compareBy<RemotePointModel> { it.orderType }.thenBy { it.sortOrder })

                    // Once points cover the card pay amount, unselected items are disabled so
                    // nothing more can be added.
                    if (cardPointAmount >= getCardPayAmount()) {
                        pointModels.forEach {
                            if (it.orderType == ChargeMode.MANUAL_DEFAULT) it.isEnabled = false
                        }
                    }

                    listAdapter.setData(pointModels)
                    listAdapter.notifyDataAll()

                    updateCardBalance()
                    lockPriceEditText()
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Shows the total the card can pay: the wallet balance plus MANUAL_SET usage and the full
     * remaining balance of AUTO points, capped at maxRechargeAmt.
     */
    private fun updateCardBalance() {
        var price = cardData.getBalance()

        // 단일 할인 쿠폰 적용 중에는 포인트 금액을 더하지 않는다
        if (couponDiscount <= 0L || couponBoxItemData.isMultiDcntCoupon()) {
            for (pointModel in pointModels) {
                // MANUAL_DEFAULT items add nothing; the continue skips them.
                price += when (pointModel.orderType) {
                    ChargeMode.MANUAL_SET -> pointModel.usageAmount
                    ChargeMode.AUTO -> pointModel.pointInfo.getRemainingPoint()
                    else -> continue
                }
            }
        }

        // For example, balance 20000 + AUTO 5000 + manual 3000 = 28000 against a cap of 25000: the
        // screen shows 25000 and the notice explains the cap.
        val isOverMaxRecharge = price > displayCardData.maxRechargeAmt
        if (price > displayCardData.maxRechargeAmt) price = displayCardData.maxRechargeAmt.toLong()

        binding.paymentCardAmountText.text = MoneyDateFormatter.formatAmount(price)

        if (isOverMaxRecharge) {
            binding.paymentCardAmountNoticeButton.visible()
            binding.paymentCardAmountNoticeButton.setOnClickListener {
                toggleCardTooltip(getString(R.string.remote_pay_total_amt_noti))
            }
        } else {
            // Without the cap, the notice still appears when an AUTO point uses a formula or has a
            // per-use maximum rate, since its full remaining balance may not be usable.
            val showUsageRate =
                pointModels.any { it.orderType == ChargeMode.AUTO && (it.pointPolicyData.getCompositePayType() == CompositePayType.FORMULAR || it.pointPolicyData.getMaxRedeemRatePerOnce() > 0.0) }
            if (showUsageRate) {
                binding.paymentCardAmountNoticeButton.visible()
                binding.paymentCardAmountNoticeButton.setOnClickListener {
                    toggleCardTooltip(getString(R.string.remote_pay_usage_rate_noti))
                }
                // Returns early so the reset below does not hide the notice that was just set.
                return
            }

            // With no reason to show it, the notice is hidden, its click does nothing, and any
            // open card tooltip is closed.
            binding.paymentCardAmountNoticeButton.gone()
            binding.paymentCardAmountNoticeButton.setOnClickListener { }
            binding.cardTooltipGroup.gone()
        }
    }

    /**
     * Converts the estimate into a discount and updates the coupon texts. Only SUCCESS and
     * MAXIMUM_AMOUNT give a discount; every other status gives 0 and shows an error line.
     */
    private fun parseCouponEstimatedAmount(couponEstimatedUseData: CouponEstimatedUseData): Long {
        return when (couponEstimatedUseData.status) {
            CouponEstimatedUseType.SUCCESS -> {
                binding.couponErrText.gone()
                binding.couponUsedText.text = getString(R.string.remote_pay_use_amount, MoneyDateFormatter.formatAmount(couponEstimatedUseData.amount))
                couponEstimatedUseData.amount.toLong()
            }
            CouponEstimatedUseType.MAXIMUM_AMOUNT -> {
                binding.couponErrText.gone()
                binding.couponUsedText.text = getString(R.string.remote_pay_use_amount_maximun, MoneyDateFormatter.formatAmount(couponEstimatedUseData.amount))
                couponEstimatedUseData.amount.toLong()
            }
            // Below the coupon's minimum payment, the coupon stays chosen but applies 0 and says
            // why.
            CouponEstimatedUseType.INSUFFICIENT_MINIMUM_PAYMENT -> {
                binding.couponErrText.visible()
                binding.couponErrText.text = getString(R.string.remote_pay_coupon_applied_insufficient_minimum_payment)
                0L
            }
            else -> {
                binding.couponErrText.visible()
                binding.couponErrText.text = getString(R.string.remote_pay_coupon_cannot_be_used)
                0L
            }
        }
    }
}
