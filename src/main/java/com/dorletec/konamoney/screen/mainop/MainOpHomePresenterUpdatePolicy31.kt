/*
 * A deferred action that calls updatePolicy with the captured policy list and completion callback,
 * so the same update can be run again later.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.internal.Lambda

internal class MainOpHomePresenterUpdatePolicy31(private val presenter: MainOpHomePresenter, private val list: List<PolicyData>, private val func: Function0<Unit>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        presenter.updatePolicy(list, func)
}
