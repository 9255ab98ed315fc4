/*
 * A dialog handler lambda that ignores the dialog it receives and does nothing.
 */
package kr.co.norsano.screen.taxi

import android.app.Dialog

val carNoticeSurgeHandler1: (Dialog) -> Unit = { }
