package com.dorletec.konamoney.listener

/** The answer to a runtime permission request: granted or not. */
fun interface PermissionResultListener {
    fun onPermissionGranted(isGranted: Boolean)
}
