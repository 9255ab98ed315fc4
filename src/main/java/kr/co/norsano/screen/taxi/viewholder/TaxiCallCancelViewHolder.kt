/*
 * Binds one call-cancel reason row with the same three-state logic. A selected input reason gets
 * an editable field whose text is copied into inputData and reported on every change. An
 * unselected input reason shows its text or display name with no radio button. Any other reason
 * shows a radio button checked from isSelect. Each bind resets visibility, background and text
 * style, and removes the last watcher before choosing a state.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiCallCancelBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.screen.taxi.contract.TaxiCallCancelAdapterContract
import kr.co.norsano.util.UiUtils

class TaxiCallCancelViewHolder(
    viewGroup: ViewGroup,
    private val callCancelListener: TaxiCallCancelAdapterContract.OnTaxiCallCancelListener
): BaseViewHolder(
    TaxiCallCancelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: TaxiCallCancelBinding get() = super.binding as TaxiCallCancelBinding

    /**
     * Kept so the next bind can remove this watcher; otherwise typing into a reused row would also
     * update the item it showed before.
     */
    private var inputWatcher: TextWatcher? = null

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val itemData = item as CallCancelReasonData
        val itemBinding = binding as TaxiCallCancelBinding

        itemBinding.normalLayout.hide()
        itemBinding.inputLayout.hide()
        // Background 0 removes the drawable set in the unselected-input branch so it does not
        // carry over to other states.
        itemBinding.normalLayout.setBackgroundResource(0)
        itemBinding.name.applyTextStyle(R.style.f_taxi_1a1a1a_16R)
        inputWatcher?.let { itemBinding.input.removeTextChangedListener(it) }
        inputWatcher = null

        if (itemData.isInput && itemData.isSelect) {
            itemBinding.inputLayout.show()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Takes the text from the field rather than the callback's s, and saves it on
                    // the item before notifying the listener.
                    val inputText = itemBinding.input.text.toString()
                    itemData.inputData = inputText
                    callCancelListener.onInputTextChange(inputText)
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            inputWatcher = watcher
            itemBinding.input.addTextChangedListener(watcher)


            // Runs after the watcher is added, so restoring saved text immediately reports it
            // through onInputTextChange.
            itemBinding.input.setText(itemData.inputData)
            itemBinding.input.setSelection(itemData.inputData.length)
            val handler = MainThreadHandler()
            // Opens the keyboard 100 ms later through a main-thread handler.
            handler.postDelayed({ UiUtils.showKeyboardForView(itemBinding.input) }, 100)
        } else if (itemData.isInput && !itemData.isSelect) {
            itemBinding.normalLayout.show()
            itemBinding.normalLayout.setBackgroundResource(R.drawable.taxi_rectangle_bgcolor_all)

            // ifEmpty falls back to displayName until the user has typed something.
            itemBinding.name.text = itemData.inputData.ifEmpty {
                itemData.displayName
            }
            itemBinding.radioButton.hide()

            itemBinding.normalLayout.setOnSafeClickListener {
                callCancelListener.onSelect(position)
            }

        } else {
            itemBinding.normalLayout.show()

            itemBinding.name.text = itemData.displayName
            itemBinding.radioButton.show()

            // 선택 상태에 따라 라디오 버튼 상태 변경
            itemBinding.radioButton.isChecked = itemData.isSelect

            itemBinding.normalLayout.setOnSafeClickListener {
                callCancelListener!!.apply {
                    // Clearing focus and hiding the keyboard come before onSelect, so the field's
                    // keyboard is dismissed before the selection is reported.
                    itemBinding.input.clearFocus()
                    UiUtils.hideKeyboardForView(itemBinding.input)
                    onSelect(position)
                }
            }
        }
    }
}
