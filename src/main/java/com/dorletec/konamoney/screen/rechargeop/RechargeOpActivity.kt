package com.dorletec.konamoney.screen.rechargeop

import android.view.View
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.rechargeop.dialog.RechargeOpPolicyDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo

// ── Callback classes used by RechargeOpActivity ──

class RechargeStep1ConfirmAction(
    private val filterPolicyList: List<PolicyData>,
    private val activity: RechargeOpActivity
) : () -> Unit {
    /**
     * Marks the shown policies accepted in place, closes the sheet, then continues the recharge,
     * in that order.
     */
    override fun invoke() {
        filterPolicyList.forEach { it.setAccepted(true) }
        activity.bottomSheetDialog?.dismiss()
        activity.proceedRecharge()
    }
}

class NotificationInfoClick1(
    private val actionNotificationInfo: () -> Unit
) : (View) -> Unit {
    /**
     * The clicked view is ignored; every click runs the same action.
     */
    override fun invoke(view: View) = actionNotificationInfo()
}

class NotificationInfoClick3(
    private val actionNotificationInfo: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) = actionNotificationInfo()
}

/**
 * Both outcomes are deliberately no-ops.
 */
class NotificationInfoDialogCallback : CustomBottomSheetDialog.OnDialogSingleCallback {
    override fun onCancel() {}
    override fun onComplete() {}
}

class RechargeLimitComparator<T> : Comparator<Pair<*, Long>> {
    /**
     * Sorts ascending by the Long in `second` and ignores `first`: (a, 5000) comes before (b,
     * 10000).
     */
    override fun compare(o1: Pair<*, Long>, o2: Pair<*, Long>): Int = compareValues(o1.second, o2.second)
}

class RechargeStep1Callback(
    private val activity: RechargeOpActivity,
    private val filterPolicyList: List<PolicyData>
) : RechargeOpPolicyDialog.OnRechargeOpPolicyDialogCallback {
    override fun onCancel() {}
    override fun onConfirm(data: List<PolicyData>) {
        // The dialog's selection goes to the presenter, and the confirm action is handed over as
        // its callback.
        activity.getPresenterFor().updateRechargePolicy(
            data, RechargeStep1ConfirmAction(filterPolicyList, activity)
        )
    }
}

class RechargeFeeHandler(
    private val activity: RechargeOpActivity
) : (RechargeFeeInfo) -> Unit {
    override fun invoke(info: RechargeFeeInfo) {
        // The fee is applied only when the activity allows it; otherwise `info` is dropped.
        if (activity.canApplyRechargeFee()) {
            activity.applyRechargeFee(info)
        }
    }
}
