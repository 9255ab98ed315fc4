package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * Only isSelectedItem can be set from outside; the other fields are read-only there.
 */
class PreferenceDrivingData : Serializable {
    // 선호옵션 ID
    var preferenceId: Int = 0
        private set
    // 선호옵션 이름
    val preferenceName: String = ""
    // 이미지 URL
    val imgUrl: String = ""
    // 상태
    var status: String? = null
        private set

    // 선택여부
    var isSelectedItem: Boolean = false
}
