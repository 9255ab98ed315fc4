/*
 * Gives a view group the taxi_rectangle drawable while focused and clears its background
 * otherwise, so only the focused container shows it.
 */
package kr.co.norsano.screen.taxi

import android.view.ViewGroup
import com.dorletec.konamoney.R

internal object EditBackgroundSetter : (ViewGroup, Boolean) -> Unit {
    override fun invoke(view: ViewGroup, focused: Boolean) {
        if (focused) {
            view.setBackgroundResource(R.drawable.taxi_rectangle_f3f7f7_all_40)
        } else {
            view.setBackground(null)
        }
    }
}
