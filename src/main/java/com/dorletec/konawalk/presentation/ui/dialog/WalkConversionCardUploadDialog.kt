/*
 * Shows a bottom sheet after a card registration, filling two text views from user info and a name
 * looked up from kaId, then sending button taps to a callback. newInstance stores its arguments in
 * companion fields and returns a bare instance, so it must run before the dialog is shown, and
 * each call replaces the values that every instance reads. initView sets the texts first and then
 * wires the listeners.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import app.binding.BaseLayoutBinding3
import app.walk.ext.getKaName
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.util.stringstyle.applyColorRange

class WalkConversionCardUploadDialog : WalkCustomBottomSheetDialog<BaseLayoutBinding3, WalkDateFilterViewModel>(16,
    WalkDateFilterViewModel::class) {

    /**
     * These fields belong to the class rather than to one dialog, so all instances share the same
     * user info, kaId and callback.
     */
    companion object {
        val TAG: String = WalkConversionCardUploadDialog::class.java.simpleName
        lateinit var cardData: PrepaidCardDetailInfoData
        var userInfoData: UserInfoData? = null
        var callback: OnDialogCallback? = null
        var kaId:String = ""

        /**
         * WalkConversionCardUploadDialog
         * 카드 등록 완료 퍼스트 다이얼로그
         */
        fun newInstance(userInfoData: UserInfoData, kaId: String, callback: OnDialogCallback) : WalkConversionCardUploadDialog {
            this.userInfoData = userInfoData
            this.kaId = kaId
            this.callback = callback
            return WalkConversionCardUploadDialog()
        }
    }

    override fun initView() {

        updateTexts()
        initListener()
    }

    private fun updateTexts() {

        // 1. 사용자 이름 설정
        userInfoData?.let { userInfo ->
            val userName = userInfo.realName ?: ""
            val kaName = getKaName(kaId)

            (viewDataBinding as BaseLayoutBinding3).apply {
                // A null or empty name from getKaName selects the ASP texts. Any non-empty name
                // selects the Ka texts, which put that name into the info line.
                if (kaName.isNullOrEmpty()) {
                    // ===================================
                    // 2. 컬러스타일 적용된 제목 - Ka외(ASP 등)
                    // ===================================
                    val normalText = R.string.walk_popup_conversion_card_upload_title_asp.getStringRes()
                    // The highlight offsets come only from the name length and not from the
                    // resource text. For a three-letter name the range is 6 to 16, so editing the
                    // title string or moving its placeholder shifts the colored span.
                    val highlightStart = userName.length + 3
                    val highlightEnd = highlightStart + 10
                    val fullString = java.lang.String.format(normalText, userName)
                    tvSecond.text = fullString.applyColorRange(
                        getColor2(R.color.walk_c_7367f0),
                        highlightStart,
                        highlightEnd
                    )

                    // ===================================
                    // 3. Info 텍스트 - Ka외(ASP 등)
                    // ===================================
                    tvFirst.text = R.string.walk_popup_conversion_card_upload_info_asp.getStringRes()
                } else {
                    // ===================================
                    // 2. 컬러스타일 적용된 제목 - Ka
                    // ===================================
                    val normalText = R.string.walk_popup_conversion_card_upload_title_ka.getStringRes()
                    val fullString = normalText.format(userName)
                    tvSecond.text = fullString

                    // ===================================
                    // 3. Info 텍스트 - Ka
                    // ===================================
                    val infoText = R.string.walk_popup_conversion_card_upload_info_ka.getStringRes()
                    tvFirst.text = infoText.format(kaName)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.walk_dialog_conversion_card_upload
    }

    override fun observeData()  {
    }

    private  fun initListener() {
        (viewDataBinding as BaseLayoutBinding3).apply {
            // Each of the three taps reports a different callback method before dismissing; with
            // no callback set, the dialog still closes.
            ivRight.setOnSafeClickListener {
                callback?.onCancel()
                dismiss()
            }

            customText.setOnSafeClickListener {
                callback?.onNegative()
                dismiss()
            }

            titleText.setOnSafeClickListener {
                callback?.onPositive()
                dismiss()
            }
        }
    }

}
