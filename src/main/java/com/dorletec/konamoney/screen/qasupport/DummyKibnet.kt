/*
 * Keeps one lazily created DummyKibnet shared through getInstance. Its test-account lookup returns
 * null for every input, so callers must handle a null result.
 */
package com.dorletec.konamoney.screen.qasupport

import android.app.Activity

class DummyKibnet {
    inner class TestAccount(var bankName: String, var bankCode: String, var bankAccount: String, var name: String, var dob: String)

    fun getTestAccount(activity: Activity, bankAccount: String): TestAccount? {
        return null
    }

    companion object {
        private var INSTANCE: DummyKibnet? = null
        fun getInstance(activity: Activity): DummyKibnet {
            if (INSTANCE == null) {
                INSTANCE = DummyKibnet()
            }
            return INSTANCE!!
        }
    }
}
