/*
 * Loads the business prepaid card list for the status fragment and passes it to that view.
 * getPrepaidCardDetailList runs the card-info request on the io scheduler and delivers the result
 * on the main thread. It pushes the list into the view, then reports the item count read back from
 * the adapter model. ServiceException failures go through handleNetworkError with a retry that
 * reruns the same request. Subscriptions are held in a CompositeDisposable that detachView clears,
 * which cancels a request still in flight.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo

import android.app.Activity
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.customer.bizcardinfo.contract.BizCardInfoContract
import com.dorletec.konamoney.screen.customer.bizcardinfo.contract.BizCardInfoStatusContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class BizCardInfoPresenter(
    private val view: BizCardInfoStatusContract.View?,
    private var baseView: BaseView?,
    private var adapterModel: BizCardInfoContract.Model
) : BizCardInfoStatusContract.Presenter {


    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private var reqData = GetCardInfoReqData()

    override fun detachView() {
        compositeDisposable.clear()
    }

    private fun getActivity(): Activity {
        return (baseView as Activity)
    }

    override fun getPrepaidCardDetailList() {
        // The filter is rebuilt on each call, so the retry path sends the same query: no par, kaId
        // or status filter, and card type BUSINESS.
        reqData.par = null
        reqData.kaId = null
        reqData.cardStatus = null
        reqData.cardType = InquiryCardType.BUSINESS

        val disposable= RxCardServiceEx.getInstance().getCardInfo(reqData)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs for every notification, so showLoadingDialog(false) is called on success,
                // on error and on completion alike.
                baseView?.showLoadingDialog(false)
            }
            .subscribe({ response: List<PrepaidCardDetailInfoData> ->

                // 데이터 아답터는 View에 있음
                view?.apply {
                    setPrepaidCardDetailList(response.toMutableList())
                    // Runs after setPrepaidCardDetailList, so the count reflects the items the
                    // view has just added to the adapter.
                    getSize(adapterModel.getItemSize())
                }


            }) { throwable: Throwable ->
                if (throwable is ServiceException) {
                    val holder = Triple(getActivity(), throwable, baseView)

                    holder.handleNetworkError {
                        getPrepaidCardDetailList()
                    }
                }
            }

        compositeDisposable.add(disposable)
    }

}
