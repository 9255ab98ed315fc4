package app.brisalia

import com.dorletec.konaprepaysdk.model.data.PinoDocumentData

/**
 * isRead is mutable and starts false, so a new wrapper counts as unread.
 */
data class BrisaLiaData(
    val docData: PinoDocumentData,   // 문서 데이터
    var isRead: Boolean = false      // 읽음 여부
)
