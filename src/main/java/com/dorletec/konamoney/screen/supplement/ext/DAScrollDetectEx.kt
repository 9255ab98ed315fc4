package com.dorletec.konamoney.screen.supplement.ext

/**
 * 스크롤 정지 N(ms) 이후에 진입
 */
 suspend fun awaitScrollEnd(delayMillis: Long, onScrollEnd: () -> Unit) {
    // onScrollEnd runs only after the full delay; cancelling the coroutine first skips it.
    kotlinx.coroutines.delay(delayMillis)
    onScrollEnd()
}
