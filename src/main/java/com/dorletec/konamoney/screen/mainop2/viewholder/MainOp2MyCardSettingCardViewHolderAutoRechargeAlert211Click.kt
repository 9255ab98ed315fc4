/*
 * Auto-recharge click handler that runs the holder's shared auto-recharge preparation first, then
 * shows a confirmation dialog built from the 211 title and message strings.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil

class MainOp2MyCardSettingCardViewHolderAutoRechargeAlert211Click(private val holder: MainOp2MyCardSettingCardViewHolder) : (View) -> Unit {

    override fun invoke(v:View){
        MainOp2MyCardSettingCardViewHolder.prepareAutoRecharge(holder)
        CommonUtil.showConfirmDialog(holder.context, holder.context.getString(R.string.alert1_211_title), holder.context.getString(R.string.alert1_211_message), true)
    }
}
