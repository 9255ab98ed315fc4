/*
 * Takes a checkbox state and shows a fixed alert. On confirmation, it either opens the wallet tab
 * at the given card or reloads the fragment's data.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class CardAlertCallback(
    private val fragment: MainHomeFragment,
    private val card: PrepaidCardDetailInfoData,
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        // The confirm lambda captures isChecked as passed here, so the branch taken later is fixed
        // by this call.
        fragment.mainView.showAlert(
            fragment.getString(R.string.alert1_405_title),
            fragment.getString(R.string.alert1_405_message),
        ) { openMyWalletOrRefresh(isChecked, fragment, card) }
    }

    private fun openMyWalletOrRefresh(
        isChecked: Boolean,
        fragment: MainHomeFragment,
        card: PrepaidCardDetailInfoData,
    ) {
        if (isChecked) {
            ActivityUtil.openMainTab(
                fragment.hostActivity,
                MainTabReqData().apply { tabType = TabType.MY_WALLET; par = card.par }
            )
        } else {
            // When unchecked, nothing is opened and the fragment reloads through updateData.
            fragment.updateData()
        }
    }
}
