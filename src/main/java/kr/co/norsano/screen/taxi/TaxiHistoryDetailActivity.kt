/*
 * Shows the details of one finished or cancelled taxi call, passed in as a CallServiceEntityData
 * intent extra, and draws its driving route on the base activity's map. bindData fills the route,
 * driver and payment views, then turns the unpaid flag, the cancel penalty and the payment method
 * into a state code from 0 to 4. Four helpers then use that code to pick labels, amounts and
 * sections, in a fixed order. The presenter's results come back through setDriveRoute and
 * setCouponCacheUsageHistory. A submitted driver assessment is reported to the caller as RESULT_OK
 * when the screen closes.
 */
package kr.co.norsano.screen.taxi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.TaxiHistoryDetailBinding
import kr.co.norsano.enums.taxi.CallOptionType
import app.logging.AppLogger
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DrivingRouteData
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.adapter.TaxiCouponCacheUsageListAdapter
import kr.co.norsano.screen.taxi.contract.TaxiHistoryDetailContract
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.TextFormatUtil
import kr.co.norsano.util.UiUtils

class TaxiHistoryDetailActivity : TaxiBaseActivity<TaxiHistoryDetailBinding>(), TaxiHistoryDetailContract.View {
    /**
     * Created on first use with this activity as its view, and detached in onDestroy.
     */
    private val historyDetailPresenter: TaxiHistoryDetailContract.Presenter by lazy { TaxiHistoryDetailPresenter(this) }
    /**
     * The !! throws when the extra is missing or of another type, so the screen fails on its first
     * read in bindData rather than showing empty fields.
     */
    private val historyData: CallServiceEntityData by lazy {
        intent?.getSerializableExtraCompat(EXTRA_DATA, CallServiceEntityData::class.java)!!
    }
    /**
     * Set only in onActivityResult, and read by onBackPressed to decide whether the caller gets
     * RESULT_OK.
     */
    private var assessmentSubmitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindData runs before the listeners are attached, and it also starts the route request to
        // the presenter.
        bindData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns touch blocking off again, since onMapStatusChanged turns it on, before the
        // presenter drops its view reference.
        setTouchBlocking(false)
        historyDetailPresenter.detachView()
    }

    override fun onBackPressed() {
        // The back button in the layout also comes here; super is not called, so finish alone
        // closes the screen and a result is set only after an assessment.
        if (assessmentSubmitted) setResult(Activity.RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 4081 hides the assessment button and records the
        // submission for onBackPressed.
        if (requestCode == 4081 && resultCode == Activity.RESULT_OK) {
            binding.tvAssessment.hide()
            assessmentSubmitted = true
        }
    }

    /**
     * Fills every static view from historyData, computes the state code and hands it to the four
     * binding helpers, then asks the presenter for the driving route.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData() = with(historyData) {
        binding.tvDate.text = MoneyDateFormatter.formatCompactDateSlash(serviceDate)

        // 서비스 타입
        when (callOptionTypeEnum) {
            CallOptionType.SURGE -> {
                binding.tvDrivingType.setTextStyle(R.style.f_taxi_on_primary_14R)
                binding.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_taxicolor_all_4)
            }

            CallOptionType.QUICK -> {
                binding.tvDrivingType.setTextStyle(R.style.f_taxi_ffffff_14R)
                binding.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_2b2b2b_all_4)
            }

            else -> {
                binding.tvDrivingType.setTextStyle(R.style.f_taxi_485151_14R)
                binding.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
            }
        }
        binding.tvDrivingType.text = serviceInfoName

        // 출발 주소
        binding.tvStartAddress.text =
            if (passengerAddrDetail == "NONE") passengerAddr else passengerAddrDetail

        // 출발 시간
        if (callPenalty > 0) {
            // When a cancel penalty exists the pickup and drop times are hidden, and only the
            // cancel time below is shown.
            binding.tvStartDate.hide()
        } else {
            binding.tvStartDate.show()
            // For a value shaped like "yyyy-MM-dd HH:mm:ss", characters 11 to 16 give "HH:mm".
            // Null or empty gives "", and a non-empty value shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            binding.tvStartDate.text = pickupDatetime?.takeIf { it.isNotEmpty() }?.substring(11, 16) ?: ""
        }

        // 출발 주소 상세(층수, 동, 호수 등)
        if (passengerAddrDetailSub.isEmpty().or(passengerAddrDetailSub == "NONE").not()) {
            // Reached only when passengerAddrDetailSub is neither empty nor "NONE", so that value
            // never shows as text.
            binding.tvStartAddressDetail.show()
            binding.tvStartAddressDetail.text = passengerAddrDetailSub
        } else {
            binding.tvStartAddressDetail.hide()
        }

        // 도착 주소
        binding.tvEndAddress.text =
            if (destAddrDetail == "NONE") destAddr else destAddrDetail

        // 도착 시간
        if (callPenalty > 0) {
            binding.tvEndDate.hide()
        } else {
            binding.tvEndDate.show()
            binding.tvEndDate.text = dropDatetime?.takeIf { it.isNotEmpty() }?.substring(11, 16) ?: ""
        }

        // 기사 이름
        binding.tvDriverName.text = MaskingUtil.maskName(driverName)
        // 차량 번호
        binding.tvCarNumber.text = TextFormatUtil.maskCarNumber(licensePlateNo)
        // 차량 모델
        binding.tvCarModel.text = vehicleModel

        // For a penalized call the cancel time takes the place of the pickup and drop times, cut
        // to HH:mm the same way.
        if (callPenalty > 0) {
            binding.tvAllocTimeLabel.show()
            binding.tvAllocTime.show()
            binding.tvAllocTime.text = cancelDatetime?.takeIf { it.isNotEmpty() }?.substring(11, 16) ?: ""
        } else {
            binding.tvAllocTimeLabel.hide()
            binding.tvAllocTime.hide()
        }
        // 결제 수단
        binding.tvPaymentMethodLabel.text = getString(R.string.taxi_common_pay_type_untact)
        // CREDIT_AUTO shows the issuer name with the card token; any other method shows only the
        // masked token.
        binding.tvPaymentMethod.text =
            if (paymentMethodEnum == TaxiPaymentMethod.CREDIT_AUTO)
                getString(R.string.taxi_history_easy_pay_card_number, issuerName, KonaCardUtil.getCardToken(maskedToken)) //간편결제
            else
                KonaCardUtil.getMaskedToken(maskedToken) //카드결제 or 계좌결제

        // Sets defaults for the payment area, which the state helpers below then override, so
        // these lines must run before them.
        binding.layoutAmount.show()
        binding.tvPaymentDateLabel.hide()
        binding.tvPaymentDate.hide()
        binding.tvPayment.show() //결제 title


        binding.tvPaymentMethodLabel.show()
        binding.tvPaymentMethod.show()
        binding.tvCallPenaltyFeeLabel.hide()
        binding.tvCallPenaltyFee.hide()

        //미납
        if (unpaidYn == YnStatus.Y) {
            // 미납 안내 노출
            binding.layoutNoticeInfo.show()

            binding.tvNoticeInfo3.text = getString(R.string.taxi_history_unpaid_notice_info_3, getString(R.string.taxi_business_hours))

            // ACTION_DIAL opens the dialer with the whole displayed text of tvNoticeInfo3 after
            // the tel prefix; it does not place the call.
            binding.tvNoticeInfo3.setOnClick {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(getString(R.string.tel_colon) + binding.tvNoticeInfo3.text),
                )
                startActivity(intent)
            }
        }
        else binding.layoutNoticeInfo.hide()

        // The order of checks matters: unpaid with a penalty has to be caught before the plain
        // unpaid and penalty cases. For example, unpaidYn Y with callPenalty 3000 gives 4;
        // unpaidYn N, callPenalty 0 and KONA_AUTO gives 2; any other method gives 3.
        val state = when {
            unpaidYn == YnStatus.Y && callPenalty > 0 -> 4 // 미납 + 취소 페널티
            unpaidYn == YnStatus.Y -> 0 // 미납
            callPenalty > 0 -> 1 // 취소 페널티
            paymentMethodEnum == TaxiPaymentMethod.KONA_AUTO ||
                paymentMethodEnum == TaxiPaymentMethod.CREDIT_AUTO -> 2 // 카드 결제
            else -> 3 // 기사에게 직접
        }

        // Order matters here. The coupon step may hide tvTotalAmt until its callback,
        // bindTotalAmount then sets that text, and bindPaymentSection may overwrite the payment
        // label set above.
        bindPaymentCouponCache(this, state)
        bindDrivingPayType(state)
        bindTotalAmount(this, state)
        bindPaymentSection(this, state)

        binding.layoutAssessment.run {
            // 평가 기한이 있고 아직 평가하지 않은 경우에만 기한 확인 후 노출
            if (!assessmentExpiryDt.isNullOrEmpty()) {
                // Visible only while driverAssessment is "NONE" and KonaDateUtil.getDDayHour
                // returns false for the expiry value; otherwise it is gone.
                visibility =
                    if (driverAssessment == "NONE" && !KonaDateUtil.getDDayHour(historyData.assessmentExpiryDt)) View.VISIBLE
                    else View.GONE
            } else {
                hide()
            }
        }

        binding.tvAssessment.setOnClick {
            TaxiNavigator.openAssessment(this@TaxiHistoryDetailActivity, 0, historyData.callId, true)
        }

        // A missing vehicleId is sent as an empty string.
        historyDetailPresenter.getDrivingRoute(callId, vehicleId ?: "")
    }

    /**
     * 쿠폰 캐시 사용 내역
     */
    override fun setCouponCacheUsageHistory(usedPointList: List<TransactionPointEntityData>) {
        // With an empty list, tvTotalAmt keeps the text set by bindTotalAmount and is only made
        // visible.
        if(usedPointList.isNotEmpty()) {
            val couponCacheUsageListAdapter =
                TaxiCouponCacheUsageListAdapter(TaxiCouponCacheUsageListAdapter.ViewType.HISTORY_DETAIL, usedPointList)
            binding.recyclerView.show()
            binding.recyclerView.adapter = couponCacheUsageListAdapter
            // Signals the full item range once the adapter is attached.
            couponCacheUsageListAdapter.notifyItemRangeChanged(0, usedPointList.size)

            // 결제 내용 업데이트
            val discountAmt = usedPointList.sumOf { it.trAmt ?: 0 }
            val totalAmtWon = historyData.orgAmt - discountAmt
            binding.tvTotalAmt.text = MoneyDateFormatter.formatWonInt(totalAmtWon)
        }

        // 결제 총금액
        binding.tvTotalAmt.show()
    }

    /**
     * Only a KONA_AUTO payment in state 2 fetches coupon cash usage; CREDIT_AUTO and every other
     * state leave the total as bound. The total stays hidden until the presenter invokes the
     * callback.
     */
    fun bindPaymentCouponCache(data: CallServiceEntityData, state: Int) = with(data) {
        when (paymentMethodEnum) {
            TaxiPaymentMethod.KONA_AUTO -> {
                // 카드결제 또는 자동 결제 진행 완료
                if (state == 2) {
                    binding.tvTotalAmt.hide()

                    historyDetailPresenter.getCallPointUsed(data) {
                        // 쿠폰 캐시 사용내역 API 호출 결과를 받은 이후에 결제 금액 보여주기.
                        binding.tvTotalAmt.show()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Sets the pay-type tag from the state code. State 4 shows both the cancel tag and the unpaid
     * tag, and state 0 shows only the unpaid tag. The else branch repeats state 0 for codes
     * outside 0 to 4, which bindData never produces.
     */
    @SuppressLint("SetTextI18n")
    fun bindDrivingPayType(state: Int) {
        when (state) {
            4 -> { // 미납 + 취소 페널티
                binding.tvDrivingPayType.text = getString(R.string.taxi_common_pay_type_call_cancel)
                binding.tvDrivingPayType.setTextStyle(R.style.f_taxi_485151_38_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_ffffff_1e788787_1_all_4)
                binding.tvDrivingUnpaid.show()
                binding.tvDrivingUnpaid.text = getString(R.string.taxi_common_pay_type_unpaid)
            }

            0 -> { // 미납
                binding.tvDrivingPayType.hide()
                binding.tvDrivingUnpaid.show()
                binding.tvDrivingUnpaid.text = getString(R.string.taxi_common_pay_type_unpaid)
            }

            1 -> { // 취소 페널티
                binding.tvDrivingPayType.text = getString(R.string.taxi_common_pay_type_call_cancel)
                binding.tvDrivingPayType.setTextStyle(R.style.f_taxi_485151_38_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_ffffff_1e788787_1_all_4)
            }

            2 -> { // 카드 결제
                binding.tvDrivingPayType.text = getString(R.string.taxi_common_pay_type_untact)
                binding.tvDrivingPayType.setTextStyle(R.style.f_taxi_on_primary_container_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_1_all_4)
            }

            3 -> { // 기사에게 직접
                binding.tvDrivingPayType.text = getString(R.string.taxi_common_pay_type_contact)
                binding.tvDrivingPayType.setTextStyle(R.style.f_taxi_485151_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
            }

            else -> {
                binding.tvDrivingPayType.hide()
                binding.tvDrivingUnpaid.show()
                binding.tvDrivingUnpaid.text = getString(R.string.taxi_common_pay_type_unpaid)
            }
        }
    }

    /**
     * States 4 and 0 show a negative amount to pay in the error style: 4 uses callPenalty, so a
     * penalty of 3000 shows as "-" plus its formatted value, and 0 uses orgAmt. State 1 hides the
     * total row, and state 3 hides the whole amount block.
     */
    fun bindTotalAmount(data: CallServiceEntityData, state: Int) = with(data) {
        when (state) {
            4, 0 -> {
                bindAmountDetail(data, state)
                binding.tvTotal.text = getString(R.string.taxi_history_total_amount_to_pay)
                binding.tvTotal.setTextStyle(R.style.f_taxi_error_14R)
                if (state == 4) {
                    binding.tvTotalAmt.text = "-${MoneyDateFormatter.formatWonInt(callPenalty)}"
                } else {
                    binding.tvTotalAmt.text = "-${MoneyDateFormatter.formatWonInt(orgAmt)}"
                }
                binding.tvTotalAmt.setTextStyle(R.style.f_taxi_error_16B)
                binding.ivTransactionAmtError.show()
            }

            1 -> {
                bindAmountDetail(data, state)
                binding.tvTotal.hide()
                binding.tvTotalAmt.hide()
            }

            2 -> {
                bindAmountDetail(data, state)
                binding.tvTotal.text = getString(R.string.taxi_history_total_amount)
                binding.tvTotal.setTextStyle(R.style.f_taxi_788787_14R)
                binding.tvTotalAmt.text = MoneyDateFormatter.formatWonInt(orgAmt)
                binding.tvTotalAmt.setTextStyle(R.style.f_taxi_1a1a1a_16R)
            }

            else -> {
                binding.ivLineAmount.hide()
                binding.layoutAmount.hide()
            }
        }
    }

    /**
     * States 4 and 1 show only the penalty fee, labelled with callOptionName, and hide the
     * itemized layout. States 2 and 0 share the same fare, call fee and extra fare breakdown. The
     * extra fare row is shown only when extraFare is above 0 and is otherwise left as the layout
     * defines it.
     */
    fun bindAmountDetail(data: CallServiceEntityData, state: Int) = with(data) {
        when (state) {
            4, 1 -> {
                binding.tvCallPenaltyFeeLabel.show()
                binding.tvCallPenaltyFee.show()
                binding.tvCallPenaltyFeeLabel.text = getString(R.string.taxi_call_penalty_fee, this.callOptionName)
                binding.tvCallPenaltyFee.text = MoneyDateFormatter.formatWonInt(this.callPenalty)
                // 개별 금액 상세 내역
                binding.layoutAmountDetail.hide()
            }

            2 -> {
                binding.tvCallPenaltyFeeLabel.hide()
                binding.tvCallPenaltyFee.hide()
                binding.tvOperationAmt.text = MoneyDateFormatter.formatWonInt(this.fareAmt) // 운임요금
                if (this.callFee > 0) {
                    binding.tvCallFeeLabel.show()
                    binding.tvCallFee.show()
                    binding.tvCallFeeLabel.text = getString(R.string.taxi_history_call_fee, this.callOptionName)
                    binding.tvCallFee.text = MoneyDateFormatter.formatWonInt(this.callFee)
                } else {
                    binding.tvCallFeeLabel.hide()
                    binding.tvCallFee.hide()
                }
                if (this.extraFare > 0) // 추가운임
                {
                    binding.tvAdd.show()
                    binding.tvAddAmt.show()
                    binding.tvAddAmt.text = MoneyDateFormatter.formatWonInt(this.extraFare)
                }
            }

            0 -> {
                binding.tvCallPenaltyFeeLabel.hide()
                binding.tvCallPenaltyFee.hide()
                binding.tvOperationAmt.text = MoneyDateFormatter.formatWonInt(this.fareAmt) // 운임요금
                if (this.callFee > 0) {
                    binding.tvCallFeeLabel.show()
                    binding.tvCallFee.show()
                    binding.tvCallFeeLabel.text = getString(R.string.taxi_history_call_fee, this.callOptionName)
                    binding.tvCallFee.text = MoneyDateFormatter.formatWonInt(this.callFee)
                } else {
                    binding.tvCallFeeLabel.hide()
                    binding.tvCallFee.hide()
                }
                if (this.extraFare > 0) // 추가운임
                {
                    binding.tvAdd.show()
                    binding.tvAddAmt.show()
                    binding.tvAddAmt.text = MoneyDateFormatter.formatWonInt(this.extraFare)
                }
            }

            else -> {}
        }
    }

    /**
     * State 0 hides the payment section and state 4 hides both payment and driving history. State
     * 1 shows the penalty time and hides driving history, and state 2 shows the drop time. State 3
     * replaces the payment label and method text set in bindData with the direct-payment notice.
     */
    fun bindPaymentSection(data: CallServiceEntityData, state: Int) = with(data) {
        when (state) {
            0 -> {
                binding.ivLinePayment.hide()
                binding.layoutPayment.hide()
            }

            1 -> {
                binding.tvPaymentDateLabel.show()
                binding.tvPaymentDate.show()
                binding.tvPaymentDate.text = formatDropDateTime(callPenaltyDt)
                binding.ivLineDrive.hide()
                binding.layoutDriveHistory.hide()
            }

            2 -> {
                binding.tvPaymentDateLabel.show()
                binding.tvPaymentDate.show()
                binding.tvPaymentDate.text = formatDropDateTime(dropDatetime)
            }

            4 -> {
                binding.ivLinePayment.hide()
                binding.layoutPayment.hide()
                binding.ivLineDrive.hide()
                binding.layoutDriveHistory.hide()
            }

            else -> {
                binding.tvPaymentMethodLabel.text = getString(R.string.taxi_common_pay_type_contact)
                binding.tvPaymentMethod.text = getString(R.string.taxi_common_contact_notice)
            }
        }
    }

    /**
     * Builds "date HH:mm" from the first ten characters and characters 11 to 16, so the input
     * needs at least 16 characters.
     */
    fun formatDropDateTime(dropDatetime: String?): String {
        return MoneyDateFormatter.formatDateSlash(dropDatetime?.substring(0, 10)) +
                " " +
                dropDatetime?.substring(11, 16)
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        // Logs the analytics event before dialing, and strips spaces from the call center number
        // string before passing it on.
        binding.tvNoticeInfo2.setOnClick {
            FirebaseAnalyticsUtil.logEvent("function_user_callcenter_num")
            UiUtils.callPhone(this, getString(R.string.taxi_menu_call_center_number).replace(" ", ""))
        }
    }

    companion object {
        private const val EXTRA_DATA = "taxi_history_data"
    }

    /**
     * A positive value is treated as a map failure: an alert shows the code and closes the screen
     * when dismissed. Otherwise the map is checked, touch is blocked and the current-location
     * display is turned off.
     */
    override fun onMapStatusChanged(initializedMap: Int) {
        AppLogger.debug("kTaxi: initializedMap = $initializedMap")

        if (initializedMap > 0) {
            showAlert(
                getString(R.string.alert_fail_title),
                getString(R.string.taxi_error_map, initializedMap)
            ) { finish() }
            return
        }
        checkMapState(binding.layoutDriveMap, true)
        setTouchBlocking(true)
        enableNowLocation(false)
    }

    override fun setDriveRoute(driveRoute: DrivingRouteData) {
        val driveSettingData = TaxiCallAddressData()

        val coordinates = driveRoute.coordinates
        // coordinates is a "|"-separated list of "lat,lng" pairs. For example,
        // "37.5,127.0|37.6,127.1" puts 37.5/127.0 into endAddress and 37.6/127.1 into
        // startAddress, and a single pair puts the same point in both.
        val loc = coordinates.split("|")
        val startPos = loc[0].split(",")

        driveSettingData.endAddress.latitude = startPos[0].toDouble()
        driveSettingData.endAddress.longitude = startPos[1].toDouble()

        val endPos = loc[loc.lastIndex].split(",")

        driveSettingData.startAddress.latitude = endPos[0].toDouble()
        driveSettingData.startAddress.longitude = endPos[1].toDouble()

        // 주행 루트 그려주기
        drawDrivingRoute(driveSettingData, loc)
    }

    /**
     * Hooks for the base activity: initialization is always allowed, no header menu is used, the
     * view binding is inflated from layoutInflater, and the transition is RIGHT.
     */
    override fun isReadyToInit(): Boolean = true
    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE
    override fun createMapPresenter() = TaxiHistoryDetailBinding.inflate(layoutInflater)
    override fun createMapSettings() = TransitionType.RIGHT
}
