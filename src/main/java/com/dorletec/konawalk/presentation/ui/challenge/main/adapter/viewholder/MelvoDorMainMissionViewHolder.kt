/*
 * Binds a MelvoDorMissionItem into a mission card: the subtitle shows the formatted move count and
 * the amount shows the formatted reward cash, both through string resources. When the view model
 * is a MelvoDorMainViewModel, its isConvertible result sets the title text, whether the button
 * card is shown, its colours, and whether it is enabled and clickable. A click then reports the
 * item through onChangeButtonClick. Any other view model leaves only the base binding and the two
 * text fields set.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.binding.CardInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.showView
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.challenge.main.MelvoDorMainViewModel
import app.walk.ext.formatNumber
import app.walk.MelvoDorMissionItem

class MelvoDorMainMissionViewHolder(
    binding: CardInfoBinding,
    variableId: Int,
    viewModel: ViewModel?
): WalkBaseViewHolder2(binding, variableId, viewModel) {
    companion object {
        fun create(parent: ViewGroup, layoutResId:Int, variableId: Int, viewModel: ViewModel?): MelvoDorMainMissionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<CardInfoBinding>(
                layoutInflater,
                layoutResId,
                parent,
                false
            )
            return MelvoDorMainMissionViewHolder(binding, variableId, viewModel)
        }
    }

    private val binding: CardInfoBinding = binding
    private val viewModel: ViewModel? = viewModel

    override fun bind(item: Any?, pos: Int) {
        if (item is MelvoDorMissionItem) onBind(item, pos) else super.bind(item, pos)
    }

    fun onBind(item: MelvoDorMissionItem, position: Int) {
        super.bind(item, position)
        binding.subtitle.text = String.format(getStringRes(R.string.walk_challenge_achieved_mileage), item.moveCount.formatNumber())
        binding.amount.text = String.format(getStringRes(R.string.walk_challenge_reward_cash), item.rewardCash.formatNumber())

        (viewModel as? MelvoDorMainViewModel)?.let { vm ->
            val isCanConvert = vm.isConvertible(item)
            // True when the item is converted, budget-ended or challenge-ended; it feeds the
            // unavailable branch below and the debug log.
            val isEnd = if(item.isConverted || item.isBudgetEnd || item.isChallengeEnd) true else false
            val isButtonTxt = getStringRes(R.string.walk_do_conversion)
            // Order matters: a convertible item reads as do-conversion whatever its other flags
            // are; otherwise converted beats the end, step-complete and expired flags, and an item
            // with none of these also reads as do-conversion.
            val isButtonTxt1 = when {
                isCanConvert -> {
                    getStringRes(R.string.walk_do_conversion)
                }
                item.isConverted -> {
                    getStringRes(R.string.walk_conversion_completed)
                }
                isEnd || item.isStepComplete || item.isConvertExpire -> {
                    getStringRes(R.string.walk_can_not_conversion)
                }
                else -> {
                    getStringRes(R.string.walk_do_conversion)
                }
            }
            binding.title.text = isButtonTxt1
            binding.card.isClickable = !isCanConvert

            KonaLog.d("MelvoDorMainMissionViewHolder isActive -> $isCanConvert\nisEnd -> $isEnd")
            // Matching on the text puts the first and last branches above together, because both
            // give the do-conversion string; an item that is not convertible and has none of the
            // end flags is styled like a convertible one, only with the paler purple background.
            when(isButtonTxt1) {
                isButtonTxt -> {
                    // 자동전환이 아니면 -> 보여준다. 자동전환 일때는 전환 가능하고 아직 전환되지 않은 경우만 보여준다.
                    if(item.isAutoEnable){
                        if(isCanConvert && !item.isConverted) {
                            binding.card.showView()
                        } else {
                            binding.card.hideView()
                        }
                    } else{
                        binding.card.showView()
                    }
                    binding.card.setCardBackgroundColor(
                        if(isCanConvert) getColor2(R.color.walk_c_7367f0) else getColor2(R.color.walk_c_ccc7fa)
                    )
                    binding.title.setTextColor(getColor2(R.color.walk_c_ffffff))
                }
                else -> {
                    // Completed or unavailable states always show the card, with a light grey
                    // background and grey text.
                    binding.card.showView()
                    binding.card.setCardBackgroundColor(getColor2(R.color.walk_c_f8f8f8))
                    binding.title.setTextColor(getColor2(R.color.walk_c_b3b3b3))
                }
            }
            binding.card.isEnabled = isCanConvert
            binding.card.isClickable = isCanConvert
            // The handler checks isCanConvert again, so only convertible items reach
            // onChangeButtonClick even if a click arrives on a disabled card.
            binding.card.setOnClickAction {
                if (isCanConvert) {
                    vm.onChangeButtonClick(item)
                }
            }
        }
    }
}
