package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.LopCardInfoListData
import com.dorletec.konaprepaysdk.model.data.LopCardInfoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MainOp2HomePresenter(
    private val view: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {

    companion object {
        val TAG: String = MainOp2HomePresenter::class.java.simpleName
    }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private var kaListRoot: KaListRoot? = null
    private var creativeData: DaCreativeData? = null

    private var cardList: List<LopCeoSimpleData>? = null
    var dbStatusChecked: Boolean = false

    private var merchantOwnerPlaceId: String = ""


    /**
     * [RxDeliveryEx] getManagerInfoList 에 대해 통신하는 메소드
     */
    override fun getManagerInfoListByStaff(func: (List<LopCeoSimpleData>) -> Unit) {
        disposables.add(RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                func(list)
            }, { error ->
            }))
    }

    /**
     * [RxDeliveryEx] 를 통해 사업장 담당자 place id 와 알람 설정을 조회하는 메소드
     */
    override fun getMerchantOwnerPlaceId() {
        disposables.add(RxDeliveryEx.getInstance().getManagerInfoList().flatMap {
                // A non-owner clears the stored alarm settings and stops the sound, then ends the
                // chain with an error. The empty error handler below swallows it, so the success
                // branch never runs for a non-owner.
                if (it.isEmpty()) {
                    //사업장 담당자가 아닐 경우 ref 초기화하고 알람 사운드 중지
                    SharedPrefsManager.saveBoolean(context, "merchant.owner", "use.alarm", false)
                    SharedPrefsManager.saveBoolean(context, "merchant.owner", "use.remind.alarm", false)
                    // The cast requires the context to be an Activity; any other context throws a
                    // ClassCastException.
                    SharedPrefsManager.saveInt(context as Activity, "merchant.owner", "remind.alarm.interval", 5)

                    KonaLog.d(TAG, "owner sound - stop....")
                    DeliverySoundService.getInstance().requestStop()

                    return@flatMap Observable.error<Pair<LopManagerAlarmData, Int>>(ServiceException("merchant_owner_not_found", ""))
                }
                else {
                    var managerInfo = it.first()
                    // The manager whose place id matches the stored one is preferred. If the
                    // stored id is empty or matches no one, the first manager in the list is kept.
                    val placeId = SharedPrefsManager.getString(context, "merchant.owner", "place.id")!!
                    if (placeId.isNotEmpty()) {
                        for (manager in it) {
                            if (placeId == manager.placeId) {
                                managerInfo = manager
                                break
                            }
                        }
                    }

                    // This field is written on the background thread and read in the subscriber on
                    // the main thread. It must be set here, before the alarm requests emit,
                    // because it becomes the preference key below.
                    merchantOwnerPlaceId = managerInfo.placeId

                    //shared preference에 merchant.owner ref 저장
                    SharedPrefsManager.saveString(context, "merchant.owner","place.id", merchantOwnerPlaceId)
                    SharedPrefsManager.saveString(context, "merchant.owner","place.kaid", managerInfo.placeKaId)
                    SharedPrefsManager.saveString(context, "merchant.owner","portal.id", managerInfo.merchantPortalId)

                    val alarmArray = RxDeliveryEx.getInstance().getManagerAlarmSetting()
                    val intervalArray = RxDeliveryEx.getInstance().getRemindAlarmInterval()

                    // The zip pairs the first alarm setting with the first interval. If either
                    // request fails, the whole chain errors and the failure is silently dropped.
                    return@flatMap alarmArray.zipWith(intervalArray) { alarm, interval -> alarm to interval
                    }
                }
            }.subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultSound ->
                //set shared preference for alarm setting
                SharedPrefsManager.saveBoolean(context, "merchant.owner", merchantOwnerPlaceId, true)
                SharedPrefsManager.saveBoolean(context, "merchant.owner", "use.alarm", resultSound.first.isUseAlarm())
                SharedPrefsManager.saveBoolean(context, "merchant.owner", "use.remind.alarm", resultSound.first.isUseRemindAlarm())
                SharedPrefsManager.saveInt(context as Activity, "merchant.owner", "remind.alarm.interval", resultSound.second)

                KonaLog.d(TAG, "owner sound - isUseAlarm: " + resultSound.first.isUseAlarm() + ", isUseRemindAlarm: " + resultSound.first.isUseRemindAlarm() + ", interval: " + resultSound.second)
                // Only the remind-alarm flag is passed on, after all the settings have been saved.
                checkDeliveryStatusInfo(resultSound.first.isUseRemindAlarm())

            }, { error ->
            }
        ))
    }

    /**
     * [RxPointEx] getPointGovAlarmCheckup 에 대해 통신하는 메소드
     */
    override fun getPointGovAlarmCheckup(func: () -> Unit) {
        mainView.showLoadingDialog(true)
        // There is no subscribeOn or observeOn here, so the callbacks run on whatever thread the
        // stream emits on.
        disposables.add(RxPointEx.getInstance().getPointGovAlarmCheckup()
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func()
            }
            , { error->
                when(error){
                    is ServiceException ->{ Triple(activity, error, mainView).handleNetworkError {
                        getPointGovAlarmCheckup(func)
                        }
                    }
                }
            }
        ))
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailByPar 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardData(par: String, func: (LopCardInfoSimpleData) -> Unit, errorFunc : () -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetailByPar(par)
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when (it) {
                    is ServiceException -> {
                        // A maintenance error is handled first. Only when it is not a maintenance
                        // error is the code checked for a retry or a plain alert.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            // This one code offers a retry. Every other code shows the server
                            // message and then calls errorFunc.
                            if (it.errorCode == "30_1002") {
                                mainView.showNetworkErrorAlert {
                                    getPrepaidCardData(par, func, errorFunc)
                                }
                            }
                            else {
                                mainView.showErrorAlert(it.errorCode, it.errorMessage) {
                                    errorFunc()
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailList 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardDetailCnvgData(cnvgCardPar: String, func: (LopCardInfoSimpleData) -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetailList()
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(activity, it, mainView).handleNetworkError {
                        getPrepaidCardDetailCnvgData(cnvgCardPar, func)
                    }
                    }
                }
            }))
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailList 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardDetailList(func: (LopCardInfoListData) -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetailList()
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(activity, it, mainView).handleNetworkError {
                            getPrepaidCardDetailList(func)
                    }
                    }
                }
            }))
    }

    override fun getPrepaidCardDetailListByPar(par: String, func: (LopCardInfoSimpleData, String) -> Unit, errorFunc : () -> Unit) {
        // This delegates with the flag set to false, passing both callbacks through unchanged.
        requestPrepaidCardDetailListByPar(par, false, func, errorFunc)
    }

    /**
     * [RxCardServiceEx] getPrepaidCardDetailList 라는 API 에 대해 통신하는 메소드
     */
    override fun getPrepaidCardDetailListForPush(func: (LopCardInfoListData) -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getPrepaidCardDetailList()
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(activity, it, mainView).handleNetworkError {
                            getPrepaidCardDetailListForPush(func)
                    }
                    }
                }
            }))
    }

    /**
     * [RxCardServiceEx] getReissuableCardList 라는 API 에 대해 통신하는 메소드
     */
    override fun getReissuableCardList(par: String, func: (LopCardInfoListData) -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(RxCardServiceEx.getInstance().getReissuableCardList(par)
            .doOnEach{ mainView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {
                when(it){
                    is ServiceException ->{ Triple(activity, it, mainView).handleNetworkError {
                            getReissuableCardList(par, func)
                    }
                    }
                }
            }))
    }
}
