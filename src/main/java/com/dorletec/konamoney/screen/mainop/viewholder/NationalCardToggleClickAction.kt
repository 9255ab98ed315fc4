/*
 * Click handler for the national-card toggle. It flips whether card.par is in nationalList, saves
 * the whole list to shared preferences, then rebinds the holder with the favorite card and CDD
 * result so the page redraws.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.View
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

// 국가지원형 카드 토글 클릭 액션
internal class NationalCardToggleClickAction(
    private val nationalList: MutableList<String>,
    private val card: PrepaidCardDetailInfoData,
    private val holder: MainOpHomeContentsCardInfoPagerViewHolder,
    private val favoriteCard: PrepaidCardDetailInfoData,
    private val cnvgCddResultData: CddResultData,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The contains check guards the add, so one tap never stores par twice, and remove drops a
        // single matching entry.
        val isNationalCard = nationalList.contains(card.par)
        if (isNationalCard) {
            FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "H_Toggle_B")
            nationalList.remove(card.par)
        } else {
            FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "H_Toggle_A")
            nationalList.add(card.par)
        }
        // The list is changed in place and saved before the rebind, so whoever holds nationalList
        // sees the new state.
        SharedPrefsManager.saveStringList(
            holder.context,
            "name.card",
            "key.national.list",
            nationalList
        )

        holder.onBind(favoriteCard, cnvgCddResultData)
    }
}
