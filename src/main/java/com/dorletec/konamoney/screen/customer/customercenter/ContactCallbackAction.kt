package com.dorletec.konamoney.screen.customer.customercenter

import com.dorletec.konamoney.data.tbos.AspInfoData

import extension.dialPhone

import androidx.annotation.StringRes

/**
 * Callback handed to the presenter; it receives the ASP info and starts a phone dial.
 */
class ContactCallbackAction(
    private val activity: CustomerCenterActivity,
) : (AspInfoData) -> Unit {

    override fun invoke(aspInfo: AspInfoData) {
        showPhoneDialog(aspInfo)
    }

    private fun showPhoneDialog(aspInfo: AspInfoData) {
        // Dial text is the tel_colon string followed directly by contactNum.
        dialPhone(
            text = "${activity.getString(StringRes.tel_colon)}${aspInfo.contactNum}",
            activity = activity,
        )
    }

}
