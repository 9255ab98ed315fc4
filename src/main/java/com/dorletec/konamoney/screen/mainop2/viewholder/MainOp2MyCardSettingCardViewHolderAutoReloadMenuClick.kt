/*
 * Click handler for the auto-reload menu item. After the holder's shared auto-reload preparation,
 * the card's auto-reload status picks the path: an existing plan, whether active or inactive,
 * leads to a delete confirmation, and any other status opens the recharge gate.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus

class MainOp2MyCardSettingCardViewHolderAutoReloadMenuClick(private val holder: MainOp2MyCardSettingCardViewHolder) : (View) -> Unit {

    override fun invoke(v:View){
        MainOp2MyCardSettingCardViewHolder.prepareAutoReload(holder)

        // ACTIVE and INACTIVE both count as an existing plan. Every other status value falls
        // through to else.
        when(holder.presenter.cardData.autoReloadStatus){
            AutoRechargeStatus.ACTIVE, AutoRechargeStatus.INACTIVE->{
                CommonUtil.showDialogWithCallback(holder.context, holder.context.getString(R.string.alert2_08_title), holder.context.getString(R.string.alert2_08_message_gg),true, object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        // This runs only on the positive button. The billing-plan delete gets the
                        // reload and its toast as a lambda, and cancelling does nothing.
                        holder.presenter.deleteBillingPlans{
                            holder.presenter.reLoadData(holder.presenter.par, holder.context.getString(R.string.toast_140_gg))
                        }
                    }

                    override fun onNegative() {}

                })
            }else->{
                // holder.context must be an Activity or the cast throws. This handler passes 0,
                // while the auto-recharge handler passes 1 with the same card data.
                ActivityUtil.startRechargeOpGate((holder.context as Activity), holder.presenter.cardData, 0)
            }
        }
    }
}
