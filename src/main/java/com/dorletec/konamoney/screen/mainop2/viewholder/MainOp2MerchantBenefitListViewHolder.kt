/*
 * Fills one list row with a title, a "see all" action and a strip of up to five benefit merchant
 * cards. bind picks the title, and the search that "see all" triggers, from bizNm. It then
 * inflates one OpBenefitMerchantBinding card per merchant and adds it to benefitMerchantLayout.
 * Each card gets its background colour, category icon, discount text styled by bindDiscount, name
 * and optional distance, and reports taps to the listener.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ItemMainOp2MerchantBenefitListBinding
import app.binding.OpBenefitMerchantBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.ext.formatDistance
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setMargins
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.YnStatus

/**
 * Main Op2 베네핏 아이템 리스트 뷰홀더를 정의한다.
 */
class MainOp2MerchantBenefitListViewHolder(viewGroup: ViewGroup, val listener: MainOp2MerchantContract.OnSelectItemListener?) :
    BaseViewHolder(ItemMainOp2MerchantBenefitListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = MainOp2MerchantBenefitListViewHolder::class.java.simpleName
    }

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        val data: MainOp2MerchantListData = `object` as MainOp2MerchantListData
        // merchantData must be a list of Op2PayableMerchant; anything else fails the cast with a
        // ClassCastException.
        val list: MutableList<Op2PayableMerchant> = data.merchantData as MutableList<Op2PayableMerchant>

        val itemBinding = binding as ItemMainOp2MerchantBenefitListBinding
        // A recycled holder keeps the previous bind's cards; without clearing, each bind would
        // append more.
        itemBinding.benefitMerchantLayout.removeAllViews()
        // A null or empty bizNm gives the generic title, and "see all" searches with benefitMctYn
        // = Y. Otherwise the title includes bizNm, and the search passes bizCd, or an empty string
        // when it is null, with YnStatus.N.
        if (data.bizNm.isNullOrEmpty()) {
            itemBinding.benefitTitleTextView.text = context.getString(R.string.op2_payable_benefit_title)
            itemBinding.tvBenefitAll.setOnSafeClickListener {
                listener?.onSearchForChips(benefitMctYn = YnStatus.Y)
            }
        }
        else {
            itemBinding.benefitTitleTextView.text = context.getString(R.string.op2_payable_benefit_cate_title, data.bizNm)
            itemBinding.tvBenefitAll.setOnSafeClickListener {
                listener?.onSearchForChips(data.bizCd ?: "", YnStatus.N)
            }
        }
        // At most five cards are built; an empty list leaves the strip empty.
        val benefitList = list.take(5)
        benefitList.forEachIndexed { index, item ->
            val binding = OpBenefitMerchantBinding.inflate(
                LayoutInflater.from(context),
                itemBinding.benefitMerchantLayout,
                false
            )
            // A null or unparsable konaBizBgColor throws in parseColor; the catch keeps the
            // inflated background and the card is still built.
            try {
                binding.clBackView.setBackgroundColor(Color.parseColor(item.mctBizInfo?.konaBizBgColor))
            }
            catch (e: Exception) {}

            // A null bitmap leaves both icons as inflated. Both icons get the bitmap because the
            // discount check below decides which one is visible.
            item.mctBizInfo?.getChipIcon(context) {
                if (it != null) {
                    binding.ivCategory.setImageBitmap(it)
                    binding.ivOnlyCategory.setImageBitmap(it)
                }
            }

            // The first card gets 16dp as the first value and later cards 8dp; only the last card
            // gets 16dp as the third value. With three cards: 16/0, 8/0, 8/16; a single card gets
            // 16/16.
            binding.root.setMargins(
                CommonUtil.dpToPx(context, if (index == 0) 16f else 8f),
                0,
                CommonUtil.dpToPx(context, if (benefitList.size - 1 == index) 16f else 0f),
                0
            )

            // Without a discount name the discount block is hidden and the standalone category
            // icon is shown; with one, it is the reverse.
            if (item.merchantIntroInfo?.discountNm.isNullOrEmpty()) {
                binding.clDiscount.hideView()
                binding.ivOnlyCategory.showView()
            }
            else {
                binding.clDiscount.showView()
                binding.ivOnlyCategory.hideView()
                val discount: String = item.merchantIntroInfo?.discountNm ?: ""
                bindDiscount(context, discount, binding.tvDiscount)
            }

            binding.tvMerchantNm.text = item.getMerchantNm()
            // A null result becomes an empty string, which also hides the label on the next line.
            val distance = formatDistance(item.distance, 1e3) ?: ""
            binding.tvDistance.visibility = if (data.isMineLocation && distance.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvDistance.text = distance
            binding.root.id = View.generateViewId()
            binding.root.setOnSafeClickListener {
                // The selection carries true, the DETAIL state, the row's lat-lng data and the
                // tapped merchant.
                listener?.onMerchantSelect(true, Op2MerchantStateManager.ScreenState.DETAIL, data.mainOp2MerchantLatLngData, item)
            }
            itemBinding.benefitMerchantLayout.addView(binding.root)
        }
    }

    /**
     * Main Op2 베네핏 아이템의 혜택 정보를 바인딩한다.
     *
     * @param context Context.
     * @param str 혜택 정보.
     * @param textView 혜택 정보 텍스트뷰.
     */
    fun bindDiscount(context: Context, str: String, textView: TextView) {
        // An empty str leaves textView untouched.
        if (str.isNotEmpty()) {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(str)
            spannableStringBuilder.append(context.getString(R.string.op2_payable_benefit_discount))
            val benefitSize = CommonUtil.dpToPx(this.context, 16f)
            val customSize = CommonUtil.dpToPx(this.context, 13f)
            // AbsoluteSizeSpan with dip = false takes pixels, hence the dpToPx conversions. The
            // discount name (0 until str.length) is 16dp and bold, and the suffix after it is
            // 13dp. For str = "10%", the spans cover 0..3 and 3..end.
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(benefitSize, false), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(customSize, false), str.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringBuilder
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
