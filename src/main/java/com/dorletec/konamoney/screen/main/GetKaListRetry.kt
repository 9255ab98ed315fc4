package com.dorletec.konamoney.screen.main

/**
 * Retry action that repeats the getKaList call with the same callback.
 */
class GetKaListRetry(private val p: MainHomePresenter, private val func: ((Any?) -> Unit)?) : () -> Unit
{
    override fun invoke() {
        p.getKaList(func)
    }
}
