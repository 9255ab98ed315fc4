/*
 * Keeps a single in-memory map from a target class name to key/value data. The Intent extension
 * stores entries, and checkSharedData hands a target's map to a callback and then removes it.
 */
package kr.co.norsano.data.taxi

import android.content.Intent

object TaxiSharedData {
    private val sharedDataMap = hashMapOf<String, MutableMap<String, Any>>().also { it.clear() }
    private fun putSharedData(sendTargetClass : String, key : String, value : Any) {
        sharedDataMap.get(sendTargetClass)?.apply {
            this.put(key, value)
        } ?: run {
            sharedDataMap.put(sendTargetClass, mutableMapOf(Pair(key, value)))
        }
    }

    fun checkSharedData(targetClass : String, runnable : (data : Map<String, Any>) -> Unit) {
        sharedDataMap.get(targetClass)?.apply {
            runnable(this)
            // Removal follows the callback, so a second check for the same target finds nothing
            // until new data is put.
            sharedDataMap.remove(targetClass)
        }
    }

    /**
     * The receiver Intent itself is left unchanged, and the value goes only into the shared map.
     */
    fun Intent.putSharedExtra(sendTargetClass : String, name : String, value : Any) {
        putSharedData(sendTargetClass, name, value)
    }
}
