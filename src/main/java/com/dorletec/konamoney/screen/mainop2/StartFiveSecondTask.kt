/*
 * Re-posts itself every 100 ms and keeps the fragment loading until 5000 ms after startTime, then
 * runs func and clears the loading flag.
 */
package com.dorletec.konamoney.screen.mainop2

class StartFiveSecondTask(private val startTime: Long, private val fragment: MainOp2MerchantFragment, private val func: () -> Unit) : Runnable {
    override fun run() {
        if(System.currentTimeMillis() - startTime < 5000L) {
            fragment.isLoading = true
            // A null handler stops the loop, and func never runs.
            getHandler(fragment)?.postDelayed(this, 100)
        } else {
            func.invoke()
            fragment.isLoading = false
        }
    }
}
