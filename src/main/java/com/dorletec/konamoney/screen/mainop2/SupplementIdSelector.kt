/*
 * Function object that returns a SupplementData's dtlSppsId as a CharSequence, usable as a
 * selector.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.tbos.SupplementData

internal object SupplementIdSelector : (SupplementData) -> CharSequence {
    override fun invoke(it: SupplementData): CharSequence = it.dtlSppsId
}
