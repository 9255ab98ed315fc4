/*
 * Fetches prepaid card details through RxCardServiceEx and hands them to the view, with a loading
 * dialog shown while the request runs. Each subscription goes into a CompositeDisposable, which
 * detachView clears.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownListContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

class BreakdownListPresenter(view: BreakdownListContract.View) : BreakdownListContract.Presenter {
	companion object {
		val TAG: String = BreakdownListPresenter::class.java.simpleName
	}

	var view: BreakdownListContract.View = view
	private val activity: Activity get() = view as Activity
	private val compositeDisposable by lazy { CompositeDisposable() }

	override fun detachView() {
		compositeDisposable.clear()
	}

	override fun getPrepaidCardList() {
		view.showLoadingDialog(true)
		// doOnEach hides the loading dialog on any success or error.
		val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailList()
			.doOnEach { view.showLoadingDialog(false) }
			.subscribe({
				view.setPrepaidCardList(it)
			}, {
				// Only a ServiceException is passed to handleNetworkError, whose retry callback
				// runs this whole request again. Other errors just hide the dialog.
				if (it is ServiceException)
					handleNetworkError(Triple(activity, it, view)) {
						getPrepaidCardList()
					}
			})
		compositeDisposable.add(disposable)
	}
}
