/*
 * A singleton factory that builds a new RemotePointListAdapter on every call, so no two callers
 * share an adapter instance.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import com.dorletec.konamoney.screen.integrationpay.remotepay.adapter.RemotePointListAdapter

internal object RemotePayListAdapterProvider : () -> RemotePointListAdapter {
    override fun invoke(): RemotePointListAdapter = RemotePointListAdapter()
}
