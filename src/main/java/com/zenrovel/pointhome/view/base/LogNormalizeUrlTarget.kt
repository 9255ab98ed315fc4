/*
 * Two-line log of a URI and whether the path held in the ref ends with a slash.
 */
package com.zenrovel.pointhome.view.base

import java.net.URI
import kotlin.jvm.internal.Ref

internal class LogNormalizeUrlTarget(
    private val uri: URI,
    private val ref: Ref.ObjectRef<String>,
) : Function0<String> {
    /**
     * Reads ref.element at call time, so later changes to the ref show; a null element throws
     * NullPointerException.
     */
    override fun invoke(): String =
        """
        |[BasePointHomePresenter] normalizeUrl Target : $uri
        |path.endsWith(/) : ${ref.element!!.endsWith("/")}
        """.trimMargin()
}
