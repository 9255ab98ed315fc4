/*
 * Opens the donation screen that matches the push's action, using the presenter's activity, when
 * provider data arrives; the provider data itself is never read.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.utility.KonaLog

internal class CheckDonatePushHandler(
    private val donationPushData: DonationPushData,
    private val presenter: MainOpHomePresenter,
) : (ProviderEntityData) -> Unit {
    override fun invoke(it: ProviderEntityData) {
        var kaId = donationPushData.kaId
        if(kaId.isNullOrEmpty()) {
            // A null or empty kaId is replaced by a fixed fallback and logged, so the screens
            // below always receive a non-empty value.
            kaId = "000000000000000"
            KonaLog.d(MainOpHomePresenter.TAG, "DONATION, kaId is null")
        }
        when(donationPushData.action) {
            "REGULAR_MANAGE_DONE" -> { // 적립 일시 중단 목록 오픈
                ActivityUtil.openDonateManagement(MainOpHomePresenter.activityOf(presenter), kaId, DonateManagementActivity.TYPE.SUSPENDED)
            }
            "REGULAR_MANAGE_INPROGRESS" -> { // 진행 중 목록 오픈
                ActivityUtil.openDonateManagement(MainOpHomePresenter.activityOf(presenter), kaId, DonateManagementActivity.TYPE.ACTIVE)
            }
            "NONE" -> { //진행한 거 없음
                // No screen opens for NONE; any other unrecognised action falls through to the
                // donation history screen.
                return
            }
            else -> {
                ActivityUtil.openDonateHistory2(MainOpHomePresenter.activityOf(presenter), kaId)
            }
        }
    }
}
