package com.dorletec.konawalk.presentation.ui.main

import android.view.View
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 받아온 리스트 값 수집.
 * 리스트가 null 이거나 비어있는 경우 빈 화면 가시화 및 챌린지 리사이클러뷰 숨김,
 * 리스트에 값이 있는 경우 리사이클러뷰 가시화 및 빈 화면 숨김
 *
 * @param activity [WalkMainActivity]
 */
class ChallengeInfoListCollector(
    private val activity: WalkMainActivity
) : FlowCollector<List<EmChallengeInfoDate>?> {
    override suspend fun emit(value: List<EmChallengeInfoDate>?) {
        activity.viewDataBinding.run {
            // Null is treated like an empty list, so a missing result shows the empty view. The
            // two views always have opposite visibility.
            rvBsChallengeList.visibility =
                if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            clBsEmpty.visibility =
                if (!value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
