/*
 * Renders one issuance status row from an IntegratedCardShippingData item, taking a postal path or
 * a personal delivery path depending on routeType. bind stores the item and the server time, then
 * setPostCardInfo or setPersonalCardInfo fills in the card image, name, request date, address and
 * price. A status-driven when then picks the state text, the left and right buttons, the receipt
 * info and the shipping progress. Each path first hides every optional view and then shows only
 * what its status needs, so a recycled holder drops the previous row's buttons. User actions go to
 * the nullable OnIssuanceStatusListener, and clicks do nothing when it is null.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IssuanceStatusBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.menu.issuancestatus.contract.IssuanceStatusAdapterContract.OnIssuanceStatusListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CamsIssueStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceTryReason
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.ShippingRequestorType
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingInfoData
import com.dorletec.konaprepaysdk.model.data.UserShippingData
import java.util.Calendar

/**
 * The binding is inflated with attachToParent false, so the parent ViewGroup is used only for
 * context and layout params and the list attaches the row itself.
 */
class IssuanceStatusViewHolder(
    viewGroup: ViewGroup,
    private val listener: OnIssuanceStatusListener?
) : BaseViewHolder(
    IssuanceStatusBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * This cast always succeeds because the constructor hands BaseViewHolder an
     * IssuanceStatusBinding.
     */
    override val binding: IssuanceStatusBinding get() = super.binding as IssuanceStatusBinding

    var viewState = 0
    private var position = 0
    /**
     * Taken from the item in bind and used as "now" for the same-day cancel check, so the check
     * follows the server clock rather than the device clock. If a fill method is called directly
     * with the default 0, the check compares against the epoch day.
     */
    var serverCurrentTime: Long = 0
    /**
     * Only the OWNER_ARRIVED branch reads this. bindWithFlag sets it before bind, while a plain
     * bind keeps whatever value was set last.
     */
    private var allowRegister = false
    /**
     * The register button's click lambda reads this field when it is clicked, not when it is
     * built. LAUNCHED sets it to true and the two arrived branches set it to false.
     */
    private var isReissueFlag = false
    /**
     * Holds the whole bound item. Both fill methods read its orgConvergenceCardInfo instead of
     * their own parameter, so bind must assign it before routing.
     */
    var shippingData: IntegratedCardShippingData = IntegratedCardShippingData()
        private set

    /**
     * Runs on every bind, before any status branch may show the right button, so each row starts
     * from the same button background.
     */
    private fun clearRightButton() {
        setBackgroundGradientAlpha(binding.issuedRightBtn)
    }

    /**
     * Order matters here. Position, item and server time are stored before routing, and the
     * layoutState click listener is cleared because only the RETURNED and "비용미부과" branches set it
     * again. A routeType other than "POSTAL" or "PERSONAL" fills nothing, so the views keep their
     * previous content.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the adapter passes any other item type.
        val data = item as IntegratedCardShippingData
        this.position = position
        shippingData = data
        clearRightButton()
        serverCurrentTime = data.serverCurrentDateTime
        binding.layoutState.setOnClickListener(null)
        if (data.routeType == "POSTAL") {
            val userShippingData = data.postalIssuedCardInfo //우편실물처리
            setPostCardInfo(userShippingData)
        } else if (data.routeType == "PERSONAL") {
            val integratedCardShippingData = data.personalIssuedCardInfo //대면발급처리
            setPersonalCardInfo(integratedCardShippingData)
        }
    }

    /**
     * 상태 화살표 노출 여부
     */
    fun setStateVisible(show: Boolean) {
        // Hides the icon and the arrow with GONE rather than INVISIBLE, so the state row shrinks
        // when they are off.
        binding.ivStateInfo.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivStateArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * allowRegister has to be set before bind, because bind reads it while choosing the
     * OWNER_ARRIVED buttons.
     */
    fun bindWithFlag(item: Any, position: Int, allowRegister: Boolean) {
        this.allowRegister = allowRegister
        bind(item, position)
    }

    /**
     * Brings all three pins back and restores the grey text style. setShippingProgress calls this
     * first and then hides only the pin for the current step.
     */
    fun resetPinViews() {
        showView(binding.ivPinFirst)
        showView(binding.ivPinSecond)
        showView(binding.ivPinThird)
        setTextStyle(binding.tvContentFirst, R.style.f_999999_12R)
        setTextStyle(binding.tvContentSecond, R.style.f_999999_12R)
        setTextStyle(binding.tvContentThird, R.style.f_999999_12R)
    }

    /**
     * Bias is index / 8, so step 1 gives 0.125, step 3 gives 0.375, step 5 gives 0.625 and step 0
     * gives 0, the left edge. Assigning layoutParams back makes the view lay out again. The cast
     * requires ivPinMain's params to be ConstraintLayout params.
     */
    fun setProgressBias(index: Int) {
        val constraint: ConstraintLayout.LayoutParams = binding.ivPinMain.layoutParams as ConstraintLayout.LayoutParams
        constraint.horizontalBias = index / 8f
        binding.ivPinMain.layoutParams = constraint
    }

    /**
     * Fills the row for a personal delivery, then maps issueDeliveryStatusEnum to the state text,
     * buttons, receipt info and progress step. The local lambdas are only defined first and run
     * later inside the status branches.
     */
    fun setPersonalCardInfo(
        data: PersonalDeliveryShippingInfoData
    ) {
        // "Today" means the same year, month and day in the Calendar default time zone, comparing
        // the server time with requestDay parsed as yyyyMMdd.
        val now: Calendar = Calendar.getInstance()
        now.timeInMillis = serverCurrentTime
        val requestDay: Calendar = Calendar.getInstance()
        requestDay.timeInMillis = KonaDateUtil.parseToMillis(data.issueInfo.dayInfo.requestDay, "yyyyMMdd")
        val isRequestToday = now[Calendar.YEAR] == requestDay[Calendar.YEAR] &&
            now[Calendar.MONTH] == requestDay[Calendar.MONTH] &&
            now[Calendar.DAY_OF_MONTH] == requestDay[Calendar.DAY_OF_MONTH]

        GlideUtil.displayImageBlurredWithFallback(
            this.context,
            KonaCardUtil.getServiceImageUrl2(data),
            binding.ivCard, 90f,
            CommonUtil.getDimensionOffset(
                this.context, R.dimen.card_image_medium_radius
            ), R.drawable.img_card_default_600
        )
        binding.tvName.text = data.issueInfo.digitalCardInfo.serviceName
        binding.tvDate.text =
            KonaDateUtil.formatSlashDateTime(
                KonaDateUtil.parseToMillis(data.issueInfo.dayInfo.requestDateTime, "yyyyMMddHHmmss")
            )
        // The label marks the row as a personal delivery. The dialog callback gets false here,
        // while the postal path passes true.
        binding.tvTypeState.text =
            context.getString(R.string.issuance_status_address_type_person)
        binding.layoutTypeState.setClickListener {
            listener?.onRouteTypeDialog(false)
        }
        binding.tvAddress.text = data.deliveryInfo.address + " " + data.deliveryInfo.detailAddress

        val tvPrice = binding.tvPrice
        showView(binding.tvPriceLabel)
        // EXPIRED is checked first, so it wins over every reissue signal. Any reissue flag, a
        // REISSUE issue type or the presence of orgConvergenceCardInfo picks the retry label, and
        // anything else gets the normal label.
        if (data.issueInfo.issueTypeInfo.reissueStatusEnum === ReissueStatus.EXPIRED) {
            binding.tvPriceLabel.text = tvPrice.context.getString(R.string.issuance_status_update_price)
        } else if (
            (data.issueInfo.isReturnedReissued || data.issueInfo.isReissued) ||
            (data.issueInfo.issueTypeInfo.issueType == PreIssuedCardMode.REISSUE.mode) ||
            shippingData.orgConvergenceCardInfo != null
        ) {
            binding.tvPriceLabel.text =
                tvPrice.context.getString(R.string.issuance_status_retry_price)
        } else {
            binding.tvPriceLabel.text = tvPrice.context.getString(R.string.issuance_status_normal_price)
        }

        // When the bound item has orgConvergenceCardInfo, its cost replaces the delivery's own
        // cost.
        val amount = (if (shippingData.orgConvergenceCardInfo != null) {
            shippingData.orgConvergenceCardInfo.costInfo
        } else {
            data.costInfo
        }).amount

        // Zero and negative amounts both show the free-of-charge text instead of a number.
        tvPrice.text =
            if (amount > 0) {
                MoneyDateFormatter.formatWonInt(amount)
            } else {
                tvPrice.context.getString(R.string.issuance_status_price_free)
            }
        showView(tvPrice)

        //비용 알럿
        binding.ivPriceLabelAlert.visibility = if (data.costInfo.issueCost != 0 && data.costInfo.deliveryCost != 0) View.VISIBLE else View.GONE
        // The alert icon shows only when both issueCost and deliveryCost are non-zero. Its
        // listener gets the delivery cost first and the issue cost second.
        binding.ivPriceLabelAlert.setClickListener {
            listener?.onCostAlert(
                data.costInfo.deliveryCost, data.costInfo.issueCost
            )
        }
        // Shown or hidden on every bind, so a recycled row never keeps a previous card's badge.
        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(data.issueInfo.digitalCardInfo)) View.VISIBLE else View.GONE

        //발급취소
        val actionCancel = {
            if (isRequestToday && data.issueInfo.issueTypeInfo.issueType == PreIssuedCardMode.ISSUE.mode && shippingData.orgConvergenceCardInfo == null) {
                // The cancel button requires all three: a request made on the server's current
                // day, the ISSUE mode and no orgConvergenceCardInfo. Otherwise the right button is
                // hidden.
                binding.issuedRightBtn.text = context.getString(R.string.issuance_list_cancel_btn)
                showView(binding.issuedRightBtn)
                binding.issuedRightBtn.setOnClickListener {
                    listener?.onCancel(
                        data.issueInfo.cardApplyNo,
                        data.issueInfo.serviceName,
                        data.costInfo.amount
                    )
                }
            } else {
                hideView(binding.issuedRightBtn)
            }
        }

        //배송지 변경
        val actionChangeAddress = {
            //사용자 배송지 변경
            val requester = data.issueInfo.requester
            if (requester == ShippingRequestorType.APP.type ||
                requester == ShippingRequestorType.MAP.type ||
                requester == ShippingRequestorType.CALL.type ||
                requester == ShippingRequestorType.VCC.type) {
                // Only the APP, MAP, CALL and VCC requester types get the address change button,
                // which passes serviceId and cardApplyNo.
                binding.issuedLeftBtn.text = context.getString(R.string.issuance_status_address_change)
                showView(binding.issuedLeftBtn)
                binding.issuedLeftBtn.setOnClickListener {
                    listener?.onAddressChange(
                        data.issueInfo.serviceId,
                        data.issueInfo.cardApplyNo
                    )
                }
            } else {
                hideView(binding.issuedLeftBtn)
            }
        }

        //재발급 등록하기 버튼
        val actionRegisterIssued = {
            showView(binding.issuedRightBtn)
            binding.issuedRightBtn.text =
                context.getString(R.string.issuance_list_register_btn)
            binding.issuedRightBtn.setOnClickListener {
                // A null receiverName becomes an empty string. For par, the digital card's value
                // is tried first, then the physical card's, then an empty string.
                listener?.onRegister(
                    data.issueInfo.isDigitalPreIssue,
                    data.issueInfo.cardApplyNo,
                    data.deliveryInfo.receiverName ?: "",
                    data.issueInfo.digitalCardInfo.par ?: data.issueInfo.physicalCardInfo.par ?: "",
                    isReissueFlag
                )
            }
        }

        //재발급 재신청 버튼
        val actionRegisterReIssued = {
            showView(binding.issuedRightBtn)
            binding.issuedRightBtn.text =
                context.getString(R.string.issuance_list_reissue_btn)
            binding.issuedRightBtn.setOnClickListener {
                // Unlike the other buttons, this one hands the whole personal delivery object to
                // the listener.
                listener?.onReIssue(data)
            }
        }

        //배송 현황 조회 버튼
        val showShippingStatus = { view: TextView ->
            showView(view)
            view.text = context.getString(R.string.issuance_list_show_shipping_status)
            view.setOnClickListener {
                // The analytics event is logged before the listener gets inquiryUrl. The lambda
                // takes its target view, so LAUNCHED can put this action on either button.
                FirebaseAnalyticsUtil.logEvent("StatusCheck_List")
                val inquiryUrl = data.deliveryInfo.inquiryUrl
                listener?.onStatusDetail(inquiryUrl)
            }
        }

        //배송 시작정보
        val checkShippingStatusStart = {
            // preShippingDate 있다면 배송 시작 날짜 보여준다.
            if (data.deliveryInfo.preShippingDate.isNullOrEmpty()) {
                // Without preShippingDate the whole receive block is hidden. With it, the date row
                // is relabelled as the shipping start date. The receiver row is hidden in both
                // cases.
                binding.layoutReceive.visibility = View.GONE
            } else {
                binding.layoutReceive.visibility = View.VISIBLE
                binding.tvArrivedDateLabel.visibility = View.VISIBLE
                binding.tvArrivedDate.visibility = View.VISIBLE
                binding.tvArrivedDateLabel.text = context.getString(R.string.issuance_list_dialog_status_start_date)
                binding.tvArrivedDate.text = KonaDateUtil.formatCompactToSlash(data.deliveryInfo.preShippingDate)
            }
            hideView(binding.tvReceiverLabel)
            hideView(binding.tvReceiver)
        }

        //배송 도착정보
        val checkShippingStatusArrive = {
            // arrivalDateTime 있다면 도착 날짜 보여준다.
            if (data.deliveryInfo.arrivalDateTime.isNullOrEmpty()) {
                binding.tvArrivedDateLabel.visibility = View.GONE
                binding.tvArrivedDate.visibility = View.GONE
            } else {
                binding.tvArrivedDateLabel.visibility = View.VISIBLE
                binding.tvArrivedDate.visibility = View.VISIBLE
                binding.tvArrivedDateLabel.text = context.getString(R.string.issuance_list_dialog_status_date)
                // Only the date part of arrivalDateTime is shown, although it is parsed with a
                // time format.
                binding.tvArrivedDate.text = KonaDateUtil.formatSlashDate(
                    KonaDateUtil.parseToMillis(data.deliveryInfo.arrivalDateTime, "yyyyMMddHHmmss")
                )
            }

            val isHasReceiver =
                !data.deliveryInfo.receiverName.isNullOrEmpty() &&
                !data.deliveryInfo.isRegisteredDelivery &&
                data.issueInfo?.issueDeliveryStatusEnum != CamsIssueDeliveryStatus.OWNER_ARRIVED

            //수령인 정보 노출 처리
            binding.tvReceiverLabel.visibility = if (isHasReceiver) View.VISIBLE else View.GONE
            binding.tvReceiver.visibility = if (isHasReceiver) View.VISIBLE else View.GONE
            //기본 수령인 문구는 그대로, 그 외에는 마스킹하여 노출
            if (isHasReceiver) {
                // The receiver needs a non-empty name, a non-registered delivery and a status
                // other than OWNER_ARRIVED. Since this lambda runs only from the two arrived
                // branches, only ELSE_ARRIVED can show it. The default receiver text is shown as
                // is, and any other name is masked.
                binding.tvReceiver.text = if (data.deliveryInfo.receiverName == context.getString(R.string.alert2_214_message_receiver_default)) {
                    data.deliveryInfo.receiverName
                } else {
                    MaskingUtil.maskName(data.deliveryInfo.receiverName)
                }
            }

            //아직 도착정보나 수령인 정보가 없으면 레이아웃 보이지 않게 수정
            if (data.deliveryInfo.arrivalDateTime.isNullOrEmpty() && !isHasReceiver) {
                // The block stays visible if either an arrival date or a receiver is present.
                binding.layoutReceive.visibility = View.GONE
            } else {
                binding.layoutReceive.visibility = View.VISIBLE
            }
        }

        // This reset has to come before the when. Branches only show views and never hide those
        // left visible by a previous row.
        hideView(binding.issuedRightBtn)
        hideView(binding.issuedLeftBtn)
        hideView(binding.layoutReceive)
        hideView(binding.layoutPostalCard)
        setStateVisible(false)
        binding.tvState.setTextColor(Color.BLACK)

        // A null issueInfo or status falls into else and is shown as canceled. Branches that call
        // setShippingProgress with a non-zero step never set tvState text, and that step also
        // hides groupState.
        when (data.issueInfo?.issueDeliveryStatusEnum) {
            // A returned-and-reissued request gets no cancel button, though the address change
            // still applies.
            CamsIssueDeliveryStatus.REQUESTED -> {
                if(!data.issueInfo.isReturnedReissued) {
                    actionCancel() //취소버튼
                }
                //배송지 변경
                actionChangeAddress()
                //우편배송 현황
                setShippingProgress(1)
            }

            CamsIssueDeliveryStatus.CANCELED -> {
                //발급 상태
                binding.tvState.text = context.getString(R.string.issuance_list_status_canceled)
                applyTextStyle(binding.tvState, R.style.f_ff364b_14R)
                setShippingProgress(0)
            }

            // No buttons are shown for this status; only the progress moves to its middle pin.
            CamsIssueDeliveryStatus.PREPARED -> {
                //우편배송 현황
                setShippingProgress(3)
            }

            // For REGISTERED or REG_POST deliveries, register goes on the right and the status
            // lookup on the left, and isReissueFlag is true. Other delivery types get only the
            // status lookup, on the right.
            CamsIssueDeliveryStatus.LAUNCHED -> { //등록우편 배송중
                //일반우편/등기우편
                if(
                    data.deliveryInfo.personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED ||
                    data.deliveryInfo.personalDeliveryTypeEnum == PersonalDeliveryType.REG_POST
                ) {
                    //재발급 발송건인지 체크
                    isReissueFlag = true
                    //재발급 등록하기
                    actionRegisterIssued()
                    //배송현황 조회하기
                    showShippingStatus(binding.issuedLeftBtn)
                } else {
                    showShippingStatus(binding.issuedRightBtn)
                }
                setShippingProgress(5)
                checkShippingStatusStart()
            }

            CamsIssueDeliveryStatus.OWNER_ARRIVED -> { // 소유자 수령완료
                binding.tvState.text =
                    context.getString(R.string.issuance_list_status_owner_arrived)
                applyTextStyle(binding.tvState, R.style.f_589cf6_14B)
                // All three must hold: the caller allowed registering, the card was not reissued
                // after a return, and isCnvgCards is false.
                if(
                    allowRegister &&
                    !data.issueInfo.isReturnedReissued &&
                    !data.isCnvgCards //컨버전스 카드일지 경우 등록하기 버튼 노출 금지
                ) {
                    isReissueFlag = false
                    //등록하기
                    actionRegisterIssued()
                }
                //우편배송 현황
                setShippingProgress(0)
                checkShippingStatusArrive()
            }

            // Unlike OWNER_ARRIVED, this branch ignores allowRegister and hides register only once
            // issueInfo.status equals COMPLETE.
            CamsIssueDeliveryStatus.ELSE_ARRIVED -> { // 타인 수령완료
                binding.tvState.text =
                    context.getString(R.string.issuance_list_status_else_arrived)
                applyTextStyle(binding.tvState, R.style.f_589cf6_14B)
                if (data.issueInfo.status != CamsIssueStatus.COMPLETE.status) {
                    isReissueFlag = false
                    //등록하기
                    actionRegisterIssued()
                }
                //우편배송 현황
                setShippingProgress(0)
                checkShippingStatusArrive()
            }

            // The state row becomes clickable here and opens the return callback. Reissue is
            // offered only if the card was not already reissued.
            CamsIssueDeliveryStatus.RETURNED -> { // 반송
                //발급 상태
                setStateVisible(true)
                binding.layoutState.setOnClickListener {
                    listener?.onReturn()
                }
                binding.tvState.text = context.getString(R.string.issuance_list_status_returned)
                applyTextStyle(binding.tvState, R.style.f_ff364b_14R)
                if(!data.issueInfo.isReissued) {
                    //재발급
                    actionRegisterReIssued()
                }
                //우편배송 현황
                setShippingProgress(0)
            }

            else -> { // 그 외 상태
                // Any unlisted or null status reuses the canceled text and red style.
                binding.tvState.text = context.getString(R.string.issuance_list_status_canceled)
                applyTextStyle(binding.tvState, R.style.f_ff364b_14R)
                //우편배송 현황 (default reset)
                setShippingProgress(0)
            }
        }
    }

    /**
     * Step 0 hides the progress bar and shows groupState. Any non-zero step does the reverse. Only
     * steps 1, 3 and 5 highlight a pin, and those are the values the callers pass besides 0. Any
     * other value would show the bar with no pin highlighted.
     */
    fun setShippingProgress(step: Int) {
        //배송 프로그레스바 버튼
        binding.layoutShippingProgress.visibility = if (step != 0) View.VISIBLE else View.GONE
        binding.groupState.visibility = if (step != 0) View.GONE else View.VISIBLE
        // The reset has to run before the when, because each case hides just one pin and assumes
        // the others are visible.
        resetPinViews()
        setProgressBias(step)
        when (step) {
            1 -> {
                hideView(binding.ivPinFirst)
                setTextStyle(binding.tvContentFirst, R.style.f_589cf6_12B)
            }

            3 -> {
                hideView(binding.ivPinSecond)
                setTextStyle(binding.tvContentSecond, R.style.f_589cf6_12B)
            }

            5 -> {
                hideView(binding.ivPinThird)
                setTextStyle(binding.tvContentThird, R.style.f_589cf6_12B)
            }
        }
    }

    /**
     * Fills the row for a postal delivery, then maps the status string to the state text and
     * actions. It uses tryReason and reDeliveryType where the personal path uses the issue type
     * and reissue flags.
     */
    fun setPostCardInfo(
        data: UserShippingData
    ) {
        val now: Calendar = Calendar.getInstance()
        now.timeInMillis = serverCurrentTime
        val requestDay: Calendar = Calendar.getInstance()
        // tryCreated is parsed here as yyyy/MM/dd for the same-day check, and again below with the
        // time included for the displayed date.
        requestDay.timeInMillis = KonaDateUtil.parseToMillis(data.tryCreated, "yyyy/MM/dd")

        val isRequestToday =
            now[Calendar.YEAR] == requestDay[Calendar.YEAR] && now[Calendar.MONTH] == requestDay[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] == requestDay[Calendar.DAY_OF_MONTH]

        val status: String? = data.status
        // These two conversions drive the price label, the cancel rule and the "배송요청대기" branch.
        // isReissueCost, declared below, is captured by the postal card click and keeps whatever
        // value pricing left in it, or false when the price block is skipped.
        val reriesType = ReissuanceTryReason.conv(data.tryReason)
        val reDeliveryType = ReissuanceDeliveryType.convType(data.reDeliveryType)

        //재발급 비용 여부 (우편 수령 확인 시 전달)
        var isReissueCost = false

        GlideUtil.displayImageBlurredWithFallback(
            this.context,
            KonaCardUtil.getServiceImageUrl2(data),
            binding.ivCard, 90f,
            CommonUtil.getDimensionOffset(
                this.context,
                R.dimen.card_image_medium_radius
            ),
            R.drawable.img_card_default_600
        )
        binding.tvName.text = data.serviceName
        binding.tvDate.text = KonaDateUtil.formatSlashDateTime(
            KonaDateUtil.parseToMillis(data.tryCreated, "yyyy/MM/dd HH:mm")
        )
        binding.tvTypeState.text =
            context.getString(R.string.issuance_status_address_type_post)
        binding.layoutTypeState.setClickListener {
            listener?.onRouteTypeDialog(true)
        }
        binding.tvAddress.text = data.baseAddress + " " + data.detailAddress
        // The price is hidden by default and stays hidden only when tryReason is RETRY and
        // reDeliveryType is UNKNOWN together.
        hideView(binding.tvPriceLabel)
        hideView(binding.tvPrice)
        if (reriesType !== ReissuanceTryReason.RETRY || reDeliveryType !== ReissuanceDeliveryType.UNKNOWN) {
            showView(binding.tvPriceLabel)

            val amount: Int
            val tvPrice = binding.tvPrice
            // An UNKNOWN redelivery type with no orgConvergenceCardInfo means a first delivery,
            // priced from data.amount and flagged as not a reissue cost.
            if (reDeliveryType === ReissuanceDeliveryType.UNKNOWN && shippingData.orgConvergenceCardInfo == null) {
                binding.tvPriceLabel.text = tvPrice.context.getString(R.string.issuance_status_normal_price)
                amount = data.amount.toInt()
                isReissueCost = false
            } else {
                // Every other case is a reissue, labelled as an update price when
                // reissueStatusEnum is EXPIRED and as a retry price otherwise.
                binding.tvPriceLabel.text =
                    if (data.reissueStatusEnum === ReissueStatus.EXPIRED) {
                        tvPrice.context.getString(R.string.issuance_status_update_price)
                    } else {
                        tvPrice.context.getString(R.string.issuance_status_retry_price)
                    }

                //컨버전스 카드인 경우 발급비 포함 재발급 비용을 보여줘야한다
                amount = if (shippingData.orgConvergenceCardInfo != null) {
                    shippingData.orgConvergenceCardInfo.costInfo.amount
                } else {
                    // A null or non-numeric reDeliveryCost becomes 0. For example, "3000" gives
                    // 3000, which is formatted as won, while "abc" gives 0, which shows the free
                    // text.
                    data.reDeliveryCost?.toIntOrNull() ?: 0
                }
                isReissueCost = true
            }
            tvPrice.text = if (amount > 0) {
                MoneyDateFormatter.formatWonInt(amount)
            } else {
                tvPrice.context.getString(R.string.issuance_status_price_free)
            }
            showView(tvPrice)
        }

        //비용 알럿
        binding.ivPriceLabelAlert.visibility = if (data.issueCost != 0 && data.deliveryCost != 0) View.VISIBLE else View.GONE
        // The alert rule is the same as in the personal path, reading issueCost and deliveryCost
        // straight from the postal data.
        binding.ivPriceLabelAlert.setClickListener {
            listener?.onCostAlert(
                data.deliveryCost, data.issueCost
            )
        }
        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(data)) View.VISIBLE else View.GONE

        val actionCancel = {
            //발급취소
            if (isRequestToday && reriesType === ReissuanceTryReason.NORMAL && shippingData.orgConvergenceCardInfo == null) {
                // Cancel needs a same-day request, tryReason NORMAL and no orgConvergenceCardInfo.
                // The refund amount is data.amount truncated to Int.
                binding.issuedRightBtn.text = context.getString(R.string.issuance_list_cancel_btn)
                showView(binding.issuedRightBtn)
                binding.issuedRightBtn.setOnClickListener {
                    listener?.onCancel(
                        data.cardApplyNo,
                        data.serviceName,
                        data.amount.toInt()
                    )
                }
            } else {
                hideView(binding.issuedRightBtn)
            }
        }

        val actionChangeAddress = {
            //사용자 배송지 변경
            val requester = data.requestorType
            if (requester == ShippingRequestorType.APP.type ||
                requester == ShippingRequestorType.MAP.type ||
                requester == ShippingRequestorType.CALL.type ||
                requester == ShippingRequestorType.VCC.type) {
                // The requester rules match the personal path, but tryId is passed in the slot
                // that receives serviceId there.
                binding.issuedLeftBtn.text = context.getString(R.string.issuance_status_address_change)
                showView(binding.issuedLeftBtn)
                binding.issuedLeftBtn.setOnClickListener {
                    listener?.onAddressChange(
                        data.tryId,
                        data.cardApplyNo
                    )
                }
            } else {
                hideView(binding.issuedLeftBtn)
            }
        }

        // A missing or non-numeric dayAfterDelivery becomes 0 and hides the block. With the card
        // not yet arrived, day 4 hides it, days 5 and 90 show it, and day 91 hides it.
        val actionFindPostalCard = {
            val dayAfterDelivery = data.dayAfterDelivery?.toIntOrNull() ?: 0
            if (dayAfterDelivery in 5 until 91 && !data.isArrival) { // 배송 후 5~90일 사이이고 미도착일 때 노출
                showView(binding.layoutPostalCard)
                binding.layoutPostalCard.setOnClickListener {

                    //우선순위가 가장 높은 항목을 선택한다
                    val serviceId = if (!data.serviceGroupInfo?.items.isNullOrEmpty()) {
                        // sortedBy is ascending, so the item with the smallest priority value
                        // wins, with ties kept in list order. A MOBILE card reports its
                        // siblingServiceId and any other type its own serviceId; null ids, null
                        // items and empty items all give an empty string.
                        val first = data.serviceGroupInfo.items.sortedBy { it.priority }[0]
                        when (first.cardTypeEnum) {
                            ReissueableCardType.MOBILE -> {
                                first.siblingServiceId ?: ""
                            }
                            else -> {
                                first.serviceId ?: ""
                            }
                        }
                    } else {
                        ""
                    }

                    // The listener gets the parsed day count, the isReissueCost value worked out
                    // during pricing, and the full address joined the same way as the address
                    // line.
                    listener?.onDeliveryCheck(
                        dayAfterDelivery,
                        data.cardApplyNo,
                        isReissueCost,
                        data.kaId ?: "",
                        data.serviceId,
                        serviceId,
                        data.baseAddress + " " + data.detailAddress,
                        KonaCardUtil.hasClearingAttribute(data)
                    )
                }
            } else {
                hideView(binding.layoutPostalCard)
            }
        }

        // The reset runs before the status when and also resets progress, so every postal row
        // hides the progress bar and shows groupState.
        applyTextStyle(binding.tvState, R.style.f_000000_14R)
        setStateVisible(false)
        hideView(binding.issuedRightBtn)
        hideView(binding.issuedLeftBtn)
        hideView(binding.layoutReceive)
        hideView(binding.layoutPostalCard)
        setShippingProgress(0)
        // These branches match the raw server status strings exactly, and unlisted or null
        // statuses run no branch.
        when (status) {
            "배송요청","잔류" -> {
                //발급 신청
                binding.tvState.text =
                    context.getString(R.string.issuance_status_state_send_request)
            }
            "배송요청대기" -> {
                // A "배송요청대기" row whose tryReason is FAIL shows the send request text with no
                // buttons. Any other reason shows the card apply text and may offer cancel and
                // address change.
                if (reriesType === ReissuanceTryReason.FAIL) {
                    //발급 신청
                    binding.tvState.text =
                        context.getString(R.string.issuance_status_state_send_request)
                } else {
                    //발급 신청
                    binding.tvState.text =
                        context.getString(R.string.issuance_status_state_card_apply)
                    //취소
                    actionCancel()
                    //배송지 변경
                    actionChangeAddress()
                }
            }
            "수신확인","배송완료","반송접수" -> {
                //우편 이력 조회및 조회 노출 및 버튼 영역
                actionFindPostalCard()

                // These three statuses share one branch, and only isArrival decides between the
                // success text and the in-progress text.
                if(data.isArrival) {
                    //발급 완료
                    binding.tvState.text = context.getString(R.string.issuance_status_state_send_success)
                    applyTextStyle(binding.tvState, R.style.f_589cf6_14B)
                } else {
                    //발급 진행
                    binding.tvState.text = context.getString(R.string.issuance_status_state_send)
                }

            }
            "비용미부과" -> {
                //미발급 상태
                binding.tvState.text = context.getString(R.string.issuance_status_state_no_charge)
                // This status uses a red style and a tappable state row that opens the no-charge
                // callback, and still allows an address change.
                applyTextStyle(binding.tvState, R.style.f_ff364b_14R)
                setStateVisible(true)
                binding.layoutState.setOnClickListener {
                    listener?.onNoCharge()
                }
                //배송지 변경
                actionChangeAddress()
            }
            "배송실패" -> {
                // The failure text keeps the black default style set before the when.
                binding.tvState.text = context.getString(R.string.issuance_status_state_send_fail)
            }
            "배송취소" -> {
                //미발급 상태
                binding.tvState.text = context.getString(R.string.issuance_status_state_send_cancel)
                // Shown in red with no actions, because every button was hidden by the reset
                // above.
                applyTextStyle(binding.tvState, R.style.f_ff364b_14R)
            }
        }
    }
}
