/*
 * Shows the screen after a taxi ride ends: the trip's addresses and times, the fare breakdown, the
 * driver, an optional driving route map and a positive or negative assessment form that is sent
 * before the screen closes. onCreate calls bindListeners, which starts the payment info and
 * assessment list requests, then initListener. It then asks the presenter for the driving
 * preference and posts a delayed coupon lookup. The presenter answers through the
 * TaxiArrivedContract.View overrides, and each one fills part of the layout. likeType, the two
 * selection maps and negativeSelectedCount are shared between the tag click handlers and the
 * confirm button, and callId and vehicleId are filled by the payment callback before the route
 * toggle uses them.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.TaxiArrivedBinding
import app.binding.TaxiAssessmentItemBinding
import app.logging.AppLogger
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setColoredText
import com.dorletec.konamoney.ext.setOnDebouncedClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.formatWonString
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.time.LocalDate
import java.time.ZoneId
import kr.co.norsano.custom.TaxiCouponBannerView
import kr.co.norsano.data.mas.AssessmentData
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DrivingRouteData
import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiMainCouponData
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.ext.applyTaxiColor
import kr.co.norsano.ext.scrollAfterDelay
import kr.co.norsano.ext.setVisible
import kr.co.norsano.screen.taxi.adapter.TaxiCouponCacheUsageListAdapter
import kr.co.norsano.screen.taxi.contract.TaxiArrivedContract
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.KeyboardVisibilityMonitor
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.UiUtils

class TaxiArrivedActivity: TaxiBaseActivity<TaxiArrivedBinding>(), TaxiArrivedContract.View {

    companion object

    /**
     * 0 means no choice, 1 positive and 2 negative. It is written only by applyLikeType and read
     * by the confirm button, which sends nothing while it is 0.
     */
    private var likeType = 0
    /**
     * Set through setDrivingPreference. finishWithPreferenceSave uses it to choose between showing
     * a toast and writing the snackbar preference.
     */
    private var drivingPreference = false
    /**
     * Counts the negative tags currently selected and is kept in step with negativeSelections by
     * the tag click handler, which never lets it go above 3.
     */
    private var negativeSelectedCount = 0
    /**
     * Becomes true only when the payment method is KONA_AUTO and is never set back to false here.
     * It gates the challenge snackbar.
     */
    private var autoPayment = false
    /**
     * Holds the monitor built in initListener, whose first callback scrolls the form and whose
     * second clears the focus of the unlike field.
     */
    private var keyboardListener: KeyboardVisibilityMonitor? = null
    private var positiveAssessments: List<AssessmentData> = ArrayList()
    private var negativeAssessments: List<AssessmentData> = ArrayList()
    /**
     * Maps each assessmentId to its selected flag. setAssessmentList seeds every id with false,
     * and submitAssessment sends only the ids whose flag is true.
     */
    private var positiveSelections: MutableMap<Int, Boolean> = HashMap()
    private var negativeSelections: MutableMap<Int, Boolean> = HashMap()
    private var assessmentContents = ""
    /**
     * Both stay empty until the payment info callback fills them, and the route toggle passes
     * whatever they hold at that moment.
     */
    private var callId = ""
    private var vehicleId = ""

    /**
     * Falls back to an empty string when the extra is absent. It keys the payment, assessment,
     * coupon and drop-call requests.
     */
    private val taxiCallId by lazy {
        intent.getStringExtra("taxi_call_id") ?: ""
    }
    /**
     * Created on first use with this view. onDestroy detaches it.
     */
    private val arrivedPresenter: TaxiArrivedContract.Presenter by lazy { TaxiArrivedPresenter(this) }
    private val couponBanner by lazy {
        binding.viewTaxiCouponBanner
    }
    /**
     * Runs on the main looper. onDestroy removes its pending coupon request, so the request cannot
     * fire after the screen is gone.
     */
    private val couponRequestHandler = Handler(Looper.getMainLooper())

    /**
     * Acts only for KONA_AUTO calls that have a non-blank callId, a non-blank nrNumber and
     * unpaidYn equal to N. In that case the total is hidden until the point-usage lookup calls
     * back, so the first total is not seen before the deducted one replaces it. In every other
     * case the total keeps the value set by the payment callback.
     */
    private fun applyCallServiceInfo(callService: CallServiceEntityData) {
        when (callService.paymentMethodEnum) {
            TaxiPaymentMethod.KONA_AUTO -> {
                when {
                    // Each guard returns early and leaves the total price visible and unchanged.
                    callService.callId.isBlank() -> return
                    callService.nrNumber.isNullOrBlank() -> return
                    callService.unpaidYn != YnStatus.N -> return
                    else -> {
                        // 기본 결제금액 Hide
                        binding.tvTotalPrice.hide()

                        // 포인트 사용 이력 조회
                        arrivedPresenter.getCallPointUsed(callService) {
                            // 사용 포인트를 차감한 예약금액 합계 표시
                            binding.tvTotalPrice.show()
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Does more than attach listeners: it starts the payment info and assessment list requests and
     * resets the like type to 0.
     */
    private fun bindListeners() {
        // Returning true consumes the touch, so touching anywhere in the box opens the keyboard on
        // etUnlike.
        binding.layoutUnLikeEdit.setOnTouchListener { _, _ ->
            // 텍스트 박스가 아닌 외곽 영역 touch 했어도 포커스 요청
            binding.etUnlike.show()
            UiUtils.showKeyboardForView(binding.etUnlike)
            true
        }

        // Switches between the placeholder tvEmptyUnlike and the input group. After focus is lost,
        // the input group stays shown only when text was entered.
        binding.etUnlike.setOnFocusChangeListener { _, hasFocus ->
            binding.tvUnlike.isActivated = hasFocus
            if (hasFocus) {
                binding.tvEmptyUnlike.hide()
                binding.groupUnlike.show()

                // 포커스 획득했어도 입력 내용이 없으면 소거 버튼은 출력되면 안됨
                binding.btnUnlikeDelete.isVisible = binding.etUnlike.length() > 0
            } else {
                // clear focus 처리된 경우 tvEmptyUnlike 원복 필요
                if (binding.etUnlike.text.toString().isNotEmpty()) {
                    binding.tvEmptyUnlike.hide()
                    binding.groupUnlike.show()
                } else {
                    binding.tvEmptyUnlike.show()
                    binding.groupUnlike.hide()
                }
                binding.btnUnlikeDelete.hide()
            }
        }

        // Emptying the text fires the text watcher, which then hides this button again.
        binding.btnUnlikeDelete.setOnClickListener {
            binding.etUnlike.setText("")
        }

        // The callback receives the call service data and the driver data. Everything below fills
        // the layout from them.
        arrivedPresenter.getPaymentInfo(taxiCallId) { data, driverFindData ->
            // 쿠폰/캐시 사용 결제 여부 확인
            applyCallServiceInfo(data)

            // Kona Auto 결제 여부 저장
            if (data.paymentMethodEnum == TaxiPaymentMethod.KONA_AUTO) autoPayment = true

            // A detail address of "NONE" falls back to the base address. The same rule applies to
            // the destination.
            binding.tvStartAddress.text = if (data.passengerAddrDetail == "NONE") data.passengerAddr else data.passengerAddrDetail
            // Takes the five characters at indexes 11 to 15. For a string that starts with a
            // ten-character date and a separator, that is the hour and minute. A non-empty string
            // shorter than 16 characters makes substring throw.
            binding.tvStartDate.text = if (data.pickupDatetime?.isNotEmpty() == true) data.pickupDatetime?.substring(11,16) else ""
            binding.tvEndAddress.text = if (data.destAddrDetail == "NONE") data.destAddr else data.destAddrDetail
            binding.tvEndDate.text = if (data.dropDatetime?.isNotEmpty() == true) data.dropDatetime?.substring(11,16) else ""
            binding.tvDriveTime.text = DateTimeUtil.formatDurationBetween(data.pickupDatetime, data.dropDatetime)

            // 예상 주행 시간과 실제 주행 시간 비교
            val targetTime = PrefUtils.getInt2(this@TaxiArrivedActivity, "pref.taxi", "key.taxi.route.time")
            val diffTime = DateTimeUtil.secondsBetween(data.pickupDatetime, data.dropDatetime)
            binding.tvDriveTimeMessage.apply {
                if (diffTime < targetTime) {
                    this.show()
                    setText(DateTimeUtil.formatDuration(targetTime - diffTime) + " " +getString(R.string.taxi_arrived_drive_time_message))
                } else this.hide()
            }

            // 결제 정보 표시
            when (data.paymentMethodEnum) {
                // Only the two auto-pay methods show the fare breakdown. Every other method shows
                // the contact-payment text and hides the payment detail toggle.
                TaxiPaymentMethod.KONA_AUTO, TaxiPaymentMethod.CREDIT_AUTO -> {
                    if (data.unpaidYn == YnStatus.Y) {
                        binding.tvPayType.setColoredText(
                            getString(
                                R.string.taxi_arrived_pay_unpaid,
                                formatWonInt(data.orgAmt)
                            ).applyTaxiColor()
                        )
                    } else {
                        // The amount shown uses trAmt when it is present and otherwise orgAmt as a
                        // string, together with the issuer name and the masked token.
                        binding.tvPayType.setColoredText(
                            getString(
                                R.string.taxi_arrived_pay_untact,
                                getString(
                                    R.string.taxi_arrived_pay_pay_info,
                                    data.reqIssuerName,
                                    data.reqMaskedToken
                                ),
                                formatWonString(data.trAmt ?: data.orgAmt.toString())
                            ).applyTaxiColor()
                        )
                    }

                    binding.tvPrice.text = formatWonInt(data.fareAmt)

                    // The call fee rows appear only for a positive fee. When the fare is unpaid,
                    // both rows switch to the taxi colour styles.
                    if (data.callFee > 0) {
                        binding.tvCallFeeTitle.show()
                        binding.tvCallFeePrice.show()
                        when (data.unpaidYn) {
                            YnStatus.Y -> {
                                binding.tvCallFeeTitle.applyTextStyle(R.style.f_taxi_color_14R)
                                binding.tvCallFeePrice.applyTextStyle(R.style.f_taxi_color_16R)
                            }
                            else -> {}
                        }
                        binding.tvCallFeeTitle.text = getString(R.string.taxi_arrived_call_fee, data.callOptionName)
                        binding.tvCallFeePrice.text = formatWonInt(data.callFee)
                    }
                    // The extra fare rows stay hidden unless extraFare is positive.
                    if (data.extraFare > 0) {
                        binding.tvAddPriceTitle.show()
                        binding.tvAddPrice.show()
                        binding.tvAddPrice.text = formatWonInt(data.extraFare)
                    }

                    // 미결제 여부에 따른 합계 표시
                    if (data.unpaidYn == YnStatus.Y) {
                        binding.tvTotalPriceTitle.applyTextStyle(R.style.f_taxi_color_14R)
                        binding.tvTotalPriceTitle.text = getString(R.string.taxi_arrived_total_to_pay)
                        // An unpaid total is shown with a leading "-", the error icon is shown,
                        // and the title switches to the amount-to-pay text.
                        binding.tvTotalPrice.text = "-" + formatWonInt(data.orgAmt)
                        binding.ivTotalError.show()
                    } else {
                        binding.tvTotalPriceTitle.applyTextStyle(R.style.f_taxi_788787_14R)
                        binding.tvTotalPriceTitle.text = getString(R.string.taxi_arrived_total)
                        binding.tvTotalPrice.text = formatWonInt(data.orgAmt)
                    }
                }
                else -> {
                    binding.tvPayType.setColoredText(
                        getString(R.string.taxi_arrived_pay_contact).applyTaxiColor()
                    )
                    binding.btnPayToggle.hide()
                }
            }

            binding.tvCarNumber.text = data.licensePlateNo
            binding.tvCarModel.text = data.vehicleModel
            // Kept for the drive route toggle, which passes both to getDrivingRoute. A null
            // vehicleId becomes an empty string.
            callId = data.callId
            vehicleId = data.vehicleId ?: ""

            binding.layoutContents.show()
            binding.layoutButton.show()

            // 운전자 정보
            GlideUtil.displayImageCircle(this, driverFindData.facePhotoUrl, binding.ivDriver)
            binding.tvDriverName.text = getString(
                R.string.taxi_assessment_driver,
                MaskingUtil.maskName(driverFindData.realName)
            )

            // Runs only when this call was paid with KONA_AUTO.
            if (autoPayment) { showChallengeSnackbar() }
        }

        // These layouts are shown right away, without waiting for the payment callback.
        binding.layoutContents.show()
        binding.layoutButton.show()

        // The lists come back through setAssessmentList.
        arrivedPresenter.getAssessmentList()

        // Starts with neither like nor unlike selected, so the assessment areas are hidden.
        applyLikeType(0)
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivLike.setOnDebouncedClick {
            applyLikeType(1)
            hideKeyboard()
        }

        binding.ivUnlike.setOnDebouncedClick {
            applyLikeType(2)
            hideKeyboard()
        }

        // Sends the map for the chosen type together with the checkbox state. While likeType is 0
        // the button does nothing.
        binding.btnConfirm.setOnDebouncedClick {
            when (likeType) {
                1 -> submitAssessment("POSITIVE", positiveSelections, binding.checkRegList.isChecked())
                2 -> submitAssessment("NEGATIVE", negativeSelections, binding.checkRegList.isChecked())
            }
        }

        // The route is requested again each time the toggle is checked. The map layer's visibility
        // follows the toggle either way.
        binding.btnDriveToggle.setOnCheckedChangeListener { button, isChecked ->
            // 체크 시 주행 경로 조회
            if (isChecked) arrivedPresenter.getDrivingRoute(callId, vehicleId)
            binding.layoutMapLayer.setVisible(isChecked)
        }

        binding.btnPayToggle.setOnCheckedChangeListener { button, isChecked ->
            binding.layoutPayDetail.setVisible(isChecked)
        }

        // etUnlike 변경될 때마다 byte크기 체크하여 내용을 제한.
        // 한글 완성 1글자 2바이트. 최대 100byte, 문자셋은 KSC5601
        binding.etUnlike.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The delete button's visibility is refreshed on every change, including the change
            // made by the clear button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 플로팅 소거 버튼 처리
                binding.btnUnlikeDelete.isVisible = binding.etUnlike.text.toString().isNotEmpty()

                if (s.toString().isNotEmpty()) {
                    val converted: String = s.toString()
                    // Hangul syllables take 2 bytes in KSC5601, so 51 syllables make 102 bytes and
                    // the last one is dropped, leaving 50 (100 bytes). The inserted characters are
                    // dropped from their end until the text fits, so setText re-enters this watcher
                    // with text that fits.
                    if (converted.toByteArray(charset("KSC5601")).size > 100) {
                        s?.let {
                            // 마지막 입력한 글자 삭제 처리
                            var end = if (count > 0) start + count else it.length
                            var fitted = converted
                            // Example: 49 syllables (98 bytes) followed by 3 pasted syllables
                            // gives start 49, count 3, end 52 and 104 bytes. Removing index 51
                            // leaves 102 bytes and removing index 50 leaves 100, so the loop stops
                            // with end 50. When count is 0, as on a deletion, trimming starts from
                            // the end of the text.
                            while (fitted.toByteArray(charset("KSC5601")).size > 100 && end > 0) {
                                fitted = fitted.removeRange(end - 1, end)
                                end--
                            }
                            binding.etUnlike.setText(fitted)
                            // setText moves the cursor to the start, so it is put back where the
                            // removed characters were.
                            binding.etUnlike.setSelection(end)
                            // Drops the IME composing span on the replaced text, so a syllable
                            // still being composed is not kept over the trimmed result.
                            binding.etUnlike.clearComposingText()

                            // 에러 내용 처리
                            val shakeAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.taxi_shake)
                            binding.etUnlike.startAnimation(shakeAnimation)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Tapping the whole row flips the checkbox, not just the box itself.
        binding.layoutRegList.setOnClickListener {
            binding.checkRegList.isChecked = !binding.checkRegList.isChecked
        }

        // The first callback scrolls the form after 130 ms, and the second clears the unlike
        // field's focus.
        keyboardListener = KeyboardVisibilityMonitor(
            window,
            { isOpen -> binding.scrollView.scrollAfterDelay(130) },
            { binding.etUnlike.clearFocus() }
        )
    }

    // Like = Positive
    // Unlike = Negative

    private fun applyLikeType(type: Int) {
        // Every switch unchecks the "don't ask again" box. The selection maps are not cleared, but
        // only the map for the chosen type is submitted. Types 1 and 2 show the matching area,
        // relabel the checkbox and put the confirm button in its enabled style. Type 0 hides both
        // areas and the checkbox group.
        likeType = type
        binding.checkRegList.isChecked = false
        when (type) {
            // 초기화
            0 -> {
                binding.ivLike.isSelected = false
                binding.ivUnlike.isSelected = false
                binding.layoutLike.hide()
                binding.layoutUnLike.hide()
                binding.groupRegList.hide()
            }
            // Positive 영역 출력
            1 -> {
                binding.ivLike.isSelected = true
                binding.ivUnlike.isSelected = false
                binding.layoutLike.show()
                binding.layoutUnLike.hide()
                binding.groupRegList.show()
                binding.tvRegList.text = getString(R.string.taxi_assessment_like_check_title)

                binding.btnConfirm.applyTextStyle(R.style.f_taxi_on_primary_14R)
                binding.btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)

                binding.scrollView.scrollAfterDelay(130)
            }
            // Negative 영역 출력
            2 -> {
                binding.ivLike.isSelected = false
                binding.ivUnlike.isSelected = true
                binding.layoutLike.hide()
                binding.layoutUnLike.show()
                binding.groupRegList.show()
                binding.tvRegList.text = getString(R.string.taxi_assessment_unlike_check_title)

                binding.btnConfirm.applyTextStyle(R.style.f_taxi_on_primary_14R)
                binding.btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)

                binding.scrollView.scrollAfterDelay(130)
            }
        }
    }

    /**
     * Walks the children of layoutFlow and matches each child's view id to negativeSelections
     * keys, which works because negative tags use their assessmentId as the view id. Only
     * unselected tags change. Example: the third selection arrives with isChecked true and a count
     * of 3, so the rest are dimmed. Unselecting one then arrives with isChecked false and a count
     * of 2, so their normal style is restored.
     */
    private fun updateNegativeSelectionStyles(isChecked: Boolean) {
        for (child in binding.layoutFlow.children) {
            if (child is ConstraintLayout) {
                val itemBinding = TaxiAssessmentItemBinding.bind(child)
                negativeSelections.forEach { (id, isSelected) ->
                    if (child.id == id && !isSelected) { // 선택된 상태가 아닌 경우 음영 처리
                        if (isChecked && negativeSelectedCount == 3) {
                            itemBinding.tvItem.applyTextStyle(R.style.f_taxi_485151_12_14R)
                            itemBinding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_1e788787_1_all_4)
                        } else {
                            itemBinding.tvItem.applyTextStyle(R.style.f_taxi_485151_14R)
                            itemBinding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null summary shows nothing. The snackbar appears only when no preference is stored under
     * this challengeId and today in the Asia/Seoul zone falls inside the campaign dates, as judged
     * by isDateInRange. LocalDate.parse expects ISO dates and throws on any other format. It hides
     * itself after 3000 ms.
     */
    private fun showChallengeSnackbar() {
        arrivedPresenter.getChallengeSummary {
            if (it != null) {
                // SharedPreference 값이 없을 때만 스낵바
                if (!PrefUtils.getBoolean2(this, "pref.taxi", "key.taxi.challenge.id." + it.challengeId)) {
                    val campaignStartDt: LocalDate = LocalDate.parse(it.startDt)
                    val campaignEndDt: LocalDate = LocalDate.parse(it.endDt)
                    val currentDt: LocalDate = LocalDate.now(ZoneId.of("Asia/Seoul"))

                    // 현재 캠페인이 유효한 지 체크
                    if (DateTimeUtil.isDateInRange(campaignStartDt, campaignEndDt, currentDt)) {
                        // A completed challenge shows the success text only when a benefit was
                        // paid and a paid date exists. Otherwise it shows the failure text with
                        // the call center string.
                        if (it.completeYn == "Y") {
                            // 지급일이 있을 때만 성공 스낵바
                            if (it.paidBenefitYn == "Y" && it.paidBenefitDt.isNotEmpty()) {
                                binding.tvChallengeSnackbarTitle.text = getString(R.string.taxi_challenge_arrived_snackbar_complete_title)
                                binding.tvChallengeSnackbarMessage.text = getString(R.string.taxi_challenge_arrived_snackbar_complete_message, it.benefitAmt.formatWonLong())

                                // 지급일이 없을 때 실패 스낵바
                            } else {
                                binding.tvChallengeSnackbarTitle.text = getString(R.string.taxi_challenge_arrived_snackbar_complete_title_fail)
                                binding.tvChallengeSnackbarMessage.text = getString(R.string.taxi_challenge_arrived_snackbar_complete_message_fail, it.benefitAmt.formatWonLong(), getString(R.string.taxi_call_center))
                            }
                            // 진행 중일 때 스낵바
                        } else {
                            // Example: execCnt 2 and goalCnt 5 give a title with 2 and a message
                            // with 3 remaining.
                            binding.tvChallengeSnackbarTitle.text = String.format(getStringRes(R.string.taxi_challenge_arrived_snackbar_ing_title), it.execCnt)
                            binding.tvChallengeSnackbarMessage.text =  String.format(getStringRes(R.string.taxi_challenge_arrived_snackbar_ing_message), it.goalCnt - it.execCnt)
                        }

                        binding.layoutChallengeSnackbar.show()
                        Handler(Looper.getMainLooper()).postDelayed({ binding.layoutChallengeSnackbar.hide() }, 3000L)
                    }
                }
            }
        }
    }

    private fun hideKeyboard() {
        binding.etUnlike.clearFocus()
        UiUtils.hideKeyboardForView(binding.etUnlike)
    }

    /**
     * The unlike text is sent with both assessment types. Every id whose flag is true is added to
     * assessmentDetails in the order the map is iterated. The screen closes only after the
     * presenter's callback.
     */
    private fun submitAssessment(assessmentType: String, selections: Map<Int, Boolean>, dontAskAgain: Boolean) {
        assessmentContents = binding.etUnlike.text.toString()

        val request = AssessmentReqData()
        request.callId = taxiCallId
        request.assessment = assessmentType
        request.contents = assessmentContents
        // The "don't ask again" checkbox is sent as "Y" or "N".
        request.checkFlag = if (dontAskAgain) "Y" else "N"

        for ((key, value) in selections) {
            if (value) request.assessmentDetails = request.assessmentDetails + key
        }

        arrivedPresenter.updateAssessmentList(request) {
            finishWithPreferenceSave()
        }
    }

    /**
     * With drivingPreference true it shows a toast; otherwise it writes true to
     * key.taxi.preference.snackbar. The activity finishes in both cases.
     */
    private fun finishWithPreferenceSave() {
        if (drivingPreference) {
            UiUtils.showToast(this, getString(R.string.taxi_assessment_context01))
        } else {
            if (!drivingPreference) {
                PrefUtils.putBoolean(this, "pref.taxi", "key.taxi.preference.snackbar", true)
            }
        }
        finish()
    }

    /**
     * Receiving the preference also asks the presenter to drop the call service for taxiCallId.
     */
    private fun storeDrivingPreference(isPreference: Boolean) {
        drivingPreference = isPreference
        arrivedPresenter.dropCallService(taxiCallId)
    }

    /**
     * Builds one tag view per assessment, adds it to its area and also passes it to the flow
     * layout's addView. Positive tags get generated view ids. Negative tags use their assessmentId
     * as the view id, which updateNegativeSelectionStyles relies on. Every id starts unselected.
     */
    override fun setAssessmentList(positiveList: AssessmentListData, negativeList: AssessmentListData) {
        positiveAssessments = positiveList.assessmentList
        // 긍정 리스트 - Like
        for (assessmentData in positiveAssessments) {
            val binding = TaxiAssessmentItemBinding.inflate(LayoutInflater.from(this), null, false)
            binding.root.id = View.generateViewId()

            this.binding.layoutLike.addView(binding.root)
            this.binding.flowLayout.addView(binding.root) // 플로우 레이아웃 추가

            binding.tvItem.text = assessmentData.assessmentName

            positiveSelections[assessmentData.assessmentId] = false

            // Positive tags toggle freely with no limit on how many are selected.
            binding.layoutItem.setOnClickListener {
                val isSelected = positiveSelections[assessmentData.assessmentId]
                if (isSelected == true) {
                    binding.ivItem.visibility = View.GONE
                    binding.tvItem.applyTextStyle(R.style.f_taxi_485151_14R)
                    binding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                    positiveSelections[assessmentData.assessmentId] = false
                } else {
                    binding.ivItem.visibility = View.VISIBLE
                    binding.tvItem.applyTextStyle(R.style.f_taxi_on_primary_container_14R)
                    binding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
                    positiveSelections[assessmentData.assessmentId] = true
                }
                hideKeyboard()
            }
        }

        negativeAssessments = negativeList.assessmentList
        // 부정 리스트 - Unlike
        for (assessmentData in negativeAssessments) {
            val binding = TaxiAssessmentItemBinding.inflate(LayoutInflater.from(this), null, false)
            binding.root.id = assessmentData.assessmentId

            this.binding.layoutFlow.addView(binding.root)
            this.binding.flowLayout2.addView(binding.root)

            binding.tvItem.text = assessmentData.assessmentName

            negativeSelections[assessmentData.assessmentId] = false

            // An unselected tag is ignored once 3 are selected. Otherwise the tag's style and the
            // count change, the map flag flips, and the other tags are restyled for the new count.
            binding.layoutItem.setOnClickListener {
                val isSelected = negativeSelections[assessmentData.assessmentId] ?: false
                if (!isSelected && negativeSelectedCount == 3) return@setOnClickListener
                if (!isSelected) {
                    binding.ivItem.visibility = View.VISIBLE
                    binding.tvItem.applyTextStyle(R.style.f_taxi_on_primary_container_14R)
                    binding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_all_4)
                    negativeSelectedCount++
                } else if (isSelected) {
                    binding.ivItem.visibility = View.GONE
                    binding.tvItem.applyTextStyle(R.style.f_taxi_485151_14R)
                    binding.layoutItem.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
                    negativeSelectedCount--
                }
                negativeSelections[assessmentData.assessmentId] = !isSelected
                updateNegativeSelectionStyles(!isSelected)
                hideKeyboard()
            }
        }
    }

    override fun setDrivingPreference(isPreference: Boolean) {
        storeDrivingPreference(isPreference)
    }

    /**
     * An empty list only shows the total again, which applyCallServiceInfo had hidden. Otherwise
     * it fills the usage list and shows the amount left to pay. Example: orgAmt 15000 with usages
     * of 2000 and 1000 gives 12000. A null trAmt counts as 0.
     */
    override fun setCouponCacheUsageHistory(usedPointList: List<TransactionPointEntityData>, callData: CallServiceEntityData) {
        if (usedPointList.isNotEmpty()) {
            val adapter = TaxiCouponCacheUsageListAdapter(TaxiCouponCacheUsageListAdapter.ViewType.ARRIVED, usedPointList)
            binding.recyclerView.apply {
                this.adapter = adapter
                visibility = View.VISIBLE
            }
            adapter.notifyItemRangeChanged(0, usedPointList.count())

            // 결제 할 금액
            binding.tvTotalPrice.text = formatWonInt(callData.orgAmt - usedPointList.sumOf { it.trAmt ?: 0 })

            // 결제 내역 토글 표시
            binding.btnPayToggle.show()
        }
        binding.tvTotalPrice.show()
    }

    /**
     * With null data no banner is shown. Otherwise the coupon's detail text is fetched first, and
     * the banner is built from that text with the coupon id and number.
     */
    override fun setCouponsIssued(data: IssuedCouponInfoData?) {
        if (data != null) {
            arrivedPresenter.getRxCouponDetailData(data.couponId) {
                val coupon = TaxiMainCouponData().apply {
                    couponId = data.couponId
                    couponNo = data.couponNo
                    description = it
                }
                couponBanner.show(coupon, TaxiCouponBannerView.ScreenType.ETC)
            }
        }
    }

    /**
     * coordinates is a "|"-separated list of "a,b" points. The first point is stored in endAddress
     * and the last in startAddress. Example: "1.5,2.5|3.5,4.5" gives an end of (1.5, 2.5) and a
     * start of (3.5, 4.5). A single point fills both with the same values. A missing comma or a
     * non-numeric part throws.
     */
    override fun setDriveRoute(data: DrivingRouteData) {
        val address = TaxiCallAddressData()
        data.coordinates.split("|").also { route ->
            address.endAddress.latitude = route[0].split(",")[0].toDouble()
            address.endAddress.longitude = route[0].split(",")[1].toDouble()
            address.startAddress.latitude = route[route.lastIndex].split(",")[0].toDouble()
            address.startAddress.longitude = route[route.lastIndex].split(",")[1].toDouble()

            // 맵에 출발점 도착점 그림
            drawDrivingRoute(address, route)
        }
    }

    /**
     * Any positive error code shows an alert and closes the screen once it is dismissed. Otherwise
     * the map is set up in layoutDriveMap with touch blocking on and current location off.
     */
    override fun onMapStatusChanged(error: Int) {
        AppLogger.debug("kTaxi: initializedMap = $error")
        if (error > 0) {
            showAlert(getString(R.string.alert_fail_title), getString(R.string.taxi_error_map, error)) {
                finish()
            }
        } else {
            checkMapState(binding.layoutDriveMap, true)
            setTouchBlocking(true)
            enableNowLocation(false)
        }
    }

    /**
     * Leaving by back shows a toast and closes without sending an assessment.
     */
    override fun onBackPressed() {
        UiUtils.showToast(this, getString(R.string.taxi_assessment_context03))
        finish()
    }

    /**
     * The listeners are bound before the preference request is made. The coupon lookup is delayed
     * by 500 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 리스너 바인딩
        bindListeners()
        initListener()

        arrivedPresenter.getDrivingPreference()

        // 쿠폰 발급 여부 조회
        couponRequestHandler.postDelayed({
            requestCouponsIssued()
        }, 500L)
    }

    /**
     * Asks for coupons issued under the PAID condition for this call. The result arrives in
     * setCouponsIssued.
     */
    private fun requestCouponsIssued() {
        val request = IssuedCouponInfoReqData()
        request.conditionType = CouponConditionType.PAID
        request.callId = taxiCallId
        arrivedPresenter.getCouponsIssued(request)
    }

    /**
     * Zeroes the stored dispatch time and route time, so the next arrival screen's drive-time
     * comparison starts from 0 unless a new value is stored. It also turns touch blocking off and
     * detaches the presenter.
     */
    override fun onDestroy() {
        couponRequestHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        PrefUtils.putLong(this, "pref.taxi", "key.taxi.dispatch.time", 0L)
        PrefUtils.putInt(this, "pref.taxi", "key.taxi.route.time", 0)
        setTouchBlocking(false)
        arrivedPresenter.detachView()
    }

    override fun isReadyToInit(): Boolean = true
    override fun createMapPresenter(): TaxiArrivedBinding = TaxiArrivedBinding.inflate(layoutInflater)
    override fun createServiceType() = HeaderMenuType.NONE
    override fun createMapSettings() = TransitionType.RIGHT
}
