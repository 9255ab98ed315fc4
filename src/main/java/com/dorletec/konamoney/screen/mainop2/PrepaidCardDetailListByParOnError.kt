package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException

/**
 * 로딩을 닫고, 서비스 오류이면 재시도/오류 콜백과 함께 오류 처리
 */
private class PrepaidCardDetailListByParOnError(
	private val presenter: MainOp2HomePresenter,
	private val par: String,
	private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit,
	private val errorFunc: () -> Unit,
) : Function1<Throwable, Unit> {
	override fun invoke(it: Throwable) {
		this.presenter.getMainView().showLoadingDialog(false)
		// Only a ServiceException gets retry or error handling. Any other Throwable closes
		// loading and calls errorFunc.
		if (it is ServiceException) {
			handleErrorWithCallbacks(
				Triple(this.presenter.getActivityOfPresenter(), it, this.presenter.getMainView()),
				PrepaidCardDetailListByParRetry(this.presenter, this.par, this.func, this.errorFunc),
				PrepaidCardDetailListByParErrorCallback2(this.errorFunc),
				PrepaidCardDetailListByParErrorCallback3(this.errorFunc),
			)
		} else {
			this.errorFunc()
		}
	}
}
