/*
 * Binds one NoticeData row of the notice list: title, formatted registration date, new badge,
 * pinned styling, and a WebView body that expands or collapses. The expanded state is kept in
 * data.isDetailMode, so rebinding a recycled holder restores it. Clicking an open row collapses it
 * here, while clicking a closed row only reports the position to the listener, which handles
 * opening.
 */
package com.dorletec.konamoney.screen.merchantowner.more.viewholder

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.MoreNoticeItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.screen.merchantowner.more.OnMOMoreNoticeListener as MOMoreNoticeListener

/**
 * 공지사항 Item 클래스
 */
class MOMoreNoticeListViewHolder(
    viewGroup: ViewGroup,
    private val listener: MOMoreNoticeListener
): BaseViewHolder(MoreNoticeItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Each view is fetched from the binding once, on first use; the cast holds because the
     * constructor inflates a MoreNoticeItemBinding.
     */
    private val viewTopMargin: View by lazy {
        (binding as MoreNoticeItemBinding).viewTopMargin
    }
    private val ivNoticeBold: ImageView by lazy {
        (binding as MoreNoticeItemBinding).ivNoticeBold
    }
    private val tvNoticeTitle: CustomTextView by lazy {
        (binding as MoreNoticeItemBinding).tvNoticeTitle
    }
    private val ivNoticeNew: ImageView by lazy {
        (binding as MoreNoticeItemBinding).ivNoticeNew
    }
    private val ivNoticeMore: ImageView by lazy {
        (binding as MoreNoticeItemBinding).ivNoticeMore
    }
    private val tvNoticeDate: CustomTextView by lazy {
        (binding as MoreNoticeItemBinding).tvNoticeDate
    }
    private val webView: WebView by lazy {
        (binding as MoreNoticeItemBinding).webView
    }
    private val layoutWeb: LinearLayout by lazy {
        (binding as MoreNoticeItemBinding).layoutWeb
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        val data = item as NoticeData

        // Only the first row shows the top spacer: position 0 is visible, position 3 is gone.
        viewTopMargin.visibility = if (position == 0) View.VISIBLE else View.GONE

        tvNoticeTitle.text = data.subject
        tvNoticeDate.text = KonaDateUtil.formatDate(data.regDt, "yyyy-MM-dd")
        ivNoticeNew.visibility = if (data.isNew) View.VISIBLE else View.GONE

        // html is a var because openDetail appends attachment links to it before encoding; null
        // contents become an empty body.
        var html = data.contents ?: ""

        // 상세 열기 (첨부 파일이 있으면 본문에 링크 추가)
        val openDetail = {
            tvNoticeTitle.maxLines = 100

            layoutWeb.showView()
            ivNoticeMore.setBackgroundResource(R.drawable.arrow_benefit_close)

            data.commonFileList?.let {
                for (file in it) {
                    // Each attachment adds a line break and a link labelled with its original file
                    // name, so two files append two links.
                    html += "<br><a href=\"${file.url}\" ><font size=\"5\">${file.oriFileNm}</font></a>"
                }
            }
        }

        // Collapsing leaves html unchanged, so the hidden WebView still receives the contents
        // without attachment links.
        val closeDetail = {
            tvNoticeTitle.maxLines = 1

            layoutWeb.hideView()
            ivNoticeMore.setBackgroundResource(R.drawable.arrow_benefit_open)
        }

        if (data.isTop) { // 상단고정된 항목은 별도 이미지 및 글씨 bold 처리
            tvNoticeTitle.setTextStyle(R.style.f_000000_14B)
            ivNoticeBold.showView()
        } else {
            tvNoticeTitle.setTextStyle(R.style.f_000000_14R)
            ivNoticeBold.hideView()
        }

        // This must run before encoding, because openDetail is what adds the attachment links to
        // html.
        if (data.isDetailMode) openDetail() else closeDetail()
        // toByteArray uses UTF-8 by default; base64 keeps characters such as # or % in the HTML
        // from being read as URL syntax by loadData.
        val encodedHtml = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
        // This is set on every bind because a recycled WebView keeps its previous settings.
        webView.settings.defaultFontSize = 14

        // 항목 클릭시 상세 정보 조회 (열기/닫기) 기능
        itemView.setOnClickListener {
            // The open or closed test uses layoutWeb visibility rather than isDetailMode; closing
            // also clears isDetailMode, so a later rebind stays closed.
            if (layoutWeb.visibility == View.VISIBLE) {
                data.isDetailMode = false
                closeDetail()
            } else {
                // The row does not expand itself here; the listener receives the position captured
                // at bind time.
                listener.onOpenSelected(position)
            }
        }
    }

}
