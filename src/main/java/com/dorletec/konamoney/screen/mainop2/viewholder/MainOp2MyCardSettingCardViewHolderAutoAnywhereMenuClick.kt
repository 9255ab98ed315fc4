/*
 * Click handler that logs an analytics event, then toggles account-transfer payment for the card:
 * if it is registered, it is unregistered and the data reloads with a toast string; otherwise
 * registration opens.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class MainOp2MyCardSettingCardViewHolderAutoAnywhereMenuClick(private val holder: MainOp2MyCardSettingCardViewHolder) : (View) -> Unit {

    override fun invoke(v:View){
        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab",
            "Click_Btn",
            "WLG_AutoCharge_3")
        // The flag is read from the presenter's card data at click time, so it reflects the last
        // reload.
        if(holder.presenter.cardData.isAccTransPay){
            // The reload is handed to unregisterAutoWithdraw as its lambda instead of being called
            // here.
            holder.presenter.unregisterAutoWithdraw {
                holder.presenter.reLoadData(holder.presenter.par,
                    holder.context.getString(R.string.toast_1861))
            }
        }else {
            MainOp2MyCardSettingCardViewHolder.openAccTransPayRegister(holder)
        }
    }
}
