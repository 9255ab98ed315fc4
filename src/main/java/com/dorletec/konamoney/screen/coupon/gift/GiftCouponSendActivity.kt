/*
 * Shows a coupon from the launching intent and lets the user pick a gift recipient. The recipient
 * comes either from the phone's contacts, once READ_CONTACTS is granted, or from a name and number
 * typed into a dialog. Both paths end in validateAndSaveRecipient, which checks and normalizes the
 * number and writes the name and the dashed number into the recipient TextViews. The next button
 * reads those TextViews back, asks for confirmation and passes the send to the presenter. On
 * success the presenter calls successSendGiftCoupon, which returns RESULT_OK and closes the
 * screen, and onDestroy disposes the presenter's subscriptions.
 */
package com.dorletec.konamoney.screen.coupon.gift

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import app.binding.SendGiftCouponBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponSendContract
import com.dorletec.konamoney.screen.coupon.gift.dialog.GiftConfirmDialog
import com.dorletec.konamoney.screen.coupon.gift.dialog.GiftInputContactDialog
import com.dorletec.konamoney.screen.coupon.gift.dialog.GiftReceiverInfoSelectedDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.byteLengthKsc
import com.dorletec.konamoney.util.formatPhoneDashShort
import com.dorletec.konamoney.util.isNullOrEmpty
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.utility.KonaLog

class GiftCouponSendActivity : BaseExActivity<SendGiftCouponBinding>(), GiftCouponSendContract.View {

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT


    companion object {
        private val TAG = GiftCouponSendActivity::class.java.simpleName
    }

    override fun createBinding(): SendGiftCouponBinding {
        return SendGiftCouponBinding.inflate(layoutInflater)
    }

    /**
     * Holds the valid mobile numbers of the most recently picked contact and is refilled on each
     * pick in onActivityResult.
     */
    private val phoneBookList = arrayListOf<PhoneBookData>()

    /**
     * Created on first use with this activity as its view, which the presenter casts to Activity
     * and Context.
     */
    private val presenter: GiftCouponSendContract.Presenter by lazy {
        GiftCouponSendPresenter(this)
    }

    /**
     * First read by bindCouponInfo in onCreate, so a missing extra makes the !! throw while the
     * screen is starting.
     */
    private val couponData: CouponBoxItemData by lazy {
        intent.getSerializableExtraCompat("mobile_couponbox_data", CouponBoxItemData::class.java)!!
    }


    private fun pickContact() {
        // Request code 1 is matched in onActivityResult to read the chosen contact; when no app
        // can handle the pick intent, the tap does nothing.
        val intent1 = Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
        }
        if (intent1.resolveActivity(packageManager) != null) {
            // 연락처 선택 요청
            startActivityForResult(intent1, 1)
        }
    }

    private fun showContactInputDialog() {
        // The typed entry goes through the same validation as a picked contact, so alerts and
        // TextView updates work the same way for both paths.
        GiftInputContactDialog(this, object: GiftInputContactDialog.OnContactCallback {
            override fun onComplete(name: String, msdn: String) {
                validateAndSaveRecipient(name, msdn)
            }
        }).apply {
            // Prefills the dialog with the current recipient, with the dashes of the shown number
            // removed, e.g. "010-1234-5678" becomes "01012345678".
            recipientName = binding.tvReceiveName.text.toString()
            phoneNumber = normalizePhoneNumber(binding.tvReceivePhone.text.toString())
        }.show()
    }

    /**
     * Set only after validateAndSaveRecipient accepts a recipient, with the number kept in dashed
     * display form; the send reads the TextViews, not these fields.
     */
    private var recipientName: String? = null
    private var recipientNumber: String? = null

    /**
     * Example: "+82 10-1234-5678" loses "+82" and spaces to give "10-1234-5678", the leading "10-"
     * becomes "010" to give "0101234-5678", and dropping dashes gives "01012345678". An empty
     * input is returned unchanged.
     */
    private fun normalizePhoneNumber(number: String): String {
        if (number.isEmpty()) return number
        var num = number.replace("+82", "").replace(" ", "")
        if (num.startsWith("10-")) {
            num = num.replaceFirst("10-", "010")
        }
        // Also handles a dash-less "1012345678", giving "01012345678"; output of the previous step
        // already starts with "010" and is left alone.
        if (num.startsWith("10")) {
            num = "0$num"
        }
        return num.replace("-", "")
    }

    private fun bindCouponInfo() = with(binding) {
        // The brand line is hidden, not left blank, when the group name is missing.
        if (!isNullOrEmpty(couponData.serviceGroupName)) {
            tvBrandName.visibility = View.VISIBLE
            tvBrandName.text = couponData.serviceGroupName
        } else {
            tvBrandName.visibility = View.GONE
        }
        tvCouponName.text = couponData.serviceName
        GlideUtil.displayImageCircle(this@GiftCouponSendActivity, couponData.serviceImageUrl, ivRound)
        tvCouponValidity.text = getString(R.string.coupon_card_01_2_period_of_use) + formatPeriod(couponData)
        updateClearButtons()
    }


    private fun initListener() {
        binding.btnNext.setOnClickListener {
            val recipientName = binding.tvReceiveName.text.toString()
            // Removes every match of the R.string.hypen pattern, so a dashed display number is
            // sent as digits.
            val number  = Regex(getString(R.string.hypen)).replace(binding.tvReceivePhone.text.toString(), "")
            val goodsName = binding.tvCouponName.text.toString()
            // An empty name or number shows an alert and stops here; only confirming the dialog
            // triggers the network send.
            if (validateRecipient(recipientName, number)) {
                GiftConfirmDialog(this, recipientName, couponData.serviceImageUrl.orEmpty(), goodsName,
                    DefaultDialog.OnDialogSingleCallback {
                        presenter.sendGiftCoupon(couponData, number, recipientName)
                    }).show()
            }
        }

        binding.tvAddressChange.setOnClickListener {
            requestContactPermission()
        }

        binding.layoutAddressFind.setOnClickListener {
            requestContactPermission()
        }

        binding.tvAddressFind.setOnClickListener {
            requestContactPermission()
        }

        binding.tvInputBefore.setOnClickListener {
            showContactInputDialog()
        }

        binding.tvInputAfter.setOnClickListener {
            showContactInputDialog()
        }
    }

    private fun requestContactPermission() {
        // All three address buttons come here, and denying the permission closes the whole screen
        // rather than just skipping the picker.
        requestPermission(Manifest.permission.READ_CONTACTS) { isGranted ->
            if (isGranted) {
                pickContact()
            } else {
                finish()
            }
        }
    }

    private fun formatPeriod(data: CouponBoxItemData): String {
        // Builds the start date, a space, then the end date in the expiry template, skipping any
        // date of 0 or less; both missing gives an empty string, and only an end date gives the
        // template text with no leading space.
        var period = ""

        if (data.validStartDate > 0)
            period += KonaDateUtil.formatSlashDate(data.validStartDate)

        if (data.validEndDate > 0) {
            if (period.isNotEmpty())
                period += " "
            period += String.format(
                getString(R.string.coupon_card_01_expireddate_contents),
                KonaDateUtil.formatSlashDate(data.validEndDate)
            )
        }
        return period
    }

    private fun validateRecipient(recipientName: String, number: String): Boolean {
        // A byte length of at least one only means the string is non-empty.
        return if (recipientName.byteLengthKsc() >= 1 && number.byteLengthKsc() >= 1) {
            true
        } else {
            showAlert(
                getString(R.string.alert1_282_title),
                getString(R.string.alert1_282_message)
            )
            false
        }
    }

    override fun successSendGiftCoupon() {
        showToast(getString(R.string.toast_66))
        // Tells the launching screen that the coupon was sent before this one closes.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Expects digits with no dashes: the number must start with "01"; "010" numbers need exactly
     * 11 characters; other "01x" numbers need 10 or 11 and may not start with 012 to 015. E.g.
     * "0111234567" passes, while "0151234567" and "0101234567" fail.
     */
    private fun isValidMobileNumber(msdn: String?): Boolean {
        return if (!TextUtils.isEmpty(msdn)) {
            if (!msdn!!.startsWith("01")) {
                false
            } else if (msdn.startsWith("010")) {
                msdn.length == 11
            } else if (msdn.length < 10 || msdn.length > 11) {
                false
            } else {
                !(msdn.startsWith("012") || msdn.startsWith("013") || msdn.startsWith("014") || msdn.startsWith("015"))
            }
        } else {
            false
        }
    }

    private fun updateClearButtons() {
        // A non-blank name shows the after layout and hides the before layout, and a blank name
        // does the reverse.
        if (binding.tvReceiveName.text.toString().isNotBlank()) {
            binding.layoutReceiverBefore.visibility = View.GONE
            binding.layoutReceiverAfter.visibility = View.VISIBLE
        } else {
            binding.layoutReceiverBefore.visibility = View.VISIBLE
            binding.layoutReceiverAfter.visibility = View.GONE
        }
    }

    private fun validateAndSaveRecipient(name: String, msdn: String): Boolean {
        // Checks run in order: the name, then whether a number is present, then its format. Only
        // the first failure raises an alert, and the screen is unchanged on any failure.
        if (TextUtils.isEmpty(name)) {
            showAlert(
                getString(R.string.alert1_177_title),
                getString(R.string.alert1_177_message)
            )
            return false
        }
        if (TextUtils.isEmpty(msdn)) {
            showAlert(
                getString(R.string.alert1_178_title),
                getString(R.string.alert1_178_message)
            )
            return false
        }
        // Normalizing first lets "+82" or dashed input pass, e.g. "+82 10-1234-5678" is checked as
        // "01012345678".
        val normalized = normalizePhoneNumber(msdn)
        if (!isValidMobileNumber(normalized)) {
            showAlert(
                getString(R.string.alert1_283_title),
                getString(R.string.alert1_283_message)
            )
            return false
        }
        recipientName = name
        // Stored and shown with dashes, which the next button strips again before sending.
        recipientNumber = formatPhoneDashShort(normalized)
        binding.tvReceiveName.text = recipientName
        binding.tvReceivePhone.text = recipientNumber
        updateClearButtons()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful 1031 result also ends this screen with RESULT_OK, so its caller sees the
        // same outcome as a sent gift.
        if (requestCode == 1031 && resultCode == RESULT_OK ) {
            setResult(RESULT_OK)
            finish()

        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads the picked contact's id and display name first, then queries every phone row
            // with that id.
            val uri = data!!.data!!
            val cursor = contentResolver.query(uri, null, null, null, null)
            var contactId: String
            var name: String
            var number = ""
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        // Longer names are cut to their first 50 characters.
                        if (name.length > 50) {
                            name = name.substring(0, 50)
                        }
                    } catch (e: Exception) {
                        // A missing column or null value ends handling here: the cursor is closed
                        // and nothing is saved.
                        KonaLog.d(TAG, "uri : $uri")
                        KonaLog.e(e, TAG)
                        cursor.close()
                        return
                    }

                    val phones: Cursor? = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                        arrayOf(contactId), null
                    )
                    // Cleared for each pick so that numbers from an earlier contact never appear
                    // in the choice dialog.
                    phoneBookList.clear()
                    if (phones != null && phones.moveToFirst()) {
                        // Starts as the first row's raw number, and each valid row overwrites it,
                        // so the last valid row wins. With no valid row, the first number reaches
                        // validation and raises the format alert; with no rows it stays empty and
                        // raises the missing-number alert.
                        number =  phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // Visits each row once, moving the cursor at the end of each pass, and
                        // keeps the raw number rather than the normalized one.
                        for (i in 1..phones.count) {
                            val rowNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            val phone = normalizePhoneNumber(rowNumber)
                            if (isValidMobileNumber(phone)) {
                                phoneBookList.add(PhoneBookData(false, name, rowNumber))
                                number = rowNumber
                            }
                            phones.moveToNext()
                        }
                    }

                    //중복데이터 제거
                    CommonUtil.removeDuplicatePhones(phoneBookList).let {
                        phones!!.close()
                        // Example: rows "010-1111-2222", "02-123-4567" and "010-3333-4444" leave
                        // two valid entries, so a choice dialog opens with the first preselected;
                        // a single valid number is saved directly.
                        if (it.size > 1) {
                            //첫 번째 번호를 선택 상태로 설정
                            it[0].isSelected = true
                            GiftReceiverInfoSelectedDialog(this,
                                it, object:
                                    GiftReceiverInfoSelectedDialog.OnPhoneBookSelectCallback {
                                override fun selectPhoneBook(phoneBookData: PhoneBookData) {
                                    validateAndSaveRecipient(phoneBookData.name, phoneBookData.phoneNumber)
                                }
                            }).show()
                        } else {
                            validateAndSaveRecipient(name, number)
                        }
                    }
                }
                // Closed whether or not the first row existed.
                cursor.close()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Coupon views are bound before the listeners are attached.
        setTitle10(getString(R.string.gift_01_1_gift_title))
        bindCouponInfo()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending send so that no result callback reaches the destroyed screen.
        presenter.detachView()
    }
}
