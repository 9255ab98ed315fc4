/*
 * Binds one cancel-reason row in one of three states. A selected input reason shows an editable
 * field that writes typed text back into the item. An unselected input reason shows its typed text
 * or display name without a radio button. Any other reason shows its name with a radio button
 * checked from isSelect. Every bind first hides both layouts and detaches the previous text
 * watcher, so a recycled holder does not carry layouts or listeners from its last item.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiBoardingCancelItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import kr.co.norsano.data.mas.CallCancelReasonData
import kr.co.norsano.screen.taxi.contract.TaxiBoardingCancelAdapterContract
import kr.co.norsano.util.UiUtils

class TaxiBoardingCancelViewHolder(
    viewGroup: ViewGroup,
    private val boardingCancelListener: TaxiBoardingCancelAdapterContract.OnTaxiBoardingCancelListener
): BaseViewHolder(
    TaxiBoardingCancelItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: TaxiBoardingCancelItemBinding get() = super.binding as TaxiBoardingCancelItemBinding

    /**
     * Holds the watcher attached during the current bind; without removing it on rebind, edits in
     * a recycled field would still write into an earlier item's inputData.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val itemData = item as CallCancelReasonData
        val itemBinding = binding as TaxiBoardingCancelItemBinding

        itemBinding.normalLayout.hide()
        itemBinding.inputLayout.hide()
        // Clears the background that only the unselected-input state sets, and restores the
        // default text style.
        itemBinding.normalLayout.setBackgroundResource(0)
        itemBinding.nameText.applyTextStyle(R.style.f_taxi_1a1a1a_16R)
        textWatcher?.let { itemBinding.inputEditText.removeTextChangedListener(it) }
        textWatcher = null

        if (itemData.isInput && itemData.isSelect) {
            itemBinding.inputLayout.show()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's current text instead of s and stores it on the item, so
                    // the typed reason survives rebinding.
                    val inputText = itemBinding.inputEditText.text.toString()
                    itemData.inputData = inputText
                    boardingCancelListener.onInputTextChange(inputText)
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            textWatcher = watcher
            // The watcher is attached before setText below, so restoring inputData also fires
            // onInputTextChange once with the restored text.
            itemBinding.inputEditText.addTextChangedListener(watcher)

            itemBinding.inputEditText.setText(itemData.inputData)
            itemBinding.inputEditText.setSelection(itemData.inputData.length)

            val handler = MainThreadHandler()
            // The keyboard is shown after a 100 ms delay on the main thread rather than during
            // bind.
            handler.postDelayed({ UiUtils.showKeyboardForView(itemBinding.inputEditText) }, 100)
        } else if (itemData.isInput && !itemData.isSelect) {
            itemBinding.normalLayout.show()
            itemBinding.normalLayout.setBackgroundResource(R.drawable.taxi_rectangle_bgcolor_all)

            // Shows typed text once the user has entered some; an empty input falls back to
            // displayName.
            itemBinding.nameText.text = itemData.inputData.ifEmpty {
                itemData.displayName
            }
            itemBinding.radioButton.hide()

            itemBinding.normalLayout.setOnSafeClickListener {
                boardingCancelListener.onSelect(position)
            }

        } else {
            itemBinding.normalLayout.show()

            itemBinding.nameText.text = itemData.displayName
            itemBinding.radioButton.show()

            // 선택 상태에 따라 라디오 버튼 상태 변경
            itemBinding.radioButton.isChecked = itemData.isSelect


            itemBinding.normalLayout.setOnSafeClickListener {
                boardingCancelListener!!.apply {
                    // Focus is cleared on this row's field and the keyboard is hidden before
                    // onSelect reports the choice.
                    itemBinding.inputEditText.clearFocus()
                    UiUtils.hideKeyboardForView(itemBinding.inputEditText)
                    onSelect(position)
                }
            }
        }
    }
}
