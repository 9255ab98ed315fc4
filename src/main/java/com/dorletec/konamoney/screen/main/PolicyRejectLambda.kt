/*
 * Runs when the policy is declined. It sets the shared accepted flag to false, then has the
 * presenter delete the user's billing plans, with a card-state refresh as the follow-up.
 */
package com.dorletec.konamoney.screen.main

import kotlin.jvm.internal.Ref

internal class PolicyRejectLambda(
    private val isPolicyAccepted: Ref.BooleanRef,
    private val fragment: MainHomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        isPolicyAccepted.element = false
        MainHomeFragment.getHomePresenter(fragment)
            .deleteBillingPlansForUser(PolicyRejectRefreshLambda(fragment)) //정책 비동의시 요금제 삭제 처리 하는 호출
    }
}
