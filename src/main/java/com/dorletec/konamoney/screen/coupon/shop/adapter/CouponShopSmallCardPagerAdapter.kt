package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.WalletIndicatorBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopMoneyTransferAdapterContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

/**
 * 쿠폰샵 송금 시 나의 카드 스와이프 디자인 어댑터
 */
class CouponShopSmallCardPagerAdapter(private val context: Context) : PagerAdapter(),
    CouponShopMoneyTransferAdapterContract.Model, CouponShopMoneyTransferAdapterContract.View {
    private var items: MutableList<PrepaidCardData> = mutableListOf()

    /**
     * Stores the caller's list itself, not a copy. Later edits to it show only after
     * notifyDataAll.
     */
    override fun addItems(list: MutableList<PrepaidCardData>) {
        // 기존 items 리스트를 외부에서 주입된 리스트로 교체
        items = list
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Unlike the large pager, a failed cast or removeView here is not caught.
        container.removeView(`object` as View)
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
        // Inflated without attaching, so the single addView below is the only attach.
        val binding = WalletIndicatorBinding.inflate(LayoutInflater.from(context), container, false)
        val data = items[position]

        //배경 이미지 세팅
        GlideUtil.displayImageBlurredWithFallback(
            context,
            data.serviceImgUrl,
            binding.ivCard,
            90f, // 원하는 블러 강도
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_small_radius),
            R.drawable.img_card_default_600
        )

        container.addView(binding.root)
        return binding.root
    }

    /**
     * Identity check, because instantiateItem returns the page view as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * There is no getItemPosition override, so PagerAdapter's default POSITION_UNCHANGED applies.
     * Pages already built keep their old views after this call.
     */
    override fun notifyDataAll() {
        notifyDataSetChanged()
    }
}
