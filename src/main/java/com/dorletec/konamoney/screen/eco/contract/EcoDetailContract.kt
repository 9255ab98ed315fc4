/*
 * Declares the view and presenter pair for the challenge detail screen. Every Presenter method
 * except getUserInfoData returns nothing, so results reach the screen only through View methods
 * that take response types such as UserChallengeInfoData, PointDisplayBenefitData or
 * ChallengeCardListData. Requests are keyed by a challenge id string, and some also take a mission
 * step or group id. OnSelectMileageSwap is the channel by which list rows report a chosen mission
 * step back to the screen.
 */
package com.dorletec.konamoney.screen.eco.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface EcoDetailContract {
    interface View : BaseView {

        fun getUserChallengeSpecific(data: UserChallengeInfoData)
        fun getRemainPoint(pointDisplayBenefitData :PointDisplayBenefitData)
        /**
         * Carries missionStep next to the card list, so the view can tie the cards to the step
         * given in getUserChallengeSpecificSelect.
         */
        fun getPayableCardListFromChallenge(missionStep: Long, cardData : ChallengeCardListData)
        fun error()
        fun errorDuplicate()
        fun depositNoneExists()
        fun setNetworkErrorView(isVisible: Boolean, errorMessage: String, onClickListener: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveButton: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Members marked override are redeclared from BaseView. The unmarked overloads are extra
         * methods that every implementation of this View must also provide.
         */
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


    }

    interface Presenter {
        fun detachView()
        /**
         * The only Presenter member that hands back a value directly. The remaining requests
         * deliver their outcome through View callbacks.
         */
        fun getUserInfoData(): UserInfoData
        fun getUserChallengeSpecific(challengeId : String)
        fun getUserChallengeSpecificSelect(challengeId : String, missionStep : Long, reqData : ChallengeCardReqData)
        fun getRemainPoint(challengeId: String, grpId : String)
    }

    interface OnSelectMileageSwap {
        /**
         * Passed into EcoMileageListAdapter and from there to each EcoMileageListViewHolder.
         * missionStep identifies which step's row was acted on.
         */
        fun selectMileageSwap(missionStep: Long)
    }

}
