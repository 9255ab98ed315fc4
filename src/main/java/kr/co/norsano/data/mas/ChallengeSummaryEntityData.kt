package kr.co.norsano.data.mas

import java.io.Serializable

class ChallengeSummaryEntityData : Serializable {
    var no = 0 // 시퀀스 번호
    var summaryId = "" // 챌린지 요약 아이디
    var challengeId = 0 // 챌린지 번호
    var challengerId = "" // 챌린저 아이디
    var startDt = "" // 시작 일시
    var endDt = "" // 종료 일시
    /**
     * Progress is execCnt against goalCnt; both stay 0 when their keys are absent.
     */
    var goalCnt = 0 // 목표 완료 횟수
    var execCnt = 0 // 시도 진행 횟수
    /**
     * Yn flags and dates are kept as raw strings; an absent key leaves them empty, not null.
     */
    var completeYn = "" // 챌린지 완료 여부
    var completeDt = "" // 챌린지 완료 일시
    var paidBenefitYn = "" // 혜택 지급 여부
    var paidBenefitDt = "" // 혜택 지급 일시
    var benefitAmt = 0 // 지급 금액
    var sumAmt = 0 // 합계 금액
    var avgAmt = 0 // 평균 금액
    var created = ""
    var updated = ""
}
