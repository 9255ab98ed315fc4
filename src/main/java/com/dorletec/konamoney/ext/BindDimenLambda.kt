/*
 * Wraps a dimension resource lookup as a no-argument function; each call rereads
 * context.resources.getDimension(id).
 */
package com.dorletec.konamoney.ext

import android.content.Context
import kotlin.jvm.functions.Function0

class BindDimenLambda(
    private val context: Context,
    private val id: Int
) : Function0<Float> {
    override fun invoke(): Float {
        return context.resources.getDimension(id)
    }
}
