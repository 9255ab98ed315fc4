/*
 * Groups member-account operations as static RxJava entry points. Registration activation goes
 * through the replaceable RxMember instance and its createActivateRegistration, so a substitute
 * installed with setMock changes what it returns. Every other helper forwards straight to the
 * RxAccountEx singleton and ignores that instance.
 */
package com.dorletec.konamoney.observable.member

import android.app.Activity
import com.dorletec.konamoney.sdk.account.ActivateRegistrationObserver
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData
import io.reactivex.Observable

class RxMember {

    companion object {

        private var mockInstance: RxMember? = null

        /**
         * Builds the instance lazily; setMock overrides it, and clearMock drops it so the next
         * call makes a new RxMember.
         */
        fun getInstance(): RxMember {
            if (mockInstance == null) {
                mockInstance = RxMember()
            }
            return mockInstance!!
        }

        fun setMock(isMock: RxMember): RxMember {
            mockInstance = isMock
            return mockInstance!!
        }

        fun clearMock() {
            mockInstance = null
        }

        fun activateRegistration(
            activity: Activity,
            isDuplicateJoinCheck: Boolean
        ): Observable<String> {
            // The instance is looked up on each call, so a mock installed after an earlier call
            // still takes effect here.
            return getInstance().createActivateRegistration(activity, isDuplicateJoinCheck)
        }

        fun registerUser(userRegistrationData: UserRegistrationData): Observable<Boolean> {
            // Forwards unchanged, so results and errors come straight from the RxAccountEx
            // observable.
            return RxAccountEx.getInstance().registerUser(userRegistrationData)
        }

        fun updateTermsAndConditions(list: ArrayList<PolicyData>): Observable<Boolean> {
            return RxAccountEx.getInstance().updateTermsAndConditionsList(list)
        }

        fun updateRecommender(recommendCode: String, promotionCode: String): Observable<Boolean> =
            RxAccountEx.getInstance().updateRecommender(recommendCode, promotionCode)

        fun requestBasicCardIssue(): Observable<Boolean> =
            RxAccountEx.getInstance().requestBasicCardIssue()

        fun requestResetPin(newPassword: String, authCode: String): Observable<Boolean> =
            RxAccountEx.getInstance().requestResetPin(newPassword, authCode)

        fun getAcceptedRegistrationPolicy(actionType: Policy.ActionType): Observable<List<PolicyData>> =
            RxAccountEx.getInstance().getAcceptedRegistrationPolicy(actionType)
    }

    /**
     * Returns a new ActivateRegistrationObserver on each call and passes the duplicate-join flag
     * through.
     */
    open fun createActivateRegistration(
        activity: Activity,
        isDuplicateJoinCheck: Boolean
    ): Observable<String> {

        return ActivateRegistrationObserver(activity, isDuplicateJoinCheck)
    }
}
