/*
 * Shows the push messages stored by the TMS SDK on an alarm list screen, and also opens message
 * links, refreshes the empty state and looks up the first prepaid card. getData zips a new-message
 * request with a user-info request, saves the push subscription flag, then calls loadMessages,
 * which reads stored messages from a cursor, converts each through toAlarmData and replaces the
 * whole adapter list. toAlarmData reads and updates lastMonth and lastDay, so messages must be
 * converted in cursor order and those fields reset to empty before each full pass. initData must
 * run before any call that shows loading, because showLoading reads the lateinit listType. Every
 * Rx subscription is added to one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.alarm

import com.dorletec.konamoney.screen.alarm.AlarmListType
import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.AlarmType
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.push.util.LinkOpener
import com.dorletec.konamoney.screen.alarm.adapter.contract.AlarmListContract
import com.dorletec.konamoney.screen.alarm.contract.AlarmMainContract
import com.dorletec.konamoney.screen.alarm.contract.TmsAlarmSubContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.tms.sdk.bean.Msg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import tms.TmsPushMessage

class TmsAlarmSubPresenter(
    private val view: TmsAlarmSubContract.View,
    private val adapterModel: AlarmListContract.Model,
    private val adapterView: AlarmListContract.View,
    private val mainView: AlarmMainContract.View
) : TmsAlarmSubContract.Presenter {
    /**
     * Holds every subscription started here so detachView can cancel pending requests together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only by initData; showLoading reads it, so calling getData or another loading method
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var listType: AlarmListType

    /**
     * Month and day of the previously converted message, passed into setDate; reset to empty
     * before each full conversion pass.
     */
    private lateinit var lastMonth: String
    private lateinit var lastDay: String

    /**
     * Counts loadMessages calls since initData; starting at 1 keeps the first load from scrolling.
     */
    private var loadCount = 1
    /**
     * True when the last loaded list had no items; getData's error handlers use it to choose
     * between the network error view and stopping load-more.
     */
    private var emptyList = true

    /**
     * Falls back to an empty string when the view has no activity attached.
     */
    private fun getStringResource(@StringRes stringResId: Int): String {
        return getContext()?.getString(stringResId) ?: ""
    }

    /**
     * Both context getters return the same fragment activity, possibly null once the fragment is
     * detached.
     */
    private fun getContext(): Context? {
        return view.getFragmentActivity()
    }

    private fun getActivity(): Activity? {
        return view.getFragmentActivity()
    }

    /**
     * Returns true only when an activity exists and KonaNetworkUtil reports that it handled the
     * error; otherwise the caller shows its own alert.
     */
    private fun handleNetworkError(errorCode: String, errorMessage: String): Boolean {
        getActivity()?.let {
            if (KonaNetworkUtil.handleError(it, errorCode, errorMessage)) {
                return true
            }
        }

        return false
    }

    private fun showLoading(show: Boolean) {
        mainView.showLoadingDialog(show, listType)
    }

    /**
     * Any failure is passed on as an empty token rather than an error, so callers must check for
     * emptiness; doOnEach hides the loading dialog on both success and failure.
     */
    private fun getCommerceLogin(onToken: (String) -> Unit) {
        showLoading(true)

        val disposable = RxSetupEx.getInstance()
            .getCommerceLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { showLoading(false) }
            .subscribe(
                { token ->
                    onToken(token)
                },
                {
                    onToken("")
                }
            )
        disposables.add(disposable)
    }

    override fun startEntryResult(url: String) {
        var linkUrl = url
        // Substitution runs only when both placeholders are present; a URL with just one of them
        // is opened unchanged.
        if (url.contains("{userId}") && linkUrl.contains("{token}")) {
            getCommerceLogin { token ->
                val accountInfo = KonaPrePay.getInstance().account.userInformation
                accountInfo?.let {
                    // Without account info the {userId} placeholder stays in the URL.
                    linkUrl = linkUrl.replace("\\{userId\\}".toRegex(), it.userId)
                }
                if (token.isNotEmpty()) {
                    // escapeReplacement keeps any $ or \ in the token literal; for example, token
                    // "a$1" is inserted as "a$1" rather than being read as a group reference. An
                    // empty token leaves {token} in place.
                    linkUrl = linkUrl.replace("\\{token\\}".toRegex(), Regex.escapeReplacement(token))
                }

                getActivity()?.let {
                    LinkOpener.openUrl(it, linkUrl)
                }
            }
        } else {
            getActivity()?.let {
                LinkOpener.openUrl(it, linkUrl)
            }
        }
    }

    /**
     * Fetches user info, saves its push subscription flag and shows the empty view.
     */
    override fun updateEmptyView() {
        showLoading(true)

        val disposable = RxAccountEx.getInstance().getUserInfoFromServer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { showLoading(false) }
            .subscribe(
                { userInfoData ->
                    getContext()?.let {
                        SharedPrefsManager.saveBoolean(
                            it,
                            "name.setting",
                            "key.pushSubscription",
                            userInfoData.isPushSubscription
                        )
                    }

                    view.setEmptyView(true)
                },
                { throwable ->
                    if (throwable is ServiceException) {
                        if (!handleNetworkError(throwable.errorCode, throwable.errorMessage)) {
                            // Only error code 30_1002 gets a retry dialog, whose positive button
                            // reruns updateEmptyView; other codes show a plain error alert, and
                            // errors that are not ServiceException are dropped.
                            if (throwable.errorCode == "30_1002") {
                                mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        updateEmptyView()
                                    }

                                    override fun onNegative() {

                                    }
                                })
                            } else {
                                mainView.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                            }
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    /**
     * Resets the paging state for a new list type; isPullToRefresh is passed on as getData's
     * isFirst.
     */
    override fun initData(listType: AlarmListType, isPullToRefresh: Boolean) {
        this.listType = listType

        loadCount = 1

        lastMonth = ""
        lastDay = ""

        getData(isPullToRefresh)
    }

    override fun getData(isFirst: Boolean) {
        // On a first load the stored messages are drawn right away, before the network requests
        // finish.
        if (isFirst) {
            lastMonth = ""
            lastDay = ""

            loadMessages()
        }

        // The loading dialog is shown only when this is not a first load.
        showLoading(!isFirst)

        val msgObservable = RxAccountEx.getInstance().getTmsNewMsg()
        val userObservable = RxAccountEx.getInstance().getUserInfoFromServer()

        // zipWith emits only when both requests succeed; the new-message string is not used, and a
        // failure in either one reaches the error handler.
        val disposable = msgObservable.zipWith(userObservable) { t1: String, t2: UserInfoData -> Pair(t1, t2) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { showLoading(false) }
            .subscribe(
                { result ->
                    lastMonth = ""
                    lastDay = ""

                    getContext()?.let {
                        SharedPrefsManager.saveBoolean(
                            it,
                            "name.setting",
                            "key.pushSubscription",
                            result.second.isPushSubscription
                        )
                    }

                    loadMessages()
                },
                { throwable ->
                    if (!isFirst && throwable is ServiceException) {
                        // A retry dialog reruns getData with the same flag; declining shows the
                        // network error view for an empty list, or stops load-more otherwise.
                        if (throwable.errorCode == "30_1002") {
                            mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getData(isFirst)
                                }

                                override fun onNegative() {
                                    if (emptyList) {
                                        view.setNetworkError()
                                    } else {
                                        view.stopLoadMore()
                                    }
                                }
                            })
                        } else if (throwable.errorCode == "902") {
                            if (emptyList) {
                                view.setNetworkError()
                            }

                            mainView.showAlert(
                                getStringResource(R.string.alert_network_timeout_title),
                                getStringResource(R.string.alert_network_timeout_message)
                            )
                        } else {
                            // Any other code marks an empty list as empty and shows the server
                            // error alert.
                            if (emptyList) {
                                view.setEmptyView(true)
                            }

                            mainView.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                        }
                    }
                }
            )
        disposables.add(disposable)
    }

    fun loadMessages() {
        val msgs = ArrayList<AlarmData>()

        // Reads a single page of at most 1000 stored messages; a null cursor leaves the list
        // empty.
        val cursor = TmsUtil.getInstance().getMsgList(1, 1000)

        if (cursor != null) {
            try {
                for (i in 0 until cursor.count) {
                    // The row is chosen by index on each pass, so every row from 0 to count minus
                    // one is read once.
                    cursor.moveToPosition(i)

                    val msg = Msg(cursor)
                    val data = toAlarmData(msg)
                    msgs.add(data)

                    cursor.moveToNext()
                }

                if (msgs.isNotEmpty()) {
                    // Only the final item draws the end line.
                    msgs[msgs.size - 1].isVisibleEndLine = true
                }

            } catch (e: Exception) {
                KonaLog.e(e, "TmsAlarmSubPresenter")
            } finally {
                // The cursor is closed whether or not conversion failed.
                cursor.close()
            }
        }

        // Stores the time of the first message in the list under the TMS last-time key.
        if (msgs.isNotEmpty()) {
            getContext()?.let {
                SharedPrefsManager.saveLong(it, "pref.push",
                    "key.tms.last.time", msgs[0].timeOfTme)
            }
        }

        // The adapter contents are replaced, never merged.
        adapterModel.removeAllItems()
        adapterModel.addItems(msgs)

        adapterView.notifyDataAll()

        emptyList = msgs.isEmpty()
        view.setEmptyView(emptyList)
        // Load-more is always turned off because all stored messages are loaded at once.
        view.enableLoadMore(false)

        // Post-increment: the first call after initData compares 1 > 1 and does not scroll; the
        // second compares 2 > 1 and scrolls.
        if (loadCount++ > 1) {
            view.smoothScrollToPosition()
        }
    }

    /**
     * Builds an event item from one stored message, advancing lastMonth and lastDay for the next
     * call.
     */
    fun toAlarmData(msg: Msg): AlarmData {
        KonaLog.d("TMS", "msg : $msg")

        var url = ""
        var deepLink = ""
        var clickable = false

        val appLink = msg.appLink

        if (!appLink.isNullOrEmpty()) {
            KonaLog.d("TMS", "- appLink='${msg.appLink}'")

            // Web links go to the landing URL, anything else is treated as a deep link
            if (appLink.startsWith("http://") || appLink.startsWith("https://")) {
                url = appLink
            } else {
                deepLink = appLink
            }
            clickable = true
        }

        val alarmData = AlarmData()

        alarmData.alarmType = AlarmType.EVENT
        // setDate receives the previous message's month and day along with this message's
        // registration time.
        alarmData.setDate(KonaDateUtil.parseCompactDateTimeMillis(msg.regDate), lastMonth, lastDay)
        alarmData.title = msg.pushTitle
        alarmData.description = msg.pushMsg
        alarmData.landingUrl = url
        alarmData.deepLink = deepLink
        alarmData.isClickable = clickable

        // Carries the message id and read flag with the item.
        val pushMessage = TmsPushMessage()

        pushMessage.setMsgId(msg.msgId)
        pushMessage.setReadYn(msg.readYn)

        alarmData.tmsPushMsg = pushMessage

        lastMonth = alarmData.month
        lastDay = alarmData.day

        return alarmData
    }

    /**
     * Passes the first card after sorting, or null when there are none; func is not called on
     * error.
     */
    override fun getPrepaidCardDetailList(func: (PrepaidCardDetailInfoData?) -> Unit) {
        showLoading(true)

        val disposable = RxCardServiceEx.getInstance()
            .getPrepaidCardDetailListLiveData(GetCardInfoReqData().apply { setCardType(InquiryCardType.ALL) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { showLoading(false) }
            .subscribe(
                { prepaidCardDetailInfoDataList ->
                    val sortedPrepaidCardDetailInfoDataList = CardInfoManager.getInstance()
                        .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardDetailInfoDataList)

                    if (sortedPrepaidCardDetailInfoDataList.size > 0) {
                        func(sortedPrepaidCardDetailInfoDataList[0])
                    } else {
                        func(null)
                    }
                },
                { throwable ->
                    if (throwable is ServiceException) {
                        if (!handleNetworkError(throwable.errorCode, throwable.errorMessage)) {
                            if (throwable.errorCode == "30_1002") {
                                mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // A retry passes the same callback again.
                                        getPrepaidCardDetailList(func)
                                    }

                                    override fun onNegative() {

                                    }
                                })
                            } else {
                                mainView.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                            }
                        }
                    }
                }
            )
        disposables.add(disposable)
    }

    override fun detachView() {
        // clear cancels the subscriptions but keeps the container usable, so new requests can
        // still be added later.
        disposables.clear()
    }
}
