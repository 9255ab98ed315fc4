/*
 * Binds mission info into a WalkCustomMissionProgress, passing it on only when the challenge
 * status is neither BEFORE nor UNKNOWN. In those two states the view keeps whatever it showed
 * before.
 */
@file:JvmName("WalkMissionProgressBindings")

package app.walk.binding

import androidx.databinding.BindingAdapter
import com.dorletec.konawalk.presentation.model.ChallengeStatus
import app.walk.MelvoDorMissionInfo
import com.dorletec.konawalk.presentation.ui.custom.missionprogress.WalkCustomMissionProgress

@BindingAdapter("app:bindMissionProgressData")
fun setMissionProgress(
    missionProgressView: WalkCustomMissionProgress,
    data: MelvoDorMissionInfo
) {
    if(data.challengeStatus != ChallengeStatus.BEFORE && data.challengeStatus != ChallengeStatus.UNKNOWN)
        missionProgressView.setMissionData(data)
}
