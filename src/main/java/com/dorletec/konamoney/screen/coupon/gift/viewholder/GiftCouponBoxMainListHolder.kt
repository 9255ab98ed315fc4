/*
 * Renders one row of the gift coupon box list and routes taps on its right-hand panel to the
 * adapter's listener. bind reads the item as CouponBoxData, fills in the brand and coupon names,
 * then hands off to bindCoupon. bindCoupon reads the row's OptionApprovalStatus once and uses one
 * large when to pick the panel title, bottom text, drawables, text colours and whether a masked
 * sender or receiver name is shown. The picked values are applied after the when, inside a try
 * block. The same status is captured by the click lambda and passed to handleCouponClick, which
 * maps it to one of five listener callbacks or to nothing.
 */
package com.dorletec.konamoney.screen.coupon.gift.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.binding.GiftCouponBoxItemBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.CouponBoxData
import com.dorletec.konamoney.enums.OptionApprovalStatus
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.coupon.gift.adapter.GiftCouponMobileListAdapter
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.utility.KonaLog

//선물쿠폰함 리스트 뷰 홀더
class GiftCouponBoxMainListHolder(
    viewGroup: ViewGroup,
    val listener: GiftCouponMobileListAdapter.GiftCouponMobileListAdapterListener
) : BaseViewHolder(
    GiftCouponBoxItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    /**
     * Called by the adapter for each visible position. Both casts throw ClassCastException unless
     * the adapter supplies a CouponBoxData item and the holder was built with
     * GiftCouponBoxItemBinding, which the constructor guarantees for the binding.
     */
    override fun bind(item: Any, position: Int) {
        // This local shadows the inherited binding, so the repeated casts below operate on the
        // same object.
        val binding = binding as GiftCouponBoxItemBinding
        // A non-CouponBoxData item fails here, before any view is touched, so the row keeps
        // whatever the previous bind left on it.
        val data = item as CouponBoxData

        // Only the brand label depends on giftData here. The rest of the gift details, such as the
        // sender, receiver and dates, are read inside bindCoupon's branches.
        val serviceGroupName = data.giftData.serviceGroupName
        
        // A null or empty service group hides the brand label and clears its text. The other
        // branch sets text and shows the label again.
        if(MoneyDateFormatter.isNullOrEmpty(serviceGroupName)) {
            (binding as GiftCouponBoxItemBinding).tvBrandName.hide()
            (binding as GiftCouponBoxItemBinding).tvBrandName.text = ""
        }else {
            (binding as GiftCouponBoxItemBinding).tvBrandName.text = serviceGroupName
            (binding as GiftCouponBoxItemBinding).tvBrandName.show()
        }
        (binding as GiftCouponBoxItemBinding).tvCouponName.text = data.serviceName

        // Runs after the name texts are set. bindCoupon later overwrites tvBrandName's and
        // tvCouponName's text colours, so the colours always follow the status and not the name
        // branch above.
        bindCoupon(data, position)
    }

    // 타입에 따라 클릭 처리
    fun handleCouponClick(data: CouponBoxData, position: Int, type: OptionApprovalStatus) {
        // The statuses routed here are a subset of those bindCoupon renders.
        // RECEIVED_SENT_CANCELED_OPTION and EXPIRED_COUPON get a layout but fall into the empty
        // else, as does any unlisted status, so tapping them calls no listener.
        when (type) {
            // Both standby statuses call onDownLoadClick. They are also the two rows that
            // bindCoupon gives the btn_coupon_down icon and a formatted expiry line.
            OptionApprovalStatus.STANDBY_ADMIN -> {
                //승인(관리자)- 보내기옵션 준비중 - 전달요망
                listener.onDownLoadClick(data)
            }
            OptionApprovalStatus.STANDBY_OPTION -> {
                //승인 - 보내기옵션 준비중 - 받기
                listener.onDownLoadClick(data)
            }
            // Recovered, canceled and failed statuses in the approval stage share
            // onCheckReturnClick. bindCoupon gives all three the btn_coupon_expire icon.
            OptionApprovalStatus.RECOVERED_OPTION -> {
                //승인 - 보내기옵션 회수 - 선물확인
                listener.onCheckReturnClick(data)
            }
            OptionApprovalStatus.SENT_CANCELED_OPTION -> {
                //승인 - 선물하기 취소 - 선물확인
                listener.onCheckReturnClick(data)
            }
            OptionApprovalStatus.FAILED_OPTION -> {
                //승인 - 선물하기 실패 - 선물확인
                listener.onCheckReturnClick(data)
            }
            // Only this callback receives position, so both active statuses let the listener
            // locate the row in the adapter. The other callbacks get data alone.
            OptionApprovalStatus.ACTIVE_COUPON -> {
                //발급대기 - 쿠폰 - 쿠폰상세
                listener.onCouponClick(data, position)
            }
            OptionApprovalStatus.ACTIVE_CARD -> {
                //발급대기 - 카드 - 쿠폰상세
                listener.onCouponClick(data, position)
            }
            // The only status wired to onCancelGiftClick. bindCoupon pairs it with
            // btn_coupon_cancel and the accept-waiting bottom text.
            OptionApprovalStatus.TRANSMITTING_OPTION -> {
                //승인 - 선물하기 전송중 - 보내기 취소
                listener.onCancelGiftClick(data)
            }
            // From here down, most statuses end in onDeleteClick. RECOVERED_ADMIN and
            // REJECTED_OPTION are the exceptions and open onCheckReturnClick instead.
            OptionApprovalStatus.ZERO_BALANCE_CARD -> {
                //승인 - 쿠폰 잔액0원 - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.EXPIRED_CARD -> {
                //승인 - 기간만료 - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.RECOVERED_ADMIN -> {
                //확인후삭제(관리자)- 보내기옵션 회수 - 선물확인
                listener.onCheckReturnClick(data)
            }
            // Unlike RECOVERED_ADMIN just above, the admin-canceled send goes straight to delete
            // rather than to the return-check callback.
            OptionApprovalStatus.SENT_CANCELED_ADMIN -> {
                //확인후삭제(관리자)- 선물하기 취소 - 삭제
                listener.onDeleteClick(data)
            }
            // The accepted, recovered and failed pairs for sent and received coupons all delete,
            // even though bindCoupon draws the accepted pair with btn_coupon_check and the rest
            // with btn_coupon_expire.
            OptionApprovalStatus.SENT_ACCEPTED -> {
                //확인후삭제 - 선물하기(보낸쿠폰) - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.RECEIVED_ACCEPTED -> {
                //확인후삭제 - 선물하기(받은쿠폰) - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.SENT_RECOVERED_OPTION -> {
                //확인후삭제 - 선물하기(보낸쿠폰) - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.RECEIVED_RECOVERED_OPTION -> {
                //확인후삭제 - 선물하기(받은쿠폰) - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.SENT_FAILED_OPTION -> {
                //확인후삭제 - 선물하기(보낸쿠폰) - 삭제
                listener.onDeleteClick(data)
            }
            OptionApprovalStatus.RECEIVED_FAILED_OPTION -> {
                //확인후삭제 - 선물하기(받은쿠폰) - 삭제
                listener.onDeleteClick(data)
            }
            // REJECTED_OPTION has a click action here but no branch in bindCoupon, so it is drawn
            // through bindCoupon's fallback branch while its tap still calls onCheckReturnClick.
            OptionApprovalStatus.REJECTED_OPTION -> {
                //확인후삭제 - 거부된 옵션(supplier_option) - 선물확인
                listener.onCheckReturnClick(data)
            }
            else -> {
            }
        }
    }

    // 타입에 따라 분기처리
    fun bindCoupon(data: CouponBoxData, position: Int) {
        // The row's visuals are rebuilt from scratch on each call, because a recycled holder may
        // still show the previous item's sender, colours and backgrounds.
        val binding = binding as GiftCouponBoxItemBinding

        // type is nullable, as the ?.let in the click lambda shows. A null type skips
        // handleCouponClick and, in the when below, takes the fallback branch.
        val type = data.type //쿠폰 상태

        // These start at 0 so that branches which do not assign them leave "no background".
        // bgBottomRes is set only by the two standby branches and TRANSMITTING_OPTION, and those
        // are the only branches with non-empty expTime, so the bottom background is applied only
        // when the bottom text is shown.
        var bgLeftRes = 0
        var bgRightRes = 0
        var bgBottomRes = 0
        // Never reassigned, so the ivCouponRight fallback below always passes 0 to
        // setBackgroundResource.
        var imgBackgroundRes = 0

        (binding as GiftCouponBoxItemBinding).layoutCouponRight.setOnClickListener {
            // The lambda captures this item's data and position when bound, and each bind replaces
            // the previous listener, so a recycled holder dispatches only for its latest item.
            // A null type does nothing when the panel is tapped.
            type?.let { handleCouponClick(data, position, it) }
        }

        (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.hide()
        (binding as GiftCouponBoxItemBinding).tvCouponSender.hide()
        (binding as GiftCouponBoxItemBinding).tvCouponRightBottom.hide()

        //타입에 따라 색상
        val colorBrandTextRes: Int
        // These vals are declared without initial values, so Kotlin's definite-assignment check
        // forces every when branch, including else, to assign all seven. A new status branch must
        // do the same or the file will not compile.
        val colorSecondTextRes: Int
        val imgRes: Int
        val expTime: String
        val title: String
        val colorTextRes: Int
        val colorBottomTextRes: Int

        // Two visual groups emerge. The two standby statuses and TRANSMITTING_OPTION use the
        // _1bbc9b drawables, c_ffffff panel text and c_000000 brand text. Every other listed
        // status uses the _dddddd drawables, c_666666 panel text and c_000000_40 brand text. In
        // every branch, colorBottomTextRes equals colorTextRes and colorSecondTextRes equals
        // colorBrandTextRes.
        when (type) {
            // STANDBY_ADMIN and STANDBY_OPTION assign identical values, so their rows look the
            // same and they differ only in the status value itself.
            OptionApprovalStatus.STANDBY_ADMIN -> {
                //승인(관리자) - 보내기옵션 준비중 - 전달요망
                title = context.getString(R.string.coupon_present_01_receive_store)
                // The expiry string is a format resource filled with giftExpiryDate after
                // KonaDateUtil.formatSlashDate. It must therefore contain exactly one placeholder
                // that accepts the formatted date.
                expTime = String.format(
                    context.getString(R.string.coupon_present_01_receive_expired),
                    KonaDateUtil.formatSlashDate(data.giftExpiryDate)
                )
                bgLeftRes = R.drawable.bg_coupon_left_1bbc9b
                bgRightRes = R.drawable.bg_coupon_right_1bbc9b
                bgBottomRes = R.drawable.bg_coupon_bottom_1bbc9b
                // This icon goes to ivCouponRight through the imgRes != 0 check below. Every named
                // branch sets a non-zero icon, so only the else branch uses the imgBackgroundRes
                // path.
                imgRes = R.drawable.btn_coupon_down
                colorBrandTextRes = R.color.c_000000
                colorTextRes = R.color.c_ffffff
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            OptionApprovalStatus.STANDBY_OPTION -> {
                //승인 - 보내기옵션 준비중 - 받기
                title = context.getString(R.string.coupon_present_01_receive_store)
                expTime = String.format(
                    context.getString(R.string.coupon_present_01_receive_expired),
                    KonaDateUtil.formatSlashDate(data.giftExpiryDate)
                )
                bgLeftRes = R.drawable.bg_coupon_left_1bbc9b
                bgRightRes = R.drawable.bg_coupon_right_1bbc9b
                bgBottomRes = R.drawable.bg_coupon_bottom_1bbc9b
                imgRes = R.drawable.btn_coupon_down
                colorBrandTextRes = R.color.c_000000
                colorTextRes = R.color.c_ffffff
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            // No bgBottomRes here. That is harmless because expTime is empty, so
            // tvCouponRightBottom is hidden and its background is never set.
            OptionApprovalStatus.RECOVERED_OPTION -> {
                //승인 - 보내기옵션 회수 - 선물확인
                title = context.getString(R.string.coupon_present_01_save_expired)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            // For this sent-side status the sender slot is relabelled with
            // coupon_present_01_send_to and shows the masked receiverName instead of
            // senderRealName.
            OptionApprovalStatus.SENT_CANCELED_OPTION -> {
                //승인 - 선물하기 취소 - 선물확인
                title =  context.getString(R.string.coupon_present_01_send_cancle)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //받는 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_send_to)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.receiverName)
            }
            // Same title, colours and icon as SENT_CANCELED_OPTION, but it shows the masked sender
            // with the receive_from label, because this row is on the receiving side.
            OptionApprovalStatus.RECEIVED_SENT_CANCELED_OPTION -> {
                //승인 - 선물하기 취소
                title =  context.getString(R.string.coupon_present_01_send_cancle)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            // FAILED_OPTION leaves the sender views hidden, as the two active statuses and
            // ZERO_BALANCE_CARD below also do, since their reset earlier in bindCoupon is never
            // undone.
            OptionApprovalStatus.FAILED_OPTION -> {
                //승인 - 선물하기 실패 - 선물확인
                title = context.getString(R.string.coupon_present_01_receive_fail)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes
            }
            // An empty title and empty expTime leave tvCouponRight blank and hide the bottom line.
            // The row shows only the names and the btn_coupon_detail icon.
            OptionApprovalStatus.ACTIVE_COUPON -> {
                //발급대기 - 쿠폰 - 쿠폰상세
                title = ""
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_detail
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes
            }
            OptionApprovalStatus.ACTIVE_CARD -> {
                //발급대기 - 카드 - 쿠폰상세
                title = ""
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_detail
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes
            }
            // The only green-group row whose bottom line is not a date. It uses the accept-waiting
            // string directly and the _1bbc9b bottom background.
            OptionApprovalStatus.TRANSMITTING_OPTION -> {
                //승인 - 선물하기 전송중 - 보내기 취소
                title = context.getString(R.string.coupon_present_01_send_cancle)
                // A plain string, not a format, so no date is inserted for the transmitting state.
                expTime = context.getString(R.string.coupon_present_01_acceptwaiting)
                bgLeftRes = R.drawable.bg_coupon_left_1bbc9b
                bgRightRes = R.drawable.bg_coupon_right_1bbc9b
                bgBottomRes = R.drawable.bg_coupon_bottom_1bbc9b
                imgRes = R.drawable.btn_coupon_cancel
                colorBrandTextRes = R.color.c_000000
                colorTextRes = R.color.c_ffffff
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //받는 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_send_to)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.receiverName)
            }
            // Empty title with the expire icon. The tap handler sends this status to
            // onDeleteClick.
            OptionApprovalStatus.ZERO_BALANCE_CARD -> {
                //승인 - 쿠폰 잔액0원 - 삭제
                title = ""
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes
            }
            // EXPIRED_COUPON and EXPIRED_CARD are drawn identically, but only EXPIRED_CARD has a
            // click action in handleCouponClick.
            OptionApprovalStatus.EXPIRED_COUPON -> {
                //승인 - 기간만료
                title = context.getString(R.string.coupon_present_01_save_expired)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            OptionApprovalStatus.EXPIRED_CARD -> {
                //승인 - 기간만료 - 삭제
                title = context.getString(R.string.coupon_present_01_save_expired)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            OptionApprovalStatus.RECOVERED_ADMIN -> {
                //확인후삭제(관리자) - 보내기옵션 회수 - 선물확인
                title = context.getString(R.string.coupon_present_01_save_expired)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            // Although its click action is delete, this admin-canceled row is drawn with the
            // save_expired title and the masked sender, like RECOVERED_ADMIN.
            OptionApprovalStatus.SENT_CANCELED_ADMIN -> {
                //확인후삭제(관리자) - 선물하기 취소 - 삭제
                title = context.getString(R.string.coupon_present_01_save_expired)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출 관련 처리
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            OptionApprovalStatus.SENT_ACCEPTED -> {
                //확인후삭제 - 선물하기(보낸쿠폰) - 삭제
                title = context.getString(R.string.coupon_present_01_present_complete)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_check
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //받는 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_send_to)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.receiverName)
            }
            // The title joins the save_complete string directly to the formatted settlementTime,
            // with no separator, so any spacing must come from the string resource itself.
            OptionApprovalStatus.RECEIVED_ACCEPTED -> {
                //확인후삭제 - 선물하기(받은쿠폰) - 삭제
                title = context.getString(R.string.coupon_present_01_save_complete) + KonaDateUtil.formatSlashDate(data.giftData.settlementTime)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_check
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            // The sent side of a recovered gift reuses the send_cancle title and shows the masked
            // receiver. Its received counterpart below uses save_expired and shows the sender.
            OptionApprovalStatus.SENT_RECOVERED_OPTION -> {
                //확인후삭제 - 선물하기(보낸쿠폰) - 삭제
                title = context.getString(R.string.coupon_present_01_send_cancle)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //받는 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_send_to)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.receiverName)
            }
            // Drawn like RECOVERED_OPTION, with the save_expired title and the masked sender, but
            // clicks go to delete instead of the return check.
            OptionApprovalStatus.RECEIVED_RECOVERED_OPTION -> {
                //확인후삭제 - 선물하기(받은쿠폰) - 삭제
                title = context.getString(R.string.coupon_present_01_save_expired)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            // Failed sends show the sent_fail title and the masked receiver.
            // RECEIVED_FAILED_OPTION below reuses receive_fail with the masked sender.
            OptionApprovalStatus.SENT_FAILED_OPTION -> {
                //확인후삭제 - 선물하기(보낸쿠폰) - 삭제
                title = context.getString(R.string.coupon_present_01_sent_fail)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //받는 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_send_to)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.receiverName)
            }
            // Shares the receive_fail title with FAILED_OPTION, but unlike it this branch shows
            // the sender views.
            OptionApprovalStatus.RECEIVED_FAILED_OPTION -> {
                //확인후삭제 - 선물하기(받은쿠폰) - 삭제
                title = context.getString(R.string.coupon_present_01_receive_fail)
                expTime = ""
                bgLeftRes = R.drawable.bg_coupon_left_dddddd
                bgRightRes = R.drawable.bg_coupon_right_dddddd
                imgRes = R.drawable.btn_coupon_expire
                colorBrandTextRes = R.color.c_000000_40
                colorTextRes = R.color.c_666666
                colorBottomTextRes = colorTextRes
                colorSecondTextRes = colorBrandTextRes

                //보낸 사람 노출
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSender.show()
                (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setText(R.string.coupon_present_01_receive_from)
                (binding as GiftCouponBoxItemBinding).tvCouponSender.text = MaskingUtil.maskName(data.giftData.senderRealName)
            }
            else -> {
                //그외는 없음.
                title = ""
                // Reached by a null type and by any status not listed, such as REJECTED_OPTION.
                // All resource ids stay 0, which drives the failure path in the try block below.
                expTime = ""
                imgRes = 0
                colorBrandTextRes = 0
                colorSecondTextRes = 0
                colorBottomTextRes = 0
                // Assigned from colorBottomTextRes only to satisfy definite assignment. All four
                // colour ids end up 0.
                colorTextRes = colorBottomTextRes
            }
        }

        // With colour id 0, ContextCompat.getColor throws Resources.NotFoundException on the first
        // setTextColor. The fallback branch therefore always ends in the catch block, and every
        // branch with real ids runs the whole try. The brand colour is set twice below; the later
        // colorBrandTextRes call wins, and in every branch it equals colorSecondTextRes anyway.
        try {
            (binding as GiftCouponBoxItemBinding).tvCouponSenderTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorSecondTextRes
                )
            )
            (binding as GiftCouponBoxItemBinding).tvCouponSender.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorSecondTextRes
                )
            )

            (binding as GiftCouponBoxItemBinding).tvBrandName.setTextColor(ContextCompat.getColor(context, colorSecondTextRes))
            (binding as GiftCouponBoxItemBinding).tvCouponName.setTextColor(ContextCompat.getColor(context, colorSecondTextRes))
            (binding as GiftCouponBoxItemBinding).tvCouponRight.setTextColor(ContextCompat.getColor(context, colorTextRes))
            (binding as GiftCouponBoxItemBinding).tvCouponRight.text = title
            (binding as GiftCouponBoxItemBinding).tvCouponRightBottom.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorBottomTextRes
                )
            )

            (binding as GiftCouponBoxItemBinding).tvBrandName.setTextColor(ContextCompat.getColor(context, colorBrandTextRes))
            (binding as GiftCouponBoxItemBinding).layoutCouponLeft.setBackgroundResource(bgLeftRes)
            (binding as GiftCouponBoxItemBinding).layoutCouponRight.setBackgroundResource(bgRightRes)
            // Toggles visibility explicitly because the view was hidden at the top of bindCoupon.
            // For example, a STANDBY_OPTION row becomes visible with its formatted expiry, while a
            // SENT_ACCEPTED row stays hidden.
            if (!MoneyDateFormatter.isNullOrEmpty(expTime)) {
                (binding as GiftCouponBoxItemBinding).tvCouponRightBottom.isVisible = true
                (binding as GiftCouponBoxItemBinding).tvCouponRightBottom.setBackgroundResource(bgBottomRes)
                (binding as GiftCouponBoxItemBinding).tvCouponRightBottom.text = expTime
            } else (binding as GiftCouponBoxItemBinding).tvCouponRightBottom.isVisible = false

            // The non-zero check chooses the status icon. On this path imgRes is non-zero in every
            // named branch, so the imgBackgroundRes fallback is reached only if a future branch
            // leaves imgRes at 0.
            if (imgRes != 0) {
                (binding as GiftCouponBoxItemBinding).ivCouponRight.setBackgroundResource(imgRes)
            } else {
                (binding as GiftCouponBoxItemBinding).ivCouponRight.setBackgroundResource(imgBackgroundRes)
            }
        } catch (e: Exception) {
            // On the fallback path, title is "", and the 0 ids passed to setBackgroundResource
            // remove the left, right and icon backgrounds. Text colours from the item previously
            // bound to this holder are not reset, because no setTextColor call succeeds before the
            // exception.
            KonaLog.e(e, "")
            (binding as GiftCouponBoxItemBinding).tvCouponRight.text = title
            (binding as GiftCouponBoxItemBinding).layoutCouponLeft.setBackgroundResource(bgLeftRes)
            (binding as GiftCouponBoxItemBinding).layoutCouponRight.setBackgroundResource(bgRightRes)
            (binding as GiftCouponBoxItemBinding).ivCouponRight.setBackgroundResource(imgRes)
        }
    }
}
