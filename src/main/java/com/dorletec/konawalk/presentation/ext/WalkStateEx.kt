package com.dorletec.konawalk.presentation.ext

import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konawalk.presentation.model.AutoOptionType

/** Whether the walk onboarding was finished (stored in the walk preferences). */
fun isOnboardingDone(): Boolean = WalkOnboardingDone

fun setOnboardingDone(done: Boolean) {
    WalkOnboardingDone = done
}

/** Whether the user agreed to the walk policy (stored in the walk preferences). */
fun isPolicyGranted(): Boolean = WalkPolicyGranted

fun setPolicyGranted(granted: Boolean) {
    WalkPolicyGranted = granted
}

/** The ka the walk service was last opened for. */
fun getLastKaId(): String = WalkLastKaId

fun setLastKaId(kaId: String) {
    WalkLastKaId = kaId
}

/** The challenge's auto option (card conversion / all) from its detail. */
fun EmChallengeDetailData?.toDetailAutoType(): AutoOptionType = toAutoType()

/** The challenge's auto option (card conversion / all) from its info. */
fun EmChallengeInfoData?.toInfoAutoType(): AutoOptionType = toAutoType()
