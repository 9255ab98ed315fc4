/*
 * Drives a one-to-one inquiry form. The screen asks its presenter for top-level categories and
 * fills a first spinner with them. Picking one requests subcategories, which come back through
 * setSecondCategories to fill or hide a second spinner, and a pick there requests related FAQ
 * entries for setFaqList. The two chosen codes are kept in public fields that the FAQ links read.
 * Submitting runs validateAndSubmit, which hands either an alert or a request to sendOrAlert,
 * while a text watcher caps the content at maxLength and keeps a length counter current.
 */
package com.dorletec.konamoney.screen.inquiry

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.core.view.isVisible

import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.SpinnerDataAdapter
import com.dorletec.konamoney.data.SpinnerData
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.data.tbos.FaqData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.inquiry.contract.InquiryRequestContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData

import app.binding.InquiryFaqItemBinding
import app.binding.InquiryRequestBinding

class InquiryRequestActivity : BaseActivity<InquiryRequestBinding>(), InquiryRequestContract.View {
    /**
     * Lazy, so the presenter is built on first use, which is presenter.requestCategoryData at the
     * end of onCreate.
     */
    private val presenter by lazy { InquiryRequestPresenter(this) }

    /**
     * Hold the sclasCd of the current first- and second-level choices. Both start empty and are
     * set only when a row above position 0 is picked. Nothing in this class resets them, and the
     * tvMore handler does nothing until both are non-empty.
     */
    var selectedCategoryCode = ""
    var selectedSubCategoryCode = ""

    private fun showChatLayout() {
        binding.layoutChat.show()   // 강제로 보이기
    }

    /**
     * The subject is the first 24 characters of the content: a 30-character text gives its first
     * 24, and a 10-character text is used whole. Checks run in order, and the first that fails
     * shows its alert: first category, subcategory, empty content, then the agreement box. A
     * request is sent only when all of them pass.
     */
    private fun validateAndSubmit() {
        val contentText =
            if (this@InquiryRequestActivity.binding.etContent.text.length > 24) {
                this@InquiryRequestActivity.binding.etContent.text.toString().substring(0, 24)
            } else {
                this@InquiryRequestActivity.binding.etContent.text.toString()
            }
        // The cast assumes every adapter item is SpinnerData. A first-level row whose title equals
        // the mantoman_item_value_01 string stops here with the alert1_58 alert.
        val spinnerData = (binding.spItem.selectedItem as SpinnerData)
        if (spinnerData.title == getString(R.string.mantoman_item_value_01)) {
            sendOrAlert(
                isSuccess = false,
                alertTitle = getString(R.string.alert1_58_title),
                alertMessage = getString(R.string.alert1_58_message),
                sclasCd = "",
                subSclasCd = "",
                subject = "",
                contents = contentText
            )
        } else if (binding.spItemSub.isVisible && binding.spItemSub.childCount != 0 && (binding.spItemSub.selectedItem as SpinnerData).title == getString(
                R.string.mantoman_item_value_01
            )
        ) {
            // The subcategory is checked only while its spinner is visible and has child views, so
            // a hidden second spinner never blocks submission.
            sendOrAlert(
                isSuccess = false,
                alertTitle = getString(R.string.alert1_58_title),
                alertMessage = getString(R.string.alert1_58_message),
                sclasCd = "",
                subSclasCd = "",
                subject = "",
                contents = contentText
            )
        } else if (binding.etContent.text.isEmpty()) {
            sendOrAlert(
                isSuccess = false,
                alertTitle = getString(R.string.alert1_59_title),
                alertMessage = getString(R.string.alert1_59_message),
                sclasCd = "",
                subSclasCd = "",
                subject = "",
                contents = contentText
            )
        } else if (!binding.checkBoxAgree.isSelected) {
            // The agreement box keeps its state in isSelected, flipped by toggleAgreeCheckBox,
            // rather than in a checked property.
            sendOrAlert(
                isSuccess = false,
                alertTitle = getString(R.string.alert1_75_title),
                alertMessage = getString(R.string.alert1_75_message),
                sclasCd = "",
                subSclasCd = "",
                subject = "",
                contents = contentText
            )
        } else {
            // The second spinner is hidden when no category row is chosen or the chosen category
            // returned no subcategories. In that case subSclasCd goes out as null. Subject carries
            // the 24-character cut, while contents carries the full text, at most maxLength long.
            if (!binding.spItemSub.isVisible) {
                sendOrAlert(
                    isSuccess = true,
                    alertTitle = "",
                    alertMessage = "",
                    sclasCd = (binding.spItem.selectedItem as SpinnerData).value.orEmpty(),
                    subSclasCd = null,
                    subject = contentText,
                    contents = binding.etContent.text.toString()
                )
            } else {
                sendOrAlert(
                    isSuccess = true,
                    alertTitle = "",
                    alertMessage = "",
                    sclasCd = (binding.spItem.selectedItem as SpinnerData).value.orEmpty(),
                    subSclasCd = (binding.spItemSub.selectedItem as SpinnerData).value,
                    subject = contentText,
                    contents = binding.etContent.text.toString()
                )
            }
        }
    }

    /**
     * Toolbar, chat entry, bottom styling and listeners are all set up before categories are
     * requested, so the presenter's callback finds the views already prepared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_f0f4f8)
        setToolbarBackground(R.color.c_f0f4f8)
        setToolbarTitle(getStringRes(R.string.inquiry_01_title))
        showChatLayout()
        initBottomState()
        initListener()
        presenter.requestCategoryData()
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    /**
     * Both branches use the same settings action and differ only in extras. API 26 and above pass
     * the package under the platform extra key, while older versions pass app_package and the app
     * uid. The screen is started with request code 4104, which onActivityResult matches.
     */
    override fun checkOSVersion() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo?.uid)
        }
        startActivityForResult(intent, 4104)
    }

    private fun hideSecondCategories() {
        binding.etItemSub.hide() // "세부 항목" 제거
        binding.spItemSub.hide()
        binding.ivItemSub.hide()
    }

    /**
     * Null or empty data hides the second spinner with its label and icon and returns at once.
     * Otherwise row 0 is the select prompt with a null value, followed by one row per entry, so
     * position n maps to data[n - 1]. Each call also replaces the tvMore click handler.
     */
    override fun setSecondCategories(inquiryCategory: ManToManCategoryDataRoot) {
        if (inquiryCategory.data.isNullOrEmpty()) {
            hideSecondCategories()
            return
        }

        binding.etItemSub.show() // "세부 항목" 보이기
        binding.spItemSub.show()
        binding.ivItemSub.show()

        val spinnerSecondDataList = mutableListOf<SpinnerData>()
        spinnerSecondDataList.add(SpinnerData(this.getString(R.string.inquiry_01_select), null))
        // The empty-string prefix turns sclasCd into a String, whatever its declared type.
        repeat(inquiryCategory.data.size) {
            spinnerSecondDataList.add(
                SpinnerData(
                    inquiryCategory.data[it].clasNm, "" + inquiryCategory.data[it].sclasCd
                )
            )
        }
        val secondSpinnerAdapter =
            SpinnerDataAdapter(this, 34)
        secondSpinnerAdapter.addItems(spinnerSecondDataList)

        val spinnerSecond = binding.spItemSub
        spinnerSecond.adapter = secondSpinnerAdapter
        // Row 0 only hides the FAQ section. Any later row requests FAQs for its entry and records
        // its code: position 2 uses data[1].
        spinnerSecond.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View, position: Int, id: Long,
                ) {
                    // Hiding the FAQ section first keeps the previous subcategory's list from
                    // showing while a new one is requested.
                    binding.layoutSearch.hide()
                    if (position > 0) {
                        presenter.getFaqList(inquiryCategory.data[position - 1].sclasCd)
                        selectedSubCategoryCode = inquiryCategory.data[position - 1].sclasCd
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

        // Opens the FAQ web page filtered by both category codes, plus the favourite card id and
        // the chatbot flag read from shared preferences. A tap is ignored until both codes are
        // set.
        binding.tvMore.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Inquiry_Write_Rel_More")
            if (selectedCategoryCode.isNotEmpty() && selectedSubCategoryCode.isNotEmpty()) {
                val useChatbot = SharedPrefsManager.getBoolean(
                    this,
                    "name.check_chatbot_setting",
                    "key.check_chatbot_setting"
                )
                val url =
                    "https://support.example/card/faq?fci=${selectedCategoryCode}&sci=${selectedSubCategoryCode}&kaId=${FavoriteCardHelper.getFavoriteCardId()}&useChatbot=${useChatbot}&toolbar=false"
                ActivityUtil.openWebView(this, url = url,)
            }
        }
    }

    /**
     * Gives the submit button its default background and tints the agreement box for both its
     * normal and selected states.
     */
    private fun initBottomState() {
        this@InquiryRequestActivity.setCancelable2(true)
        binding.tvBtn.setBackgroundAlphaDefault()
        binding.checkBoxAgree.tintImageViewNormalAndSelected()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("Inquiry_Write")
    }

    /**
     * Builds the first spinner the same way: row 0 is the prompt and row n maps to data[n - 1].
     * Unlike setSecondCategories, data is read without a null or empty check. It ends by hiding
     * the second level, so that level appears only after a subcategory response.
     */
    override fun receiveCategoryData(inquiryCategory: ManToManCategoryDataRoot) {
        val spinnerDataList = mutableListOf<SpinnerData>()
        spinnerDataList.add(
            SpinnerData(this.getString(R.string.inquiry_01_select), null)
        )
        repeat(inquiryCategory.data.size) {
            spinnerDataList.add(
                SpinnerData(
                    inquiryCategory.data[it].clasNm, "" + inquiryCategory.data[it].sclasCd
                )
            )
        }

        val mySpinnerAdapter =
            SpinnerDataAdapter(this, 34)
        mySpinnerAdapter.addItems(spinnerDataList)

        val spinner = binding.spItem
        spinner.adapter = mySpinnerAdapter
        // Picking a row above 0 asks the presenter for that category's subcategories, whose reply
        // arrives in setSecondCategories. Row 0 hides the second level again.
        spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View, position: Int, id: Long,
                ) {
                    // Any new category choice clears the visible FAQ list, since it belonged to
                    // the previous subcategory.
                    binding.layoutSearch.hide()
                    if (position > 0) {
                        presenter.requestSubcategoryData(
                            inquiryCategory.data[position - 1].sclasCd
                        )
                        selectedCategoryCode = inquiryCategory.data[position - 1].sclasCd
                    } else {
                        // 카테고리 순서 (1) 선택 안 됐을 때만 감춤
                        hideSecondCategories()
                    }
                }
                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

        hideSecondCategories()
    }

    /**
     * An empty list hides the section. Otherwise old rows are removed and one row is inflated per
     * item, so repeated calls never stack lists. A title longer than 80 characters is cut: a
     * 95-character title shows its first 80.
     */
    override fun setFaqList(list: List<FaqData>) {
        if (list.isNullOrEmpty()) {
            binding.layoutSearch.hide()
        } else {
            binding.layoutSearch.show()
            binding.linearFaqList.removeAllViews()

            list.forEachIndexed { index, data ->
                val itemBinding =
                    InquiryFaqItemBinding.inflate(LayoutInflater.from(this), null, false)
                itemBinding.faqName.text = data.faqTit.let { if (it.length > 80) it.substring(0, 80) else it }

                // Hiding only the last divider leaves separators between rows but none under the
                // final one.
                if (index == list.size - 1) itemBinding.divider.hide()

                // Each row's lambda captures its own data, so a tap opens the page for that row's
                // faqSno.
                itemBinding.container.setOnSafeClickListener {
                    FirebaseAnalyticsUtil.logEvent("Inquiry_Write_Rel_Faq")
                    val useChatbot = SharedPrefsManager.getBoolean(
                        this@InquiryRequestActivity,
                        "name.check_chatbot_setting",
                        "key.check_chatbot_setting"
                    )
                    val url =
                        "https://support.example/card/faq/${data.faqSno}?kaId=${FavoriteCardHelper.getFavoriteCardId()}&useChatbot=${useChatbot}&toolbar=false"
                    ActivityUtil.openWebView(this, url = url,)
                }
                binding.linearFaqList.addView(itemBinding.root)
            }
        }
    }

    /**
     * Called from the content field's focus listener. It switches the scroll view between the
     * highlighted background while the field has focus and the grey-bordered one otherwise.
     */
    fun onAgreeFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollViewContent
                .setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            binding.scrollViewContent.setBackgroundStrokeDefault()
        } else {
            binding.scrollViewContent
                .setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    private fun initListener() {
        // The watcher is attached here, and the counter is first set at the end of this method:
        // the current length, the slash string, then maxLength.
        binding.etContent.addTextChangedListener(contentWatcher)

        binding.etContent.setOnFocusChangeListener { v, hasFocus ->
            onAgreeFocusChange(
                v,
                hasFocus
            )
        }
        // The box and its label both toggle the same isSelected state.
        binding.checkBoxAgree.setOnSafeClickListener { toggleAgreeCheckBox() }
        binding.AgreeTv.setOnSafeClickListener { toggleAgreeCheckBox() }
        // Logs the event first, then validates. The request itself leaves through sendOrAlert.
        binding.tvBtn.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Inquiry_Write_Reg")
            validateAndSubmit()
        }
        binding.layoutChat.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Inquiry_Write_Chatbot")
            ActivityUtil.openWebView(
                this,
                url = "https://chatbot.example/card?toolbar=false", animationType = TransitionType.RIGHT
            )
        }
        binding.layoutFaq.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Inquiry_Write_Faq")
            val useChatbot = SharedPrefsManager.getBoolean(
                this,
                "name.check_chatbot_setting",
                "key.check_chatbot_setting"
            )
            // On tablets the FAQ link leaves out the favourite card id. Otherwise it matches the
            // phone link.
            val url = if (DeviceUtil.isTablet()) {
                "https://support.example/card/faq?useChatbot=${useChatbot}&toolbar=false"
            } else {
                "https://support.example/card/faq?kaId=${FavoriteCardHelper.getFavoriteCardId()}&useChatbot=${useChatbot}&toolbar=false"
            }
            ActivityUtil.openWebView(this, url = url)
        }

        binding.doContentLengthTextView.text =
            binding.etContent.text.length.toString() + " " + getString(R.string.slash) + " " + maxLength
    }

    /**
     * Flips isSelected, which is the only agreement state validateAndSubmit reads.
     */
    fun toggleAgreeCheckBox() {
        binding.checkBoxAgree.isSelected = !binding.checkBoxAgree.isSelected
    }

    /**
     * When isSuccess is false, only the title and message are used, to show an alert. When it is
     * true, the alert strings are ignored and the codes, subject and contents are copied into a
     * ManToManListReqData that the presenter sends.
     */
    fun sendOrAlert(
        isSuccess: Boolean, alertTitle: String, alertMessage: String, sclasCd: String,
        subSclasCd: String?, subject: String, contents: String,
    ) {
        if (isSuccess) {
            val requestData = ManToManListReqData()
            requestData.setSclasCd(sclasCd)
            requestData.setSubject(subject)
            requestData.setContents(contents)
            requestData.setSubSclasCd(subSclasCd)
            presenter.requestAskManToMan(requestData)
        } else {
            showAlert(alertTitle, alertMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // returning from the notification settings screen opened in checkOSVersion
        if (requestCode == 4104) {
            // Reports RESULT_OK to the caller and closes this screen after the settings screen
            // returns.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * Property initializers run at construction, before onCreate, so maxLength is 500 before
     * initListener or the watcher read it.
     */
    private val maxLength = 500

    /**
     * Enforces the maxLength limit. Pasting to 520 characters shows an alert and cuts the text to
     * its first 500. That setText fires onTextChanged again with length 500, so the second pass
     * takes the else branch and the counter shows 500.
     */
    var contentWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.length > maxLength) {
                showAlert(
                    getString(R.string.alert1_649_title),
                    getString(R.string.alert1_649_message)
                )
                binding.etContent.setText(text.subSequence(0, maxLength))
                // The cursor is set to the end of the cut text.
                binding.etContent.setSelection(
                    binding.etContent.text.length
                )
            } else {
                binding.doContentLengthTextView.text =
                    binding.etContent.text.length.toString() + " " + getString(R.string.slash) + " " + maxLength
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Supplies the view binding used as binding throughout this class.
     */
    override fun createBinding(): InquiryRequestBinding =
        InquiryRequestBinding.inflate(layoutInflater)
}
