/*
 * Binds one in-progress challenge row. The generic bind casts the item and hands it to
 * bindProgressChallenge. That method runs the base binding, lays out the progress bar, and, when
 * the ViewModel is a WalkMainViewModel, sends taps to onChallengeChoiceClick. updateProgress turns
 * the move and total counts into a fraction from 0 to 1 and moves a guideline to that fraction. It
 * anchors the icon to the guideline's start side below 0.08 and to its end side from 0.08 up.
 */
package com.dorletec.konawalk.presentation.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel

import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel

import app.binding.ProgressChallengeBinding

// 참여 진행 중인 챌린지 ViewHolder
class WalkMainProgressChallengeViewHolder(
    private val binding: ProgressChallengeBinding,
    variableId: Int,
    private val viewModel: ViewModel?
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutResId: Int, variableId: Int, viewModel: ViewModel?): WalkMainProgressChallengeViewHolder {
            val binding: ProgressChallengeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false)
            return WalkMainProgressChallengeViewHolder(binding, variableId, viewModel)
        }
    }

    override fun bind(bindingObj: Any?, position: Int) {
        // The cast throws if the item is null or of another type.
        val item = bindingObj as EmProgressChallengeSimpleData
        bindProgressChallenge(item, position)
    }

    fun bindProgressChallenge(bindingObj: EmProgressChallengeSimpleData, position: Int){
        super.bind(bindingObj, position)

        updateProgress(bindingObj)

        val item = bindingObj
        viewModel?.let {
            // Because let is inline, this return leaves bindProgressChallenge itself. The progress
            // layout is already updated by then, but no new click listener is set.
            val mainViewModel = it as? WalkMainViewModel ?: return
            binding.root.setOnSafeClickListener {
                mainViewModel.onChallengeChoiceClick(item)
            }
        }
    }

    // 진행률(0~1)에 따라 아이콘 위치와 가이드라인 위치를 갱신
    private fun updateProgress(item: EmProgressChallengeSimpleData) {
        val moveCount = item.totalMoveCount
        val totalCount = item.totalCount

        // A total of zero or less yields 0, so there is no division by zero. For example, 3000
        // moves out of 10000 gives 0.3.
        val progressRate =
            if (totalCount > 0) moveCount.toFloat() / totalCount.toFloat()
            else 0f

        // Keeps the value between 0 and 1: anything at or below 0 becomes 0, and anything above 1
        // is capped. For example, 12000/10000 becomes 1.0.
        val progress = progressRate
            .takeIf { it > 0f }
            ?.coerceAtMost(1f)
            ?: 0f

        KonaLog.d(
            "updateProgress " +
                    "totalMoveCount -> $moveCount " +
                    "totalCount -> $totalCount " +
                    "progress -> $progress"
        )

        // 아이콘 텍스트 위치 설정
        val startArg =
            if (progress < 0.08f) {
                // 8퍼 미만 이면
                binding.dividerBottom.id
            } else {
                // 8퍼 이상 이면
                -1
            }

        // The start and end anchors are chosen as opposites. At 0.05 the icon's start ties to the
        // guideline's start and its end gets -1. At 0.5 the start gets -1 and the icon's end ties
        // to the guideline's end.
        val endArg =
            if (progress < 0.08f) {
                // 8퍼 미만 이면
                -1
            } else {
                // 8퍼 이상 이면
                binding.dividerBottom.id
            }

        // Cloning copies the layout's current constraints, so only the icon's horizontal
        // connections change.
        val constraintSet1 = ConstraintSet().apply {
            clone(binding.progressLayout)

            connect(binding.iconSecond.id, ConstraintSet.START, startArg, ConstraintSet.START, 0)
            connect(binding.iconSecond.id, ConstraintSet.END, endArg, ConstraintSet.END, 0)
        }

        constraintSet1.applyTo(binding.progressLayout)

        // 가이드라인 위치 설정
        val constraintSet2 = ConstraintSet().apply {
            // This set is cloned after the first one was applied, so it carries the icon change
            // and only moves the guideline.
            clone(binding.progressLayout)

            // A progress of 0.3 places the guideline at 30 percent of the layout.
            setGuidelinePercent(binding.dividerBottom.id, progress)
        }

        constraintSet2.applyTo(binding.progressLayout)
    }
}
