package com.dorletec.konamoney.data.external

import java.io.Serializable

/**
 * Every field has a default, so any subset can be passed; the nullable add fields start as empty
 * strings, not null.
 */
data class SimpleModeData(
    val target: String = "",//대상
    val goCharge: Boolean = false,//충전하기 사용 여부
    val goAdd: Boolean = false,//링크 사용 여부
    val addTitle: String? = "",//추가 버튼명
    val addLink: String? = "",//추가 링크
    val addLinkType: String? = "",//추가 링크 타입
    val goNote: Boolean = false,//공지사항 사용 여부
    val addNote: String? = "",//공지사항 추가 텍스트
    val status: String = ""//상태
) : Serializable
