package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpFilterSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpMonthSelectDialog
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import usage.model.UsageHeaderData

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
    private val fragmentManager: FragmentManager
) : MainOpMyCardContract.Presenter {

    /**
     * Both lateinit fields must be assigned before the handlers that read them run, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private lateinit var selectCardLossData: CardLossData

    /**
     * These are written only from the month dialog result, which keeps the next dialog and the
     * filter reload on the last chosen month.
     */
    override var currentIndex: Int = 0
        private set
    private var monthlyDate: String? = null
    override var monthBarMinDate: String? = null
        private set
    override var monthBarMaxDate: String? = null
        private set

    override fun onRemoveTalvaRix() {
        mainView.showLoadingDialog(true)

        getCompositeDisposable().add(
            RxCardServiceEx.getInstance().removeTalvaRix(pCardData)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.a())
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        setLoadingState(true)
                    },
                    { t ->
                        if (t is ServiceException) {
                            val holder = Triple(getActivity(), t, mainView)
                            holder.handleNetworkError(MainOpMyCardPresenterHelper.RemoveTalvaRixErrorHandler(this))
                        }
                    }
                )
        )
    }

    override fun onResultAfterAddressSelect(intent: Intent?) {
        val dto = AddressForIssueCardData()
        // A null intent or a missing extra falls back to false or an empty string, so the DTO
        // never holds null.
        dto.setHomeAddress(intent?.getBooleanExtra("address_is_home", false) ?: false)
        dto.setAddress(intent?.getStringExtra("address_contents") ?: "")
        dto.setDetail(intent?.getStringExtra("address_detail_contents") ?: "")
        dto.setZipCode(intent?.getStringExtra("address_zipcode") ?: "")

        // User info is loaded first, and the service info request then receives both it and the
        // address DTO through its callback.
        getUserInfo { userInfo ->
            getSimpleServiceInfo(
                pCardLossData,
                MainOpMyCardPresenterHelper.AddressSelectServiceCallback(this, dto, userInfo)
            )
        }
    }

    override fun onResultAfterAddressSelectReisse(intent: Intent?) {
        val isHomeAddress = intent?.getBooleanExtra("address_is_home", false) ?: false
        val homeAddress = intent?.getStringExtra("address_contents") ?: ""
        val homeDetailAddress = intent?.getStringExtra("address_detail_contents") ?: ""
        val zipCode = intent?.getStringExtra("address_zipcode") ?: ""

        // Reload the selected card once the delivery address has been changed
        changeAddress(
            homeAddress,
            homeDetailAddress,
            zipCode,
            isHomeAddress,
            selectCardLossData.getReissuanceDeliveryInfoData()?.getCardApplyNo()
                ?: "",
            selectCardLossData.getReissuanceDeliveryInfoData()?.getTryId() ?: ""
        ) { reLoadData(selectedCardPar) }
    }

    override fun onResultAfterAddressSelectReissueExpired(intent: Intent?) {
        val dto = AddressForIssueCardData()
        dto.setHomeAddress(intent?.getBooleanExtra("address_is_home", false) ?: false)
        dto.setAddress(intent?.getStringExtra("address_contents") ?: "")
        dto.setDetail(intent?.getStringExtra("address_detail_contents") ?: "")
        dto.setZipCode(intent?.getStringExtra("address_zipcode") ?: "")

        getUserInfo { userInfo ->
            getSimpleServiceInfo(
                pCardLossData,
                MainOpMyCardPresenterHelper.ReissueExpiredServiceCallback(this, dto, userInfo)
            )
        }
    }

    override fun onSelectMonth(gTypeIdx: Int) {
        FirebaseAnalyticsUtil.logEvent(
            "WLGClick_UsageTab",
            "Click_Btn",
            "WLG_DateFilter"
        )

        // The current selection is copied in so the dialog opens on the month already shown.
        val data = UsageHeaderData().apply {
            monthlyDate = this@MainOpMyCardPresenter.monthlyDate
            monthBarMinDate = this@MainOpMyCardPresenter.monthBarMinDate
            monthBarMaxDate = this@MainOpMyCardPresenter.monthBarMaxDate
            currentIndex = this@MainOpMyCardPresenter.currentIndex
        }

        UsageHistoryOpMonthSelectDialog.newInstance(
            data,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any) {
                    if (data is UsageHeaderData) {
                        // The chosen month is stored before the reload, so later filter changes
                        // reload that same month.
                        monthlyDate = data.monthlyDate
                        monthBarMinDate = data.monthBarMinDate
                        monthBarMaxDate = data.monthBarMaxDate
                        currentIndex = data.currentIndex
                        daLoadInit = false

                        getTxLog(
                            false,
                            data.currentIndex,
                            data.monthlyDate,
                            data.monthBarMinDate,
                            data.monthBarMaxDate
                        )
                    }
                }

                override fun onCancel() {}
            }
        ).show(fragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onSettingCardNickNameDialog() {
        view.showSettingCardNickNameDialog()
    }

    override fun onShowCashFilter(
        status: TxPaymentCode?,
        filterData: List<String?>?
    ) {
        FirebaseAnalyticsUtil.logEvent(
            "WLGClick_UsageTab",
            "Click_Btn",
            "WLG_StatsFilter"
        )

        // Only the index and the bar bounds go to the filter dialog. The monthly date stays here
        // and is reused when the log reloads.
        val data = UsageHeaderData().apply {
            currentIndex = this@MainOpMyCardPresenter.currentIndex
            monthBarMinDate = this@MainOpMyCardPresenter.monthBarMinDate
            monthBarMaxDate = this@MainOpMyCardPresenter.monthBarMaxDate
        }

        UsageHistoryOpFilterSelectDialog.newInstance(
            status,
            filterData,
            data,
            false,
            object : CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback {
                override fun onClick(data: Any?) {
                    // A null selection also passes this check, because the type is nullable, so
                    // setPaymentCode can receive null as well as a code.
                    if (data is TxPaymentCode?) {
                        setPaymentCode(data)
                        setUsageNotices(filterData)
                        daLoadInit = false

                        getTxLog(
                            false,
                            currentIndex,
                            monthlyDate,
                            monthBarMinDate,
                            monthBarMaxDate
                        )
                    }
                }

                override fun onCancel() {}
            }
        ).show(fragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onShowSummaryInfo() {
        mainView.showAlert(getContext().getString(R.string.alert1_799_title), getContext().getString(R.string.alert1_799_message))
    }

    override fun onTransferAction() {
        when {
            // Only an exact zero total blocks the transfer with an alert; any other value opens
            // the transfer screen.
            displayCardData.totalAmt == 0 -> {
                mainView.showAlert(getContext().getString(R.string.alert1_774_title), getContext().getString(R.string.alert1_774_message))
            }

            else -> ActivityUtil.openTransferWithCard(getActivity(), pCardData)
        }
    }
}
