package com.dorletec.konawalk.presentation.model

/** 챌린지 상태: 시작 전, 예정, 진행, 예약 완료, 예산/미션/기간 종료, 알 수 없음 */
enum class ChallengeStatus {
    UNKNOWN,
    BEFORE,
    EXPECT,
    PROGRESS,
    RESERVATION_COMPLETE,
    BUDGET_END,
    MISSION_END,
    EXPIRE_END
}
