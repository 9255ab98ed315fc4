/*
 * Bottom sheet with a single text field for naming a delivery bookmark folder: either a new one
 * (type 1) or an existing one, prefilled with its name. newInstance stores type, name and callback
 * in companion fields before constructing the dialog, so the latest call applies to every
 * instance. onCreate sets the input theme and wires the views and listeners. onCreateDialog builds
 * the sheet with that theme and expands it when shown. A text watcher keeps the clear icon, border
 * and length alert in step with the input, and confirming passes the trimmed name to the callback.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.FolderEditDialogBinding
import android.app.Dialog

class DeliveryBookMarkFolderEditDialog : CustomBottomSheetDialog(
    FolderEditDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: FolderEditDialogBinding get() = super.binding as FolderEditDialogBinding

    companion object {
        /**
         * Any value other than 1 is treated as a rename: the field is prefilled and the rename
         * screen name is logged.
         */
        var type: Int = 0
        var folderName: String? = null
        /**
         * This is lateinit, so newInstance must have set it before OK is tapped, or reading it
         * throws.
         */
        lateinit var callback: OnDialogBaseAnyCallback

        fun newInstance(
            type: Int,
            folderName: String?,
            callback: OnDialogBaseAnyCallback
        ): DeliveryBookMarkFolderEditDialog {
            this.type = type
            this.folderName = folderName
            this.callback = callback
            return DeliveryBookMarkFolderEditDialog()
        }
    }

    private fun initViews() {
        if (type == 1) {
            binding.tvTitle.text = getString(R.string.delivery_bookmark_folder_name_add)
        } else {
            binding.etFolderName.setText(folderName)
        }

        // Visible only if prefilling put text in the field, so an add dialog starts without the
        // clear icon.
        binding.ivDel.visibility =
            if (binding.etFolderName.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.etFolderName.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.etFolderName, InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun initListeners() {
        binding.etFolderName.addTextChangedListener(textWatcher)

        binding.tvOk.setOnSafeClick {
            // Spaces anywhere are removed only for this emptiness check, while the callback gets
            // the text with just its ends trimmed; "  a b " passes the check as "ab" and is sent
            // as "a b".
            val folderName: String = binding.etFolderName.text.toString().replace(" ", "")

            if (folderName.length == 0) {

                binding.etFolderName.requestFocus()
                CommonUtil.focusAndShowKeyboard(binding.etFolderName)

                binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_16)
                binding.etFolderName.setText("")
            } else {
                callback.onClick(binding.etFolderName.text.trim().toString())
                dismiss()
            }
        }

        binding.tvCancel.setOnSafeClick {
            dismiss()
        }

        binding.ivDel.setOnSafeClick {
            binding.etFolderName.setText("")
        }


        // The starting border matches the focused look, since initViews gives the field focus.
        binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
        binding.etFolderName.setOnFocusChangeListener({ view, isFocused ->
            if (isFocused) {
                binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
            } else {
                binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
            }
        })
    }

    /**
     * Finds the sheet container by the material library's id and sets it to expanded; if the
     * lookup returns null, the sheet keeps its default state. The cast relies on the dialog built
     * in onCreateDialog.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            if (s.isNotEmpty()) {
                // Fires when the whole text is one just-typed space, such as a space entered into
                // an empty field. Clearing it re-enters this watcher with empty text, which also
                // hides the icon.
                if (count == 1 && s.toString() == " ") {
                    binding.etFolderName.setText("")
                    binding.ivDel.hideView()
                } else {
                    binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                    binding.ivDel.showView()
                }
            } else {
                binding.ivDel.hideView()
            }



        }

        override fun afterTextChanged(s: Editable?) {
            val filterword = binding.etFolderName.text.toString().replace(" ", "")

            // Limits the trimmed text to 15 characters. Typing a 16th character makes setText
            // re-enter the watcher, where the 15-character text takes the else branch and hides
            // the alert. This call then resumes, moving the cursor to the end and showing the
            // alert and red border, so the alert stays visible. The cut is taken from the
            // untrimmed text, so leading spaces count toward the 15 kept characters.
            if (s.toString().trim().length > 15) {

                binding.etFolderName.requestFocus()
                binding.etFolderName.setText(s?.subSequence(0, 15))
                binding.etFolderName.setSelection(binding.etFolderName.text.toString().lastIndex + 1)

                binding.layoutAlert.showView()

                binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_16)
            } else {
                binding.layoutFolderEdit.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                binding.layoutAlert.hideView()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme returns the style passed to setStyle in onCreate, which runs before this, so the
        // sheet uses the input theme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { di -> expandBottomSheet(di) }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView(if (type == 1) "popup_delivery_add_folder" else "popup_delivery_name_folder")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before onCreateDialog for the theme to apply. The views can be set up
        // here because the binding is handed to the base class at construction.
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)

        initViews()
        initListeners()
    }

}
