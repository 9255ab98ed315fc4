package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemViewpagerCouponshopMoneyTransferCardSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopMoneyTransferAdapterContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 *  쿠폰샵 송금 시 나의 카드 스와이프 디자인 어댑터
 */

class CouponShopLargeCardPagerAdapter(private val context: Context) : PagerAdapter(),
    CouponShopMoneyTransferAdapterContract.Model, CouponShopMoneyTransferAdapterContract.View {
    private var items: MutableList<PrepaidCardData> = mutableListOf()

    /**
     * Returning POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged,
     * so a replaced card list never shows old card views.
     */
    override fun getItemPosition(`object`: Any): Int {
        // 이 메서드를 오버라이드하여 항목이 변경되었음을 알립니다.
        return POSITION_NONE
    }

    /**
     * Stores the caller's list itself, not a copy. Later edits to that list reach the pager only
     * after notifyDataAll.
     */
    override fun addItems(list: MutableList<PrepaidCardData>) {
        // 기존 items 리스트를 외부에서 주입된 리스트로 교체
        items = list
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // removeView 중 발생한 예외는 로그만 남긴다.
        try {
            // The cast holds because instantiateItem returns the inflated root view as the page
            // key. Any failure is only logged, so the page may stay attached.
            container.removeView(`object` as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    /**
     * pagerview의 사이즈를 구분하기 위해 데이터리스트의 사이즈를 개수로 리턴
     */
    override fun getCount(): Int {
        return items.size
    }

    /**
     * pagerview의 position안의 데이터 리턴
     */
    override fun getItem(position: Int): PrepaidCardData {
        return items[position]
    }

    /**
     * pagerview의 UI 세팅을 위한 생성(실제 파라메터 position값이 컨트롤됨)
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemViewpagerCouponshopMoneyTransferCardSelectBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        // Throws for a position past the list. ViewPager keeps it below getCount, which reads the
        // same list.
        val data = items[position]

        //배경 이미지 세팅
        GlideUtil.displayImageBlurredWithFallback(
            context,
            data.serviceImgUrl,
            binding.ivCard,
            90f, // 원하는 블러 강도
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_large_radius),
            R.drawable.img_card_default_600
        )

        // The layout is inflated with attachToRoot false so the view is added to the container
        // exactly once, here.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Identity check, because the key from instantiateItem is the page view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }


}
