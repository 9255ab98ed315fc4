package com.dorletec.konawalk.presentation.ui.main

import android.view.View
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import kotlinx.coroutines.flow.FlowCollector

/**
 * [WalkMainActivity.initViewDataBinding] 에서 받아온 리스트 값 수집.
 * 챌린지 text 를 리스트 크기로 수정하고,
 * 리스트가 비어있는 경우 빈 화면 가시화, 리스트에 값이 있는 경우 리사이클러뷰 가시화
 *
 * @param activity [WalkMainActivity]
 */
class ChallengeListCollector(
    private val activity: WalkMainActivity
) : FlowCollector<List<EmProgressChallengeSimpleData>> {
    override suspend fun emit(value: List<EmProgressChallengeSimpleData>) {
        activity.viewDataBinding.run {
            // The counter shows the list size, e.g. three challenges show "3" and an empty list
            // shows "0".
            tvPChallengeCount.text = value.size.toString()

            // For any list, exactly one of the empty view and the recycler view is visible.
            clPChallengeEmpty.visibility =
                if (value.isEmpty()) View.VISIBLE else View.GONE
            rvBsContents.visibility =
                if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
