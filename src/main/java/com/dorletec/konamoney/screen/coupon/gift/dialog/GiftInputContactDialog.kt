/*
 * Collects a gift recipient's name and phone number and passes them to OnContactCallback only
 * after validation succeeds. Values set beforehand through setPhoneNumber and setRecipientName are
 * copied into the fields in onCreate. Confirm, or the keyboard's Done key, runs confirm, which
 * checks the name, then checks that a phone number is present, then normalizes the number and
 * checks its format. Each failure shows its own alert and leaves this dialog open, and success
 * reports the name and digits-only number before dismissing.
 */
package com.dorletec.konamoney.screen.coupon.gift.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import app.binding.GiftInputContactBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomAlertInputEditText
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MaxLengthInputFilter

class GiftInputContactDialog(
    context: Context,
    private val callback: OnContactCallback
) : BaseDialog(context) {
    private val binding: GiftInputContactBinding by lazy {
        GiftInputContactBinding.inflate(layoutInflater)
    }

    /**
     * The setter is given a different JVM name because the generated setPhoneNumber(String) would
     * clash with the explicit setPhoneNumber function below, and the same applies to
     * recipientName.
     */
    @set:JvmName("setPhoneNumberProperty")
    var phoneNumber = ""
    @set:JvmName("setRecipientNameProperty")
    var recipientName = ""

    /**
     * Shared by both fields: Next on either field moves focus to the name field, and Done on
     * either one runs the full confirm check.
     */
    private val inputListener = object : CustomAlertInputEditText.OnAlertEditTextListener {
        override fun onImeActionDone(v: CustomAlertInputEditText?) {
            onKeyboardDone()
        }

        override fun onImeActionNext(v: CustomAlertInputEditText?) {
            binding.etName.editText.requestFocus()
        }

        override fun onValueChanged(v: CustomAlertInputEditText?) {
            // text changed
        }

        override fun onInfoClicked(v: CustomAlertInputEditText?) {
        }

        override fun onPasswordClicked(v: CustomAlertInputEditText?) {
        }
    }

    private fun onKeyboardDone() {
        confirm()
    }

    /**
     * Expects an already normalized digits-only number. Examples: 01012345678 passes, 0101234567
     * fails because a 010 number must have 11 digits, 0111234567 passes with 10 digits, and
     * 0151234567 passes the length check but is rejected by its prefix.
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false
        }

        // 01로 시작하지 않으면 false
        if (!phoneNumber.startsWith("01")) {
            return false
        }

        // 010으로 시작하면 무조건 11자리
        if (phoneNumber.startsWith("010")) {
            if (phoneNumber.length != 11) {
                return false
            }
            // 010이 아닌데 10 ~ 11자리가 아니면 false
        } else if (phoneNumber.length < 10 || phoneNumber.length > 11) {
            return false
        }

        // 015 등으로 시작하는 것 막기
        if (phoneNumber.startsWith("012") || phoneNumber.startsWith("013") || phoneNumber.startsWith("014")
            || phoneNumber.startsWith("015")
        ) {
            return false
        }
        return true
    }

    /**
     * Checks run in a fixed order (name, then an empty phone, then the phone format), so only the
     * first problem is reported in each attempt.
     */
    private fun confirm() {
        val name = binding.etName.text
        val phoneNumber = binding.etPhone.text

        // 이름
        if (TextUtils.isEmpty(name)) {
            CommonUtil.showConfirmDialog(
                context,
                context.getString(R.string.alert1_177_title),
                context.getString(R.string.alert1_177_message),
                true
            )
            return
        }

        // 전화번호
        if (TextUtils.isEmpty(phoneNumber)) {
            CommonUtil.showConfirmDialog(
                context,
                context.getString(R.string.alert1_178_title),
                context.getString(R.string.alert1_178_message),
                true
            )
            return
        }
        // TextUtils.isEmpty is true for null, so once the check above has passed, the number is
        // known to be non-null and the !! cannot throw here.
        val msdn = normalizePhoneNumber(phoneNumber!!)
        if (!isValidPhoneNumber(msdn)) {
            CommonUtil.showConfirmDialog(
                context,
                context.getString(R.string.alert1_283_title),
                context.getString(R.string.alert1_283_message),
                true
            )
            return
        }
        // The callback receives the normalized number rather than the raw text, for example
        // 01012345678 for an input of +82 10-1234-5678.
        callback.onComplete(name!!, msdn)
        dismiss()
    }

    /**
     * Worked example: +82 10-1234-5678 loses +82 and the spaces to become 10-1234-5678, the
     * leading 10- becomes 010 to give 0101234-5678, and removing hyphens gives 01012345678. An
     * input of 1012345678 only gets a leading 0. The +82 and space removals apply anywhere in the
     * string, not just at its start.
     */
    private fun normalizePhoneNumber(number: String): String {
        var phoneNumber = number
        if (phoneNumber.isNotEmpty()) {
            phoneNumber = phoneNumber.replace("+82", "")
            phoneNumber = phoneNumber.replace(" ", "")
            // 10-
            if (phoneNumber.startsWith("10-")) {
                phoneNumber = phoneNumber.replaceFirst("10-", "010")
            }
            // After the 10- rewrite the string starts with 01, so this branch covers only inputs
            // that begin with 10 and no hyphen.
            if (phoneNumber.startsWith("10")) {
                phoneNumber = "0$phoneNumber"
            }
            phoneNumber = phoneNumber.replace("-", "")
        }
        return phoneNumber
    }

    /**
     * Only takes effect if called before the dialog is created, because onCreate reads the value
     * once.
     */
    fun setPhoneNumber(msdn: String) {
        phoneNumber = msdn
    }

    fun setRecipientName(name: String) {
        recipientName = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Caps the name at 50 characters as it is typed, so confirm never sees a longer name.
        binding.etName.editText.filters = arrayOf<InputFilter>(MaxLengthInputFilter(50))

        binding.tvConfirm.setOnClickListener(::onConfirmClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)

        // Putting the cursor at the end of the prefilled text lets the user keep typing after it.
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.etPhone.text = phoneNumber
            binding.etPhone.editText.setSelection(phoneNumber.length)
        }
        if (!TextUtils.isEmpty(recipientName)) {
            binding.etName.text = recipientName
            binding.etName.editText.setSelection(recipientName.length)
        }

        binding.etPhone.setOnAlertEditTextListener(inputListener)
        binding.etName.setOnAlertEditTextListener(inputListener)
    }

    private fun onConfirmClick(view: View) {
        confirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    interface OnContactCallback {
        fun onComplete(name: String, msdn: String)
    }
}
