package com.dorletec.konamoney.screen.mainop2

import service.error.ServiceException
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.PreferenceValues
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupItem
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import app.network.ApiErrorMapperLegacy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * 메인 > 홈 프레젠터
 *
 */
class MainOp2HomePresenter(private val homeView: MainOp2HomeContract.View, private val mainView: MainOp2Contract.View) :
    MainBasePresenter(), MainOp2HomeContract.Presenter {

    companion object {
        val TAG: String = MainOp2HomePresenter::class.java.simpleName
    }

    private var cardList: List<ReissuanceGroupItem>? = null
    /**
     * lazy creates the CompositeDisposable only on the first add.
     */
    private val disposables = lazy { CompositeDisposable() }
    private var dbStatusChecked = false

    var creativeData: DaCreativeData? = null

    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (String, String?) -> Unit) {
        val items = cardLossData.serviceGroupInfo.items
        if (!items.isNullOrEmpty()) {
            // TALVARIX 카드 중 우선순위 값이 가장 작은 항목
            items.filter {
                it.cardTypeEnum == ReissueableCardType.TALVARIX
            }.minByOrNull {
                // Among TALVARIX items, the lowest priority value wins.
                it.priority
            }?.also {
                mainView.showLoadingDialog(true)
                disposables.value.add(
                    RxCardServiceEx.getInstance().getSimpleServiceInfo(it.serviceId)
                        .doOnEach {
                            // Runs on next, error and completion, so the dialog is hidden even
                            // when the request fails.
                            mainView.showLoadingDialog(false)
                        }
                        .subscribe({ data ->
                            func.invoke(data.serviceName, data.serviceImageUrl)
                        }) { t: Throwable ->
                            when (t) {
                                is ServiceException -> {
                                    // Only ServiceException offers a retry. Any other error ends
                                    // silently once the dialog is hidden.
                                    Triple(asActivity(), t, mainView).handleNetworkError {
                                        getSimpleServiceInfo(cardLossData, func)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                )
            }
        } else {
            // With no group items, the card-loss data's own name and image are used directly.
            func.invoke(cardLossData.serviceName, cardLossData.serviceImageUrl)
        }
    }

    override fun getSupplementList() {
        mainView.showLoadingDialog(true)
        disposables.value.add(
            RxDda.get().getDisplayTabContents(DisplayTabCodeType.HOME, FavoriteCardHelper.getFavoriteCardId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ data ->
                    getView().setExtraService(data.data)
                }) { t: Throwable ->
                    ApiErrorMapperLegacy.mapToServiceException(t).let { me ->
                        Triple(asActivity(), me, mainView).handleNetworkError {
                            getSupplementList()
                        }
                    }
                }
        )
    }

    override fun getUserInfoData(func: (UserInfoData) -> Unit) {
        disposables.value.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribe({ data ->
                    func.invoke(data)
                }, { t -> // on error
                    when (t) {
                        is ServiceException -> {
                            // Non-ServiceException errors are ignored, so func is never called for
                            // them.
                            Triple(asActivity(), t, mainView).handleNetworkError {
                                getUserInfoData(func)
                            }
                        }
                        else -> {

                        }
                    }
                })
        )
    }

    override fun getView(): MainOp2HomeContract.View {
        return homeView
    }

    override fun initDataStep1() {
        val tmsLogin = PreferenceValues.getValue("name.main", "key.main.tms.login", false) as Boolean

        // "시작-종료" 시간대를 쉼표로 나열한 설정 값
        val tmsDiscoveryCheckTime = EnvAccess.selectService()
        val checkTimes = ArrayList<Int>()
        var inService = false
        if (tmsDiscoveryCheckTime.isNotBlank()) {
            // Each comma-separated slice must be two integers joined by "-". Otherwise toInt or
            // the index lookup throws.
            tmsDiscoveryCheckTime.split(",").forEach { timeSlice ->
                val times = timeSlice.split("-").map { time ->
                    time.toInt()
                }
                val startAt = times[0]
                val endAt = times[1]

                // The end hour is exclusive, so a one-hour slice adds only its start, just as the
                // loop would. Example: "9-11,14-15" yields hours 9, 10 and 14.
                if (endAt - startAt == 1) {
                    checkTimes.add(times[0])
                } else {
                    for (i in startAt until endAt) {
                        checkTimes.add(i)
                    }
                }
            }

            val currentTime = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

            inService = checkTimes.contains(currentTime)
        }

        // After one successful login fetch, the server call is skipped unless the current hour is
        // one of the listed hours. A blank setting means no listed hours.
        if (tmsLogin && !inService) {
            initDataStep2()
            return
        }

        mainView.showLoadingDialog(true)
        disposables.value.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (ConsentPrefs.isGenderAnalyticsDisabled(asActivity())) {
                        FirebaseAnalyticsUtil.setUserProperty("gender_type", data.gender)
                        ConsentPrefs.setGenderAnalyticsChecked(asActivity())
                    }

                    MainDataRepository.getInstance().setUserInfoData(data)
                    mainView.setUserInfoData(data)

                    // This flag is written only after a successful fetch, so a failed first
                    // attempt still fetches on the next call.
                    PreferenceValues.putValue("name.main", "key.main.tms.login", true)
                    applyUserInfo(data)

                    initDataStep2()
                }, { t -> // on error
                    mainView.showLoadingDialog(false)
                    when (t) {
                        is ServiceException -> {
                            // The retry re-runs the whole step, so the hour window and login flag
                            // are checked again.
                            t.handleFailure {
                                initDataStep1()
                            }
                        }
                        else -> {

                        }
                    }
                })
        )
    }

    override fun initDataStep10(favoriteCard: PrepaidCardDetailInfoData) {
        val cardServiceId = FavoriteCardHelper.getFavoriteCardId()
        // Outside dev mode the summary request gets an empty service id, not the favorite card's
        // id.
        val cardServiceIdForAdvList = when (DeviceUtil.isDevMode()) {
            true -> cardServiceId
            else -> ""
        }
        // When dbStatusX9 is DANGER, an empty root stands in for the network call. zip still gets
        // a value and the supplement list is simply empty.
        val supplementObservable: Observable<SupplementListRoot> = when (dbStatusX9) {
            DbStatus.DANGER -> Observable.just(
                SupplementListRoot()
            )
            else -> RxDda.get().getDisplayTabContents(DisplayTabCodeType.HOME, cardServiceId)
        }
        // Without the permissions, an empty status object keeps the five-way zip complete.
        val emIntroObservable: Observable<EMParticipationStatusForIntroData> = when (checkPermissionsGranted(asActivity())) {
            true -> {
                RxEcoMileageEx.getInstance().getEMParticipationStatusForIntro2(cardServiceId)
            }
            else -> {
                Observable.just(
                    EMParticipationStatusForIntroData()
                )
            }
        }

        mainView.showLoadingDialog(true)
        // zip emits only after all five sources emit. One failure fails the whole result, and the
        // retry re-requests all five.
        val mergeObservable = Observable.zip(
            RxCardServiceEx.getInstance().getUserSummaryInfo(cardServiceIdForAdvList, "v2"),
            RxDda.get().searchMerchants(forceRefresh = true),
            supplementObservable,
            emIntroObservable,
            RxPortalEx.getInstance().checkMerchantOwner(asActivity()),
            Function5 { first: UserSummaryInfoData, second: AspInfoDataRoot, third: SupplementListRoot,
                        fourth: EMParticipationStatusForIntroData, fifth: MerchantOwnerCheckData ->
                Tuple5(first, second, third, fourth, fifth)
            }
        ).observeOn(AndroidSchedulers.mainThread())

        disposables.value.add(
            mergeObservable
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ (first, second, third, fourth, fifth) ->
                    val summaryData = first as UserSummaryInfoData
                    val aspInfoData = second.data
                    val supplementList = third.data
                    val emParticipationStatusForIntroData = fourth as EMParticipationStatusForIntroData
                    val merchantOwner = fifth as MerchantOwnerCheckData

                    getView().setUserSummaryInfoData(summaryData)
                    getView().setAspInfoData(aspInfoData)
                    getView().setMerchantUser(merchantOwner)
                    initDataStep11(favoriteCard, summaryData, supplementList, emParticipationStatusForIntroData)
                }) { t: Throwable ->
                    ApiErrorMapperLegacy.mapToServiceException(t).let { me ->
                        me.handleFailure {
                            initDataStep10(favoriteCard)
                        }
                    }
                }
        )
    }

}
