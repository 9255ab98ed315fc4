/*
 * Fills one row of a taxi call history list from a CallServiceEntityData record: date, ride-type
 * tag, pickup and drop-off addresses and times, masked driver name and plate, a payment tag, the
 * amount, and delete and assessment controls. bind drives everything: it derives a kind code from
 * unpaidYn, callPenalty and paymentMethodEnum, then passes that code to bindPayType and
 * bindAmount, which pick the tag and amount styling. Because a holder is reused across rows, bind
 * first resets views that the helpers only hide or show for some kinds. Row, delete and assessment
 * taps are forwarded to the OnDetailListener given at construction.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TaxiHistoryItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.contract.TaxiHistoryAdapterContract.OnDetailListener
import kr.co.norsano.util.TextFormatUtil

/**
 * Inflates TaxiHistoryItemBinding into the parent without attaching it and hands it to
 * BaseViewHolder, so the binding property below can cast it back safely.
 */
class TaxiHistoryViewHolder(viewGroup: ViewGroup,
                            val listener: OnDetailListener,
): BaseViewHolder(TaxiHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base binding to the concrete row binding; the cast holds because the constructor
     * always inflates that type.
     */
    override val binding: TaxiHistoryItemBinding get() = super.binding as TaxiHistoryItemBinding


    /**
     * Shows the payment tag for a kind code from bind: 1 is call cancelled, 2 is contactless, 3 is
     * in-person, 4 is cancelled and unpaid. Any other value, including 0, hides the tag and shows
     * only the unpaid label. Kinds 1 to 3 never hide tvDrivingUnpaid, so they rely on bind hiding
     * it first.
     */
    fun bindPayType(kind: Int) {
        when(kind) {
            1 -> {
                // 콜취소
                binding.tvDrivingPayType.show()
                binding.tvDrivingPayType.text = getStringRes(R.string.taxi_common_pay_type_call_cancel)
                binding.tvDrivingPayType.applyTextStyle(R.style.f_taxi_485151_38_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_ffffff_1e788787_1_all_4)
            }
            2 -> {
                // 비대면 결제
                binding.tvDrivingPayType.show()
                binding.tvDrivingPayType.text = getStringRes(R.string.taxi_common_pay_type_untact)
                binding.tvDrivingPayType.applyTextStyle(R.style.f_taxi_on_primary_container_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_primarycontainer_1_all_4)
            }
            3 -> {
                // 대면 결제
                binding.tvDrivingPayType.show()
                binding.tvDrivingPayType.text = getStringRes(R.string.taxi_common_pay_type_contact)
                binding.tvDrivingPayType.applyTextStyle(R.style.f_taxi_485151_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
            }
            4 -> {
                // 콜취소 미결제. 콜취소와 미결제 함께 표기
                binding.tvDrivingPayType.show()
                binding.tvDrivingPayType.text = getStringRes(R.string.taxi_common_pay_type_call_cancel)
                binding.tvDrivingPayType.applyTextStyle(R.style.f_taxi_485151_38_14R)
                binding.tvDrivingPayType.setBackgroundResource(R.drawable.taxi_tag_ffffff_1e788787_1_all_4)
                // Kind 4 is the only case that shows both tags, the cancel tag and the unpaid
                // label, side by side.
                binding.tvDrivingUnpaid.show()
                binding.tvDrivingUnpaid.text = getStringRes(R.string.taxi_common_pay_type_unpaid)
            }
            else -> {
                // 결제 방식 표기 안함. 미결제 표기
                binding.tvDrivingPayType.hide()
                // This branch covers kind 0 (unpaid without a cancel penalty) and any unexpected
                // value.
                binding.tvDrivingUnpaid.show()
                binding.tvDrivingUnpaid.text = getStringRes(R.string.taxi_common_pay_type_unpaid)
            }
        }
    }

    /**
     * Sets the amount label and value for the same kind code used by bindPayType. Kinds 1 and 4
     * show callPenalty; kinds 2 and 0 show the fare. Kind 3 falls to the else branch, so in-person
     * rides show no amount area.
     */
    private fun bindAmount(data: CallServiceEntityData, kind: Int) {
        when(kind) {
            1 -> {
                // 콜취소
                binding.ivTransactionAmtError.hide()
                binding.tvTransactionAmtLabel.text = getStringRes(R.string.taxi_history_total_amount)
                binding.tvTransactionAmtLabel.applyTextStyle(R.style.f_taxi_788787_14R)
                binding.tvTransactionAmt.text = MoneyDateFormatter.formatWonInt(data.callPenalty)
                binding.tvTransactionAmt.applyTextStyle(R.style.f_taxi_1a1a1a_16R)
            }
            2 -> {
                // 비대면 결제
                binding.ivTransactionAmtError.hide()
                binding.tvTransactionAmtLabel.text = getStringRes(R.string.taxi_history_total_amount)
                binding.tvTransactionAmtLabel.applyTextStyle(R.style.f_taxi_788787_14R)
                // trAmt가 있으면 trAmt 값, 없으면 orgAmt 값
                binding.tvTransactionAmt.text = MoneyDateFormatter.formatWonString(data.trAmt ?: data.orgAmt.toString())
                binding.tvTransactionAmt.applyTextStyle(R.style.f_taxi_1a1a1a_16R)
            }
            4 -> {
                // 콜취소 미결제. 미수/미결제 금액 표기
                binding.ivTransactionAmtError.show()
                binding.tvTransactionAmtLabel.text = getStringRes(R.string.taxi_history_total_amount_to_pay)
                binding.tvTransactionAmtLabel.applyTextStyle(R.style.f_taxi_error_14R)
                // The leading minus and error styles mark the penalty as an amount still owed, not
                // a payment made.
                binding.tvTransactionAmt.text = "-" + MoneyDateFormatter.formatWonInt(data.callPenalty)
                binding.tvTransactionAmt.applyTextStyle(R.style.f_taxi_error_16B)
            }

            0 -> {
                // 일반 미결제.
                binding.ivTransactionAmtError.show()
                binding.tvTransactionAmtLabel.text = getStringRes(R.string.taxi_history_total_amount_to_pay)
                binding.tvTransactionAmtLabel.applyTextStyle(R.style.f_taxi_error_14R)
                binding.tvTransactionAmt.text = "-" + MoneyDateFormatter.formatWonInt(data.orgAmt)
                binding.tvTransactionAmt.applyTextStyle(R.style.f_taxi_error_16B)
            }
            else -> {
                // 결제 금액 없음.
                binding.ivLinePayment.hide()
                binding.layoutPayment.hide()
            }
        }
    }

    /**
     * 콜 아이템 정보 bind
     */
    fun bind(data: CallServiceEntityData, position: Int) {
        // 아이템 초기화
        binding.tvDrivingUnpaid.hide()
        // Whatever shape formatCompactDateSlash expects for serviceDate, its result is used
        // unchanged as the row date.
        binding.dateText.text = MoneyDateFormatter.formatCompactDateSlash(data.serviceDate) // 날짜
        // 할증 주행 여부 bind
        when (data.callOptionTypeEnum) {
            CallOptionType.SURGE -> {
                // 할증 주행
                binding.tvDrivingType.applyTextStyle(R.style.f_taxi_on_primary_14R)
                binding.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_taxicolor_all_4)
            }
            CallOptionType.QUICK -> {
                // 퀵
                binding.tvDrivingType.applyTextStyle(R.style.f_taxi_ffffff_14R)
                binding.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_2b2b2b_all_4)
            }
            else -> {
                // 일반 주행
                binding.tvDrivingType.applyTextStyle(R.style.f_taxi_485151_14R)
                binding.tvDrivingType.setBackgroundResource(R.drawable.taxi_tag_ffffff_e5e6e6_1_all_4)
            }
        }
        binding.tvDrivingType.text = data.serviceInfoName

        // 출발지 주소 bind
        binding.startAddressText.text = if (data.passengerAddrDetail == "NONE") {
            // The value "NONE" in passengerAddrDetail means there is no detailed address, so the
            // base address is shown instead.
            data.passengerAddr
        } else {
            data.passengerAddrDetail
        }

        // 승차 시간 bind
        if (data.callPenalty > 0) {
            // Cancelled calls with a penalty have no pickup time; the cancel time in
            // layoutAllocTime is shown in its place.
            binding.tvStartDate.hide()
        } else {
            binding.tvStartDate.show()
            // substring(11, 16) takes the characters at indices 11 through 15. For a value shaped
            // like "yyyy-MM-dd HH:mm:ss", that is "HH:mm". A null or empty value shows an empty
            // string.
            binding.tvStartDate.text = if (data.pickupDatetime?.isNotEmpty() == true) data.pickupDatetime?.substring(11, 16) else ""
        }

        // 출발지 디테일 주소
        if(data.passengerAddrDetailSub.isEmpty()
            || data.passengerAddrDetailSub == "NONE") {
            // The sub-detail line is hidden for an empty string and for the same "NONE" value used
            // by the main address fields.
            binding.tvStartAddressDetail.hide()
        } else {
            binding.tvStartAddressDetail.show()
            binding.tvStartAddressDetail.text = data.passengerAddrDetailSub
        }

        // 목적지 주소 bind
        binding.endAddressText.text = if (data.destAddrDetail == "NONE") {
            data.destAddr
        } else {
            data.destAddrDetail
        }

        // 하차시간 bind
        if (data.callPenalty > 0) {
            binding.tvEndDate.hide()
        } else {
            binding.tvEndDate.show()
            binding.tvEndDate.text = if (data.dropDatetime?.isNotEmpty() == true) data.dropDatetime?.substring(11, 16) else ""
        }

        // 기사명 bind
        binding.driverText.text = MaskingUtil.maskName(data.driverName)

        // 차량번호 bind
        binding.carNumberText.text = TextFormatUtil.maskCarNumber(data.licensePlateNo)

        // 차량 모델 bind
        binding.carModelText.text = data.vehicleModel

        // 콜취소 시간 bind
        if (data.callPenalty > 0) {
            // This is shown only under the same callPenalty > 0 condition that hides the pickup
            // and drop-off times, so the two never appear together.
            binding.layoutAllocTime.show()
            binding.allocTimeText.text = if (data.cancelDatetime?.isNotEmpty() == true) data.cancelDatetime?.substring(11, 16) else ""
        } else {
            binding.layoutAllocTime.hide()
        }

        // 클릭 리스너
        binding.ivLinePayment.show()
        // These are reset to visible on every bind because bindAmount's else branch hides them for
        // kind 3.
        binding.layoutPayment.show()
        // The lambda captures the position and data passed to this bind call, so a recycled holder
        // reports the row it currently shows.
        binding.layoutAll.setOnSafeClickListener {
            listener.onDetail(position, data)
        }
        // delete
        if(data.unpaidYn == YnStatus.Y) {
            // Unpaid calls get no delete button, so they cannot be removed from the list through
            // this row.
            binding.tvDelete.hide()
        } else {
            binding.tvDelete.show()
            binding.tvDelete.setOnSafeClickListener {
                listener.onDelete(data.callId)
            }
        }

        // payType bind
        val kind = if(data.unpaidYn == YnStatus.Y && data.callPenalty>0) {
            // The checks run in priority order. unpaidYn Y with callPenalty 3000 gives 4; Y with 0
            // gives 0; N with a penalty gives 1; N with no penalty and KONA_AUTO or CREDIT_AUTO
            // gives 2; anything else gives 3.
            4
        } else if(data.unpaidYn == YnStatus.Y) {
            0
        } else if(data.callPenalty > 0) {
            1
        } else if(data.paymentMethodEnum == TaxiPaymentMethod.KONA_AUTO || data.paymentMethodEnum == TaxiPaymentMethod.CREDIT_AUTO) {
            2
        } else {
            3
        }
        // bindPayType must run after the earlier tvDrivingUnpaid reset, because only kinds 0, 4
        // and unknown values set that label.
        bindPayType(kind)

        // amount bind start
        bindAmount(data, kind)


        // assessment bind start
        // 기한이 없는 경우는 평가 영역 숨김.
        if(data.assessmentExpiryDt.isNullOrEmpty()) {
            // Without an expiry value, the assessment area stays hidden whatever driverAssessment
            // holds.
            binding.layoutAssessment.hide()
        } else {
             if(data.driverAssessment == "NONE") {
                // 로그인 사용자 평가 미실시. 기한 지났으면 평가 팝업 노출 안함
                // 기한 안지남. 평가 팝업 노출해줘야함.
                val isPast = KonaDateUtil.getDDayHour(data.assessmentExpiryDt)
                // The area is visible only when the user has not assessed the driver and
                // getDDayHour returns false for the expiry.
                binding.layoutAssessment.visibility = if(isPast) View.GONE else View.VISIBLE
            } else {
                // 로그인 사용자 평가 실시 함. 평가 팝업 노출 안함.
                binding.layoutAssessment.visibility = View.GONE
            }
        }
        // 평가 하기 클릭
        binding.tvAssessment.setOnSafeClickListener {
            // The listener is attached even when layoutAssessment is hidden. Visibility alone
            // decides whether it can be tapped.
            listener.onAssessment(data.callId)
        }
    }

}
