/*
 * Declares empty View and Model marker interfaces for a content pager adapter.
 */
package com.dorletec.konamoney.screen.mainop.contract

interface MainOpContentPagerAdapterContract {
    interface View

    interface Model
}
