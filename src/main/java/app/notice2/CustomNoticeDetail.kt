/*
 * Notice entry: its index, an untyped item, and flags marking title or image.
 */
package app.notice2

data class CustomNoticeDetail(
    val idx: Int,
    val noticeItem: Any,
    val isTitle: Boolean,
    val isImg: Boolean
)
