/*
 * Presents a taxi call history screen: it fetches finished calls from the past year one page at a
 * time and hands them to the view, and it hides a single call on request. Both requests run on
 * background schedulers, deliver results on the main thread, switch the view's loading dialog on
 * and off, and go into one CompositeDisposable that detachView clears. loadData moves the shared
 * page counter forward before fetching, while refresh sets it back to zero.
 */
package kr.co.norsano.screen.taxi

import android.annotation.SuppressLint
import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kr.co.norsano.data.mas.req.CallHistoryReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiHistoryContract
import app.error.ApiErrorMapper
import io.reactivex.disposables.CompositeDisposable

class TaxiHistoryPresenter (private var view: TaxiHistoryContract.View, private val serviceKaId: String): TaxiHistoryContract.Presenter {
	private val disposables = CompositeDisposable()

	private var page = 0
	private var pageSize = 10

	/**
	 * The cast assumes the object behind the view contract is itself an Activity; if it is not, a
	 * ClassCastException is thrown the first time error handling uses it.
	 */
	private val activity get() = view as Activity

	override fun detachView() {
		// clear disposes pending requests but keeps the container usable, so later requests can
		// still add subscriptions.
		disposables.clear()
	}

	override fun hideCallHistory(callId: String) {
		view.showLoadingDialog(true)
		disposables.add(
			RxMas.get()
				.requestCallMeter(callId)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEach {
					// doOnEach runs on both success and error, so the dialog closes before either
					// handler below runs.
					view.showLoadingDialog(false)
				}
				.subscribe({
					view.hideHistory()
				}, {
					// A ServiceException goes to handleNetworkError with a retry lambda; any other
					// error shows a generic alert whose positive button repeats the same request.
					if (it is ServiceException) handleNetworkError(Triple(activity, it, view)) {
						hideCallHistory(callId)
					} else view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
						override fun onPositive() {
							hideCallHistory(callId)
						}

						override fun onNegative() {
						}
					})
				})
		)
	}

	@SuppressLint("CheckResult")
	fun getData(page: Int) {
		val df: DateFormat = SimpleDateFormat("yyyyMMdd", Locale("ko", "KR"))

		val now = Date()
		Calendar.getInstance().apply {
			time = now
		}.let {
			// The window reaches one year back from now: if now is 20240315, the start is 20230315
			// and the end is 20240315, both formatted as yyyyMMdd.
			val periodEnd = it.time
			it.add(Calendar.YEAR, -1)
			val periodStart = it.time
			CallHistoryReqData().run {
				kaId = serviceKaId
				this.periodStart = df.format(periodStart)
				this.periodEnd = df.format(periodEnd)
				status = arrayListOf("FINISHED")
				view.showLoadingDialog(true)
				disposables.add(
					RxMas.get()
						.requestCallHistory(this, page, pageSize)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnEach {
							view.showLoadingDialog(false)
						}
						.subscribe(
							{ callHistoryResData ->
								view.setData(callHistoryResData.content, page, callHistoryResData.totalPages)
							},
							{ throwable ->
								val apiError = ApiErrorMapper.mapThrowable(throwable)
								// Only errors not handled as maintenance reach the alerts below,
								// and every path except a retry ends by finishing the activity.
								if (!KonaNetworkUtil.handleMaintenanceError(activity, apiError.errorCode, apiError.errorMessage)) {
									// this error code offers a retry of the same page
									if (apiError.errorCode == "30_1002") {
										view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
											override fun onPositive() {
												getData(page)
											}

											override fun onNegative() {
												activity.finish()
											}
										})
									} else {
										view.showAlert(getStringRes(R.string.alert_fail_title), apiError.errorMessage) {
											activity.finish()
										}
									}
								}
							}
						)
				)
			}
		}
	}

	override fun loadData() {
		// Because of the pre-increment, the first loadData after construction asks for page 1,
		// while refresh asks for page 0.
		getData(++page)
	}

	override fun refresh() {
		page = 0
		getData(page)
	}
}
