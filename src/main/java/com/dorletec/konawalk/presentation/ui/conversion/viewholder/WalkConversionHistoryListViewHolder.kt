/*
 * Binds one conversion history row and sets its group decorations from the first, last and size
 * flags the caller passes. bindListItem first pushes the item's data into the binding variable. It
 * then writes the amount, time, date, conversion type and donation straight into the views. It
 * also stores the group size that updateImageView later uses to toggle secondView.
 */
package com.dorletec.konawalk.presentation.ui.conversion.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import app.binding.BaseLayoutBinding2
import app.walk.ext.formatWon
import app.notice2.EmMileageConversionData
import java.text.SimpleDateFormat

class WalkConversionHistoryListViewHolder(
    private val binding: BaseLayoutBinding2,
    _variableId: Int,
    _viewModel: ViewModel?
): WalkBaseViewHolder2(binding = binding, variableId = _variableId, viewModel = _viewModel) {

    /**
     * Stays 0 until bindListItem runs, so calling updateImageView before any bind shows secondView
     * for every position from 0 up.
     */
    private var groupSize = 0
    private val variableId: Int = _variableId
    private val viewModel: ViewModel? = _viewModel

    fun bindListItem(item: WalkBaseRVData, size: Int, firstItem: Boolean, lastItem: Boolean?, position: Int) {
        groupSize = size

        val dataBinding = binding
        val variableId = variableId
        // A negative variable id skips the binding variable, but the manual view setup below still
        // runs.
        if (variableId >= 0) {
            if (dataBinding != null) {
                // Header, Body and Footer items bind their wrapped data; any other subtype binds
                // the item itself.
                when (item) {
                    is WalkBaseRVData.Header<*> -> {
                        dataBinding.setVariable(variableId, item.data)
                    }
                    is WalkBaseRVData.Body<*> -> {
                        dataBinding.setVariable(variableId, item.data)
                    }
                    is WalkBaseRVData.Footer<*> -> {
                        dataBinding.setVariable(variableId, item.data)
                    }
                    else -> {
                        dataBinding.setVariable(variableId, item)
                    }
                }

                // Evaluates the binding expressions now, before the manual text writes below,
                // rather than on a later frame.
                dataBinding.executePendingBindings()
            }
        }

        if(item.data is EmMileageConversionData) {
            binding.secondText.text = (item.data as EmMileageConversionData).emMileageHistoryData.amount.formatWon()
            // The timestamp is parsed twice with the same pattern; a time part of 14:05:00 becomes
            // "14:05" here. Text that does not match the pattern throws ParseException out of the
            // bind.
            val time = SimpleDateFormat("HH:mm").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((item.data as EmMileageConversionData).emMileageHistoryData.convertDateTime))
            val date = SimpleDateFormat("MM/dd").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((item.data as EmMileageConversionData).emMileageHistoryData.convertDateTime))
            binding.eighthText.text = time
            binding.fifthText.text = date

            // Only the exact string "EMS" gets the auto label and style; any other value is shown
            // as manual.
            if((item.data as EmMileageConversionData).emMileageHistoryData.reqComponent == "EMS") {
                binding.fourthText.text =  R.string.walk_conversion_type_auto.getStringRes()
                binding.fourthText.setTextStyle(R.style.f_45c3a6_13B)
            }else {
                binding.fourthText.text =  R.string.walk_conversion_type_manual.getStringRes()
                binding.fourthText.setTextStyle(R.style.walk_c_0065eb_13B)
            }

            // Hidden first so a reused row does not keep an earlier donation name; it is shown
            // again only for a non-null donation.
            binding.sixthText.hide()
            (item.data as EmMileageConversionData).emMileageHistoryData.donation?.let {
                binding.sixthText.show()
                binding.sixthText.text = it.donationName
            }
        }

        // A lastItem of false or null resets the bottom padding, so a reused row loses the 36
        // pixels.
        if(lastItem == true) { binding.fourthLayout.setPadding(0, 0, 0, 36) } else { binding.fourthLayout.setPadding(0, 0, 0, 0) }
        binding.firstView.visibility = if(firstItem) View.VISIBLE else View.GONE
        binding.thirdLayout.visibility = if(firstItem) View.VISIBLE else View.GONE

        // A group of one overrides the firstItem visibility above: thirdLayout is shown and
        // firstView hidden whatever firstItem was.
        if(size == 1) {
            binding.firstDivider.setBackgroundResource(R.drawable.rectangle_7367f0_all_100)
            binding.thirdLayout.show()
            binding.firstView.hide()
        }else {
            binding.firstDivider.setBackgroundResource(R.drawable.rectangle_ffffff_bbb5f8_2_all_100)
        }

        // secondView shows once the position reaches the group size; with size 3, position 2 hides
        // it because 3 > 3 is false, and position 3 shows it.
        if(position+1 > groupSize) { binding.secondView.show() } else { binding.secondView.hide() }
    }

    /**
     * Repeats the secondView check against the stored groupSize, so the row can be refreshed for a
     * new position without binding again.
     */
    fun updateImageView(position: Int) {
        if(position+1 > groupSize) { binding.secondView.show() } else { binding.secondView.hide() }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the view
         * itself.
         */
        fun create(parent: ViewGroup, layoutResId: Int, variableId: Int, viewModel: ViewModel?): WalkConversionHistoryListViewHolder {
            return WalkConversionHistoryListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false), variableId, viewModel)
        }
    }
}
