/*
 * Writes each complex surcharge value it receives into the shared float Ref, so later reads of
 * that Ref see the latest value.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

private class QuickComplexSurchargeLambda(private val complexSurcharge: Ref.FloatRef) :
    Function1<Float, Unit> {
    override fun invoke(it: Float) {
        complexSurcharge.element = it
    }
}
