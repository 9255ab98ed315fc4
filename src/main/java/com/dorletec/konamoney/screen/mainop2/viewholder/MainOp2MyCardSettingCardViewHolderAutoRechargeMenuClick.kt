/*
 * Click handler for the auto-recharge menu item. After the shared preparation step, it either
 * offers to delete an existing before-payment auto-recharge or, if none is set, opens the recharge
 * gate screen.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil

class MainOp2MyCardSettingCardViewHolderAutoRechargeMenuClick(private val holder: MainOp2MyCardSettingCardViewHolder) : (View) -> Unit {

    override fun invoke(v: View){
        MainOp2MyCardSettingCardViewHolder.prepareAutoRecharge(holder)

        // The flag is read from the presenter's card data at click time.
        if(holder.presenter.cardData.isAutoRechargeBeforePayment){
            CommonUtil.showDialogWithCallback(holder.context, holder.context.getString(R.string.alert2_08_title), holder.context.getString(R.string.alert2_08_message_gg),true, object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    // Deletion runs only on the positive button, and the reload with its toast
                    // string is passed to deletePaymentAutoRecharge as a lambda instead of being
                    // called directly.
                    holder.presenter.deletePaymentAutoRecharge{
                        holder.presenter.reLoadData(holder.presenter.par, holder.context.getString(R.string.toast_140_gg))
                    }
                }

                // Cancelling leaves the setting as it is.
                override fun onNegative() {}

            })
        }else{
            // holder.context must be an Activity or the cast throws. This handler passes 1, while
            // the auto-reload handler passes 0 with the same card data.
            ActivityUtil.startRechargeOpGate((holder.context as Activity), holder.presenter.cardData, 1)
        }
    }
}
