package com.dorletec.konawalk.core.network.handler

/** 요청 진행 상태: 로딩 중, 성공, 실패 */
enum class LoadingStatus {
    LOADING,
    SUCCESS,
    ERROR
}
