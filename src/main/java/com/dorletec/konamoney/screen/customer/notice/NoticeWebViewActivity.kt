/*
 * Shows one notice in detail. It reads bbsNo from the "intent_notice_data" extra and fetches the
 * notice through KonaNetworkUtil. On success it fills in the title, the registration date and the
 * HTML body in a WebView. A loading dialog is shown while the request runs, and a failed request
 * closes the screen.
 */
package com.dorletec.konamoney.screen.customer.notice

import android.os.Bundle
import android.util.Base64
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.NoticeDetailData
import com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.BaseActivity
import app.binding.NoticeWebviewBinding
import kr.co.renvenix.networklibrary.PromptError
import java.text.SimpleDateFormat
import java.util.Date

class NoticeWebViewActivity : BaseActivity<NoticeWebviewBinding>(),
    NoticeWebViewContract.View {

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    /**
     * A missing extra gives 0, which passes the negative check in onCreate and is requested.
     */
    private val bbsNo by lazy { intent.getIntExtra("intent_notice_data", 0) }

    private val presenter by lazy {
        NoticeWebViewPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getString(R.string.notice_title))

        if (bbsNo < 0) {
            finish()
        } else {
            loadNoticeDetail(bbsNo)
        }
    }

    override fun createBinding(): NoticeWebviewBinding {
        return NoticeWebviewBinding.inflate(layoutInflater)
    }

    private fun loadNoticeDetail(bbsNo: Int) {
        KonaNetworkUtil.getInstance().getNoticeDetail(bbsNo, object : BaseNetworkListener(this) {
            override fun onPreExecute() {
                showLoadingDialog(true)
            }

            override fun onSuccess(obj: Any?) {
                // The success object is assumed to be a NoticeDetailDataRoot. When its data is
                // null, nothing is rendered and the screen stays blank.
                val root = obj as NoticeDetailDataRoot

                if (root.data != null) {
                    setNoticeDetail(root.data)
                }
            }

            override fun onFailure(promptError: PromptError) {
                // The screen is only finished if it is not already finishing.
                if (!this@NoticeWebViewActivity.isFinishing) {
                    finish()
                }
            }

            override fun onPostExecute() {
                showLoadingDialog(false)
            }
        })
    }

    override fun setNetworkError() {
    }

    override fun setNoticeDetail(data: NoticeDetailData) {
        binding.titleText.text = data.subject
        // Date(Long) reads regDt as epoch milliseconds. The date is formatted in the device's
        // default time zone, for example 2024/03/05.
        binding.dateText.text = SimpleDateFormat("yyyy/MM/dd").format(Date(data.regDt))

        // The HTML is passed as Base64 so that loadData does not treat characters such as '#' or
        // '%' as URL syntax. Kotlin's toByteArray encodes as UTF-8, which matches the declared
        // charset.
        val encodedData = Base64.encodeToString(data.contents.toByteArray(), Base64.NO_PADDING)
        binding.webView.loadData(encodedData, "text/html; charset=UTF-8", "base64")
    }
}
