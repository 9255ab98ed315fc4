/*
 * Applies the combined step-3 responses to the home view in a fixed order: onboarding, incentive,
 * incentive popup, extra services and participation status, then checkFuDa last, once every
 * section is set. The two nullable request objects only decide which tuple element is used and
 * whether the barcode animation is shown. The rest comes from data captured in the constructor.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData

// 실제 받은 data를 이용해서 화면설정하기
class UpdateStep3Consumer(private val reqPointBenefitOnboarding: PointBenefitInfosReqData?,
                          private val presenter: MainOp2HomePresenter,
                          private val reqPointBenefitPopup: PointBenefitInfosReqData?,
                          private val supplementList: List<SupplementData>,
                          private val emParticipationStatusForIntroData: EMParticipationStatusForIntroData): (Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData>) -> Unit {
    override operator fun invoke(tuple: Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData>) {
        val first: UserOnboardingData = tuple.first
        val second: PointBenefitInfosData = tuple.second
        val third: PointBenefitInfosData = tuple.third
        val fourth: PointBenefitInfosData = tuple.fourth

        // With no onboarding request, the general benefit data (second) also feeds onboarding;
        // otherwise the onboarding-specific response (third) is used.
        val pointBenefitInfosData =
            if (reqPointBenefitOnboarding == null) second else third
        presenter.getView().setUserOnboardingData(first, pointBenefitInfosData)

        presenter.getView().setIncentive(second)

        // True only when a popup request existed; fourth is passed either way.
        val shouldShowBarcodeAnim: Boolean = reqPointBenefitPopup != null
        presenter.getView().setIncentivePopupData(second, fourth, shouldShowBarcodeAnim)

        presenter.getView().setExtraService(supplementList)

        presenter.getView().setWalk(emParticipationStatusForIntroData)

        presenter.getView().checkFuDa()
    }
}
