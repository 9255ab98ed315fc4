/*
 * Shows the detail of one notice, using the id and date passed in intent extras. init sets the
 * toolbar title, asks the ViewModel to load the notice and writes the formatted date. onPostBind
 * observes the loaded detail, writes the title into tvDate and renders the body in a WebView. When
 * image URLs exist, the body is wrapped in an HTML page with one full-width img tag per URL.
 */
package com.dorletec.konawalk.presentation.ui.notice

import android.os.Bundle
import android.util.Base64

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.util.WalkDateUtil

import app.binding.NoticeDetailBinding

class WalkNoticeDetailActivity : WalkBaseActivity<NoticeDetailBinding, WalkNoticeDetailViewModel>(R.layout.activity_walk_notice_detail, WalkNoticeDetailViewModel::class, 43) {
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    /**
     * A missing extra becomes an empty string, which is still passed to getNoticeDetailInfo.
     */
    private val noticeId by lazy { intent.getStringExtra("WALK_ANNOUNCMENT_ID") ?: "" }
    private val noticeDate by lazy { intent.getStringExtra("WALK_ANNOUNCMENT_DATE") ?: "" }

    override fun init(savedInstanceState: Bundle?) {
        showToolbarTitle(getString(R.string.walk_notice_title))
        viewModel.getNoticeDetailInfo(noticeId)
        // The formatted date goes into tvTitle only when a date was passed; otherwise the view
        // keeps its layout text.
        if (noticeDate.isNotEmpty()) {
            viewDataBinding.tvTitle.text = WalkDateUtil.formatDateTimeToSlash(noticeDate)
        }
    }

    override fun onPostBind() {
        super.onPostBind()

        // A null detail is ignored, so the views keep their previous content.
        viewModel.noticeDetail.observe(this) { it: EmNoticeDetailData? ->
            it?.run {
                viewDataBinding.tvDate.text = title

                val imgTag: String?

                if (imageList.isNotEmpty()) {
                    // Each URL becomes one full-width img tag, joined by newlines; two URLs give
                    // two tags on separate lines.
                    imgTag = imageList.joinToString("\n") { url -> "<img src=\"$url\" width=\"100%\"/>" }

                    val html = "<html><head></head><body>$content$imgTag</body></html>"
                    // The page is Base64-encoded without padding and passed with the base64
                    // encoding. toByteArray produces UTF-8, which matches the declared charset.
                    val encodedHtml = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
                    viewDataBinding.webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
                } else {
                    // Without images, the content is encoded as it is, with no surrounding html
                    // and body tags.
                    val encodedHtml = Base64.encodeToString(content.toByteArray(), Base64.NO_PADDING)
                    viewDataBinding.webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
                }
            }
        }
    }
}
