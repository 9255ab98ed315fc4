/*
 * Binds one row of the wallet card-settings list: the card image, name, last digits, balance, a
 * status badge, a bookmark (favorite) icon and a drag handle. bindCardItem receives the whole card
 * list together with the favorite card's PAR. Each row then compares its own PAR with that
 * favorite to choose its bookmark icon, spoken label and drag-handle visibility. Touching the
 * handle starts a drag through the shared ItemTouchHelper, and tapping the bookmark sends the
 * row's current adapter position and PAR to the listener.
 */
package app.wallet.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.WalletCardSetBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setInvisible
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.screen.wallet.cardset.contract.WalletCardSetContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class WalletCardViewHolder(viewGroup: ViewGroup, simpleCallback: ItemTouchHelper, private val listener: WalletCardSetContract.Listener) :
    BaseViewHolder(WalletCardSetBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base class's binding to this row's layout type, so the views below can be
     * reached by name.
     */
    override val binding: WalletCardSetBinding get() = super.binding as WalletCardSetBinding

    private val itemTouchHelper: ItemTouchHelper? = simpleCallback
    /**
     * The object argument must be the full List<PrepaidCardDetailInfoData>, and position indexes
     * into it. An empty favoritePar means no favorite card is set yet.
     */
    fun bindCardItem(`object`: Any, position: Int, favoritePar: String) {
        // Unchecked cast: a non-List throws ClassCastException here, while a wrong element type
        // only fails when an element is read.
        val list = `object` as List<PrepaidCardDetailInfoData>
        val dataSize = list.size
        var newUserPar = favoritePar
        // 유저의 대표카드 PAR 값이 없는 경우
        if (newUserPar.isEmpty()) {
            // With no favorite, the first card counts as one. For example, favoritePar "" and the
            // list [A, B] make A the favorite. An empty list throws here.
            newUserPar = list.first().par
        }
        val itemCard = `object`[position]

        // 첫번째 카드 배경색 설정
        if (position == 0 && newUserPar == itemCard.par) {
            itemView.setBackgroundResource(R.color.c_f7fafc)
        } else {
            itemView.setBackgroundResource(R.color.c_ffffff)
        }

        // With one card, this branch sets the bookmark icon and drag handle from whether the card
        // is the favorite.
        if (dataSize == 1) { // 카드가 1장만 있는 경우
            if (newUserPar == itemCard.par) { // 유저대표카드 (드래그 불가)
                setVisible(binding.ivBookmark)
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_ser)
                binding.layoutBookmark.contentDescription = context.getString(R.string.wallet_card_set_bookmark_btn_sel_voice)

                // Invisible rather than gone keeps the handle's space, so the row layout does not
                // shift.
                setInvisible(binding.ivDrag)
                setInvisible(binding.layoutDrag)
            } else { //대표카드 아님
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_dis_32)
                binding.layoutBookmark.contentDescription = ""

                setVisible(binding.ivDrag)
                setVisible(binding.layoutDrag)
            }
        } else { // 카드가 2장이상 있는 경우
            setVisible(binding.ivBookmark)
            // These four branches cover every pairing of active/inactive with favorite/not
            // favorite. A favorite hides the drag handle whatever its status.
            if (itemCard.displayCardStatus == CardStatus.ACTIVE && newUserPar == itemCard.par) { //uSER대표카드1
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_ser)
                binding.layoutBookmark.contentDescription = context.getString(R.string.wallet_card_set_bookmark_btn_sel_voice)

                setInvisible(binding.ivDrag)
                // Here the handle's container is removed from layout, unlike the single-card case,
                // which only hides it.
                setGone(binding.layoutDrag)
            } else if (itemCard.displayCardStatus == CardStatus.ACTIVE && newUserPar != itemCard.par) { //활성 카드, 대표카드 아님2
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_32)
                binding.layoutBookmark.contentDescription = context.getString(R.string.wallet_card_set_bookmark_btn_nor_voice)

                setVisible(binding.ivDrag)
                setVisible(binding.layoutDrag)
            } else if (itemCard.displayCardStatus != CardStatus.ACTIVE && newUserPar == itemCard.par) { //카드상태 비활성화대표카드3
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_ser)
                binding.layoutBookmark.contentDescription = context.getString(R.string.wallet_card_set_bookmark_btn_sel_voice)

                setInvisible(binding.ivDrag)
                setGone(binding.layoutDrag)
            } else if (itemCard.displayCardStatus != CardStatus.ACTIVE && newUserPar != itemCard.par) { //카드상태 비활성화, 대표카드 아님 4(북마크 클릭 불가)
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_dis_32)
                binding.layoutBookmark.contentDescription = ""

                setVisible(binding.ivDrag)
                setVisible(binding.layoutDrag)
            } else {
                binding.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_nor)
                binding.layoutBookmark.contentDescription = context.getString(R.string.wallet_card_set_bookmark_btn_nor_voice)

                setVisible(binding.ivDrag)
                setVisible(binding.layoutDrag)
            }
        }

        // 카드정보 표기
        GlideUtil.displayImageBlurredWithFallback(
            context,
            itemCard.serviceImgUrl,
            binding.ivCard,
            90F,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_small_radius),
            R.drawable.img_card_default_600
        )
        binding.tvCardName.text = itemCard.displayServiceName
        binding.tvCardNumber.text = itemCard.displayTokenFour
        // The balance comes from the display wrapper's availableAmt and is formatted as won.
        binding.tvCardBalance.text = MoneyDateFormatter.formatWonInt(WalletDisplayCardData(itemCard).availableAmt)

        // This wrapper supplies isUseComplete for the used-up status below.
        val displayCardData = WalletDisplayCardData(itemCard)
        // 카드상태 비활성화 처리
        binding.ivCard.setAlpha(0.4f)
        binding.ivZalbeNix.setAlpha(0.4f)
        // Both images start at 0.4 alpha. Only the reissue branch and the no-badge branch restore
        // 1.0, so expired, suspended and used-up cards stay dimmed. Reissue status is checked
        // first, so a reissue-expired card shows the update badge even if its display status is
        // also EXPIRED.
        if (itemCard.getReissueStatusEnum() == ReissueStatus.EXPIRED) {
            setVisible(binding.layoutStatus)
            binding.layoutStatus.setBackgroundResource(R.drawable.rectangle_eef5fe_all_12)
            binding.ivCard.setAlpha(1.0f)
            binding.ivZalbeNix.setAlpha(1.0f)
            setTextStyle(binding.tvStatus, R.style.f_589cf6_12B)
            binding.tvStatus.setText(context.getString(R.string.wallet_card_set_status_reissue_update))
        } else {
            if (itemCard.displayCardStatus == CardStatus.EXPIRED) {
                setVisible(binding.layoutStatus)
                binding.layoutStatus.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                setTextStyle(binding.tvStatus, R.style.f_000000_12B)
                binding.tvStatus.setText(context.getString(R.string.wallet_card_set_status_expired))
            } else if (itemCard.displayCardStatus == CardStatus.SUSPENDED) {
                // Suspended cards share the red style, and isReturnable picks between the
                // reissue-request text and the loss text.
                if (CardInfoManager.getInstance().isReturnable(itemCard)) {
                    setVisible(binding.layoutStatus)
                    binding.layoutStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                    setTextStyle(binding.tvStatus, R.style.f_ff364b_12B)
                    binding.tvStatus.setText(context.getString(R.string.wallet_card_set_status_reissue_request))
                } else {
                    setVisible(binding.layoutStatus)
                    binding.layoutStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                    setTextStyle(binding.tvStatus, R.style.f_ff364b_12B)
                    binding.tvStatus.setText(context.getString(R.string.wallet_card_set_status_loss))
                }
            } else if (displayCardData.isUseComplete) {
                setVisible(binding.layoutStatus)
                binding.layoutStatus.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                setTextStyle(binding.tvStatus, R.style.f_000000_12B)
                binding.tvStatus.setText(context.getString(R.string.mycard_06_status_used))
            } else {
                // Hiding the badge and clearing its text keeps a recycled holder from showing the
                // previous card's status.
                setGone(binding.layoutStatus)
                binding.tvStatus.text = ""
                binding.ivCard.setAlpha(1.0f)
                binding.ivZalbeNix.setAlpha(1.0f)
            }
        }

        // Visibility is set on every bind, so a recycled row never keeps the previous card's
        // value.
        binding.ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(itemCard)) View.VISIBLE else View.GONE

        // 이벤트 처리
        binding.layoutDrag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper?.startDrag(this)
            // The drag starts on ACTION_DOWN. Returning false leaves the event unconsumed, so
            // other touch handling still sees it.
            false
        }

        // The position is read at click time. Only active cards that are not at position 0 can
        // be bookmarked.
        binding.layoutBookmark.setOnClickListener {
            // 비활성화상태의 카드와 첫번째 카드는 북마크 설정 불가능
            val currentPosition = adapterPosition
            // itemCard is the card captured at bind time, while the position is read fresh.
            // adapterPosition is NO_POSITION (-1) when the holder is detached, so the > 0 check
            // also skips that case.
            if (itemCard.displayCardStatus == CardStatus.ACTIVE && currentPosition > 0) { listener.onFavorite(currentPosition, itemCard.par) }
        }
    }
}
