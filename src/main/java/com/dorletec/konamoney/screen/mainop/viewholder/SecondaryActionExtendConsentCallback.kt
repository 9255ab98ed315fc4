/*
 * When invoked, opens the extend-consent card screen for the given expandable cards, casting the
 * holder's context to an Activity, which it must be.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class SecondaryActionExtendConsentCallback(
    private val holder: MainOpMyCardHeaderViewHolder
) : (List<ExpandableCardData>) -> Unit {

    override fun invoke(list: List<ExpandableCardData>) {
        ActivityUtil.openExtendConsentCard(holder.context as Activity, list)
    }
}
