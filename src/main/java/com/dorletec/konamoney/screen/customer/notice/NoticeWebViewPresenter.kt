package com.dorletec.konamoney.screen.customer.notice

import vb.b_2

class NoticeWebViewPresenter(private val view: NoticeWebViewContract.View) : NoticeWebViewContract.Presenter {

    private val compositeDisposable by lazy { b_2() }
    override fun detachView() {
        // Touching the lazy property here creates it if it was never used before.
        compositeDisposable.e()
    }
}
