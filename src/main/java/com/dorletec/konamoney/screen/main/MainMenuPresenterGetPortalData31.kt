/*
 * Dialog callback that holds six captured values. On a positive choice it continues content
 * loading through MainMenuPresenter.continueGetContents. A negative choice does nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class MainMenuPresenterGetPortalData31(
    private val presenter: MainMenuPresenter,
    private val userInfoData: UserInfoData, 
    private val bankAccountData: RegisteredAccountData,
    private val policyData: List<PolicyData>,
    private val refundAccountData: RegisteredAccountData,
    private val isExist: Boolean
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        // continueGetContents is called on MainMenuPresenter itself, so the presenter must be
        // passed as its first argument.
        MainMenuPresenter.continueGetContents(
            presenter, userInfoData, bankAccountData, policyData, refundAccountData, isExist
        )
    }

    override fun onNegative() {

    }
}
