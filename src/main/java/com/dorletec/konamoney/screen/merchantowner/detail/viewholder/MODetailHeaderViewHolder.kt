/*
 * Renders the header of a merchant-owner order detail from one LopOrderResultDetailData: a type
 * badge, a status badge, order number, merchant name and date lines and, for orders with rider
 * data, a step timeline with rider agency and phone. bind is the only entry point. It first resets
 * the views a previous bind may have changed and copies history times into the step rows and two
 * fields. It then picks at most one of bindPickupStatus, bindManualDeliveryStatus or
 * bindDeliveryStatus, and finishes with bindRiderPhone. The step helpers read the time texts that
 * bind has just written, so they only give correct styling when called after the history loop.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.MerchantOwnerDetailHeaderBinding
import app.callback.OrderActionListener
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.DeliveryResultType
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopDeliveryStatusData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

/**
 * Inflates its own header binding from the parent's context with attachToRoot false, as a
 * RecyclerView holder must, and keeps the listener so that masking clicks can be reported on every
 * bind.
 */
class MODetailHeaderViewHolder(
    viewGroup: ViewGroup,
    private val onMODetailListener: OrderActionListener
) : BaseViewHolder(
    MerchantOwnerDetailHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Each view is fetched lazily from the base binding, cast to the header binding type. The cast
     * matches the binding this constructor passes to BaseViewHolder.
     */
    private val layoutDelivery by lazy { (binding as MerchantOwnerDetailHeaderBinding).layoutDelivery }
    private val layoutTop by lazy { (binding as MerchantOwnerDetailHeaderBinding).layoutTop }

    /**
     * The timeline has five rows. Row 1 has no group and stays visible whenever the timeline is
     * shown, while rows 2 to 5 are toggled through their group views.
     */
    private val ivStatus1 by lazy { (binding as MerchantOwnerDetailHeaderBinding).ivStatus1 }
    private val tvStatusTitle1 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTitle1 }
    private val tvStatusTime1 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTime1 }
    private val ivStatus2 by lazy { (binding as MerchantOwnerDetailHeaderBinding).ivStatus2 }
    private val tvStatusTitle2 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTitle2 }
    private val tvStatusTime2 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTime2 }
    private val groupStatus2 by lazy { (binding as MerchantOwnerDetailHeaderBinding).groupStatus2 }
    private val ivStatus3 by lazy { (binding as MerchantOwnerDetailHeaderBinding).ivStatus3 }
    private val tvStatusTitle3 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTitle3 }
    private val tvStatusTime3 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTime3 }
    private val groupStatus3 by lazy { (binding as MerchantOwnerDetailHeaderBinding).groupStatus3 }
    private val ivStatus4 by lazy { (binding as MerchantOwnerDetailHeaderBinding).ivStatus4 }
    private val tvStatusTitle4 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTitle4 }
    private val tvStatusTime4 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTime4 }
    private val groupStatus4 by lazy { (binding as MerchantOwnerDetailHeaderBinding).groupStatus4 }
    private val ivStatus5 by lazy { (binding as MerchantOwnerDetailHeaderBinding).ivStatus5 }
    private val tvStatusTitle5 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTitle5 }
    private val tvStatusTime5 by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatusTime5 }
    private val groupStatus5 by lazy { (binding as MerchantOwnerDetailHeaderBinding).groupStatus5 }

    /**
     * The rider section holds the agency name and the phone. The call controls, icon and button,
     * are hidden or shown together in every branch that touches them.
     */
    private val tvDeliveryContents by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvDeliveryContents }
    private val layoutDeliveryRider by lazy { (binding as MerchantOwnerDetailHeaderBinding).layoutDeliveryRider }
    private val tvRiderAgency by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvRiderAgency }
    private val tvRiderPhone by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvRiderPhone }
    private val ivRiderPhone by lazy { (binding as MerchantOwnerDetailHeaderBinding).ivRiderPhone }
    private val btnRiderPhone by lazy { (binding as MerchantOwnerDetailHeaderBinding).btnRiderPhone }

    /**
     * These are public, but bind and each step helper restyle them, so any outside change lasts
     * only until the next bind.
     */
    val layoutDeliveryInfo by lazy { (binding as MerchantOwnerDetailHeaderBinding).layoutDeliveryInfo }
    val viewDeliveryDot by lazy { (binding as MerchantOwnerDetailHeaderBinding).viewDeliveryDot }

    private val tvType by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvType }
    val tvStatus by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvStatus }
    val tvFiveOrderNumber by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvFiveOrderNumber }
    val tvMerchantName by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvMerchantName }
    val tvDate by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvDate }
    val tvOrderNumber by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvOrderNumber }
    val tvPickupNumber by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvPickupNumber }
    val tvAutoCompleteContents by lazy { (binding as MerchantOwnerDetailHeaderBinding).tvAutoCompleteContents }

    val btnSendReceipt by lazy { (binding as MerchantOwnerDetailHeaderBinding).btnSendReceipt }
    private val layoutMasking by lazy { (binding as MerchantOwnerDetailHeaderBinding).layoutMasking }
    private val btnMasking by lazy { (binding as MerchantOwnerDetailHeaderBinding).btnMasking }

    /**
     * Row 2 can combine two history entries, so their times are gathered here first and merged by
     * bindDeliveryStatus. bind clears both fields before reading history, so a recycled holder
     * never shows another order's times.
     */
    private var allocatedTime = ""
    private var allocationChangedTime = ""
    /**
     * Captures row 4's title from the inflated layout at construction, before any bind.
     * bindPickupStatus overwrites that title, so the other two helpers restore it from here. This
     * property must stay declared after tvStatusTitle4, because initializers run in declaration
     * order.
     */
    private val defaultStatusTitle4: String = tvStatusTitle4.text.toString()

    fun bind(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData, isMasking: Boolean) {
        // Clicks on the toggle are routed to the row so that both share one handler. Listeners are
        // set again on every bind, replacing the ones from the previous item.
        btnMasking.setOnClickListener {
            layoutMasking.performClick()
        }

        layoutMasking.setOnClickListener {
            // Reports the toggle's checked state at click time. Nothing here changes the phone
            // text; that happens only when bind runs again with a different isMasking.
            onMODetailListener.onCheckMasking(btnMasking.isChecked)
        }

        // Recycled holders keep the last item's look, so everything a branch below may change is
        // first put back to the plain badge layout with a grey background and no timeline.
        layoutDelivery.hide()
        layoutDeliveryInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_f2f2f2))
        viewDeliveryDot.hide()
        tvType.show()
        tvStatus.show()
        tvAutoCompleteContents.hide()

        // Row 2's time is not cleared here, because bindDeliveryStatus always writes it from the
        // two fields, and the other helpers hide row 2.
        allocatedTime = ""
        allocationChangedTime = ""
        tvStatusTime1.text = ""
        tvStatusTime3.text = ""
        tvStatusTime4.text = ""
        tvStatusTime5.text = ""
        // A null history or list leaves every time blank. When two entries share a status, the
        // later one wins, because each simply overwrites the same target.
        data.deliveryHistory?.histories?.let {
            for (history in it) {
                // The placeholder detail becomes empty text, and any detail containing a hyphen
                // anywhere is replaced by the zero-time string. For example, a detail with a
                // leading minus shows that string. The step helpers later compare row texts
                // against this same string to colour pending rows red.
                val timeStr: String = if (history.detail == context.getString(R.string.merchant_owner_delivery_time_default)) {
                    ""
                } else if (history.detail.contains("-")) {
                    context.getString(R.string.merchant_owner_delivery_time_zero)
                } else {
                    history.detail
                }

                // Four statuses write straight into rows 1, 3, 4 and 5. The two allocation
                // statuses go to fields because they share row 2. Any other status is ignored.
                when (history.status) {
                    DeliveryRidingStatus.REGISTERED -> {
                        tvStatusTime1.text = timeStr
                    }
                    DeliveryRidingStatus.ALLOCATED -> {
                        allocatedTime = timeStr
                    }
                    DeliveryRidingStatus.ALLOCATION_CHANGED -> {
                        allocationChangedTime = timeStr
                    }
                    DeliveryRidingStatus.PICKUP_FINISHED -> {
                        tvStatusTime3.text = timeStr
                    }
                    DeliveryRidingStatus.DROP_FINISHED -> {
                        tvStatusTime4.text = timeStr
                    }
                    DeliveryRidingStatus.CANCELED -> {
                        tvStatusTime5.text = timeStr
                    }
                    else -> {
                    }
                }
            }
        }

        // Pickup orders hide the masking toggle and show a pickup number built from data.seq
        // through the format string. Every other delivery type shows the delivery badge and the
        // toggle instead.
        if (data.deliveryType == LopDeliveryType.PICKUP) {
            layoutMasking.hide()
            tvType.setBackgroundResource(R.drawable.rectangle_131313_all_1)
            tvType.text = tvType.context.getString(R.string.merchant_owner_type_pickup)

            tvPickupNumber.show()
            tvPickupNumber.text = String.format(
                context.getString(R.string.merchant_owner_detail_pickup_number),
                data.seq
            )
        } else {
            layoutMasking.show()
            tvType.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
            tvType.text = tvType.context.getString(R.string.merchant_owner_type_delivery)
            tvPickupNumber.hide()
        }

        // The order of these checks matters. WAIT and CANCEL are decided by the order status
        // before delivery data is looked at, so a cancelled or waiting order never shows the
        // timeline, even when rider data exists.
        if (data.status == DeliveryOrderStatus.WAIT) {
            tvStatus.setBackgroundResource(R.drawable.rectangle_195ddd_all_1)
            tvStatus.text = tvStatus.context.getString(R.string.merchant_owner_status_wait)
            tvStatus.setTextStyle(R.style.fc18)
        } else if (data.status == DeliveryOrderStatus.CANCEL) {
            tvStatus.setBackgroundResource(R.drawable.rectangle_dddddd_all_1)
            tvStatus.setTextStyle(R.style.f_000000_14R)

            // Any statusDetails value other than the three listed falls back to the client-cancel
            // text.
            when (data.statusDetails) {
                DeliveryOrderDetailStatus.CANCEL_AUTO -> tvStatus.text = context.getString(R.string.merchant_owner_status_auto_cancel)
                DeliveryOrderDetailStatus.CANCEL_MANUAL -> tvStatus.text = context.getString(R.string.merchant_owner_status_reject)
                DeliveryOrderDetailStatus.CANCEL_CRM -> tvStatus.text = context.getString(R.string.merchant_owner_status_crm_cancel)
                else -> tvStatus.text = context.getString(R.string.merchant_owner_status_client_cancel)
            }
        } else if (data.delivery == null || data.delivery.status == DeliveryRidingStatus.NONE || data.delivery.status == DeliveryRidingStatus.UNKNOWN) {
            // This branch covers orders with no delivery object, or with a riding status of NONE
            // or UNKNOWN. They get the accepted badge and the auto-complete line, with no
            // timeline.
            tvStatus.setBackgroundResource(R.drawable.rectangle_3dc597_all_1)
            tvStatus.text = tvStatus.context.getString(R.string.merchant_owner_status_accept)
            tvStatus.setTextStyle(R.style.fc18)

            tvAutoCompleteContents.show()
        } else {
            // DIRECT is tested before the pickup check, so a pickup order with a DIRECT riding
            // status lands here too. Pickup orders then go to the pickup timeline whatever
            // delivery.type says. MANUAL goes to the rider-less timeline, and every remaining case
            // gets the full rider timeline.
            if (data.delivery.status == DeliveryRidingStatus.DIRECT) {
                layoutDelivery.hide()
                layoutDeliveryInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
                viewDeliveryDot.show()
                tvType.hide()
                tvStatus.hide()
                tvAutoCompleteContents.show()
            } else if (data.deliveryType == LopDeliveryType.PICKUP) {
                bindPickupStatus(data.delivery)
            } else if (data.delivery.type == DeliveryResultType.MANUAL) {
                bindManualDeliveryStatus(data.delivery)
            } else {
                bindDeliveryStatus(data.delivery)
            }
        }

        // Shows the last five characters of the id. For example, "ORD123456789" becomes "#56789".
        // orderId must be at least five characters long, because a shorter id makes substring
        // throw.
        tvFiveOrderNumber.text = "#" + data.orderId.substring(data.orderId.length - 5, data.orderId.length)
        tvMerchantName.text = String.format(context.getString(R.string.merchant_owner_detail_order_merchant_name), data.placeName)
        tvDate.text = String.format(context.getString(R.string.merchant_owner_detail_order_date), KonaDateUtil.formatFullDateTime(data.orderDateTime))
        tvOrderNumber.text = String.format(context.getString(R.string.merchant_owner_detail_order_number), data.orderId)
        // This runs after the status helpers, so for any order with delivery data it has the final
        // say on the phone text and call controls. For a DROP_FINISHED rider with isMasking false,
        // bindDeliveryStatus first masks the number and hides the call button, then this call
        // shows the dashed full number and the button again.
        data.delivery?.let { bindRiderPhone(isMasking, it) }
    }

    /**
     * Draws the five-row rider timeline. The current step gets the green-ringed icon with bold
     * black text. Earlier steps are grey with 999999 text, and later steps use the white outlined
     * icon with regular black text. Row 1 is titled registered and row 4 gets its layout title
     * back.
     */
    private fun bindDeliveryStatus(delivery: LopDeliveryStatusData) {
        layoutDelivery.show()
        layoutTop.show()
        tvDeliveryContents.hide()
        layoutDeliveryRider.show()

        layoutDeliveryInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        viewDeliveryDot.show()
        tvType.hide()
        tvStatus.hide()
        tvAutoCompleteContents.hide()

        tvStatusTitle1.text = context.getString(R.string.merchant_owner_delivery_status_registered)
        tvStatusTitle4.text = defaultStatusTitle4
        // Row 2 merges the allocation times. With both set it shows, for example, "12:03 / 12:10".
        // With only the allocated time it shows that time. When only the change time exists, the
        // row shows no time at all.
        if (allocatedTime.isNotEmpty() && allocationChangedTime.isNotEmpty()) {
            tvStatusTitle2.text = context.getString(R.string.merchant_owner_delivery_status_allocated_allocation_change)
            tvStatusTime2.text = allocatedTime + " / " + allocationChangedTime
        } else if (allocatedTime.isNotEmpty()) {
            tvStatusTitle2.text = context.getString(R.string.merchant_owner_delivery_status_allocated)
            tvStatusTime2.text = allocatedTime
        } else {
            tvStatusTitle2.text = context.getString(R.string.merchant_owner_delivery_status_allocated)
            tvStatusTime2.text = ""
        }

        // Only the listed statuses restyle the rows. Any other value leaves icons, styles and
        // group visibility as the previous bind left them.
        when (delivery.status) {
            DeliveryRidingStatus.REGISTERED -> {
                ivStatus1.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle1.setTextStyle(R.style.f_000000_14B)
                tvStatusTime1.setTextStyle(R.style.f_000000_14R)

                groupStatus2.show()
                ivStatus2.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle2.setTextStyle(R.style.f_000000_14R)
                tvStatusTime2.setTextStyle(R.style.f_000000_14R)

                groupStatus3.show()
                ivStatus3.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle3.setTextStyle(R.style.f_000000_14R)
                // A pending row whose time is the zero-time string is drawn in red. A row that is
                // current or done always uses the normal style, whatever its time.
                tvStatusTime3.setTextStyle(if (tvStatusTime3.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14R)
                tvStatusTime4.setTextStyle(if (tvStatusTime4.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus5.hide()
            }
            // Both allocation statuses make row 2 current, matching the merged row 2 text built
            // above.
            DeliveryRidingStatus.ALLOCATED, DeliveryRidingStatus.ALLOCATION_CHANGED -> {
                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.show()
                ivStatus2.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle2.setTextStyle(R.style.f_000000_14B)
                tvStatusTime2.setTextStyle(R.style.f_000000_14R)

                groupStatus3.show()
                ivStatus3.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle3.setTextStyle(R.style.f_000000_14R)
                tvStatusTime3.setTextStyle(if (tvStatusTime3.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14R)
                tvStatusTime4.setTextStyle(if (tvStatusTime4.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus5.hide()
            }
            // At pickup, rows 1 and 2 turn grey as done, row 3 becomes current, and row 4 stays
            // pending with the red check on its time.
            DeliveryRidingStatus.PICKUP_FINISHED -> {
                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.show()
                ivStatus2.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle2.setTextStyle(R.style.f_999999_14B)
                tvStatusTime2.setTextStyle(R.style.f_999999_14R)

                groupStatus3.show()
                ivStatus3.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle3.setTextStyle(R.style.f_000000_14B)
                tvStatusTime3.setTextStyle(R.style.f_000000_14R)

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14R)
                tvStatusTime4.setTextStyle(if (tvStatusTime4.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus5.hide()
            }
            // At drop, rows 1 to 3 are all done and row 4 is current, so no red check applies any
            // more.
            DeliveryRidingStatus.DROP_FINISHED -> {
                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.show()
                ivStatus2.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle2.setTextStyle(R.style.f_999999_14B)
                tvStatusTime2.setTextStyle(R.style.f_999999_14R)

                groupStatus3.show()
                ivStatus3.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle3.setTextStyle(R.style.f_999999_14B)
                tvStatusTime3.setTextStyle(R.style.f_999999_14R)

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14B)
                tvStatusTime4.setTextStyle(R.style.f_000000_14R)

                groupStatus5.hide()
            }
            // A cancelled ride keeps only row 1, greyed out, and row 5, shown with the red-ringed
            // icon. Rows 2 to 4 are hidden even if they had times.
            DeliveryRidingStatus.CANCELED -> {
                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.hide()

                groupStatus5.show()
                ivStatus5.setBackgroundResource(R.drawable.oval_ff4155_ffc6cc_2_14)
                tvStatusTitle5.setTextStyle(R.style.f_000000_14B)
                tvStatusTime5.setTextStyle(R.style.f_000000_14R)
            }
            else -> {
            }
        }

        // The agency name is filled for the four statuses from allocation to drop, with the empty
        // placeholder used for null or blank names. REGISTERED leaves the agency text as the
        // layout or the previous bind left it, and CANCELED hides the whole rider section.
        if (delivery.status == DeliveryRidingStatus.ALLOCATED || delivery.status == DeliveryRidingStatus.ALLOCATION_CHANGED || delivery.status == DeliveryRidingStatus.PICKUP_FINISHED || delivery.status == DeliveryRidingStatus.DROP_FINISHED) {
            tvRiderAgency.text = if (delivery.agencyPrintName.isNullOrEmpty()) {
                context.getString(R.string.merchant_owner_delivery_agency_empty)
            } else {
                delivery.agencyPrintName
            }
        } else if (delivery.status == DeliveryRidingStatus.CANCELED) {
            layoutDeliveryRider.hide()
        }

        // When there is no rider or no phone, the agency placeholder string is reused as the phone
        // text and both call controls are hidden. After a drop the number is shown masked with no
        // call controls. Every other status shows the formatted number and the call button.
        if (delivery.rider == null || delivery.rider.riderPhone.isNullOrEmpty()) {
            tvRiderPhone.text = context.getString(R.string.merchant_owner_delivery_agency_empty)
            ivRiderPhone.hide()
            btnRiderPhone.hide()
        } else {
            tvRiderPhone.text = if (delivery.status == DeliveryRidingStatus.DROP_FINISHED) MoneyDateFormatter.formatMaskedPhone(delivery.rider.riderPhone) else MoneyDateFormatter.formatPhoneNumber(delivery.rider.riderPhone)
            ivRiderPhone.visibility = if (delivery.status == DeliveryRidingStatus.DROP_FINISHED) View.GONE else View.VISIBLE
            btnRiderPhone.visibility = if (delivery.status == DeliveryRidingStatus.DROP_FINISHED) View.GONE else View.VISIBLE
            // The dial string is the tel-colon prefix joined to the raw riderPhone, not the
            // formatted text shown on screen.
            btnRiderPhone.setOnClickListener {
                (context.getString(R.string.tel_colon) + delivery.rider.riderPhone).dial(context, false)
            }
        }
    }

    /**
     * Draws the timeline for a MANUAL delivery with no rider: the rider section is hidden and row
     * 1 takes the direct-delivery title. Only rows 1 and 4 are used, or rows 1 and 5 when
     * cancelled. The contents line appears in every status except CANCELED.
     */
    private fun bindManualDeliveryStatus(delivery: LopDeliveryStatusData) {
        layoutDelivery.show()
        layoutTop.show()
        tvDeliveryContents.hide()
        layoutDeliveryRider.hide()

        layoutDeliveryInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        viewDeliveryDot.show()
        tvType.hide()
        tvStatus.hide()
        tvAutoCompleteContents.hide()

        tvStatusTitle1.text = context.getString(R.string.merchant_owner_delivery_status_direct)
        tvStatusTitle4.text = defaultStatusTitle4
        // Statuses not listed here, including both allocation states and PICKUP_FINISHED, fall to
        // the last branch, which draws like REGISTERED.
        when (delivery.status) {
            DeliveryRidingStatus.REGISTERED -> {
                tvDeliveryContents.show()
                tvDeliveryContents.text = context.getString(R.string.merchant_owner_detail_contents)

                ivStatus1.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle1.setTextStyle(R.style.f_000000_14B)
                tvStatusTime1.setTextStyle(R.style.f_000000_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14R)
                tvStatusTime4.setTextStyle(if (tvStatusTime4.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus5.hide()
            }
            // As in the rider timeline, a cancelled manual delivery keeps row 1 greyed out and row
            // 5 with the red ring. The contents line stays hidden, because this branch does not
            // show it.
            DeliveryRidingStatus.CANCELED -> {
                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.hide();

                groupStatus5.show()
                ivStatus5.setBackgroundResource(R.drawable.oval_ff4155_ffc6cc_2_14)
                tvStatusTitle5.setTextStyle(R.style.f_000000_14B)
                tvStatusTime5.setTextStyle(R.style.f_000000_14R)
            }
            // After the drop, row 1 is greyed as done and row 4 is current, without the red
            // zero-time check.
            DeliveryRidingStatus.DROP_FINISHED -> {
                tvDeliveryContents.show()
                tvDeliveryContents.text = context.getString(R.string.merchant_owner_detail_contents)

                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14B)
                tvStatusTime4.setTextStyle(R.style.f_000000_14R)

                groupStatus5.hide()
            }
            else -> {
                // This matches the REGISTERED branch, except that row 4's title is set bold here
                // while REGISTERED sets it regular.
                tvDeliveryContents.show()
                tvDeliveryContents.text = context.getString(R.string.merchant_owner_detail_contents)

                ivStatus1.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle1.setTextStyle(R.style.f_000000_14B)
                tvStatusTime1.setTextStyle(R.style.f_000000_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14B)
                tvStatusTime4.setTextStyle(if (tvStatusTime4.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus5.hide()
            }
        }
    }

    /**
     * Does nothing unless a rider phone is present. With masking off it shows the dashed full
     * number and the call controls. With masking on it shows the masked number, hides the call
     * controls and unchecks the toggle. With masking off the toggle's checked state is left as it
     * is. Setting isChecked does not trigger the click listeners set in bind.
     */
    private fun bindRiderPhone(isMasking: Boolean, delivery: LopDeliveryStatusData) {
        if (delivery.rider != null && !delivery.rider.riderPhone.isNullOrEmpty()) {
            if (!isMasking) {
                tvRiderPhone.text = MoneyDateFormatter.formatPhoneWithDashes(delivery.rider.riderPhone)
                btnRiderPhone.show()
                ivRiderPhone.show()
            } else {
                btnMasking.isChecked = false
                tvRiderPhone.text = MoneyDateFormatter.formatMaskedPhone(delivery.rider.riderPhone)
                btnRiderPhone.hide()
                ivRiderPhone.hide()
            }
        }
    }

    /**
     * Draws the pickup timeline: the rider section is hidden, and rows 1 and 4 are retitled
     * packing-complete and pickup-complete. REGISTERED makes row 1 current and DROP_FINISHED makes
     * row 4 current. For any other status the layout is still shown, but the rows keep the icons,
     * styles and group visibility of the previous bind.
     */
    private fun bindPickupStatus(delivery: LopDeliveryStatusData) {
        layoutDelivery.show()
        layoutTop.show()
        tvDeliveryContents.hide()
        layoutDeliveryRider.hide()

        layoutDeliveryInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        viewDeliveryDot.show()
        tvType.hide()
        tvStatus.hide()
        tvAutoCompleteContents.hide()

        tvStatusTitle1.text = context.getString(R.string.merchant_owner_delivery_status_pickup_packing_complete)
        tvStatusTitle4.text = context.getString(R.string.merchant_owner_delivery_status_pickup_complete)

        when (delivery.status) {
            DeliveryRidingStatus.REGISTERED -> {
                // The contents line is shown only in these two branches. For other statuses it
                // stays hidden, because the start of this method hid it.
                tvDeliveryContents.show()
                tvDeliveryContents.text = context.getString(R.string.merchant_owner_detail_contents)

                ivStatus1.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle1.setTextStyle(R.style.f_000000_14B)
                tvStatusTime1.setTextStyle(R.style.f_000000_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_ffffff_000000_1_10)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14R)
                tvStatusTime4.setTextStyle(if (tvStatusTime4.text == context.getString(R.string.merchant_owner_delivery_time_zero)) R.style.f_ff364b_14R else R.style.f_000000_14R)

                groupStatus5.hide()
            }
            // A finished pickup greys row 1 and makes row 4 current, with row 4 carrying the
            // pickup-complete title set above.
            DeliveryRidingStatus.DROP_FINISHED -> {
                tvDeliveryContents.show()
                tvDeliveryContents.text = context.getString(R.string.merchant_owner_detail_contents)

                ivStatus1.setBackgroundResource(R.drawable.oval_dddddd_10)
                tvStatusTitle1.setTextStyle(R.style.f_999999_14B)
                tvStatusTime1.setTextStyle(R.style.f_999999_14R)

                groupStatus2.hide()

                groupStatus3.hide()

                groupStatus4.show()
                ivStatus4.setBackgroundResource(R.drawable.oval_3dc597_c4ede0_2_14)
                tvStatusTitle4.setTextStyle(R.style.f_000000_14B)
                tvStatusTime4.setTextStyle(R.style.f_000000_14R)

                groupStatus5.hide()
            }
            else -> {
            }
        }
    }
}
