/*
 * Handles the combined step three result. It unpacks the five values, then uses two shared Ref
 * flags to choose the regular or onboarding variant of point benefits and cash back. The flags are
 * read when the result arrives, not when this object is built. The view is then filled in a fixed
 * order, ending with the marketing popup check.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class MainOpHomePresenterUpdateDataStep33(private val reqPointBenefitOnboarding: Ref.ObjectRef<PointBenefitInfosReqData?>, private val isHomeCashBackOnboarding: Ref.BooleanRef, private val presenter: MainOpHomePresenter, private val emParticipationStatusForIntroData: EMParticipationStatusForIntroData) :
    Lambda<Unit>(1), Function1<Tuple5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot>, Unit> {
    override fun invoke(it: Tuple5<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, HomeCashBackRoot, HomeCashBackRoot>) = run {
        val userOnboardingData = it.first
        val pointBenefitInfos = it.second
        val pointBenefitInfosOnboarding = it.third
        // Only the data field of each cash back root is used; the roots themselves are dropped.
        val homeCashBack = it.fourth.data
        val homeCashBackOnboarding = it.fifth.data

        // Onboarding variants are used only when their request was made
        val selectedPointBenefitInfos = if (reqPointBenefitOnboarding.element == null) pointBenefitInfos else pointBenefitInfosOnboarding
        // For example, a non-null onboarding request and a false cash back flag give onboarding
        // point benefits with regular cash back.
        val selectedHomeCashBack = if (isHomeCashBackOnboarding.element) homeCashBackOnboarding else homeCashBack

        MainOpHomePresenter.getHomeView(presenter).setUserOnboardingData(
            userOnboardingData,
            selectedPointBenefitInfos,
            selectedHomeCashBack
        )
        MainOpHomePresenter.getHomeView(presenter).setContents()
        MainOpHomePresenter.getHomeView(presenter).setCoupon()
        // The incentive section always gets the regular point benefits, even when the onboarding
        // variant was chosen above.
        MainOpHomePresenter.getHomeView(presenter).setIncentive(pointBenefitInfos)
        MainOpHomePresenter.getHomeView(presenter).setWalk(emParticipationStatusForIntroData)
        presenter.checkMarketingPopup()
    }
}
