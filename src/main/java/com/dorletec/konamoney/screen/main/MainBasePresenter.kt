/*
 * Runs RxJava network calls for a main-screen view: each call shows the loading dialog, works on
 * the io scheduler, delivers on the main thread and hides the dialog on the first notification,
 * then maps the result or ServiceException code to a toast, alert, retry dialog or new screen. The
 * owner flow runs in order: getMerchantOwnerCheck, then getPlaceInfoData, which picks a place,
 * writes it and its alarm settings to the "merchant.owner" preferences, then syncs the delivery
 * sound service and opens the owner screen. getMerchantOwnerInfo chains login, portal and staff
 * calls to build a portal URL and keeps the base URL in merchantPortalUrl between calls. Each
 * retry calls the same method again with the same arguments, adding a new subscription to the
 * caller's CompositeDisposable.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import com.google.gson.GsonBuilder
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.contract.ContentListContract
import com.dorletec.konamoney.adapter.contract.LinkContentContract
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konamoney.util.ActivityUtil
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

open class MainBasePresenter {

    /**
     * Set only in getMerchantOwnerInfo when the portal response has a URL, and never cleared, so a
     * later call on the same instance whose response has no URL still passes the non-null check
     * before opening.
     */
    private var merchantPortalUrl: String? = null

    fun downloadCoupon(baseView: BaseView, compositeDisposable: CompositeDisposable, activity: Activity, couponId: String) {
        // doOnEach hides the dialog again on the success or error notification.
        baseView.showLoadingDialog(true)
        compositeDisposable.add(
            CouponObservableFactory
                .downloadCouponByCouponId(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { baseView.showLoadingDialog(false) }
                .subscribe({
                    // Casts baseView to Activity to read resources, so every caller's BaseView
                    // must be an Activity or a ClassCastException is thrown; the same cast is used
                    // for each alert below.
                    baseView.showToast((baseView as Activity).getString(R.string.toast_44))
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // When the maintenance handler returns true it has dealt with the error,
                        // so no second alert is shown; errors that are not ServiceException get no
                        // message at all.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage))
                            return@subscribe

                        // 쿠폰 후속처리
                        if (throwable.errorCode == "30_1002") {
                            // Retry dialog: positive starts the whole download again with the same
                            // coupon id, negative leaves the screen as it is.
                            baseView.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    downloadCoupon(baseView, compositeDisposable, activity, couponId)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else if (throwable.errorCode == "58_0200_004") {
                            // Each listed code maps to its own title and message resources; any
                            // other code falls through to the generic failure title with the
                            // server's message.
                            val title = (baseView as Activity).getString(R.string.alert1_561_title)
                            val message = (baseView as Activity).getString(R.string.alert1_561_message)
                            baseView.showAlert(title, message)
                        } else if (throwable.errorCode == "58_0200_025" ||
                            throwable.errorCode == "58_0200_021"
                        ) {
                            val title = (baseView as Activity).getString(R.string.alert1_556_title)
                            val message = (baseView as Activity).getString(R.string.alert1_556_message)
                            baseView.showAlert(title, message)
                        } else if (throwable.errorCode == "58_0200_026") {
                            val title = (baseView as Activity).getString(R.string.alert1_555_title)
                            val message = (baseView as Activity).getString(R.string.alert1_555_message)
                            baseView.showAlert(title, message)
                        } else if (throwable.errorCode == "58_0200_027") {
                            val title = (baseView as Activity).getString(R.string.alert1_564_title)
                            val message = (baseView as Activity).getString(R.string.alert1_564_message)
                            baseView.showAlert(title, message)
                        } else if (throwable.errorCode == "58_0200_028") {
                            val title = (baseView as Activity).getString(R.string.alert1_586_title)
                            val message = (baseView as Activity).getString(R.string.alert1_586_message)
                            baseView.showAlert(title, message)
                        } else {
                            val title = (baseView as Activity).getString(R.string.alert_fail_title)
                            baseView.showAlert(title, throwable.errorMessage)
                        }
                    }
                })
        )
    }

    fun getMerchantOwnerCheck(baseView: BaseView, compositeDisposable: CompositeDisposable, activity: Activity?, contentListAdapter: ContentListContract.View? = null, linkContentAdapter: LinkContentContract.View? = null) {
        baseView.showLoadingDialog(true)
        // Resets this stored value before the staff check, whatever the check returns.
        SharedPrefsManager.saveString(
            activity,
            "merchant.owner",
            "is.food.mall.user",
            ""
        )
        compositeDisposable.add(
            RxDeliveryEx.getInstance().checkDeliveryStaff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { baseView.showLoadingDialog(false) }
                .subscribe({
                    // A successful staff check passes isOwner = true, so getPlaceInfoData decides
                    // "is.ceo" by comparing the place's CEO id with the current user.
                    getPlaceInfoData(baseView, compositeDisposable, activity, contentListAdapter, linkContentAdapter, true)
                }, { e ->
                    SharedPrefsManager.saveBoolean(activity, "merchant.owner", "is.ceo", false)
                    // On failure "is.ceo" is written false here and isOwner stays null, so
                    // getPlaceInfoData leaves that flag alone.
                    getPlaceInfoData(baseView, compositeDisposable, activity, contentListAdapter, linkContentAdapter)
                })
        )
    }

    fun getMerchantOwnerInfo(baseView: BaseView, compositeDisposable: CompositeDisposable, activity: Activity) {
        // Filled across the flatMap stages; it stays empty unless the portal response has a URL,
        // and then openActivityUrl does nothing.
        val url = StringBuilder()
        var verificationToken = ""
        baseView.showLoadingDialog(true)
        compositeDisposable.add(
            RxSetupEx
                .getInstance()
                .getExternalLogin()
                .flatMap {
                    // Captured so the later stage can put the login token in the portal URL query.
                    verificationToken = it
                    RxPortalEx.getInstance().checkMerchantOwner(baseView as Activity)
                }
                .flatMap { response ->
                    val baseUrl = response.merchantPortalUrl
                    if (baseUrl != null) {
                        merchantPortalUrl = baseUrl
                        // Gives "<portal url>?verificationToken=<token>&aspId=..." from the stored
                        // field, which was just set to baseUrl.
                        url.append("${merchantPortalUrl}?verificationToken=${verificationToken}&aspId=YOUR_ASP_ID")
                    }

                    // Staff check and staff info run only after the portal check; if either fails,
                    // the error branch opens the URL built so far, without an id.
                    RxDeliveryEx.getInstance().checkDeliveryStaff()
                }
                .flatMap {
                    RxDeliveryEx.getInstance().getDeliveryStaffInfo()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { baseView.showLoadingDialog(false) }
                .subscribe({ data ->
                    merchantPortalUrl?.let {
                        // Appends the staff info's merchantPortalId as "&id=..." and opens the
                        // full URL.
                        openActivityUrl(activity, url.append("&id=${data.merchantPortalId}").toString())
                    }
                }, {
                    // Also reached when login or the portal check fails; then url is still empty
                    // and nothing opens.
                    openActivityUrl(activity, url.toString())
                })
        )
    }

    private fun getPlaceInfoData(baseView: BaseView, compositeDisposable: CompositeDisposable, activity: Activity?, contentListAdapter: ContentListContract.View? = null, linkContentAdapter: LinkContentContract.View? = null, isOwner: Boolean? = null ) {
        // The place chosen on an earlier load; it is replaced below by the place chosen from the
        // server list.
        var placeId = SharedPrefsManager.getString(activity, "merchant.owner", "place.id")
        // Stays true unless the stored place id is found in the list; true forces a fresh alarm
        // fetch.
        var isPlaceChanged = true

        baseView.showLoadingDialog(true)
        compositeDisposable.add(
            RxDeliveryEx.getInstance().getManagerInfoList()
                .flatMap { pager ->
                    if (pager.isEmpty()) {
                        // No managed places: alarm flags are turned off, the remind interval goes
                        // back to 5, the sound service is stopped, and the error code sends the
                        // user to the not-found screen.
                        SharedPrefsManager.saveBoolean(activity, "merchant.owner", "use.alarm", false)
                        SharedPrefsManager.saveBoolean(activity, "merchant.owner", "use.remind.alarm", false)
                        SharedPrefsManager.saveInt(activity, "merchant.owner", "remind.alarm.interval", 5)

                        DeliverySoundService.getInstance().requestStop()
                        Observable.error(ServiceException("merchant_owner_not_found", ""))
                    } else {
                        // Defaults to the first place; e.g. stored "B" with list [A, B] selects B
                        // and clears isPlaceChanged, while stored "C" keeps A and leaves it true.
                        var mOwnerPlaceInfo = pager.first()

                        if (placeId.isNotEmpty()) {
                            pager.firstOrNull { it.placeId == placeId }?.let {
                                isPlaceChanged = false
                                mOwnerPlaceInfo = it
                            }
                        }

                        // Updated so the per-place flag written on success is keyed by the place
                        // actually selected.
                        placeId = mOwnerPlaceInfo.placeId

                        // isOwner true with matching CEO id gives "is.ceo" true; isOwner false, or
                        // true with another CEO id, gives false; null leaves the stored value
                        // untouched.
                        if (isOwner == true && mOwnerPlaceInfo.ceoUserId == MainDataRepository.getInstance().userInfoData.userId) {
                            SharedPrefsManager.saveBoolean(activity, "merchant.owner", "is.ceo", true)
                        } else if (isOwner != null && (!isOwner || mOwnerPlaceInfo.ceoUserId != MainDataRepository.getInstance().userInfoData.userId)) {
                            SharedPrefsManager.saveBoolean(activity, "merchant.owner", "is.ceo", false)
                        }

                        // A place without a portal id, or no stored kaid from earlier, counts as
                        // changed so alarm settings are fetched again.
                        val placeKaId = SharedPrefsManager.getString(activity, "merchant.owner", "place.kaid") ?: ""
                        if (mOwnerPlaceInfo.merchantPortalId.isNullOrEmpty() || placeKaId.isEmpty()) {
                            isPlaceChanged = true
                        }

                        // Migrate the legacy alarm data map into the single alarm_data_v2 value
                        val data = GsonBuilder().create().fromJson(
                                SharedPrefsManager.getString(activity, "merchant.owner", "alarm_data"), HashMap::class.java
                        ) as? HashMap<String, Number> ?: HashMap()

                        // -1 means no migrated value yet; it is then the largest legacy map value,
                        // e.g. {a: 3, b: 7} gives 7, and an empty or unreadable map gives -1.
                        var tempVersion = SharedPrefsManager.getInt(activity, "merchant.owner", "alarm_data_v2")
                        if (tempVersion == -1) {
                            tempVersion = data.values.map { it.toInt() }.maxOrNull() ?: -1
                        }
                        // Stores the result and clears the legacy data, so later loads read the
                        // stored value directly unless it was saved as -1.
                        SharedPrefsManager.saveInt(activity, "merchant.owner", "alarm_data_v2", tempVersion)
                        SharedPrefsManager.clearPrefs(activity, "alarm_data")

                        // The selected place's ids are saved before the alarm fetch, so they hold
                        // even if that fetch fails.
                        SharedPrefsManager.saveString(activity, "merchant.owner", "place.id", placeId)
                        SharedPrefsManager.saveString(activity, "merchant.owner", "place.kaid", mOwnerPlaceInfo.placeKaId)
                        SharedPrefsManager.saveString(activity, "merchant.owner", "portal.id", mOwnerPlaceInfo.merchantPortalId)

                        // The boolean under the place id is set true only after a successful
                        // fetch; an unchanged place already marked skips the fetch and goes
                        // straight to the owner screen through the "merchant_owner_active" error.
                        if (!isPlaceChanged && SharedPrefsManager.getBoolean(activity, "merchant.owner", placeId)) {
                            Observable.error(ServiceException("merchant_owner_active", ""))
                        } else {
                            // zipWith emits only when both alarm config and interval arrive, as
                            // one Pair; if either fails, the error branch handles it.
                            RxDeliveryEx.getInstance().getAlarmConfigV2()
                                .zipWith(RxDeliveryEx.getInstance().getAlarmIntervalV2(), { t1, t2 -> Pair(t1, t2) })
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { baseView.showLoadingDialog(false) }
                .subscribe({
                    // Marks this place as loaded, which makes the next load of the same place skip
                    // the alarm fetch.
                    SharedPrefsManager.saveBoolean(activity, "merchant.owner", placeId, true)
                    SharedPrefsManager.saveBoolean(activity, "merchant.owner", "use.alarm", it.first.isUseAlarm)
                    SharedPrefsManager.saveBoolean(activity, "merchant.owner", "use.remind.alarm", it.first.isUseRemindAlarm)
                    SharedPrefsManager.saveInt(activity, "merchant.owner", "remind.alarm.interval", it.second)

                    // Must follow the saves above, because syncDeliverySound reads the place kaid
                    // back from preferences.
                    syncDeliverySound(activity, it.first.isUseRemindAlarm)
                    // With a null activity the settings are still saved but no screen opens.
                    ActivityUtil.startMerchantOwner(activity ?: return@subscribe)
                }, { e ->
                    if (e is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage))
                            return@subscribe

                        // These two codes are made locally above and route the flow; they are not
                        // server errors.
                        if (e.errorCode == "merchant_owner_not_found") {
                            ActivityUtil.openMerchantNotFound(activity ?: return@subscribe)
                        } else if (e.errorCode == "merchant_owner_active") {
                            ActivityUtil.startMerchantOwner(activity ?: return@subscribe)
                        } else if (e.errorCode == "30_1002") {
                            baseView.showNetworkErrorAlert(object :
                                DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Retry keeps the original isOwner, so "is.ceo" is decided the
                                    // same way on the next attempt.
                                    getPlaceInfoData(baseView, compositeDisposable, activity, contentListAdapter, linkContentAdapter, isOwner)
                                }

                                override fun onNegative() {
                                    // Declining the retry refreshes both lists, when given, in
                                    // place of opening the owner screen.
                                    contentListAdapter?.notifyDataAll()
                                    linkContentAdapter?.notifyDataAll()
                                }
                            })
                        } else {
                            // Any other ServiceException shows its code and message; other
                            // throwables show nothing.
                            baseView.showErrorAlert(e.errorCode, e.errorMessage)
                        }
                    }
                })
        )
    }

    /**
     * The sound service runs only when remind alarms are on and a place kaid is stored; it is
     * launched only if not already running, and otherwise asked to stop.
     */
    private fun syncDeliverySound(activity: Activity?, useRemindAlarm: Boolean) {
        val placeKaId = SharedPrefsManager.getString(activity, "merchant.owner", "place.kaid")
        if (useRemindAlarm && !placeKaId.isNullOrEmpty()) {
            if (!DeliverySoundService.isRunning()) DeliverySoundService.getInstance().launchService()
        } else {
            DeliverySoundService.getInstance().requestStop()
        }
    }

    private fun openActivityUrl(activity: Activity?, url: String?) {
        // A null activity or an empty URL, such as one left empty by a failed portal check, opens
        // nothing.
        if (activity != null && !url.isNullOrEmpty()){
            ActivityUtil.openLinkOrDial(activity, url)
        }
    }

    /**
     * Opens the donation list for kaId once the service lookup succeeds.
     */
    fun checkDonate(baseView: BaseView, compositeDisposable: CompositeDisposable, activity: Activity, kaId: String) {
        baseView.showLoadingDialog(true)
        compositeDisposable.add(
            RxDonate.getService(kaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { baseView.showLoadingDialog(false) }
                .subscribe({
                    ActivityUtil.openDonateList(activity, kaId)
                }, { e ->
                    if (e is ServiceException) {
                        // This one code gets its own alert and returns before the shared
                        // network-error handling.
                        if (e.errorCode == "81_0004_002") {
                            val title = (baseView as Activity).getString(R.string.alert1_542_title)
                            val message = (baseView as Activity).getString(R.string.alert1_542_message)
                            baseView.showAlert(title, message)
                            return@subscribe
                        }

                        // Other ServiceExceptions go to the shared handler, given a lambda that
                        // reruns the same donation check with the same kaId.
                        handleNetworkError(Triple(activity, e, baseView)) {
                            checkDonate(baseView, compositeDisposable, activity, kaId)
                        }
                    }
                })
        )
    }
}
