/*
 * Routes a donation push to the matching donation screen once provider data arrives. It resolves a
 * kaId from the push, with a fixed default when none is usable. It then picks the screen from the
 * push action and opens it from the presenter's activity.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.utility.KonaLog

private class DonatePushCallback(private val donationPushData: DonationPushData
    , private val presenter: MainHomePresenter) : (ProviderEntityData) -> Unit {
    override fun invoke(data: ProviderEntityData) {
        // A null kaId and an empty one both log the same message and fall back to the same
        // default, so the screens always receive a non-null kaId.
        val kaId : String = donationPushData.kaId?.let {
            if(it.isEmpty()) {
                KonaLog.d(MainHomePresenter.TAG, "DONATION, kaId is null")
                "000000000000000"
            } else {
                it
            }
        }?: kotlin.run {
            KonaLog.d(MainHomePresenter.TAG, "DONATION, kaId is null")
            "000000000000000"
        }

        // NONE opens nothing, and any action not listed here opens the donation history.
        when(donationPushData.action) {
            "REGULAR_MANAGE_DONE" -> {//관리 > 중지
                ActivityUtil.openDonateManagement(MainHomePresenter.getActivityOf(presenter), kaId, DonateManagementActivity.TYPE.SUSPENDED)
            }
            "REGULAR_MANAGE_INPROGRESS" -> {//관리 > 진행중
                ActivityUtil.openDonateManagement(MainHomePresenter.getActivityOf(presenter), kaId, DonateManagementActivity.TYPE.ACTIVE)
            }
            "NONE" -> {
                //아무것도 ㅣ않음
            }
            else -> {   //정기 기부내역 조회
                ActivityUtil.openDonateHistory2(MainHomePresenter.getActivityOf(presenter), kaId)
            }
        }
    }
}
