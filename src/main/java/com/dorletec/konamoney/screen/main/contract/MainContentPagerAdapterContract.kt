/*
 * Declares empty View and Model interfaces, so implementers gain no required members.
 */
package com.dorletec.konamoney.screen.main.contract

interface MainContentPagerAdapterContract {
    interface View {
    }

    interface Model {
    }
}
