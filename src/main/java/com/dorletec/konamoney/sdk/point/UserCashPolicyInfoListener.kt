/*
 * Bridges the policy callback to Rx: the policy object is emitted once and the stream completes,
 * or a ServiceException error is raised on failure.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.presenter.point.OnUserPointPolicyListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class UserCashPolicyInfoListener(
    private val emitter: ObservableEmitter<UserPointPolicyData>
) : OnUserPointPolicyListener {
    override fun onSuccess(UserPointPolicyData: UserPointPolicyData) {
        // The SDK's object is emitted as received, with no default substituted, unlike the
        // settings listener's empty-list case.
        emitter.onNext(UserPointPolicyData)
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
