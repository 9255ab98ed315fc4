/*
 * Builds, for a given FloatRef, a setter that writes each received float into it.
 */
package kr.co.norsano.screen.taxi

import kotlin.jvm.internal.Ref

internal val complexSurchargeSetter = fun (ref: Ref.FloatRef): (Float) -> Unit = {
        element -> ref.element = element
}
