/*
 * A presenter for the detail screen that holds a lazily created CompositeDisposable. On detachView
 * it clears the container, disposing every subscription added to it.
 */
package com.dorletec.konamoney.screen.customer.notice

import io.reactivex.disposables.CompositeDisposable

class NoticeWebViewPresenter(private val view: NoticeWebViewContract.View) : NoticeWebViewContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }
    override fun detachView() {
        compositeDisposable.clear()
    }
}
