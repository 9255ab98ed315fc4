/*
 * Opens the extend-consent card screen for the expandable cards passed in, using the holder's
 * context, which must be an Activity.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class ExtendConsentCallback(
    private val holder: MainOpMyCardHeaderViewHolder
) : (List<ExpandableCardData>) -> Unit {

    override fun invoke(list: List<ExpandableCardData>) {
        ActivityUtil.openExtendConsentCard(holder.context as Activity, list)
    }
}
