/*
 * Binds one challenge row in the main screen list. The generic bind casts the item and hands it to
 * bindChallenge. That method runs the base binding first; then, only when the ViewModel is a
 * WalkMainViewModel, it shows or hides two cards based on the challenge tab and the item's flags.
 * It hides the whole row when neither card is visible and sends taps back to the ViewModel.
 */
package com.dorletec.konawalk.presentation.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel

import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel

import app.binding.ChallengeInfoBinding

class WalkMainChallengeViewHolder(
    private val binding: ChallengeInfoBinding,
    variableId: Int,
    private val viewModel: ViewModel?
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutResId: Int, variableId: Int, viewModel: ViewModel?) = WalkMainChallengeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false), variableId, viewModel)
    }

    override fun bind(bindingObj: Any?, position: Int) {
        // The cast throws if the item is null or of another type.
        val item = bindingObj as EmChallengeInfoDate
        bindChallenge(item, position)
    }

    fun bindChallenge(bindingObj: EmChallengeInfoDate, position: Int) {
        super.bind(bindingObj, position)

        // Without a WalkMainViewModel this returns after the base binding, so card visibility and
        // the click listener keep whatever an earlier bind set on this holder.
        val mainViewModel = viewModel as? WalkMainViewModel ?: return

        // The first card needs both conditions: the tab value is exactly 1 and participation is Y.
        // A null tab value counts as not 1.
        binding.cardFirst.visibility =
            if (mainViewModel.getChallengeTab().value == 1 &&
                bindingObj.participationStatusEnum == YnStatus.Y)
                View.VISIBLE
            else View.GONE

        binding.cardSecond.visibility =
            if (bindingObj.isConvertible == true)
                View.VISIBLE
            else View.GONE

        // This reads the visibilities just assigned above, so it must come after them. For
        // example, tab 0 with isConvertible null makes both cards GONE, so the row is GONE.
        binding.rootLayout.visibility =
            if ((binding.cardFirst.visibility != View.VISIBLE && binding.cardSecond.visibility != View.VISIBLE)) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // The listener captures this bindingObj, and each rebind replaces it with the current
        // item.
        binding.root.setOnSafeClickListener {
            mainViewModel.selectChallengeInfo(bindingObj)
        }
    }
}
