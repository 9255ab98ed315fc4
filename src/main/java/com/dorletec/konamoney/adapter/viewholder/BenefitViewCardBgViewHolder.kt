/*
 * Binds one DiscountList entry to a benefit card row. The policy image is loaded through GlideUtil
 * from prefix plus imageUrl, the merchant and discount names are set, and one channel icon is
 * chosen, while the date range and the new badge come from the list item itself. Views are looked
 * up lazily from itemView. Every field that bind touches is set again on each call, so a recycled
 * row shows nothing from its previous item. Row clicks go to the optional listener with the item
 * and its position.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.BenefitListCardBgBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.enums.OnlineMode
import com.dorletec.konamoney.enums.PaymentMethodType
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitViewCardBgViewHolder : BaseViewHolder {
    /**
     * Optional; when it is null, a row click only logs.
     */
    private val listener: ObjectPositionListener?
    val imageView: ImageView by lazy{itemView.findViewById<ImageView>(R.id.imageView)!!}
    val displayMerchantName: TextView by lazy{itemView.findViewById<TextView>(R.id.displayMerchantName)!!}
    val displayDiscountName: TextView by lazy{itemView.findViewById<TextView>(R.id.displayDiscountName)!!}
    val dateTextView: TextView by lazy{itemView.findViewById<TextView>(R.id.dateTextView)!!}
    val newIconImageView: ImageView by lazy{itemView.findViewById<ImageView>(R.id.newIconImageView)!!}
    /**
     * Prepended to each policy imageUrl to build the address that Glide loads.
     */
    private val prefix: String?

    // 아이콘들
    val onlineIconImageView: ImageView by lazy{itemView.findViewById<ImageView>(R.id.onlineIconImageView)!!}
    val offlineIconImageView: ImageView by lazy{itemView.findViewById<ImageView>(R.id.offlineIconImageView)!!}
    val onOfflineIconImageView: ImageView by lazy{itemView.findViewById<ImageView>(R.id.onOfflineIconImageView)!!}
    val paymentPosIconImageView: ImageView by lazy{itemView.findViewById<ImageView>(R.id.paymentPosIconImageView)!!}

    constructor(
        viewGroup: ViewGroup,
        listener: ObjectPositionListener?,
        prefix: String
    ) : super(BenefitListCardBgBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
        this.listener = listener
        this.prefix = prefix
    }

    companion object {
        val TAG: String = BenefitViewCardBgViewHolder::class.java.getSimpleName()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val list = data as DiscountList
        val discountPolicy = list.discountPolicy

        // With a null policy, the image, names and icons are cleared so nothing from an earlier
        // bind stays on this recycled view.
        if (discountPolicy != null) {
            KonaLog.d(TAG, "imageUrl : " + discountPolicy.imageUrl)
            GlideUtil.loadImage(imageView.context, prefix + discountPolicy.imageUrl, imageView)

            displayMerchantName!!.text = discountPolicy.displayMerchantName

            // The icon choice combines the item's discountType with the policy's paymentType, and
            // showIconByType decides between them.
            val paymentMethodType = list.discountType
            val paymentType = discountPolicy.paymentType
            showIconByType(paymentMethodType, paymentType)

            displayDiscountName!!.text = discountPolicy.displayDiscountName
        } else {
            GlideUtil.freeMemory(imageView.context, imageView)
            displayMerchantName.text = ""
            displayDiscountName.text = ""
            showOnlyIcon(null)
        }

        // The badge and the date range are set whether or not a policy exists.
        showNewIconIfToday(list.discountStart)
        dateTextView!!.text = formatDate(list.discountStart) + " - " + formatDate(list.discountPeriodEnd)

        // The listener is replaced on every bind, so a click reports the item and position from
        // the latest bind.
        itemView.setOnClickListener(View.OnClickListener { v: View? ->
            KonaLog.d(TAG, "setOnClickListener!!!!")
            if (listener != null) {
                KonaLog.d(TAG, "setOnClickListener!!!! data : " + list)
                listener.onObjectPosition(list, position)
            }
        })
    }

    fun formatDate(dateString: String): String {
        return MoneyDateFormatter.formatCompactDateSlash(dateString)
    }

    /**
     * Compares only year and month as integers. A start date on any day of the current month shows
     * the badge, while a start in any other month hides it.
     */
    private fun showNewIconIfToday(dateString: String) {
        newIconImageView!!.visibility = View.VISIBLE

        val inputYYYYMM = KonaDateUtil.toYearMonthInt(dateString)
        val todayYYYYMM = KonaDateUtil.getYearMonthInt()

        if(inputYYYYMM == todayYYYYMM){
            newIconImageView!!.visibility = View.VISIBLE
        }else{
            newIconImageView!!.visibility = View.GONE
        }
    }

    /**
     * For non-POS types, a paymentType that OnlineMode.getType maps to none of ONLINE, OFFLINE or
     * ON_OFFLINE leaves all four icons hidden.
     */
    private fun showIconByType(
        paymentMethodType: PaymentMethodType,
        paymentType: String
    ) {
        // PAYMENT_POS 타입이면 paymentType 무시하고 POS 아이콘만 표시
        if (paymentMethodType === PaymentMethodType.PAYMENT_POS) {
            showOnlyIcon(paymentPosIconImageView)
            return
        }

        // 그 외 타입은 paymentType 기반
        val onlineMode = OnlineMode.getType(paymentType)
        when (onlineMode) {
            OnlineMode.ONLINE -> showOnlyIcon(onlineIconImageView)
            OnlineMode.OFFLINE -> showOnlyIcon(offlineIconImageView)
            OnlineMode.ON_OFFLINE -> showOnlyIcon(onOfflineIconImageView)
            else -> showOnlyIcon(null) // 아이콘 표시 안 함
        }
    }

    /**
     * Hides all four icons first, so at most one of them is visible afterwards, and passing null
     * leaves them all hidden.
     */
    fun showOnlyIcon(targetIcon: View?) {
        paymentPosIconImageView!!.visibility = View.GONE
        onlineIconImageView!!.visibility = View.GONE
        offlineIconImageView!!.visibility = View.GONE
        onOfflineIconImageView!!.visibility = View.GONE

        targetIcon?.visibility = View.VISIBLE
    }
}
