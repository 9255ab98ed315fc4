package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class MainOp2MyCardSettingCardViewHolderAutoAnywhereMenuClick(private val holder: MainOp2MyCardSettingCardViewHolder) : (View) -> Unit {

    override fun invoke(v:View){
        // Logged on every click before the branch, so both unregister and register paths are
        // counted.
        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab",
            "Click_Btn",
            "WLG_AutoCharge_3")
        if(holder.getPresenter().cardData.isAccTransPay){
            // The reload with its toast runs only from the completion callback.
            holder.getPresenter().unregisterAutoWithdraw {
                holder.getPresenter().reLoadData(holder.getPresenter().par,
                    holder.getContext().getString(R.string.toast_1861))
            }
        }else {
            MainOp2MyCardSettingCardViewHolder.openAccTransPayRegister(holder)
        }
    }
}
