/*
 * Success handler for saving the favorite card; the result is ignored.
 */
package com.dorletec.konamoney.screen.main

internal object MainHomePresenterSaveFavoriteCardSuccess : (String?) -> Unit {
    override fun invoke(result: String?) {
        // Do nothing
    }
}
