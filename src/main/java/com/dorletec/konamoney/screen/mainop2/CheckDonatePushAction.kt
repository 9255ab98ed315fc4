/*
 * Handles a donation push once provider data arrives by opening a donation screen chosen from the
 * push's action. The ProviderEntityData argument is never read, so only donationPushData decides
 * the outcome. Each branch gets the activity from the presenter just before it navigates.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.utility.KonaLog

internal class CheckDonatePushAction(
    private val donationPushData: DonationPushData,
    private val presenter: MainOp2HomePresenter,
) : (ProviderEntityData) -> Unit {
    override fun invoke(
        it: ProviderEntityData,
        ) {
        var kaId = donationPushData.kaId
        // A null or empty kaId is logged and replaced with a fixed id, so the screens below always
        // get a non-empty value.
        if (kaId.isNullOrEmpty()) {
            KonaLog.d(MainOp2HomePresenter.TAG, "DONATION, kaId is null")
            kaId = "000000000000000"
        }
        // NONE does nothing, the two REGULAR_MANAGE values open management in ACTIVE or SUSPENDED
        // mode, and any other action opens donation history.
        when (donationPushData.action) {
            "NONE" -> {}
            "REGULAR_MANAGE_INPROGRESS" -> {
                val ac = MainOp2HomePresenter.getActivityOf(presenter)
                ActivityUtil.openDonateManagement(ac, kaId, DonateManagementActivity.TYPE.ACTIVE)
            }

            "REGULAR_MANAGE_DONE" -> {
                val ac = MainOp2HomePresenter.getActivityOf(presenter)
                ActivityUtil.openDonateManagement(ac, kaId, DonateManagementActivity.TYPE.SUSPENDED)
            }
            else -> {
                val ac = MainOp2HomePresenter.getActivityOf(presenter)
                ActivityUtil.openDonateHistory2(ac, kaId)
            }
        }
    }
}
