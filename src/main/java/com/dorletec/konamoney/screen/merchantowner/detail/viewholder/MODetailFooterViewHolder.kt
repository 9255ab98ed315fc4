/*
 * Fills the footer of an order detail list from one LopOrderResultDetailData: payment totals,
 * delivery address, orderer phone, memos, call-center shortcuts and one button that either cancels
 * the order or sends a packing alarm. bind is the entry point that reads order data. It sets text
 * and visibility, reassigns every click listener so each one uses the current data, and ends by
 * calling bindAddress with a masking flag it may have narrowed on the way. One of the three
 * updateCancelButton helpers decides whether btnOrderCancel shows, and with which label. Clicks
 * are reported to the optional OrderActionListener.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.callback.OrderActionListener
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryTipDetailSimpleDialog
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.maskAll
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.DeliveryResultType
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopDeliveryStatusData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import app.binding.MerchantOwnerDetailFooterBinding

/**
 * The layout is inflated with attachToRoot false against the parent's context. A null listener
 * makes the cancel, alarm and self-confirm clicks do nothing beyond their local view changes.
 */
class MODetailFooterViewHolder(
    viewGroup: ViewGroup,
    val listener: OrderActionListener?,
) : BaseViewHolder(
    MerchantOwnerDetailFooterBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Each view property casts the base binding to MerchantOwnerDetailFooterBinding on first
     * access and caches the result. The cast relies on binding being the object this constructor
     * inflated.
     */
    val tvTipAmount by lazy { (binding as MerchantOwnerDetailFooterBinding).tvTipAmount }
    val groupTip by lazy { (binding as MerchantOwnerDetailFooterBinding).groupTip }
    val tvPriceAmount by lazy { (binding as MerchantOwnerDetailFooterBinding).tvPriceAmount }
    val tvDiscountAmount by lazy { (binding as MerchantOwnerDetailFooterBinding).tvDiscountAmount }
    val tvTotalAmount by lazy { (binding as MerchantOwnerDetailFooterBinding).tvTotalAmount }
    val tvAddress by lazy { (binding as MerchantOwnerDetailFooterBinding).tvAddress }
    val tvOldAddress by lazy { (binding as MerchantOwnerDetailFooterBinding).tvOldAddress }
    val groupAddress by lazy { (binding as MerchantOwnerDetailFooterBinding).groupAddress }
    val tvAddressCopy by lazy { (binding as MerchantOwnerDetailFooterBinding).tvAddressCopy }
    val tvOldAddressCopy by lazy { (binding as MerchantOwnerDetailFooterBinding).tvOldAddressCopy }
    val tvOldAddressSubTitle by lazy { (binding as MerchantOwnerDetailFooterBinding).tvOldAddressSubTitle }
    val tvPhone by lazy { (binding as MerchantOwnerDetailFooterBinding).tvPhone }
    val tvPhoneContents by lazy { (binding as MerchantOwnerDetailFooterBinding).tvPhoneContents }
    val tvMemoCeo by lazy { (binding as MerchantOwnerDetailFooterBinding).tvMemoCeo }
    val tvMemoRider by lazy { (binding as MerchantOwnerDetailFooterBinding).tvMemoRider }
    val groupRider by lazy { (binding as MerchantOwnerDetailFooterBinding).groupRider }
    val tvTipDetail by lazy { (binding as MerchantOwnerDetailFooterBinding).tvTipDetail }
    val btnOrderCancel by lazy { (binding as MerchantOwnerDetailFooterBinding).btnOrderCancel }

    /**
     * These icons pair with the number views below them: ivSeoguIcon dials tvSeoguNum and
     * ivEtcIcon dials tvEtcNum.
     */
    val ivSeoguIcon by lazy { (binding as MerchantOwnerDetailFooterBinding).ivSeoguCallCenter }
    val ivEtcIcon by lazy { (binding as MerchantOwnerDetailFooterBinding).ivServiceEtcCallCenter }
    val tvSeoguNum by lazy { (binding as MerchantOwnerDetailFooterBinding).tvCallSeoguNumber }
    val tvEtcNum by lazy { (binding as MerchantOwnerDetailFooterBinding).tvCallServiceEtcNumber }

    /**
     * Same pairing as above: ivCenterIcon dials tvCenterNum and ivCenterIcon2 dials tvCenterNum2.
     */
    val ivCenterIcon by lazy { (binding as MerchantOwnerDetailFooterBinding).ivSeoguYeonsuguCallCenter }
    val tvCenterNum by lazy { (binding as MerchantOwnerDetailFooterBinding).tvCallSeoguYeonsuguNumber }
    val ivCenterIcon2 by lazy { (binding as MerchantOwnerDetailFooterBinding).ivEtcCallCenter }
    val tvCenterNum2 by lazy { (binding as MerchantOwnerDetailFooterBinding).tvCallEtcNumber }

    val btnPhoneCall by lazy { (binding as MerchantOwnerDetailFooterBinding).btnPhoneCall }
    val btnPhoneCopy by lazy { (binding as MerchantOwnerDetailFooterBinding).btnPhoneCopy }
    val btnCeoMemoCopy by lazy { (binding as MerchantOwnerDetailFooterBinding).btnCeoMemoCopy }
    val btnRiderMemoCopy by lazy { (binding as MerchantOwnerDetailFooterBinding).btnRiderMemoCopy }

    val tvTipDetailBtn by lazy { (binding as MerchantOwnerDetailFooterBinding).tvTipDetailBtn }

    val btnSelfConfirm by lazy { (binding as MerchantOwnerDetailFooterBinding).btnSelfConfirm }

    /**
     * masking is only a request. On the non-pickup path with an orderer it survives only when the
     * order is OK and the riding status is DROP_FINISHED. Every listener is set again on each
     * call, replacing the previous one, so handlers that read data use this call's order.
     */
    fun bind(data: LopOrderResultDetailData, methodType: DeliveryMethodType, masking: Boolean) {
        // A local copy, so the address branch can narrow it before bindAddress reads it at the
        // end.
        var isMasking = masking
        // 수동일 때
        btnSelfConfirm.isVisible = (data.status != DeliveryOrderStatus.WAIT && data.status != DeliveryOrderStatus.CANCEL &&
                data.delivery.status != DeliveryRidingStatus.DROP_FINISHED &&
                data.delivery.status != DeliveryRidingStatus.PICKUP_FINISHED &&
                (if (methodType == DeliveryMethodType.MANUAL || methodType == DeliveryMethodType.AGENCY_AUTO) true else false))


        // Tip, price, discount and total are written only when payment is non-null; otherwise
        // those views keep their earlier contents.
        data.payment?.let {
            if (data.deliveryType == LopDeliveryType.PICKUP) {
                groupTip.gone()
            } else {
                groupTip.visible()
                tvTipAmount.text = MoneyDateFormatter.formatWonLong(it.tipAmount)
            }

            // The detail link shows only when there is a Dong or hour surcharge; a tip made up
            // only of the grade amount shows no link.
            tvTipDetailBtn.isVisible = it.tipExtraDongAmount > 0L || it.tipExtraHourAmount > 0L
            // The click parameter is named _ so that it still refers to the payment. The dialog
            // receives the grade, Dong and hour amounts, with the hour amount wrapped in
            // TimeTipData.
            tvTipDetailBtn.setOnClickListener { _ ->
                DeliveryTipDetailSimpleDialog.Builder(context)
                    .setCancelable(false)
                    .setBasic(it.tipGradeAmount)
                    .setLocale(it.tipExtraDongAmount)
                    .setTime(DeliveryTimeUtil.TimeTipData("", it.tipExtraHourAmount))
                    .show()
            }

            // The price includes the tip even for pickup, where the tip row is hidden. Example:
            // menu 18000 + tip 3000 = 21000.
            val price = it.menuAmount + it.tipAmount
            tvPriceAmount.text = MoneyDateFormatter.formatWonLong(price)

            // Both discount kinds are summed. A positive sum gets a leading minus, and zero is
            // formatted as is. Example: 2000 + 1000 shows "-" before the formatted 3000.
            val discount = it.discountAmount + it.discountAmountPickup
            tvDiscountAmount.text = if (discount > 0) "-${
                MoneyDateFormatter.formatWonLong(discount)
            }" else "${MoneyDateFormatter.formatWonLong(discount)}"

            // Continuing the example, 21000 − 3000 = 18000 is shown as the total.
            tvTotalAmount.text = MoneyDateFormatter.formatWonLong(price - discount)
        }

        if (data.deliveryType == LopDeliveryType.PICKUP) {
            groupAddress.gone()
        } else {
            groupAddress.visible()
            data.orderer?.run {

                // Any other status pair shows the full detail address, even when the caller asked
                // for masking.
                isMasking =
                    isMasking && data.status == DeliveryOrderStatus.OK && data.delivery.status == DeliveryRidingStatus.DROP_FINISHED

                // Copy buttons appear only while the order is OK and the delivery is not yet
                // DROP_FINISHED.
                if (data.status == DeliveryOrderStatus.OK && data.delivery.status != DeliveryRidingStatus.DROP_FINISHED) {
                    tvAddressCopy.visible()
                    tvOldAddressCopy.visible()
                } else {
                    tvAddressCopy.gone()
                    tvOldAddressCopy.gone()
                }

                // This runs after the copy-button branch, so a null or empty oldAddr hides
                // tvOldAddressCopy even when that branch had shown it.
                if (oldAddr.isNullOrEmpty()) {
                    tvOldAddressSubTitle.gone()
                    tvOldAddress.gone()
                    tvOldAddressCopy.gone()
                } else {
                    tvOldAddressSubTitle.visible()
                    tvOldAddress.visible()
                }
            }
        }


        data.orderer?.run {
            // Numbers starting with 050 get a prefix string before the dashed number and show
            // tvPhoneContents. A null or empty number goes to the else branch and is passed to
            // formatPhoneWithDashes unchanged.
            if (!mobileNumber.isNullOrEmpty() && mobileNumber.startsWith("050")) {
                tvPhone.text =
                    context.getString(R.string.merchant_owner_detail_phone_contents_1) + " " + MoneyDateFormatter.formatPhoneWithDashes(
                        data.orderer.mobileNumber
                    )
                tvPhoneContents.visible()
            } else {
                tvPhone.text = MoneyDateFormatter.formatPhoneWithDashes(data.orderer.mobileNumber)
                tvPhoneContents.gone()
            }
        }


        // A null or empty memo is replaced by a placeholder string. The copy button later reads
        // this view's text, so it copies whatever is shown here.
        tvMemoCeo.text =
            if (data.memo.isNullOrEmpty()) context.getString(R.string.delivery_history_detail_add_info_empty) else data.memo

        // Compares the raw type field with DELIVERY's type value, while the rest of bind checks
        // the deliveryType enum.
        groupRider.isVisible = data.type == LopDeliveryType.DELIVERY.type

        tvMemoRider.text =
            if (data.memoRider.isNullOrEmpty()) context.getString(R.string.delivery_history_detail_add_info_empty) else data.memoRider

        // Pickup is checked first, whatever the method. Otherwise MANUAL and AGENCY_AUTO share the
        // delivery rule, AGENCY has its own rule, and any other method hides the button.
        if (data.deliveryType == LopDeliveryType.PICKUP) {
            updateCancelButtonForPickup(data.status, data.delivery)
        } else {
            if (methodType == DeliveryMethodType.MANUAL || methodType == DeliveryMethodType.AGENCY_AUTO) {
                updateCancelButtonForDelivery(data.status, data.delivery)
            } else if (methodType == DeliveryMethodType.AGENCY) {
                updateCancelButtonForAgency(data.status, data.delivery)
            } else {
                btnOrderCancel.gone()
            }
        }

        (binding as MerchantOwnerDetailFooterBinding).tvCallServiceEtcNumber.text =
            context.getString(R.string.merchant_owner_customer_center_number)
        (binding as MerchantOwnerDetailFooterBinding).tvCallEtcNumber.text =
            context.getString(R.string.merchant_owner_customer_center_num)
        (binding as MerchantOwnerDetailFooterBinding).layoutSeogu.visibility =
            if (DeviceUtil.isTablet()) View.VISIBLE else View.GONE
        (binding as MerchantOwnerDetailFooterBinding).tvCallServiceEtcTitle.visibility =
            if (DeviceUtil.isTablet()) View.VISIBLE else View.GONE
        (binding as MerchantOwnerDetailFooterBinding).layoutSeoguYeonsugu.visibility =
            if (DeviceUtil.isTablet()) View.VISIBLE else View.GONE
        (binding as MerchantOwnerDetailFooterBinding).tvCallEtcTitle.visibility =
            if (DeviceUtil.isTablet()) View.VISIBLE else View.GONE

        // Reads the view text when clicked, so after masking the clipboard gets the masked detail.
        // toast_135 is the message handed to the copy extension.
        tvAddressCopy.setOnClickListener {
            val address = tvAddress.text.toString()
            address.copyToClipboard(
                context,
                context.getString(R.string.toast_135)
            )
        }

        tvOldAddressCopy.setOnClickListener {
            val address = tvOldAddress.text.toString()
            address.copyToClipboard(
                context,
                context.getString(R.string.toast_135)
            )
        }

        // The label selects the action. The packing-alarm label is set only by
        // updateCancelButtonForPickup for OK with REGISTERED. A click on it greys and disables the
        // button before notifying, so the alarm cannot be sent twice until a later bind enables it
        // again. Any other label means cancel.
        btnOrderCancel.setOnClickListener {
            if (btnOrderCancel.text == context.getString(R.string.merchant_owner_pickup_send_packing_alarm)) {
                btnOrderCancel.setBackgroundResource(R.drawable.rectangle_cccccc_all_3)
                btnOrderCancel.setTextStyle(R.style.f_ffffff_16B)
                btnOrderCancel.isEnabled = false
                listener?.onRemindPickupAlarmClick()
            } else {
                listener?.onOrderCancelClick()
            }
        }

        // Each of the four icon handlers prefixes tel_colon to its paired number view's text at
        // click time. tvEtcNum and tvCenterNum2 therefore dial the customer-center strings that
        // bind set on them.
        ivSeoguIcon.setOnClickListener {
            val phoneNum =
                context.getString(R.string.tel_colon) + tvSeoguNum.text
            phoneNum.dial(
                context = context,
                false
            )
        }

        ivEtcIcon.setOnClickListener {
            val phoneNum =
                context.getString(R.string.tel_colon) + tvEtcNum.text
            phoneNum.dial(
                context = context,
                false
            )
        }

        ivCenterIcon.setOnClickListener {
            val phoneNum =
                context.getString(R.string.tel_colon) + tvCenterNum.text
            phoneNum.dial(
                context = context,
                false
            )
        }

        ivCenterIcon2.setOnClickListener {
            val phoneNum =
                context.getString(R.string.tel_colon) + tvCenterNum2.text
            phoneNum.dial(
                context = context,
                false
            )
        }

        // Reads the number from data rather than from tvPhone, so the 050 prefix text is never
        // part of what is dialed.
        btnPhoneCall.setOnClickListener { _ ->
            val phoneNum = context.getString(R.string.tel_colon) + data.orderer.mobileNumber
            phoneNum.dial(
                context = context,
                false
            )
        }

        // Copies the raw mobile number, not the dashed text shown in tvPhone.
        btnPhoneCopy.setOnClickListener { _ ->
            val phoneNum = data.orderer.mobileNumber.toString()
            phoneNum.copyToClipboard(
                context,
                context.getString(R.string.toast_135)
            )
        }

        // Copies the displayed text, so an empty memo copies the placeholder string.
        btnCeoMemoCopy.setOnClickListener { _ ->

            val ceoMemo = tvMemoCeo.text.toString()
            ceoMemo.copyToClipboard(
                context,
                context.getString(R.string.toast_135)
            )
        }

        // Same as the CEO memo: the displayed text, placeholder included, is what gets copied.
        btnRiderMemoCopy.setOnClickListener { _ ->

            val riderMemo = tvMemoRider.text.toString()
            riderMemo.copyToClipboard(
                context,
                context.getString(R.string.toast_135)
            )
        }

        // btnSelfConfirm is visible only under the manual rule set at the top of bind, so this
        // report comes from a MANUAL or AGENCY_AUTO order that is not waiting, cancelled or
        // finished.
        btnSelfConfirm.setOnClickListener { _ ->
            listener?.onMenualComplete()
        }

        // Called last, after the orderer branch has narrowed isMasking. On pickup it still writes
        // the hidden address views, using the caller's masking value.
        bindAddress(isMasking, data)

    }

    /**
     * Each address is written as base, space, detail. A null detail becomes empty, so the text
     * then ends in a space. When masking, only the details pass through maskAll; addr and oldAddr
     * stay readable.
     */
    fun bindAddress(isMasking: Boolean, info: LopOrderResultDetailData) {
        val addrDetail = info.orderer.addrDetail ?: ""
        val oldAddrDetail = info.orderer.oldAddrDetail ?: ""
        if (!isMasking) {
            tvAddress.text = info.orderer.addr + " " + addrDetail
            tvOldAddress.text = info.orderer.oldAddr + " " + oldAddrDetail
        } else {
            tvAddress.text = info.orderer.addr + " " + addrDetail.maskAll()
            tvOldAddress.text = info.orderer.oldAddr + " " + oldAddrDetail.maskAll()
        }
    }

    /**
     * The cancel button shows for WAIT, for OK with riding NONE, or for OK with REGISTERED when
     * the result type is MANUAL. Example: OK with ALLOCATED hides it.
     */
    private fun updateCancelButtonForAgency(status: DeliveryOrderStatus, data: LopDeliveryStatusData) {
        if (status == DeliveryOrderStatus.WAIT ||
            (status == DeliveryOrderStatus.OK && (
                        data.status == DeliveryRidingStatus.NONE ||
                                (data.status == DeliveryRidingStatus.REGISTERED && data.type == DeliveryResultType.MANUAL)
                        ))
        ) {
            // Each visible branch sets text, style and enabled state again, because a pickup alarm
            // click may have disabled and restyled this same button.
            btnOrderCancel.visible()
            btnOrderCancel.text = btnOrderCancel.context.getString(R.string.merchant_owner_cancel)
            btnOrderCancel.setTextStyle(R.style.f_000000_16R)
            btnOrderCancel.isEnabled = true
        } else {
            btnOrderCancel.gone()
        }
    }

    /**
     * There are two visible states. WAIT, or OK with NONE, shows cancel. OK with REGISTERED turns
     * the button into the packing-alarm sender, which the click handler recognises by its label.
     */
    private fun updateCancelButtonForPickup(status: DeliveryOrderStatus, data: LopDeliveryStatusData) {
        when {
            status == DeliveryOrderStatus.WAIT ||
                    (status == DeliveryOrderStatus.OK && data.status == DeliveryRidingStatus.NONE) -> {
                btnOrderCancel.visible()
                btnOrderCancel.text = btnOrderCancel.context.getString(R.string.merchant_owner_cancel)
                btnOrderCancel.setTextStyle(R.style.f_000000_16R)
                btnOrderCancel.isEnabled = true
            }

            // The label set here is the exact string the click handler compares against, so both
            // must stay the same resource.
            status == DeliveryOrderStatus.OK && data.status == DeliveryRidingStatus.REGISTERED -> {
                btnOrderCancel.visible()
                btnOrderCancel.text =
                    btnOrderCancel.context.getString(R.string.merchant_owner_pickup_send_packing_alarm)
                btnOrderCancel.setTextStyle(R.style.f_000000_16R)
                btnOrderCancel.isEnabled = true
            }

            else -> btnOrderCancel.gone()
        }
    }

    /**
     * WAIT is always cancellable. Under OK, only a MANUAL result type can cancel, with riding
     * NONE, REGISTERED, ALLOCATED, ALLOCATION_CHANGED or PICKUP_FINISHED; any other order status
     * hides the button.
     */
    fun updateCancelButtonForDelivery(status: DeliveryOrderStatus, data: LopDeliveryStatusData) {
        when (status) {
            DeliveryOrderStatus.WAIT -> {
                btnOrderCancel.visible()
                btnOrderCancel.text = btnOrderCancel.context.getString(R.string.merchant_owner_cancel)
                btnOrderCancel.setTextStyle(R.style.f_000000_16R)
                btnOrderCancel.isEnabled = true
            }
            DeliveryOrderStatus.OK -> {
                if (data.status != DeliveryRidingStatus.NONE) {
                    // Example: OK with MANUAL and DROP_FINISHED fails this list and hides the
                    // button.
                    if (data.type == DeliveryResultType.MANUAL &&
                        (data.status == DeliveryRidingStatus.REGISTERED ||
                                data.status == DeliveryRidingStatus.ALLOCATED ||
                                data.status == DeliveryRidingStatus.ALLOCATION_CHANGED ||
                                data.status == DeliveryRidingStatus.PICKUP_FINISHED)
                        ) {
                        btnOrderCancel.visible()
                        btnOrderCancel.text = btnOrderCancel.context.getString(R.string.merchant_owner_cancel)
                        btnOrderCancel.setTextStyle(R.style.f_000000_16R)
                        btnOrderCancel.isEnabled = true
                    } else {
                        btnOrderCancel.gone()
                    }
                } else {
                    // With no riding progress, the result type alone decides, so a non-MANUAL OK
                    // order shows no cancel.
                    if (data.type == DeliveryResultType.MANUAL) {
                        btnOrderCancel.visible()
                        btnOrderCancel.text = btnOrderCancel.context.getString(R.string.merchant_owner_cancel)
                        btnOrderCancel.setTextStyle(R.style.f_000000_16R)
                        btnOrderCancel.isEnabled = true
                    } else {
                        btnOrderCancel.gone()
                    }
                }
            }
            else -> btnOrderCancel.gone()
        }
    }
}
