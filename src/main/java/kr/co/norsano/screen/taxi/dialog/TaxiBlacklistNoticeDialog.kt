/*
 * Shows a restriction notice. The caller gets the dialog from newInstance, passes the restriction
 * data and a dismiss callback through withRestrictData, and then shows it. onCreate inflates the
 * lazy binding and fills the texts. The reason comes straight from the data, and the other lines
 * are formatted from string resources. The call-center name inside the notice is tappable and
 * dials that number, and both the confirm button and the back key dismiss the dialog and then run
 * the callback.
 */
package kr.co.norsano.screen.taxi.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.binding.TaxiBlacklistNoticeDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.getStringRes
import kr.co.norsano.data.mas.PassengerRestrictData
import kr.co.norsano.util.TextFormatUtil
import kr.co.norsano.util.UiUtils

/**
 * 이용 제한 공지 다이얼로그
 *
 * 택시 이용이 제한된 사용자에게 제한 사유와 고객센터 안내를 표시합니다.
 *
 * @param activity 현재 액티비티
 */
class TaxiBlacklistNoticeDialog(val activity: Activity) : BaseDialog(activity) {

    companion object {

        fun newInstance(activity: Activity): TaxiBlacklistNoticeDialog = TaxiBlacklistNoticeDialog(activity)
    }

    private val binding by lazy { TaxiBlacklistNoticeDialogBinding.inflate(layoutInflater) }

    /**
     * withRestrictData must set this before the dialog is shown, because bindTexts reads it during
     * onCreate and an unset value throws.
     */
    private lateinit var restrictData: PassengerRestrictData

    /** 다이얼로그가 닫힐 때 호출되는 콜백 */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * 제한 정보와 닫힘 콜백을 설정합니다.
     *
     * @param restrictData 표시할 [PassengerRestrictData]
     * @param onDismiss 다이얼로그 닫힐 때 콜백
     * @return 체이닝용 다이얼로그 인스턴스
     */
    fun withRestrictData(
        restrictData: PassengerRestrictData,
        onDismiss: (() -> Unit)?
    ): TaxiBlacklistNoticeDialog {
        this.restrictData = restrictData
        this.onDismissCallback = onDismiss
        return this
    }

    /**
     * The dialog is dismissed before the callback runs, the same order the confirm button uses, so
     * the callback always sees the dialog already closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
        onDismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
    }

    private fun setupViews() {
        bindClickListeners()
        bindTexts()
    }

    private fun bindClickListeners() {
        binding.btnConfirm.setOnClickListener {
            dismiss()
            onDismissCallback?.invoke()
        }
    }

    /**
     * 부제목, 제한 사유, 고객센터 안내 문구를 설정합니다.
     */
    private fun bindTexts() {
        val subTitle = context.getString(R.string.taxi_blacklist_subtitle, context.getString(R.string.taxi_name))
        binding.tvSubTitle.text = subTitle
        binding.tvReasonDetail.text = restrictData.reason

        // 고객센터 전화 안내 (링크 텍스트에 span 적용)
        binding.tvNoticeSubCallCenter.apply {
            // The same call-center resource is formatted into the notice and passed as the link
            // text, so the clickable part matches what the notice displays.
            val noticeText = context.getString(R.string.taxi_blacklist_notice_call_center_number, context.getString(R.string.taxi_call_center))
            val linkText = context.getString(R.string.taxi_call_center)
            val spannable = TextFormatUtil.highlightClickableText(noticeText, linkText, clickableSpan)
            setText(spannable, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.tvNoticeSubTime.text =
            context.getString(R.string.taxi_blacklist_notice_call_center_hours, context.getString(R.string.taxi_business_hours))
    }

    /**
     * This is initialized at construction, before onCreate runs bindTexts, so the span is ready
     * even though it is declared further down.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Spaces are removed before dialing, so "12 34" is dialed as "1234".
            UiUtils.callPhone(activity, getStringRes(R.string.taxi_call_center).replace(" ", ""))

        }

        // super is not called, so only the underline is applied and the default link color is not.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
}
