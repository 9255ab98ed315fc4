/*
 * Draws one card row of the wallet list editor from the full list of prepaid card details and the
 * row's index. Each bind first resets the row to a dimmed look, then lets the card status,
 * reissue, expiry and delivery fields pick the status text, style and brightness. In edit mode a
 * drag handle and bookmark icons appear and the row is not clickable; otherwise a tap reports the
 * card's par to the listener. Dragging goes through the shared ItemTouchHelper, and favorite
 * changes go to the listener with the row's current adapter position.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.ItemWalletListEditBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.goneView
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.invisibleView
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop.contract.MainOpWalletListEditContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * simpleCallback is the ItemTouchHelper that runs row drags; listener receives card taps and
 * favorite requests.
 */
class MainOpWalletListEditViewHolder(
    viewGroup: ViewGroup,
    private val simpleCallback: ItemTouchHelper,
    private val listener: MainOpWalletListEditContract.Listener,
) : BaseViewHolder(
    ItemWalletListEditBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {

    /**
     * Dims or restores the card image and its badge together; bindCard uses 0.5 for inactive looks
     * and 1 for usable cards.
     */
    fun setCardAlpha(alpha: Float) {
        val binding = binding as ItemWalletListEditBinding
        binding.cardIcon.alpha = alpha
        binding.ivZalbeNix.alpha = alpha
    }

    fun bindCard(
        `object`: Any,
        position: Int,
        favoritePar: String,
        isEditing: Boolean,
        canDrag: Boolean,
    ) {
        val binding = binding as ItemWalletListEditBinding
        // The whole card list is passed so that the favorite fallback can reach the first card,
        // and position picks this row's card.
        val list = `object` as MutableList<PrepaidCardDetailInfoData>
        // An empty favoritePar makes the first card count as the favorite; an empty list makes
        // first() throw NoSuchElementException.
        val favoriteCardPar = favoritePar.ifEmpty { list.first().par }
        val detailData = list[position]
        val data = WalletDisplayCardData(detailData)

        // Gray styles and half alpha are the default on every bind, and only two ACTIVE branches
        // below restore black text and full alpha, so a recycled row does not keep a bright look
        // from an earlier card.
        binding.tvCardName.applyTextStyle(R.style.f_999999_16R)
        binding.tvCardBalance.applyTextStyle(R.style.f_999999_18B)
        setCardAlpha(0.5f)
        binding.tvStatus.applyTextStyle(R.style.f_999999_13B)
        // The favorite card always shows the filled bookmark. Other rows show an enabled or
        // disabled bookmark in edit mode, depending on whether they are ACTIVE, and otherwise hide
        // it while keeping its space.
        if (favoriteCardPar == detailData.par) {
            binding.bookmarkIcon.showView()
            binding.bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_ser)
        } else {
            if (isEditing && detailData.displayCardStatus == CardStatus.ACTIVE) {
                binding.bookmarkIcon.showView()
                binding.bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_32)
            } else if (isEditing) {
                binding.bookmarkIcon.showView()
                binding.bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_dis_32)
            } else {
                binding.bookmarkIcon.invisibleView()
            }
        }
        binding.layoutCnvgTag.goneView()
        GlideUtil.displayImageBlurredWithFallback(
            context,
            KonaCardUtil.getServiceImageUrl2(detailData),
            binding.cardIcon,
            90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_small_radius),
            R.drawable.img_card_default_600,
        )
        binding.ivZalbeNix.visibility =
            if (KonaCardUtil.hasZalbenixAttribute(detailData)) View.VISIBLE else View.GONE
        binding.tvCardName.text = detailData.displayServiceName
        binding.tvCardBalance.text = data.totalAmt.formatWonInt()
        // tvStatus is shown and the reissue line hidden before the status chain, because the
        // branches below only switch them the other way.
        binding.tvStatus.showView()
        binding.tvStatusReissue.goneView()

        // Order matters among SUSPENDED cards: a card that is not returnable shows the loss text
        // even when its reissue status is EXPIRED. Only returnable cards reach the EXPIRED check,
        // which adds the reissue line, and the rest show the reissue request text.
        if (detailData.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(detailData)) {
            binding.tvStatus.text =
                context.getString(R.string.wallet_card_set_status_loss)
            binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
        } else if (detailData.displayCardStatus == CardStatus.SUSPENDED && detailData.reissueStatusEnum == ReissueStatus.EXPIRED) {
            binding.tvStatus.text =
                context.getString(
                    R.string.wallet_card_set_status_loss,
                )
            binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
            binding.tvStatusReissue.showView()
            binding.tvStatusReissue.text =
                context.getString(
                    R.string.wallet_card_set_status_reissue_update_3,
                )
        } else if (detailData.displayCardStatus == CardStatus.SUSPENDED) {
            binding.tvStatus.text =
                context.getString(R.string.wallet_card_set_status_reissue_request)
            binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
        } else {
            // For cards that are not suspended, ACTIVE with an EXPIRED reissue status is tested
            // before the usage and expiry cases, so it takes precedence over them.
            if (detailData.displayCardStatus == CardStatus.ACTIVE && detailData.reissueStatusEnum == ReissueStatus.EXPIRED) {
                binding.tvCardName.applyTextStyle(R.style.f_000000_16R)
                binding.tvCardBalance.applyTextStyle(R.style.f_000000_18B)
                setCardAlpha(1f)
                binding.tvStatus.text =
                    context.getString(R.string.wallet_card_set_status_reissue_update_2)
            } else if (detailData.displayCardStatus == CardStatus.ACTIVE && !data.isUseComplete) {
                binding.tvCardName.applyTextStyle(R.style.f_000000_16R)
                binding.tvCardBalance.applyTextStyle(R.style.f_000000_18B)
                setCardAlpha(1f)

                var isRecentlyIssued = false // SE 토큰 없이 디지털 선발급된 카드인지 여부
                var needsDelivery = false // 배송이 필요한지 여부

                // A card counts as recently issued only when it has no talvaRixToken, is digitally
                // pre-issued and does not use the PREPAID_BY_CHECKBIN_WITH_BANK policy.
                if ((detailData.talvaRixToken.isNullOrEmpty()) && detailData.isDigitalPreIssued && detailData.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) {
                    isRecentlyIssued = true
                }
                // PERSONAL and REGISTERED delivery types both need delivery; this flag only gates
                // the LAUNCHED and ELSE_ARRIVED shipping branches.
                if (detailData.personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL || detailData.personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED) {
                    needsDelivery = true
                }
                // Example: isNearExpiry30Day true with daysLeftCardExpires 5 gives the
                // near-expiry-days text, while with 0 or less the next branch gives the
                // expires-today text. Expiry is checked before any shipping state.
                if (detailData.isNearExpiry30Day && detailData.daysLeftCardExpires > 0) {
                    // 카드 만료일이 30일 이내로 남은 경우
                    binding.tvStatus.text =
                        getStringRes(R.string.wallet_card_set_near_expiry_day)
                    binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
                } else if (detailData.isNearExpiry30Day) {
                    // 카드 만료일이 30일 이내로 남은 경우, 금일 만료인 경우
                    binding.tvStatus.text =
                        getStringRes(R.string.wallet_card_set_near_expiry_today)
                    binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
                } else if (detailData.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && isRecentlyIssued && ((detailData.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED) || (detailData.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED))) {
                    // 개인 배송이면서 Cams 은 발급요청/발급준비중 일 때
                    binding.tvStatus.text =
                        getStringRes(R.string.my_card_personal_request)
                } else if (detailData.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && isRecentlyIssued && needsDelivery && detailData.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED) {
                    // 개인 배송이면서 Cams 은 배송중일 때
                    binding.tvStatus.text =
                        getStringRes(R.string.my_card_personal_shipping)
                } else if (detailData.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && isRecentlyIssued && needsDelivery && detailData.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                    // 개인 배송이면서 Cams 은 배송완료일 때
                    binding.tvStatus.text =
                        getStringRes(R.string.my_card_personal_arrived)
                } else if (isRecentlyIssued && ((detailData.issuedShippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_REQUEST) || (detailData.issuedShippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_READY))) {
                    // 발송요청/배송준비 중 일 때
                    binding.tvStatus.text =
                        getStringRes(R.string.my_card_personal_request)
                } else {
                    // Reached when the card is not near expiry and either is not recently issued
                    // or has no matching shipping state, so an ACTIVE card in normal use shows no
                    // status line.
                    binding.tvStatus.goneView()
                }
            } else if (detailData.displayCardStatus == CardStatus.EXPIRED) {
                binding.tvStatus.text =
                    context.getString(R.string.wallet_card_set_status_expired)
                binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
            } else if (detailData.displayCardStatus == CardStatus.ACTIVE && data.isUseComplete) {
                // A used-up ACTIVE card keeps the dimmed look set at the top of the method.
                binding.tvStatus.text =
                    context.getString(R.string.mycard_06_status_used)
                binding.tvStatus.applyTextStyle(R.style.f_ff364b_13B)
            }
        }

        // Outside edit mode the whole row opens the card; in edit mode the row stops being
        // clickable, and only the drag handle and bookmark react.
        if (!isEditing) {
            binding.layoutDrag.goneView()
            binding.layoutEdit.isClickable = true
            binding.layoutEdit.setSafeClickListener {
                listener.onClickCard(detailData.par)
            }
        } else {
            binding.layoutDrag.showView()
            binding.layoutEdit.isClickable = false
        }

        // Registered in both modes, though the handle is gone outside edit mode. ACTION_DOWN
        // starts the drag at once, and returning false leaves the event unconsumed.
        binding.layoutDrag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                simpleCallback.startDrag(this)
            }
            false
        }

        binding.bookmarkIcon.setOnClickListener {
            // Only ACTIVE cards can become the favorite, and the row at position 0 ignores taps.
            // The position is read at click time.
            val currentPosition = adapterPosition
            if (detailData.displayCardStatus == CardStatus.ACTIVE && currentPosition > 0) {
                listener.onFavorite(currentPosition, detailData.par)
            }
        }
    }
}
