/*
 * Pairs the QR scan view, which reacts to tab selection changes, with a detachable presenter.
 */
package com.dorletec.konamoney.screen.integrationpay.payqrscan.contract

import tab.TabAware

interface PayQrScanFragContract {
    interface View: TabAware {
        override fun onTabSelected()

        override fun onTabUnSelected()
    }

    interface Presenter {
        fun detachView()
    }
}
