/*
 * Dialog callback: a positive choice opens the linked app with a new request whose ASP id is set,
 * and a negative choice does nothing.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.AppLinkUtil

internal class MainOp2MyCardHeaderViewHolderInitNationalCardView(
    private val holder: MainOp2MyCardHeaderViewHolder,
) : DefaultDialog.OnDialogCallback {

    /**
     * The cast throws if the holder's context is not an Activity.
     */
    override fun onPositive() {
        (holder.context as Activity).let { activity ->
            AppLinkUtil.openLinkedApp(activity, CnvgRequestData().apply { aspId = "YOUR_ASP_ID" })
        }
    }

    /**
     * Dismissing the dialog deliberately takes no action.
     */
    override fun onNegative() = run {}

}
