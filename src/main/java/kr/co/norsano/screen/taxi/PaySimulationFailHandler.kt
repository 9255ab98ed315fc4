/*
 * A dialog listener taking a dialog and an Int and ignoring both.
 */
package kr.co.norsano.screen.taxi

import android.app.Dialog

val payFailDialogListener: (Dialog, Int) -> Unit = { _, _ -> }
