/*
 * Loads a paged list of push-event alarms and routes taps on alarm entries to the matching
 * screens, fetching server data first where a screen needs it. initData resets paging and date
 * state and calls getData, which requests 20 events per page. appendAlarmPage converts each event
 * with toAlarmData, adds the results to the adapter model and advances pageNo. Every Rx request
 * subscribes on the io scheduler, delivers on the main thread and is added to one
 * CompositeDisposable that detachView clears. Most ServiceException paths go to handleNetworkError
 * with a retry lambda, and the loading dialog is hidden through doOnEach.
 */
package com.dorletec.konamoney.screen.alarm

import com.dorletec.konamoney.screen.alarm.AlarmListType
import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.push.util.LinkOpener
import com.dorletec.konamoney.screen.alarm.adapter.contract.AlarmListContract
import com.dorletec.konamoney.screen.alarm.contract.AlarmMainContract
import com.dorletec.konamoney.screen.alarm.contract.KonaAlarmSubContract
import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.EntryResultPushType
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushEventData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex
import service.error.ServiceException

/**
 * Loading dialogs and alerts go through mainView, list contents through adapterModel and
 * adapterView, and empty-view, load-more and scroll state through view.
 */
internal class KonaAlarmSubPresenter(
  var view: KonaAlarmSubContract.View,
  var adapterModel: AlarmListContract.Model,
  var adapterView: AlarmListContract.View,
  var mainView: AlarmMainContract.View
) : KonaAlarmSubContract.Presenter {

  /**
   * Hold the month and day of the previously converted alarm for toAlarmData. Both are lateinit,
   * so initData must assign them before any page is converted.
   */
  lateinit var lastMonth: String
  lateinit var lastDay: String

  /**
   * Collects every subscription. clear() disposes them but keeps the container usable, so requests
   * made after detachView are still tracked.
   */
  val disposables = CompositeDisposable()

  /**
   * One-based page number sent to getPushEventList. Only page 1 shows the loading dialog, and
   * appendAlarmPage increments it after each page.
   */
  var pageNo = 1

  /**
   * Set only by initData and read by showLoading, so any request started before initData fails on
   * this uninitialized property.
   */
  lateinit var listType: AlarmListType
  /**
   * Both getters read view.getFragmentActivity() again on every access and may return null once
   * the fragment is gone, which is why each use is wrapped in ?.let.
   */
  private val activity get() = view.getFragmentActivity()
  private val context get() = view.getFragmentActivity()

  /**
   * Returns an empty string when no activity is attached.
   */
  private fun getString(resId: Int): String = activity?.getString(resId).orEmpty()

  private fun showLoading(show: Boolean) {
    mainView.showLoadingDialog(show, listType)
  }

  /**
   * Returns false when no activity is attached, so callers fall through to their own error
   * handling.
   */
  fun isNetworkErrorHandled(code: String, message: String): Boolean =
    activity?.let { a: Activity -> KonaNetworkUtil.handleCommonError(a, code, message) } ?: false

  /**
   * Needs a registered recharge bank account before checking auto-recharge plans. Without one it
   * hides the loader and opens account registration; with one, the loader stays up for
   * getBillingPlansForCloseAccount.
   */
  override fun checkRechargeBankForCloseAccount() {
    showLoading(true)

    RxRechargeEx.getInstance().getRechargeBankAccountList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ listData: RechargeBankAccountListData ->
        if (KonaCardUtil.hasBankAccount(listData)) {
          getBillingPlansForCloseAccount()
        } else {
          showLoading(false)
          activity?.let { a -> ActivityUtil.startAccountRegistration(a) }
        }
      }, { throwable: Throwable ->
        if (throwable is ServiceException) {
          // The retry lambda runs startOpenbankInfoActivity, not this request again.
          activity?.let { a ->
            handleNetworkError(Triple(a, throwable, mainView)) { startOpenbankInfoActivity() }
          }
        }
      })
      .also { disposables.add(it) }
  }

  /**
   * With no auto-recharge plans it opens account registration directly. Otherwise it asks for
   * confirmation and then opens the open-bank gate with request code 1004 and the
   * account-registration gate type.
   */
  fun getBillingPlansForCloseAccount() {
    showLoading(true)

    // doOnEach hides the loader on every notification, so success and error both end the loading
    // state.
    RxRechargeEx.getInstance().getAutoRechargePlanList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { showLoading(false) }
      .subscribe({ listData: AutoRechargePlanListData ->
        if (!listData.existPlans()) {
          activity?.let { a -> ActivityUtil.startAccountRegistration(a) }
        } else {
          mainView.showAlert(
            getString(R.string.alert2_44_title),
            getString(R.string.alert2_44_message),
            object : DefaultDialog.OnDialogCallback {
              override fun onPositive() {
                activity?.let { a ->
                  val data = RegistrationAccountData().apply {
                    this.requestCode = 1004
                    this.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
                  }
                  ActivityUtil.openOpenBankGate(a, data)
                }
              }

              // Declining leaves the screen unchanged.
              override fun onNegative() = Unit
            }
          )
        }
      }, { throwable: Throwable ->
        if (throwable is ServiceException) {
          activity?.let { a ->
            handleNetworkError(Triple(a, throwable, mainView)) { startOpenbankInfoActivity() }
          }
        }
      })
      .also { disposables.add(it) }
  }

  /**
   * Disposing pending requests here keeps their callbacks from reaching a detached view.
   */
  override fun detachView() {
    disposables.clear()
  }

  /**
   * Later pages skip the loading dialog and arrive through the list's load-more.
   */
  override fun getData() {
    if (pageNo == 1) showLoading(true)

    RxAccountEx.getInstance().getPushEventList(pageNo, 20)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { showLoading(false) }
      .subscribe({ pageInfoData: PageInfoData? ->
        appendAlarmPage(pageInfoData!!)
      }, { throwable: Throwable ->
        if (throwable is ServiceException) {
          activity?.let { a ->
            handleNetworkError(Triple(a, throwable, mainView)) { startOpenbankInfoActivity() }
          }
        }
      })
      .also { disposables.add(it) }
  }

  /**
   * setDate receives the previous alarm's month and day, and then this alarm's own values replace
   * them. Events must therefore be converted one at a time in list order.
   */
  fun toAlarmData(source: PushEventData) = AlarmData().apply {
    alarmType = AlarmTypeUtil.getAlarmType(source)
    setDate(source.deliveryTime, lastMonth, lastDay)
    title = source.title
    description = source.message
    setPar(AlarmTypeUtil.getNotificationPar(source))
    setBasic(AlarmTypeUtil.isBasicPush(source))
    setClickable(AlarmTypeUtil.shouldShowNotification(source))
    // Notification data is attached only when present and is cast to PushObject.
    source.konaNotificationData?.let { data ->
      setNotificationData(data as PushObject)
    }

    // month and day here are properties of the AlarmData receiver, not of the presenter.
    lastMonth = month
    lastDay = day
  }

  /**
   * Must run before getData and showLoading because it is the only place listType is set. It
   * empties the list and reloads from page 1.
   */
  override fun initData(listType: AlarmListType) {
    this.listType = listType
    pageNo = 1
    lastMonth = ""
    lastDay = ""
    adapterModel.removeAllItems()
    adapterView.notifyDataAll()
    getData()
  }

  /**
   * Calls func(true) without looking at par.
   */
  override fun isCurrentAsp(par: String, func: (Boolean) -> Unit) = func(true)

  /**
   * If converting an element throws, the rest of the page is skipped. The alarms converted so far
   * are still added, and the end-line check is skipped.
   */
  fun appendAlarmPage(pageInfoData: PageInfoData): Unit = pageInfoData.run {
    val pushEvents = data as List<PushEventData>
    val alarmList: MutableList<AlarmData> = mutableListOf()
    try {
      for (element in pushEvents) {
        alarmList.add(toAlarmData(element))
      }

      // Marks the last item once this page reaches the server total. Example: totalElements 45, 40
      // items already shown and 5 new gives 45 == 40 + 5, so the fifth new item gets the end line.
      // The size check avoids index -1 on an empty page.
      if (pageInfo.totalElements == adapterModel.getItemSize() + alarmList.size && alarmList.size > 0) {
        alarmList[alarmList.size - 1].isVisibleEndLine = true
      }
    } catch (e: Exception) {
      KonaLog.e(e, "KonaAlarm")
    }

    // Stores the delivery time of the first event on each non-empty page, so later pages overwrite
    // the value saved by earlier ones.
    if (pushEvents.isNotEmpty()) {
      context?.let { ctx ->
        SharedPrefsManager.saveLong(ctx, "pref.push", "key.knotify.last.time", pushEvents[0].deliveryTime)
      }
    }

    adapterModel.addItems(alarmList)
    adapterView.notifyDataAll()
    // The empty view appears only when page 1 returns nothing. An empty later page leaves the
    // existing list visible.
    view.setEmptyView((pageNo == 1 && alarmList.size == 0))

    // Load-more stays enabled while the server total exceeds the shown count. For example, 45
    // total with 40 shown keeps it on.
    view.enableLoadMore(pageInfo.totalElements > (adapterModel.getItemSize()))
    // Scrolls only after later pages, never after the first.
    if (pageNo > 1) view.smoothScrollToPosition()

    // Incremented after appending, so the next getData call requests the following page.
    pageNo++
  }

  /**
   * The notice template opens nothing. The platform template opens the owner's place screen. Any
   * other template code opens order detail using the push's orderId.
   */
  fun handleLopPush(pushData: LopPushData) {
    activity?.let { a ->
      when (pushData.templateCode) {
        AlarmTypeUtil.LOP_CEO_NOTICE_TEMPLATE_CODE -> Unit

        AlarmTypeUtil.LOP_CEO_PLATFORM_TEMPLATE_CODE -> {
          val placeId = pushData.placeId
          ActivityUtil.startMerchantOwnerPlace(a, placeId, "")
        }

        else -> {
          val payRefNum = pushData.orderId
          ActivityUtil.startMODetailById(a, payRefNum)
        }
      }
    }
  }

  /**
   * WEB_VIEW pushes open the URL directly. Other URLs open as-is unless they contain both {userId}
   * and {token}, in which case a commerce-login token is fetched first.
   */
  override fun startEntryResult(entryResultPushData: EntryResultPushData) {
    var linkUrl = entryResultPushData.url
    if (entryResultPushData.type == EntryResultPushType.WEB_VIEW) {
      activity?.let { a -> ActivityUtil.openWebView(a, linkUrl) }
    } else {
      if (linkUrl.contains("{userId}") && linkUrl.contains("{token}")) {
        // Example: "x?u={userId}&t={token}" with user id "7" and token "a$1" becomes
        // "x?u=7&t=a$1". escapeReplacement keeps $ and backslashes in the token literal. An empty
        // token leaves {token} in the URL.
        getCommerceLogin { token: String ->
          activity?.let { a: Activity ->
            linkUrl = linkUrl.replace(Regex("\\{userId\\}"), RxAccountEx.getInstance().getUserId2())
            if (token.isNotEmpty()) {
              linkUrl = linkUrl.replace(Regex("\\{token\\}"), Regex.escapeReplacement(token))
            }
            LinkOpener.openUrl(a, linkUrl)
          }
        }
      } else {
        activity?.let { a: Activity ->
          LinkOpener.openUrl(a, linkUrl)
        }
      }
    }
  }

  /**
   * Loads the owner's manager list. If the push's place is in that list, the stored place id may
   * be updated and the push is routed through handleLopPush; otherwise an alert shows a
   * customer-center number.
   */
  override fun startMODetailActivity(lopPushData: LopPushData) {
    RxDeliveryEx.getInstance().getManagerInfoList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ lopCeoSimpleDatas: List<LopCeoSimpleData>? ->
        val placeId: String? = SharedPrefsManager.getString(context, "merchant.owner", "place.id")
        // True when the push's placeId appears in the manager list.
        val hasPlaceId: Boolean = lopCeoSimpleDatas!!.any { lopCeoSimpleData: LopCeoSimpleData ->
          lopCeoSimpleData.placeId == lopPushData.placeId
        }
        // True when the stored place id appears in the manager list.
        val needSave: Boolean = lopCeoSimpleDatas.any { lopCeoSimpleData: LopCeoSimpleData ->
          lopCeoSimpleData.placeId == placeId
        }

        if (hasPlaceId) {
          // The stored place id becomes the push's place when the stored value is empty or is not
          // in the list.
          if (placeId!!.isEmpty() || !needSave) {
            SharedPrefsManager.saveString(context, "merchant.owner", "place.id", lopPushData.placeId)
          }
          handleLopPush(lopPushData)
        } else {
          // One specific kaId selects the alternate customer-center string; any other kaId, or a
          // null one, selects the default string.
          var customerCenter: String = lopPushData.kaId?.let { kaId: String ->
            (if (kaId == "410137830044000") {
              getString(R.string.merchant_owner_customer_center_number_seogu)
            } else {
              getString(R.string.merchant_owner_customer_center_number)
            }) ?: getString(R.string.merchant_owner_customer_center_number)
          } ?: getString(R.string.merchant_owner_customer_center_number)


          // The number is formatted into the message, and the message is empty when no activity is
          // attached.
          mainView.showAlert(
            getString(R.string.alert1_672_title),
            this@KonaAlarmSubPresenter.view.getFragmentActivity()?.getString(
              R.string.alert1_672_message,
              customerCenter
            ).orEmpty()
          )
        }
      }, { throwable: Throwable ->
        if (throwable is ServiceException) {
          // The retry runs this same method again with the same push.
          throwable.let { t ->
            activity?.let { a ->
              handleNetworkError(Triple(a, t, mainView)) { startMODetailActivity(lopPushData) }
            }
          }
        }
      })
      .also { disposables.add(it) }
  }

  /**
   * Opens the open-bank flow only when at least one open-bank policy is not accepted. If every
   * policy is accepted, or the list is empty, nothing happens.
   */
  override fun startOpenbankInfoActivity() {
    RxAccountEx.getInstance().getAcceptedRegistrationPolicy(Policy.ActionType.ALL, ServiceCodeType.OPEN_BANK.type)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap { list: List<PolicyData> ->
        var isAgree = true

        list.forEach { policyData: PolicyData? ->
          if (!policyData!!.isAccepted) {
            isAgree = false
            // return@forEach ends only the current iteration, so every policy is still visited.
            // The result does not change, because isAgree is only ever set to false.
            return@forEach
          }
        }

        Observable.just(isAgree)
      }
      .subscribe({ aBoolean: Boolean ->
        if (!aBoolean) {
          activity?.let { a ->
            ActivityUtil.startOpenBank(a)
          }
        }
      }, { throwable: Throwable ->
        if (throwable is ServiceException) {
          activity?.let { a ->
            handleNetworkError(Triple(a, throwable, mainView)) { startOpenbankInfoActivity() }
          }
        }
      })
      .also { disposables.add(it) }
  }

  /**
   * func is always called: with the token on success, or with an empty string on any error, so
   * callers must handle "".
   */
  private fun getCommerceLogin(func: (String) -> Unit) {
    showLoading(true)

    RxSetupEx.getInstance().getCommerceLogin()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { showLoading(false) }
      .subscribe({ token: String? -> func(token!!) }, { func("") })
      .also { disposables.add(it) }
  }

  /**
   * Requests cards of every type and sorts them with basicCardNone. It passes the first card, or
   * null when the sorted list is empty.
   */
  override fun getPrepaidCardDetailList(func: (PrepaidCardDetailInfoData?) -> Unit) {
    showLoading(true)
    val reqData = GetCardInfoReqData()
    reqData.cardType = InquiryCardType.ALL

    RxCardServiceEx.getInstance().getPrepaidCardDetailList(reqData)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { showLoading(false) }
      .subscribe({ list ->
        val sortList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, list)
        if (sortList.size > 0) {
          val defCardInfo = sortList[0]
          func(defCardInfo)
        } else {
          func(null)
        }
      }, { throwable ->
        if (throwable is ServiceException) {
          activity?.let { a ->
            handleNetworkError(Triple(a, throwable, mainView)) { startOpenbankInfoActivity() }
          }
        }
      })
      .also { disposables.add(it) }
  }

  /**
   * Navigation runs only after the service request succeeds, and it depends only on the push's
   * action and kaId.
   */
  override fun getDonationService(donationPushData: DonationPushData) {
    showLoading(true)
    RxDonateEx.instance.getService(donationPushData.kaId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { showLoading(false) }
      .subscribe({ donationServiceEntityData ->
        activity?.let { a ->
          val manageAction: String? = donationPushData.action
          val kaId: String
          // A null or empty kaId is replaced with the fixed fallback id.
          kaId = if (!donationPushData.kaId.isNullOrEmpty()) {
            donationPushData.kaId!!
          } else {
            "000000000000000"
          }
          // "NONE" opens nothing. Any other action outside the two management values, including
          // null, opens donation history.
          if ("NONE" == donationPushData.action) {
            // 아무것도 하지 않음 IGNORE
            return@subscribe
          } else if ("REGULAR_MANAGE_DONE" == manageAction) {
            // 휴지상태
            ActivityUtil.openDonateManagement(a, kaId, DonateManagementActivity.TYPE.SUSPENDED)
          } else if ("REGULAR_MANAGE_INPROGRESS" == manageAction) {
            // 활성상태
            ActivityUtil.openDonateManagement(a, kaId, DonateManagementActivity.TYPE.ACTIVE)
          } else {
            ActivityUtil.openDonateHistory(a, kaId)
          }
        }
      }, { throwable: Throwable ->
        if (throwable is ServiceException) {
          // The common handler gets the first chance. If it does not handle the error, "30_1002"
          // shows a retry dialog that reruns this method, "81_0004_002" shows a fixed alert, and
          // any other code shows the server's code and message.
          if (!isNetworkErrorHandled(throwable.errorCode, throwable.errorMessage)) {
            if ("30_1002" == throwable.errorCode) {
              mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                //재시도
                override fun onPositive() {
                  getDonationService(donationPushData)
                }

                //취소
                override fun onNegative() {
                  //Do nothing
                }
              })
            } else if ("81_0004_002" == throwable.errorCode) {
              mainView.showAlert(getString(R.string.alert1_542_title), getString(R.string.alert1_542_message))
            } else {
              mainView.showErrorAlert(throwable.errorCode, throwable.errorMessage)
            }
          }
        }
      }).also { disposables.add(it) }
  }

  /**
   * Delegates with isCnvgPar set to false.
   */
  override fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData, Boolean) -> Unit) {
    getPrepaidCardDetailListByPar2(par, false, func)
  }

  /**
   * Passes the fetched card and the unchanged isCnvgPar flag to func. A retry reruns the request
   * with the same arguments.
   */
  fun getPrepaidCardDetailListByPar2(
    par: String,
    isCnvgPar: Boolean,
    func: (PrepaidCardDetailInfoData, Boolean) -> Unit
  ) {
    showLoading(true)

    RxCardServiceEx.getInstance().getPrepaidCardDetailByPar(par)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { showLoading(false) }
      .subscribe({ cardDetail: PrepaidCardDetailInfoData? -> func(cardDetail!!, isCnvgPar) }, { throwable ->
        if (throwable is ServiceException) {
          activity?.let { a ->
            handleNetworkError(Triple(a, throwable, mainView)) { getPrepaidCardDetailListByPar2(par, isCnvgPar, func) }
          }
        }
      })
      .also { disposables.add(it) }
  }
}
