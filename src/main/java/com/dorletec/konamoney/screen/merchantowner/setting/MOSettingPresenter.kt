/*
 * Drives the merchant-owner settings screen by turning each view request into an Rx call that runs
 * on the io scheduler and reports back on the main thread. Results go to the settings view, the
 * start view, or a caller-supplied callback. Every subscription joins one CompositeDisposable,
 * which detachView empties. On a ServiceException, handleNetworkError gets the start view as
 * Activity along with a lambda that repeats the same call with the same arguments; other errors
 * are ignored. The last placeId loaded is stored and used later for the portal URL and for the
 * refresh after opening the service.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOSettingContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Both views are nullable and are reached through safe calls, but asActivity and asContext cast
 * startView directly, so the start view must be an Activity whenever a request is made or an error
 * is handled.
 */
class MOSettingPresenter(private var settingView: MOSettingContract.View?,
                         private var startView: MOStartContract.View?): MOSettingContract.Presenter {
    /**
     * Holds every live subscription. clear() disposes them but leaves the container usable, so
     * requests made after detachView are still tracked.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays empty until getMerchantData or getPauseData runs, so a portal URL built before then
     * carries an empty placeId value.
     */
    private var placeId:String = ""

    /**
     * zipWith waits for both the owner check and the external-login token and pairs them. If
     * either fails, the error branch runs instead and no URL is built.
     */
    override fun checkPortalUrl(portalId: String, linkType: String, isHoliday: Boolean) {
        val observableOne = RxPortalEx.getInstance().checkMerchantOwner(asActivity() as Activity)
        val observableTwo = RxSetupEx.getInstance().getExternalLogin()

        val d = observableOne.zipWith(observableTwo) { merchantOwnerCheckData: MerchantOwnerCheckData, verificationToken: String ->
            Pair(merchantOwnerCheckData, verificationToken)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val append = when(linkType) {
                    "PO" -> { if(isHoliday) "&subType=holiday" else "&subType=operationTime" }
                    else -> { "" }
                }

                // A null or empty portal URL shows nothing. Otherwise the query string is base
                // URL, token, id, the stored placeId, linkType and the suffix. For example,
                // linkType "PO" with isHoliday false ends with "&subType=operationTime", and any
                // other linkType adds no suffix. Values are inserted as they are, without
                // encoding.
                if(!pair.first.merchantPortalUrl.isNullOrEmpty()) { settingView?.showPortal("${pair.first.merchantPortalUrl}?verificationToken=${pair.second}&id=$portalId&placeId=$placeId&linkType=$linkType&aspId=ASP_ID_PLACEHOLDER$append") }
            }, {
                // Only ServiceException is handled, and the retry lambda calls this same method
                // again with the same portalId, linkType and isHoliday.
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { checkPortalUrl(portalId, linkType, isHoliday) } }
                }
            })

        disposables.add(d)
    }

    /**
     * Disposing the subscriptions means in-flight results never reach the views. The view
     * references themselves are kept.
     */
    override fun detachView() {
        disposables.clear()
    }

    /* 설정의 Alarm설정 Config데이터와 Interval데이터를 가져온다 */
    override fun getAlarmConfig(placeId: String) {
        // The dialog opens before the request starts. doOnEach closes it on every signal, so both
        // success and error close it before the subscriber runs.
        startView?.showLoadingDialog(true)
        val d0 = RxDeliveryEx.getInstance().getAlarmConfigV2()
        val d1 = RxDeliveryEx.getInstance().getAlarmIntervalV2()

        // The alarm config and the interval are fetched together, and the view receives both at
        // once as a pair.
        val d = d0.zipWith(d1) { alarmConfig: LopManagerAlarmData, alarmInterval: Int -> Pair(alarmConfig, alarmInterval) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({ pair ->
                settingView?.setActive(pair.first, pair.second)
                // Chaining here loads the place data after the alarm switches are set, and this
                // call also stores placeId.
                getMerchantData(placeId)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { getAlarmConfig(placeId) } }
                }
            })

        disposables.add(d)
    }

    /**
     * Uses the same manager-list request as getOrderAcceptable, but only the settings view
     * receives the list.
     */
    override fun getDeliveryStaffInfo() {
        startView?.showLoadingDialog(true)
        val d = RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({ lopCeoSimpleDataList ->
                settingView?.setMerchantList(lopCeoSimpleDataList)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { getDeliveryStaffInfo() } }
                }
            })

        disposables.add(d)
    }

    /**
     * The ka id is handed only to func. A retry after a ServiceException passes the same func
     * along, so func runs at most once per successful attempt.
     */
    override fun getKaIdFromPlaceId(placeId: String, func: (String) -> Unit) {
        startView?.showLoadingDialog(true)
        // The Context is cast to Activity before it is handed to the request.
        val d = RxMerchantOwner.getKaIdFromPlaceId(asContext() as Activity, placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({ kaId ->
                func(kaId)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { getKaIdFromPlaceId(placeId, func) } }
                }
            })

        disposables.add(d)
    }

    override fun getMerchantData(placeId: String) {
        // placeId is stored before the request, so it is kept even if the request fails.
        this.placeId = placeId

        startView?.showLoadingDialog(true)
        val d = RxDelivery.getDeliveryPlaceInfo(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({ lopPlaceData ->
                startView?.setLopPlaceData(lopPlaceData)
                // The start view gets the place data before the settings view does.
                settingView?.setMerchantData(lopPlaceData)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { getMerchantData(placeId) } }
                }
            })

        disposables.add(d)
    }

    override fun getOrderAcceptable() {
        startView?.showLoadingDialog(true)
        val d = RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({ response ->
                startView?.setLopCeoSimpleData(response)
                // The same response updates the start view's data and the settings view's
                // acceptance state.
                settingView?.setOrderAcceptable(response)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { getOrderAcceptable() } }
                }
            })

        disposables.add(d)
    }

    /**
     * Makes the same place-info request as getMerchantData, but the result goes to func instead of
     * the settings view. It also stores placeId.
     */
    override fun getPauseData(placeId: String, func: (LopPlaceData) -> Unit) {
        this.placeId = placeId

        startView?.showLoadingDialog(true)
        val d = RxDelivery.getDeliveryPlaceInfo(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({ lopPlaceData ->
                startView?.setLopPlaceData(lopPlaceData)
                func(lopPlaceData)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { getPauseData(placeId, func) } }
                }
            })

        disposables.add(d)
    }

    override fun openDeliveryServiceByStaff(lopPlaceData: LopPlaceData) {
        startView?.showLoadingDialog(true)
        val d = RxMerchantOwner.openDeliveryServiceByStaff(lopPlaceData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({
                // After opening, the refresh uses the stored placeId, not anything taken from
                // lopPlaceData.
                settingView?.openMerchant()
                // Reloads place data so both views show the place as open.
                getMerchantData(this.placeId)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { openDeliveryServiceByStaff(lopPlaceData) } }
                }
            })

        disposables.add(d)
    }

    override fun pauseService(placeId: String, pause: Boolean, type: LopDeliveryType, duration: Int) {
        // DELIVERY and PICKUP each have their own endpoint; every other LopDeliveryType value
        // pauses the whole delivery service.
        when(type) {
            LopDeliveryType.DELIVERY -> { pausePlaceDeliveryByStaff(placeId, pause, duration) }
            LopDeliveryType.PICKUP -> { pausePlacePickupByStaff(placeId, pause, duration) }
            else -> { pauseDeliveryServiceByStaff(placeId, pause, duration) }
        }
    }

    /**
     * Like the other two pause helpers, this one passes pause and duration on unchanged and
     * refreshes the place afterwards.
     */
    private fun pauseDeliveryServiceByStaff(placeId: String, pause: Boolean, duration: Int) {
        startView?.showLoadingDialog(true)
        val d = RxMerchantOwner.pauseDeliveryServiceByStaff(placeId, pause, duration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({
                // The refresh goes through getMerchantData, which also overwrites the stored
                // placeId with this one.
                getMerchantData(placeId)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { pauseDeliveryServiceByStaff(placeId, pause, duration) } }
                }
            })

        disposables.add(d)
    }

    private fun pausePlaceDeliveryByStaff(placeId: String, pause: Boolean, duration: Int) {
        startView?.showLoadingDialog(true)
        val d = RxMerchantOwner.pausePlaceDeliveryByStaff(placeId, pause, duration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({
                // Reloads the place so the view shows the new delivery pause state.
                getMerchantData(placeId)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { pausePlaceDeliveryByStaff(placeId, pause, duration) } }
                }
            })

        disposables.add(d)
    }

    private fun pausePlacePickupByStaff(placeId: String, pause: Boolean, duration: Int) {
        startView?.showLoadingDialog(true)
        val d = RxMerchantOwner.pausePlacePickupByStaff(placeId, pause, duration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe({
                // Reloads the place so the view shows the new pickup pause state.
                getMerchantData(placeId)
            }, {
                when(it) {
                    is ServiceException -> { handleNetworkError(Triple(asActivity(), it, startView)) { pausePlacePickupByStaff(placeId, pause, duration) } }
                }
            })

        disposables.add(d)
    }

    /**
     * Both helpers cast startView, so they fail if the start view is missing or is not an
     * Activity.
     */
    private fun asActivity() : Activity = startView as Activity
    private fun asContext() : Context = startView as Context
}
