/*
 * Binds one card-cash item into a list row. It shows the item's name and formatted balance, and
 * uses isCustomUsed to choose between the automatic-use section and the manual-use section. Every
 * tap is passed to the shared action listener along with the item. Nothing is changed locally, so
 * the row shows new state only after it is bound again.
 */
package com.dorletec.konamoney.screen.ezl.recharge.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EzlCardCashListBinding
import app.ezl.EzlCardCashData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.setOnDebouncedClick
import com.dorletec.konamoney.screen.ezl.recharge.adapter.contract.EzlCardCashListAdapterContract
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Inflates the row binding with the parent but does not attach it. The parent is kept because its
 * context resolves the manual-use label strings.
 */
class EzlCardCashListViewHolder(
    private val viewGroup: ViewGroup,
    private val onActionListener: EzlCardCashListAdapterContract.OnActionListener,
) : BaseViewHolder(
    EzlCardCashListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun bind(item: Any, position: Int) {
        // The cast throws ClassCastException for any other item type, so this holder's list must
        // contain only EzlCardCashData.
        val cardCashData = item as EzlCardCashData

        // Logs the four fields that decide what this row shows.
        KonaLog.d("cardCashData policyName -> ${cardCashData.pointData.policyName}")
        KonaLog.d("cardCashData balance -> ${cardCashData.pointData.remainingPoint}")
        KonaLog.d("cardCashData isCustomUsed -> ${cardCashData.isCustomUsed}")
        KonaLog.d("cardCashData isManualUse -> ${cardCashData.isManualUse}")

        (binding as EzlCardCashListBinding).apply {
            /** 페이캐시명 */
            tvCashName.text = cardCashData.pointData.policyName

            /** 페이캐시 잔액 */
            tvCashBalance.text = cardCashData.pointData.remainingPoint.formatWon()

            /** 결제시 자동으로 사용할 금액
             * isCustomUsed 이면 표시**/
            clAutoUse.visibility =
                if (cardCashData.isCustomUsed) View.VISIBLE
                else View.GONE
            // Both tooltip icons send the same callback with the same item, so the listener cannot
            // tell which icon was tapped.
            ivAutoUseTooltip.setOnDebouncedClick {
                onActionListener.onClickShowToolTooltip(cardCashData)
            }
            /** 항상 수동으로 사용할 금액
             * !isCustomUsed 이면 표시**/
            clManualUse.visibility =
                if (!cardCashData.isCustomUsed) View.VISIBLE
                else View.GONE
            // The label follows isManualUse. That one flag also drives the click action and the
            // visibility of the tooltip below.
            tvManualUse.text = viewGroup.context.getString(
                if (cardCashData.isManualUse) R.string.ezl_cash_manual_use
                else R.string.ezl_cash_manual_use_set
            )
            // A tap acts as a toggle. If the item is already in manual use, the listener is asked
            // to cancel; otherwise it is asked to use the item. The item itself is left unchanged.
            tvManualUse.setOnDebouncedClick {
                if (cardCashData.isManualUse) {
                    onActionListener.onClickUseCancel(cardCashData)
                } else {
                    onActionListener.onClickUse(cardCashData)
                }
            }
            // The manual-use tooltip shows only when isManualUse is true. For example, with
            // isCustomUsed false and isManualUse false, clManualUse is visible but this icon is
            // hidden.
            ivManualUseTooltip.visibility =
                if (!cardCashData.isManualUse) View.GONE
                else View.VISIBLE
            ivManualUseTooltip.setOnDebouncedClick {
                onActionListener.onClickShowToolTooltip(cardCashData)
            }
        }
    }
}
