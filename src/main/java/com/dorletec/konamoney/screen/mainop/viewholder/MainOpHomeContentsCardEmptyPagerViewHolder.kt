/*
 * Fills the empty page of the home card pager. The title and message are formatted with the given
 * name. Each of the two buttons logs an analytics click and then asks the contract view to start
 * registering or applying.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.HomeCardEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setDebouncedClickListener
import com.dorletec.konamoney.ext.setViewPadding
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class MainOpHomeContentsCardEmptyPagerViewHolder (
    parent: ViewGroup,
    val contractView: MainOpHomeContract.View
) : BaseViewHolder(
    HomeCardEmptyBinding.inflate(
    LayoutInflater.from(parent.context), parent, false)
) {

    fun bind(kaName: String) {
        // When the device check passes, the container gets a rounded background and its padding is
        // cleared. Then 16 dp is set on the left and right only, so top and bottom stay at zero.
        // Otherwise the layout keeps its own background and padding.
        if (DeviceUtil.useCardBackground()) {
            (binding as HomeCardEmptyBinding).layoutContents.setBackgroundResource(R.drawable.rectangle_c4eff0_all_16)
            (binding as HomeCardEmptyBinding).layoutContents.setPadding(0, 0 , 0 , 0)

            (binding as HomeCardEmptyBinding).layoutContents.setViewPadding(
                left = 16.dpToPxInt(),
                top = 0,
                right = 16.dpToPxInt(),
                bottom = 0,
            )
        }

        (binding as HomeCardEmptyBinding).tvTitle.text =
            context.getString(R.string.main_op_home_contents_card_empty_title, kaName)
        (binding as HomeCardEmptyBinding).tvMessage.text =
            context.getString(R.string.main_op_home_contents_card_empty_message, kaName)

        (binding as HomeCardEmptyBinding).btnAction1.setDebouncedClickListener {
            FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Register")
            // Passes REGISTER with null as the second argument. The Apply button below follows the
            // same order of logging first and then dispatching, with APPLY.
            contractView.actionCardEvent(CardFunction.REGISTER, null)
        }

        (binding as HomeCardEmptyBinding).btnAction2.setBackgroundAlphaDefault()
        (binding as HomeCardEmptyBinding).btnAction2.setDebouncedClickListener {
            FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Apply")
            contractView.actionCardEvent(CardFunction.APPLY, null)
        }
    }

}
