/*
 * Fills the bank row of the usage detail screen once bank details arrive. It joins the bank name
 * from the lookup result with the masked account number from the earlier transaction log, and
 * picks the row label from isPayable.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.model.data.BankInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

class BankInfoCallback(
    private val preTxLogData: TransactionLogData,
    private val isPayable: Boolean?,
    private val activity: UsageDetailOpActivity
) : ((BankInfoData?) -> Unit) {
    override fun invoke(bankInfoData: BankInfoData?) {
        bankInfoData?.let {
            val bankName = it.bankName ?: ""
            val bankAcc = preTxLogData.bankAccountInfo?.bankAccount ?: ""

            // The row stays hidden unless isPayable is known and both the name and the account are
            // non-empty. A null bankInfoData skips everything.
            if (isPayable != null && bankName.isNotEmpty() && bankAcc.isNotEmpty()) {
                activity.binding.bankInfoText.show()
                activity.binding.bankInfoText.setValueString("$bankName ${MaskingUtil.maskBankAccount(bankAcc)}")
                activity.binding.bankInfoText.setNameString(
                    if (isPayable) {
                        activity.getString(R.string.usage_history_op_detail_bank)
                    } else {
                        activity.getString(R.string.usage_history_op_detail_bank_refund)
                    }
                )
            }
        }
    }
}
