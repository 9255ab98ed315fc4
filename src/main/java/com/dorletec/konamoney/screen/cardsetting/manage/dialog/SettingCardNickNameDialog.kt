/*
 * Shows a bottom sheet where the user edits a card's nickname and hands the entered text back
 * through a callback. Callers go through newInstance, which stores the card name, current nickname
 * and callback in companion fields. The fragment then reads those fields when its view is built.
 * On view creation the sheet is pinned expanded and the input, styles and listeners are set up in
 * that order. A text watcher then switches the field between a normal and an error look as the
 * text length crosses 10.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.binding.CardNicknameDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.EmojiInputFilter

class SettingCardNickNameDialog(

) : CustomBottomSheetDialog(binding = CardNicknameDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * The base class keeps the binding under its own type, so this cast exposes the nickname
     * views.
     */
    override val binding: CardNicknameDialogBinding get() = super.binding as CardNicknameDialogBinding

    companion object {

        /**
         * These are shared by every instance, so a later newInstance call replaces the values an
         * open dialog reads.
         */
        lateinit var cardName: String
        lateinit var callback: OnDialogBaseAnyCallback
        lateinit var nickName: String

        /**
         * Must be called before the dialog is shown, since setupInput and the confirm listener
         * read these lateinit fields.
         */
        fun newInstance(cardName: String, nickName:String, callback: OnDialogBaseAnyCallback): SettingCardNickNameDialog {
            this.cardName = cardName
            this.nickName = nickName
            this.callback = callback
            return SettingCardNickNameDialog()
        }

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Closes the dialog explicitly after the base cancel handling, for example on back press
        // or an outside touch.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is applied here and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 바텀시트를 펼친 상태로 두고 드래그를 막음
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        setupInput()
        setupStyles()
        setupListeners()
        binding.etCardNickname.requestFocus()
    }

    private fun setupInput() {
        binding.etCardNickname.hint = cardName
        binding.etCardNickname.setText(nickName)
        // Puts the cursor after the existing nickname, for example at index 4 for "Card".
        binding.etCardNickname.setSelection(nickName.length)
        // The text watcher is attached later, so the delete icon's first state is set here by
        // hand.
        binding.ivDelete.visibility = if (nickName.isNotEmpty()) View.VISIBLE else View.GONE
        // The length filter stops typing at 11 characters, so the error branch below is reached
        // only at exactly 11. The prefilled nickname was set before this filter, so it is not
        // trimmed by it.
        binding.etCardNickname.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(11))
    }

    private fun setupStyles() {
        binding.layoutCardNickname.setBackgroundStrokeDefault()
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupListeners() {
        binding.tvNegative.setSafeClickListener { dismiss() }
        binding.tvPositive.setSafeClickListener {
            dismiss()
            // The raw text is passed as is, with no trimming, so an empty field sends an empty
            // string.
            callback.onClick(binding.etCardNickname.text.toString())
        }
        binding.ivDelete.setSafeClickListener {
            binding.etCardNickname.setText("")
        }

        binding.etCardNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                when {
                    // Above 10 characters the outline turns to the error drawable, the hint text
                    // appears and confirming is disabled.
                    input.length > 10 -> {
                        binding.layoutCardNickname.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                        binding.ivDelete.show()
                        binding.tvErrInfo.show()
                        with(binding.tvPositive) {
                            isEnabled = false
                            setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                            setBackgroundGradientAlpha(0.4f)
                        }
                    }
                    else -> {
                        binding.layoutCardNickname.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                        binding.layoutCardNickname.setBackgroundStrokeDefault()
                        // The delete icon hides once the field is emptied and reappears as soon as
                        // any text is typed.
                        binding.ivDelete.visibility = if (input.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.tvErrInfo.hide()
                        with(binding.tvPositive) {
                            isEnabled = true
                            setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                            setBackgroundAlphaDefault()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
}
