package com.dorletec.konamoney.screen.pay

import disposable.DisposableBag

internal object CreateCompositeDisposable : () -> DisposableBag {
    /**
     * Each call returns a new, empty DisposableBag, so nothing is shared between callers.
     */
    override fun invoke() = DisposableBag()
}
