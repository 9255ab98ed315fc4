/*
 * Binds one payable merchant row in a merchant list, built from a MainOp2MerchantListData whose
 * merchantData must be an Op2PayableMerchant. bindWithFirst records whether the row is first in
 * its group, then bind reads that flag to drop the top border and top padding. bind fills the
 * business icon, names, discount, distance and address, and rebuilds the merchant tag views that
 * the Flow helper lays out. It then decides whether to show the remote-payment button and routes
 * both clicks to the OnSelectItemListener.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.ext.formatDistance
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setPaddingPx
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract.OnSelectItemListener
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.util.CommonUtil
import app.binding.MainOp2MerchantListBinding
import app.binding.MerchantTagBinding

@Suppress("ktlint:standard:parameter-list-wrapping")
class MainOp2MerchantListViewHolder(
    viewGroup: ViewGroup,
    private val screenState: Op2MerchantStateManager.ScreenState,
    val listener: OnSelectItemListener?,
) : BaseViewHolder(
    MainOp2MerchantListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    /**
     * Read by bind for the border and the top padding, so it must be set through bindWithFirst
     * before binding. It stays at its last value when bind is called directly.
     */
    private var firstItem = false

    override fun bind(
        data: Any,
        position: Int,
    ) {
        super.bind(data, position)

        // The smart cast throws a ClassCastException if the adapter passes any other item type to
        // this holder.
        data as MainOp2MerchantListData

        val merchantData = data.merchantData as Op2PayableMerchant
        val binding = binding as MainOp2MerchantListBinding

        binding.vBorder.isVisible = firstItem.not()
        // A first row gets 0 dp of top padding, and any other row gets 16 dp. The bottom padding
        // is always 16 dp.
        binding.clMerchantInfo.setPaddingPx(
            0,
            CommonUtil.dpToPx(context, if (firstItem) 0f else 16f),
            0,
            CommonUtil.dpToPx(context, 16f),
        )

        binding.ivBizIcon.hide()
        // The merchant is stored in the view tag so that an icon arriving after the holder has
        // been rebound to another merchant fails the identity check below and is dropped.
        binding.ivBizIcon.tag = merchantData
        merchantData.mctBizInfo?.getChipIcon(context) {
            if (binding.ivBizIcon.tag !== merchantData) return@getChipIcon
            if (it == null) {
                binding.ivBizIcon.hide()
            } else {
                binding.ivBizIcon.show()
                binding.ivBizIcon.setImageBitmap(it)
            }
        }

        binding.tvBizNm.isVisible = merchantData.mctBizInfo?.konaBizNm.orEmpty().isNotEmpty()
        binding.tvBizNm.text = merchantData.mctBizInfo?.konaBizNm

        binding.groupDiscount.isVisible = merchantData.merchantIntroInfo?.discountNm.orEmpty().isNotEmpty()
        binding.tvDiscountNm.text = merchantData.merchantIntroInfo?.discountNm.orEmpty()
        binding.tvMerchantNm.text = merchantData.getMerchantNm()

        // The distance shows only for the user's own location and only when a distance exists that
        // formats to non-empty text. The same formatted text is then written to tvDistance.
        val showDistance =
            data.isMineLocation &&
                merchantData.distance != null &&
                merchantData.distance.formatDistance(1000.0).orEmpty().isNotEmpty()

        binding.tvDistance.isVisible = showDistance

        binding.vCircle.isVisible = binding.tvDistance.isVisible // 거리 정보와 동일한 기준
        binding.tvDistance.text = merchantData.distance.formatDistance(1000.0).orEmpty()
        binding.tvAddr.text = merchantData.getAddr()

        // This walks backwards because removeViewAt shifts the indexes of later children. It
        // removes the tag views added by the previous bind, which the Flow still references, and
        // keeps clBizInfo and any view without an id.
        for (i in binding.root.childCount - 1 downTo 0) {
            val child = binding.root.getChildAt(i) ?: continue

            if (child.id == View.NO_ID || child.id == R.id.clBizInfo) continue

            // 체크 후 삭제
            if (binding.flow.referencedIds.contains(child.id)) {
                binding.root.removeViewAt(i)
            }
        }

        // clBizInfo always comes first in the Flow order, and the merchant's tags follow in list
        // order.
        val list = mutableListOf(binding.clBizInfo.id)

        merchantData.tagDataList?.forEach { appTagData ->
            val tag = MerchantTagBinding.inflate(LayoutInflater.from(context), null, false)
            tag.tvTagNm.text = appTagData.tagText
            // Each tag gets a fresh generated id because Flow references its views by id, and an
            // inflated view starts with no id.
            tag.root.id = View.generateViewId()

            binding.root.addView(tag.root)

            list.add(tag.root.id)
        }

        binding.flow.referencedIds = list.toIntArray()

        // 리덕 결제 가능 아이콘 처리 //
        val remitList = data.appTagRoot?.tagInfos?.filter { it.mcTypeTgCd == "RP" }?.map { it.tagId }.orEmpty()
        val merchantTagList = merchantData.tagDataList?.map { it.tagId }
        val showRemitTag = merchantTagList?.any { remitList.contains(it) }

        binding.tvPayment.isVisible = showRemitTag == true

        // 클릭 이벤트 //
        binding.tvPayment.setOnSafeClick {
            listener?.onRemotePayable(merchantData)
        }

        // Tapping the row asks the listener to open the DETAIL state for this merchant, together
        // with the item's location data.
        binding.root.setOnSafeClick {
            listener?.onMerchantSelect(
                false,
                Op2MerchantStateManager.ScreenState.DETAIL,
                data.mainOp2MerchantLatLngData,
                merchantData,
            )
        }
    }

    // 첫 아이템 여부를 설정한 뒤 바인딩
    fun bindWithFirst(
        data: Any,
        position: Int,
        firstItem: Boolean,
    ) {
        this.firstItem = firstItem
        bind(data, position)
    }

    companion object {
        val TAG: String = MainOp2MerchantListViewHolder::class.java.simpleName
    }
}
