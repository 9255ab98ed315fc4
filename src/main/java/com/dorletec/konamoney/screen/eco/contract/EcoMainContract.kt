/*
 * Declares the view and presenter pair for the main challenge list screen. getChallengeList sends
 * its result to the View as two separate ChallengeListData values, while card-list and issued-card
 * lookups return through caller-supplied lambdas. OnSelectEcoChallenge is the listener
 * EcoChallengeListAdapter hands to each row holder so that a tapped row reports its
 * ChallengeInfoData.
 */
package com.dorletec.konamoney.screen.eco.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData

interface EcoMainContract {
    interface View : BaseView {

        /**
         * Receives the two lists as separate arguments, so the view fills its in-progress and
         * ended sections from one callback.
         */
        fun getChallengeList(ingChallengeList: ChallengeListData, endChallengeList: ChallengeListData)
        fun error()
        fun errorDuplicate()
        fun errorWalkOn()
        fun showFailCase(errorCode: String)
        fun setNetworkErrorView(isVisible: Boolean, errorMessage: String, onClickListener: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveButton: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * Toggles the screen content as a whole, separate from the network error view and loading
         * dialog.
         */
        fun showView(isShow : Boolean)
    }

    interface Presenter {
        fun detachView()
        fun getUserInfoData() : UserInfoData
        fun getChallengeList(ecoServiceId: String)
        /**
         * The card list arrives in func rather than through a View method, so the caller can act
         * on it with the ChallengeInfoData it already holds.
         */
        fun getChallengeCardList(challengeInfoData: ChallengeInfoData, func: (res: ChallengeCardListData) -> Unit)
        /**
         * kaId is nullable, so the presenter has to handle a missing id. The Boolean reaches only
         * func.
         */
        fun getExistIssuedCard(kaId: String?, func: (result: Boolean) -> Unit)
    }


    interface OnSelectEcoChallenge {
        /**
         * Receives the full ChallengeInfoData of the tapped row, not just its id.
         */
        fun selectEcoChallenge(data: ChallengeInfoData)
    }
}
