/*
 * Inflates the footer layout and shows or hides the "more" area from an integer state passed in by
 * the caller. Clicks on that area send the same state back to the listener, so a new state needs a
 * new call to bindMoreState.
 */
package jalleza.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.JalleZaFooterBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.jalleza.contract.JalleZaAdapterContract.OnJalleZaListener

/**
 * 내모두머니 공통 -  더보기 영역
 *
 */
class JalleZaMoreViewHolder(
    viewGroup: ViewGroup,
    private val onJalleZaListener: OnJalleZaListener,
) : BaseViewHolder(JalleZaFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * The cast holds because the constructor always inflates a JalleZaFooterBinding.
     */
    override val binding: JalleZaFooterBinding get() = super.binding as JalleZaFooterBinding

    /**
     * 더보기 영역
     *
     */
    fun bindMoreState(state: Int) {
        // Only 1 and 2 show the area, each with its own text and arrow; 0, 3 or any other value
        // hides it.
        when(state) {
            1 -> {
                binding.layoutMore.show()
                binding.tvMore.text = getStringRes(R.string.my_gov_money_more_up)
                binding.tvMoreArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
            }
            2 -> {
                binding.layoutMore.show()
                binding.tvMore.text = getStringRes(R.string.my_gov_money_more_down)
                binding.tvMoreArrow.setBackgroundResource(R.drawable.ic_arr_t_12)
            }
            else -> {
                binding.layoutMore.hide()
            }
        }
        // Set even when the area is hidden; each call replaces the previous listener, so a click
        // reports the state from the latest bind.
        binding.layoutMore.setOnClickListener {
            onJalleZaListener.onMore(state)
        }
    }
}
