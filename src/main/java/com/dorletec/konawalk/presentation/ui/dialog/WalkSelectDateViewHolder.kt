/*
 * Draws one date row: sets its text, shows it as selected (image state and bold style) or plain,
 * and reports a tap to the listener. A binding of any other type is left untouched.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import app.binding.ConversionHistoryItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import selector.DataSelectionListener
import androidx.viewbinding.ViewBinding

class WalkSelectDateViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String, position: Int, selectedDate: String, listener : DataSelectionListener) {
        if (binding is ConversionHistoryItemBinding) {
            binding.textView.text = data
            // With no selection, only position 0 looks selected. For example, with labels A and B
            // and selection "", A is bold and B is plain.
            if(selectedDate == ""){
                if(position == 0){
                    binding.imageView.isSelected = true
                    binding.textView.setTextStyle(R.style.f_7367f0_16B)
                } else {
                    binding.imageView.isSelected = false
                    binding.textView.setTextStyle(R.style.f_000000_16R)
                }
            }else if(data == selectedDate){
                binding.imageView.isSelected = true
                binding.textView.setTextStyle(R.style.f_7367f0_16B)
            } else{
                binding.imageView.isSelected = false
                binding.textView.setTextStyle(R.style.f_000000_16R)
            }
            // The tap highlights this row at once but leaves other rows as they were. The dialog
            // dismisses right after the listener sets the date.
            binding.root.setOnClick {
                binding.imageView.isSelected = true
                binding.textView.setTextStyle(R.style.f_7367f0_16B)
                listener.selectData(data)
            }
        }
    }
}
