/*
 * Binds one affiliate point history entry to a list row. bind turns the raw entry into a display
 * item through CommonTransactionUtil. It then writes the amount, type, icon, merchant name and
 * approval time into the row's views, using empty text or a hidden icon wherever a value is
 * missing. Every view is written on each call, so a recycled holder keeps nothing from its
 * previous entry. When the display item exists and the holder has a listener, tapping the row
 * passes that item to the listener.
 */
package com.dorletec.konamoney.screen.allianceHistory.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.binding.AllianceListItemBinding
import pointhistory.AffiliatePointItem
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.screen.allianceHistory.contract.AllianceListContract
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData

/**
 * 얼라이언스 RecyclerView ViewHolder
 */
class AllianceListViewHolder(viewGroup: ViewGroup, private val onReserveListener: AllianceListContract.OnReserveListener?) : BaseViewHolder(AllianceListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base binding to this row's generated type; the constructor inflates
     * AllianceListItemBinding, so the cast matches.
     */
    override val binding: AllianceListItemBinding get() = super.binding as AllianceListItemBinding

    /**
     * 화면에 로딩될 데이터
     */
    lateinit var allianceLogData: AffiliatePointHistoryData

    /**
     * Each lazy view reference reads binding once and keeps the result for later binds.
     */
    private val containerLayout by lazy { binding.containerLayout }

    /** 얼라이언스 로그 타입 이미지 */
    private val iconImageView by lazy { binding.iconImageView }

    /** 거래유형 */
    private val detailsTextView by lazy { binding.detailsTextView }

    /** 적립/사용/취소포인트 금액 */
    private val amountTextView by lazy { binding.amountTextView }

    /** 가맹점명 */
    private val merchantNameTextView by lazy { binding.merchantNameTextView }

    /** 거래일시 */
    private val approvalDateTextView by lazy { binding.approvalDateTextView }

    private fun formatDateTime(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDDHHMM(timestamp)
    }

    /**
     * Bind
     * @desc item 정보에 따른 View를 변경한다.
     * @param data AffiliatePointHistoryData
     */
    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        // The adapter must pass AffiliatePointHistoryData here; any other type throws
        // ClassCastException.
        allianceLogData = data as AffiliatePointHistoryData
        // When this is null, the views are cleared and the click listener is removed for this row.
        val item: AffiliatePointItem? = CommonTransactionUtil.buildAffiliatePointItem(context, allianceLogData)

        if (item != null) {

            // 적립/사용/취소포인트 금액
            val detailDescription = item.amountText
            val isNeedClearDetails = TextUtils.isEmpty(detailDescription)
            // isEmpty is true for both null and "", so a missing amount shows as empty text.
            amountTextView.text = if (isNeedClearDetails) "" else detailDescription

            // 거래유형
            val pointDescription = item.detailsText
            val isNeedClearPointDescription = TextUtils.isEmpty(pointDescription)
            detailsTextView.text = if (isNeedClearPointDescription) "" else pointDescription

            // 얼라이언스 로그 타입 이미지
            val logImageResId = item.iconResId
            if (logImageResId != null) {
                iconImageView.setImageResource(logImageResId as Int)
                // Visibility is set again because a recycled row may have hidden the icon for an
                // earlier entry.
                iconImageView.visibility = View.VISIBLE
            } else {
                iconImageView.gone()
            }

            // 가맹점명
            val merchantName = item.merchantName
            val isNeedClearMerchantName = TextUtils.isEmpty(merchantName)
            merchantNameTextView.text = if (isNeedClearMerchantName) "" else merchantName

            // 거래일시
            val dateStr = item.approvalDate?.let { formatDateTime(it) } ?: ""
            approvalDateTextView.text = dateStr
        } else {
            amountTextView.text = ""
            detailsTextView.text = ""
            iconImageView.gone()
            merchantNameTextView.text = ""
            approvalDateTextView.text = ""
            // Removes any click handler from a previous entry, so a row without a display item
            // does nothing when tapped.
            containerLayout.setOnClickListener(null)
        }//(if(item != null)) end


        if (item != null) {
            bindReserveClick(item)
        }
    }//fun bind(data : Any) end

    /**
     * 얼라이언스적립/사용/거래취소 클릭 이벤트 바인딩
     */
    fun bindReserveClick(pointItem: AffiliatePointItem) {
        // With a null onReserveListener this attaches nothing and leaves the row's current click
        // listener as it is.
        onReserveListener?.let { listener ->
            containerLayout.setOnClickListener { listener.onClicked(pointItem) }
        }
    }

}//class end
