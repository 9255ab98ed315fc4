/*
 * Merges five results into one value. The user info becomes the first half of a Pair. The other
 * four results are packed, in parameter order, into a Tuple4 that forms the second half.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal object MainMenuPresenterGetContents1 : (
    UserInfoData, 
    List<PolicyData>, 
    RechargeBankAccountListData, 
    RegisteredAccountData,
    Boolean
) -> Pair<UserInfoData, Tuple4<List<PolicyData>, RechargeBankAccountListData, RegisteredAccountData, Boolean>> {
    override fun invoke(
        userInfoData: UserInfoData, 
        policyList: List<PolicyData>, 
        bankAccountData: RechargeBankAccountListData, 
        refundAccountData: RegisteredAccountData,
        isExist: Boolean
    ): Pair<UserInfoData, Tuple4<List<PolicyData>, RechargeBankAccountListData, RegisteredAccountData, Boolean>> {
        // The Tuple4 keeps the parameter order, so readers find the policy list first, then the
        // recharge accounts, then the refund account, and the Boolean last.
        return Pair(userInfoData, Tuple4(policyList, bankAccountData, refundAccountData, isExist))
    }
}
