/*
 * Binds the "all" row at the head or foot of the breakdown list. It tints the checkbox and sets it
 * from a flag stored through setChecked. When the holder was built for position 0, it switches to
 * top-rounded styling and hides the divider. Row taps go to the listener's onAllClick. When a
 * saved chatbot preference is true, it shows an extra margin layout. setChecked only stores the
 * flag, so it must run before bind, or be followed by a rebind, for the checkbox to show it.
 */
package com.dorletec.konamoney.screen.menu.breakdown.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemBreakdownListFooterBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownListAdapterContract

class BreakdownAllViewHolder(
    viewGroup: ViewGroup,
    val listener: BreakdownListAdapterContract.OnBreakdownListener,
    private val position: Int
) : BaseViewHolder(ItemBreakdownListFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    private var checked = false
    override fun bind(item: Any, index: Int) {
        super.bind(item, index)

        with(binding as ItemBreakdownListFooterBinding){
            checkBox.tintCheckBox()
            checkBox.isChecked = checked
            // This is the position given to the constructor, not bind's index, so the styling is
            // fixed for the holder's whole life.
            if(position == 0){
                footerLayout.setBackgroundResource(R.drawable.rectangle_ffffff_top_24)
                layoutFooter.setBackgroundResource(R.color.c_f0f4f8)
                viewLine.hide()
            }
            root.setOnClickListener {
                listener.onAllClick()
            }

            // This is read from shared preferences on every bind, so a changed setting takes
            // effect on the next rebind.
            val chatBotSetting = SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")

            if(chatBotSetting){
                chatBotMarginLayout.show()
            }
        }
    }

    fun setChecked(flag : Boolean){
        checked = flag
    }
}
