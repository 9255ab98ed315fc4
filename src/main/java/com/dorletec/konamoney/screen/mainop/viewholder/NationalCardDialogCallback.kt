/*
 * Dialog callback: the positive button opens the linked app with a request carrying a fixed ASP
 * id, using the holder's context as the Activity; the negative button does nothing.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.AppLinkUtil

class NationalCardDialogCallback(
    private val holder: MainOpMyCardHeaderViewHolder,
) : DefaultDialog.OnDialogCallback {

    override fun onPositive() {
        // 바로가기
        AppLinkUtil.openLinkedApp(
            holder.context as Activity, CnvgRequestData().apply {
                aspId = "ASP_ID_PLACEHOLDER"
            }
        )
    }

    override fun onNegative() {

    }
}
