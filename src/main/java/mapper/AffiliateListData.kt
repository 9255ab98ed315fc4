package mapper

import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.data.jackson.NoticeListData
import com.dorletec.konamoney.data.jackson.NoticeListDataRoot

/**
 * Turns notice list pages into the NoticeData rows the notice screens show: top notices first,
 * then the page's notices.
 */
class AffiliateListData {

    fun toNoticeList(root: NoticeListDataRoot): ArrayList<NoticeData> {
        val list = arrayListOf<NoticeData>()
        root.data?.topNotices?.forEach { list.add(toNoticeData(it, true)) }
        root.data?.notices?.forEach { list.add(toNoticeData(it, false)) }
        return list
    }

    /**
     * Later pages carry the same top notices again, so only their notices are appended.
     */
    fun appendNoticeList(list: ArrayList<NoticeData>, root: NoticeListDataRoot): ArrayList<NoticeData> {
        root.data?.notices?.forEach { list.add(toNoticeData(it, false)) }
        return list
    }

    private fun toNoticeData(item: NoticeListData, top: Boolean): NoticeData {
        val notice = NoticeData()
        notice.bbsNo = item.bbsNo
        notice.subject = item.subject
        notice.regDt = item.regDt
        notice.setIsNew(item.isNew)
        notice.isTop = top
        return notice
    }
}
