package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * Fields default to empty strings and zero rather than null.
 */
class SpecialTermAndConditionData : Serializable {
    var agreedDate: String = ""
    var aspId: String = "" // asp id
    var name: String = ""
    var tcActionType: String =
        "" // 동의 취득 절차 구분 코드
    var tcContentId: String = ""
    var tcDefinitionId: String = ""
    var tcKind: String = "" // TC 종류
    var tcType: String = "" // 약관 타입
    var url: String = ""
    var status: String = ""
    var version: Int = 0
}
