/*
 * Turns the contact info handed to it into a phone dial, with the contact number prefixed by the
 * tel-colon string resource.
 */
package com.dorletec.konamoney.screen.customer.customercenter

import com.dorletec.konamoney.R

import com.dorletec.konamoney.data.tbos.AspInfoData

import com.dorletec.konamoney.ext.dial


class ContactCallbackAction(
    private val activity: CustomerCenterActivity,
) : (AspInfoData) -> Unit {

    override fun invoke(aspInfo: AspInfoData) {
        showPhoneDialog(aspInfo)
    }

    private fun showPhoneDialog(aspInfo: AspInfoData) {
        "${activity.getString(R.string.tel_colon)}${aspInfo.contactNum}".dial(activity)
    }

}
