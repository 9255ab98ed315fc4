/*
 * Joins the recharge bank account list and the registered account into one Pair, list first. This
 * lets both results be handled together by the next step.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

internal object MainMenuPresenterGetRechargeAccounts1 : (RechargeBankAccountListData, RegisteredAccountData) -> Pair<RechargeBankAccountListData, RegisteredAccountData> {
    override fun invoke(t1: RechargeBankAccountListData, t2: RegisteredAccountData): Pair<RechargeBankAccountListData, RegisteredAccountData> {
        return Pair(t1, t2)
    }
}
