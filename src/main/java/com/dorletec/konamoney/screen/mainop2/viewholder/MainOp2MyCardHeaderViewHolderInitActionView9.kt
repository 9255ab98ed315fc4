/*
 * Callback that passes the received expandable card list to the extend-consent card screen,
 * launched from the view holder's context.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class MainOp2MyCardHeaderViewHolderInitActionView9(
    private val holder: MainOp2MyCardHeaderViewHolder,
) : (List<ExpandableCardData>) -> Unit {

    override fun invoke(list: List<ExpandableCardData>) {
        // The cast throws if the holder's context is not an Activity.
        ActivityUtil.openExtendConsentCard(holder.context as Activity, list)
    }

}
