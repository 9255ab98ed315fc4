/*
 * Function object that receives a KaList list and passes the name of the entry whose kaId matches
 * the card's ownerKa to show.
 */
package com.dorletec.konamoney.screen.recharge

import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.util.EnvAccess

internal class AvailableAmountNoticeHandler(
    private val show: ((String) -> Unit),
    private val activity: RechargeActivity,
) : (List<KaList>) -> Unit {

    override fun invoke(kaList: List<KaList>) {
        val kaName: String =
            kaList.firstOrNull { it.kaId == activity.prepaidCardData.ownerKa }
                ?.kaName
                ?: EnvAccess.getEnvValue()

        show(kaName)
    }
}
