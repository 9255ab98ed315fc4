/*
 * Hosts a DefaultDialog built from the TITLE and MESSAGE intent extras and shows it again on every
 * resume. The dialog's callback and any failure to show it both lead to finishApp. finishApp opens
 * the login check at most once per activity instance.
 */
package com.dorletec.konamoney.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

class UserDeleteDialogActivity : AppCompatActivity() {

    private var finishing = false

    /**
     * A missing extra becomes an empty string.
     */
    private val title: String by lazy { intent.getStringExtra("TITLE") ?: "" }

    private val message: String by lazy { intent.getStringExtra("MESSAGE") ?: "" }

    private lateinit var dialog: DefaultDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog = DefaultDialog(
            this,
            title,
            message,
            true,
            false
        ) { finishApp() }
    }

    fun finishApp() {
        // The flag stops repeat calls, for example from both the dialog callback and a failed
        // show.
        when {
            finishing -> return
        }

        finishing = true
        ActivityUtil.openDefaultLoginCheck(this)
    }

    override fun onResume() {
        super.onResume()

        CommonUtil.dismissDialog()

        // Dismissing before showing makes each resume display the dialog afresh; failures to
        // dismiss are ignored.
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }

        try {
            dialog.show()
        } catch (e: Exception) {
            KonaLog.e(e, TAG)
            finishApp()
        }
    }

    companion object {

        val TAG: String = UserDeleteDialogActivity::class.java.simpleName
    }
}
