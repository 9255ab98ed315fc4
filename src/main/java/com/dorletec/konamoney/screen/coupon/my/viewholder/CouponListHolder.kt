/*
 * Binds one coupon to a list row: divider, weekday availability, expired-coupon type tag, brand
 * and name, icon, validity dates, status stamp and use button. bindCoupon drives everything. It
 * calls bindValidPeriod for the date text and bindCouponState, which in turn calls
 * applyActiveStyle to pick the text styles. Most views are hidden or reset before they are
 * conditionally shown, so a recycled row does not keep state from the coupon it showed before.
 * Click handlers are replaced on each bind, so they capture the current coupon and tab.
 */
package com.dorletec.konamoney.screen.coupon.my.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ItemCouponListBinding
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListAdapterContract
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.CouponLifeStatus
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

class CouponListHolder(
    viewGroup: ViewGroup,
    val listener: CouponListAdapterContract.OnCouponListener
) : BaseViewHolder(ItemCouponListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * tabPosition 2 is treated as the expired-coupon tab: it enables the type tag and hides the
     * use button. position only controls the divider, which is hidden for 0 so the first row has
     * none.
     */
    fun bindCoupon(
        couponData: CouponBoxItemData,
        position: Int,
        tabPosition: Int
    ) {
        (binding as ItemCouponListBinding).apply {
            //구분선 위치 처리
            ivCouponLine.visibility =
                if (position > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            /**
             * 쿠폰 유효시간 컬러표시
             * Week
             * 1    2    3   4   5   6   7
             * 일   월  화   수  목  금  토
             */
            //Time
            layoutTime.hide()
            // Only the first discount entry's time slots are read. A null anywhere along this
            // chain, or an empty slot list, leaves layoutTime hidden.
            couponData.discountInfo.firstOrNull()?.discountTime?.timeSlots?.let { data ->
                if (data.isNotEmpty()) {
                    layoutTime.show()
                    var isMon = false
                    var isTue = false
                    var isWed = false
                    var isThu = false
                    var isFri = false
                    var isSat = false
                    var isSun = false
                    // Flags are OR-ed across all slots. Example: slots "0100000" and "1011111"
                    // together mark every day, which gives the all-day label.
                    data.forEach {
                        // Index 0 is Sunday and indices 1 to 6 are Monday to Saturday, so
                        // daysInWeek needs at least 7 characters or substring throws. Example:
                        // "0111110" sets Monday to Friday only.
                        it.daysInWeek.let { d ->
                            if (d.substring(1, 2) == "1") isMon = true
                            if (d.substring(2, 3) == "1") isTue = true
                            if (d.substring(3, 4) == "1") isWed = true
                            if (d.substring(4, 5) == "1") isThu = true
                            if (d.substring(5, 6) == "1") isFri = true
                            if (d.substring(6, 7) == "1") isSat = true
                            if (d.substring(0, 1) == "1") isSun = true
                        }
                    }
                    //초기화
                    tvWeek1.hide()
                    tvWeek1.setTextStyle(R.style.f_666666_14R)
                    tvWeek2.hide()
                    tvWeek2.setTextStyle(R.style.f_666666_14R)
                    tvWeek3.hide()
                    tvWeek3.setTextStyle(R.style.f_666666_14R)
                    tvWeek4.hide()
                    tvWeek4.setTextStyle(R.style.f_666666_14R)
                    tvWeek5.hide()
                    tvWeek5.setTextStyle(R.style.f_666666_14R)
                    tvWeek6.hide()
                    tvWeek6.setTextStyle(R.style.f_666666_14R)
                    tvWeek7.hide()
                    tvWeek7.setTextStyle(R.style.f_666666_14R)
                    //모든 Flag가 true인 경우 All로 표시
                    if (isMon && isTue && isWed && isThu && isFri && isSat && isSun) {
                        // In the all-day case only tvWeek1 is shown. It is highlighted and its
                        // text is replaced by the all-day label, while the other six stay hidden
                        // from the reset above.
                        tvWeek1.show()
                        tvWeek1.setTextStyle(R.style.f_589cf6_14B)
                        tvWeek1.text = getStringRes(R.string.all_day)
                    }
                    //각요일별 flag로 처리
                    else {
                        tvWeek1.show()
                        tvWeek2.show()
                        tvWeek3.show()
                        tvWeek4.show()
                        tvWeek5.show()
                        tvWeek6.show()
                        tvWeek7.show()
                        // tvWeek1's text is rewritten to Monday because the all-day case, possibly
                        // from an earlier bind of this recycled row, replaces it. tvWeek2 to
                        // tvWeek7 keep whatever text they already have.
                        tvWeek1.text = getStringRes(R.string.mon)
                        // tvWeek1 to tvWeek7 map Monday to Sunday. Set days get f_589cf6_14B, and
                        // the rest keep the f_666666_14R style from the reset.
                        if (isMon) {
                            tvWeek1.setTextStyle(R.style.f_589cf6_14B)
                        }
                        if (isTue) {
                            tvWeek2.setTextStyle(R.style.f_589cf6_14B)
                        }
                        if (isWed) {
                            tvWeek3.setTextStyle(R.style.f_589cf6_14B)
                        }
                        if (isThu) {
                            tvWeek4.setTextStyle(R.style.f_589cf6_14B)
                        }
                        if (isFri) {
                            tvWeek5.setTextStyle(R.style.f_589cf6_14B)
                        }
                        if (isSat) {
                            tvWeek6.setTextStyle(R.style.f_589cf6_14B)
                        }
                        if (isSun) {
                            tvWeek7.setTextStyle(R.style.f_589cf6_14B)
                        }
                    }
                }
            }
            //쿠폰 타입 태그 표시! - 만료된 카테고리인 경우에만 표시
            tvCouponType.hide()
            // TextUtils.isEmpty treats null and an empty string alike, so only a non-empty
            // purchaseId gives the purchase tag. An EXPIRED coupon on any other tab gets no tag.
            if (tabPosition == 2 && couponData.couponStatus == CouponLifeStatus.EXPIRED) {
                tvCouponType.show()
                // 구매 상품권 Purchase id가 들어와으면 구매 그렇지 않으면 혜택 쿠폰
                if (!TextUtils.isEmpty(couponData.purchaseId)) {
                    tvCouponType.text = getStringRes(R.string.coupon_type_tag_purchase)
                } else {
                    tvCouponType.text = getStringRes(R.string.coupon_type_tag_benefit)
                }
            }
            /**
             * 브랜드, 쿠폰명 데이터 설정
             */
            // 브랜드명 없을시 GONE 처리 // 그렇지 않을시 SET DATA!
            val brandName = couponData.serviceGroupName ?: ""
            // A null serviceGroupName was mapped to an empty string above, so both null and empty
            // hide the brand view.
            if (brandName.isNotEmpty()) {
                tvBrandName.show()
                tvBrandName.text = brandName
            } else {
                tvBrandName.hide()
            }
            tvCouponName.text = couponData.serviceName
            GlideUtil.displayImageCircle(context, couponData.serviceImageUrl, ivCouponIcon)
            /**
             * 유효기간 표시
             */
            tvDate.hide()
            //쿠폰 유효날짜 처리 및 엔드 날짜가 없는 경우는 ~로 표시하지않습니다.
            if (couponData.couponStatus == CouponLifeStatus.ACTIVE || couponData.couponStatus == CouponLifeStatus.EXPIRED) {
                // Dates appear only for ACTIVE and EXPIRED coupons. Every other status keeps
                // tvDate hidden from the line above.
                tvDate.show()
                val startDate = couponData.validStartDate
                val endDate = couponData.validEndDate
                bindValidPeriod(startDate, endDate)
            }
            /**
             * 활성 쿠폰
             */
            val couponStatus = couponData.couponStatus
            // Chooses the stamp image, and the brand and name text styles, from this same status.
            bindCouponState(couponStatus)

            /**
             * 쿠폰 사용하기 처리
             */
            if (couponStatus == CouponLifeStatus.ACTIVE
                && tabPosition != 2
                && couponData.onlineSupport != OnlineSupportStatus.ONLINE_ONLY_KONA
            ) {
                // The use button needs an ACTIVE coupon, a tab other than 2, and an online support
                // status other than ONLINE_ONLY_KONA. Failing any one of these hides the whole use
                // layout.
                layoutCouponUse.show()
                btnCouponUse.setBackgroundGradientAlpha()
                btnCouponUse.setSafeClickListener {
                    listener.onCouponUse(couponData)
                }
            } else {
                layoutCouponUse.hide()
            }

            // Tapping the row body reports the coupon together with the current tab, whatever the
            // coupon's status.
            layoutContents.setSafeClickListener {
                listener.onCouponInfo(couponData, tabPosition)
            }
        }
    }


    /**
     * Valid Period Set Begin Date
     */
    fun bindValidPeriod(beginDate: Long, endDate: Long) {
        (binding as ItemCouponListBinding).apply {
            // Timestamps of zero or below count as missing. Example: begin set and end 0 gives
            // only the formatted begin date with no tilde; both set gives "begin ~ end"; neither
            // set clears the text to empty.
            var retString = ""
            if (beginDate > 0) {
                retString = KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(beginDate)
            }
            if (beginDate > 0 && endDate > 0) retString += " ~ "
            if (endDate > 0) {
                retString += KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(endDate)
            }
            tvDate.text = retString
        }
    }

    /**
     * 쿠폰 상태가 유효하지 않을 경우 여기서 처리!
     * true : 비 활성 처리..
     * false : 활성 처리
     */
    fun applyActiveStyle(alive : Boolean) {
        (binding as ItemCouponListBinding).apply {
            // true applies the f_999999 styles that bindCouponState uses by default for non-ACTIVE
            // statuses. false applies the f_666666 and f_000000 styles it uses only for ACTIVE.
            if (alive) {
                tvBrandName.setTextStyle(R.style.f_999999_14R)
                tvCouponName.setTextStyle(R.style.f_999999_18B)
            } else {
                tvBrandName.setTextStyle(R.style.f_666666_14R)
                tvCouponName.setTextStyle(R.style.f_000000_18B)
            }
        }
    }

    /**
     * 쿠폰 상태별 스탬프 표시
     */
    private fun bindCouponState(status: CouponLifeStatus) {
        (binding as ItemCouponListBinding).apply {
            // Defaults come first: the stamp is visible and the true styles are applied, so each
            // branch only overrides what differs. ACTIVE is the only status that hides the stamp
            // and switches to the false styles.
            ivCouponState.show()
            applyActiveStyle(true)
            when (status) {
                CouponLifeStatus.USED -> {
                    ivCouponState.setBackgroundResource(R.drawable.img_stamp_complete_72)
                }
                CouponLifeStatus.EXPIRED -> {
                    ivCouponState.setBackgroundResource(R.drawable.img_stamp_date_expire_72)
                }
                CouponLifeStatus.REFUNDED -> {
                    ivCouponState.setBackgroundResource(R.drawable.img_stamp_refund_72)
                }
                CouponLifeStatus.ISSUE_CANCEL -> {
                    ivCouponState.setBackgroundResource(R.drawable.img_stamp_cancel_72)
                }
                CouponLifeStatus.ELIMINATED -> {
                    ivCouponState.setBackgroundResource(R.drawable.img_stamp_expire_72)
                }
                //ACTIVE 인 상태 처리!
                CouponLifeStatus.ACTIVE -> {
                    ivCouponState.hide()
                    applyActiveStyle(false)
                }
                else -> {}
            }
        }
    }
}
