/*
 * Error handler for saving the favorite card; any failure is ignored.
 */
package com.dorletec.konamoney.screen.main

internal object MainHomePresenterSaveFavoriteCardFailure : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Do nothing
    }
}
