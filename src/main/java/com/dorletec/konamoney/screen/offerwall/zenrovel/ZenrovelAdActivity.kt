/*
 * Hosts a third-party point-home dashboard and forwards its point-exchange requests to the
 * presenter. onCreate hands either the intent extras or the saved state to the presenter. The
 * contract callbacks start the dashboard, show the terms dialog, confirm a swap, or send the user
 * to card application. initZenrovelAd either initializes the SDK or only rebinds the exchange
 * listener, then builds the dashboard; if the presenter has no user info yet, it asks the
 * presenter to fetch it instead. Build failures, open failures, dashboard close, back presses and
 * declined terms all end in proceedBackPress, which finishes the activity.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.ZenrovelAdBinding
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.DashboardStateListener
import com.zenrovel.pointhome.builder.IBuilderCallback
import com.zenrovel.pointhome.builder.PointHomeSlider
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.repeatOnDestroyed
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliatePolicyDialog
import com.dorletec.konamoney.screen.offerwall.zenrovel.contract.ZenrovelAdContract
import com.dorletec.konamoney.screen.offerwall.zenrovel.dialog.ZenrovelAdSwapCheckDialog
import com.dorletec.konamoney.screen.offerwall.zenrovel.util.AvatyeAdSdkStatus
import com.dorletec.konamoney.screen.offerwall.zenrovel.util.ZenrovelAdUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class ZenrovelAdActivity : BaseActivity<ZenrovelAdBinding>(), ZenrovelAdContract.View {

    companion object {
        val TAG: String = ZenrovelAdActivity::class.java.simpleName
    }

    /**
     * The presenter is built lazily with this activity as its view. The SDK exchange listener
     * captures this property, so requests reach this instance's presenter.
     */
    private val presenter: ZenrovelAdContract.Presenter by lazy { ZenrovelAdPresenter(this) }

    init {
        // This is registered from the constructor, before onCreate runs, so detaching is set up
        // for the whole life of the activity.
        repeatOnDestroyed {
            presenter.detachView()
        }
    }

    override fun createBinding() = ZenrovelAdBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Initializes the SDK with the application context and keeps debug mode off. Only after that
     * does it register the exchange listener.
     */
    override fun initZenrovelSDK() {
        ZenrovelAdUtil.instance.run {
            initSdk(application)
            enableDebugMode(false)
            setZenrovelSDKListener()
        }
    }

    private fun setZenrovelSDKListener() {
        // The listener captures this activity's presenter. An exchange is forwarded only when
        // affiliateListData is set; otherwise onCompleted is answered with "9100" here.
        ZenrovelAdUtil.instance.setPointExchangeListener(object : PointHomeSDK.ICashExchangeListener {
            override fun onRequestExchange(transactionID: String, onCompleted: (Any) -> Unit) {
                KonaLog.d(TAG, "onRequestExchange transactionID : $transactionID")
                // Inside run, this is the AffiliateListData. It is passed along with the
                // transaction ID and onCompleted, so the presenter decides the answer.
                presenter.getAffiliateListData()?.run {
                    KonaLog.d(TAG, "onRequestExchange transactionID : $transactionID call getPrepaidCard before")
                    presenter.getPrepaidCard(this, transactionID, onCompleted)
                } ?: onCompleted.invoke("9100")
            }
        })
    }

    private fun initZenrovelPointHome() {
        // Without user info the presenter has to fetch it first
        presenter.getUserInfoData()?.let { userInfoData ->
            ZenrovelAdUtil.instance.run {
                // The dashboard is built for this activity and the user's userId. Only a
                // successful build opens it; a build failure, an open failure or a close all
                // finish the activity.
                initPointHome(this@ZenrovelAdActivity, userInfoData.userId, object : IBuilderCallback {
                    override fun onBuildCompleted(builder: PointHomeSlider) {
                        KonaLog.d(TAG, "onBuildCompleted")
                        openDashboard()
                    }

                    override fun onBuildFailed(reason: PointHomeError) {
                        KonaLog.d(TAG, "onBuildFailed errorType -> ${reason.errorType}")
                        proceedBackPress()
                    }
                }, object : DashboardStateListener {
                    override fun dashboardClose(caller: PointHomeSDK.CallResource) {
                        KonaLog.d(TAG, "dashboardClose Closed by: ${caller.name}")
                        proceedBackPress()
                    }

                    override fun dashboardOpen(caller: PointHomeSDK.CallResource) {
                        KonaLog.d(TAG, "dashboardOpen Opened by: ${caller.name}")
                    }

                    override fun openFail(reason: PointHomeError) {
                        KonaLog.d(TAG, "Error Message: ${reason.message} \nError Type: ${reason.errorType}\nError Code: ${reason.errorCode}")
                        proceedBackPress()
                    }
                })
            }
        } ?: presenter.getUserinfo()
    }

    override fun initZenrovelAd() {
        // A fresh init registers the listener itself. Otherwise the listener is set again here so
        // that exchange requests reach this activity's presenter.
        if (!AvatyeAdSdkStatus.isInitialized()) {
            initZenrovelSDK()
        } else {
            setZenrovelSDKListener()
        }
        initZenrovelPointHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: on first launch savedInstanceState is null, so the presenter reads the
        // launching intent's extras. After recreation it reads the Bundle that onSaveInstanceState
        // wrote.
        presenter.init(if (null == savedInstanceState) intent.extras else savedInstanceState)

        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so the presenter adds its state to the same outState that the
        // framework saves.
        presenter.onSaveInstanceState(outState)
    }

    private fun initListener() {
        // The callback is enabled from the start, so every system back press goes through
        // proceedBackPress instead of the default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                proceedBackPress()
            }
        })
    }

    /**
     * This is the shared exit for back presses, SDK failures, dashboard close and declined
     * dialogs; all it does is finish the activity.
     */
    override fun proceedBackPress() {
        finish()
    }

    override fun showZenrovelAdTermsDialog(affiliateListData: AffiliateListData, affiliatePointTcInfoData: AffiliatePointTcInfoData) {
        AffiliatePolicyDialog.newInstance(
            affiliatePointTcInfoData.termAndConditionInfos.toMutableList(), affiliateListData,
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    // Example: accepting with a null or empty term list finishes the screen. With
                    // at least one term, the data is passed to presenter.setAffPointTc.
                    if (affiliatePointTcInfoData.termAndConditionInfos.isNullOrEmpty()) {
                        proceedBackPress()
                    } else {
                        presenter.setAffPointTc(affiliatePointTcInfoData)
                    }
                }

                override fun onCancel() {
                    proceedBackPress()
                }

                override fun onNegative() {
                    proceedBackPress()
                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * onCompleted is the SDK's exchange callback. Each button path either hands it to
     * requestPointSwapOnce or answers it with "9100" directly.
     */
    override fun showSwapCheckDialog(prepaidCardDetailInfoData: PrepaidCardDetailInfoData?, affiliateTranId: String, onCompleted: (String) -> (Unit)) {
        ZenrovelAdSwapCheckDialog.Builder(this).setInit(prepaidCardDetailInfoData, object: DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                if (prepaidCardDetailInfoData != null) {
                    presenter.requestPointSwapOnce(prepaidCardDetailInfoData, affiliateTranId, onCompleted)
                } else {
                    // With no prepaid card, the exchange is answered first and then the user is
                    // sent to card application.
                    onCompleted.invoke("9100")
                    goCadApply()
                }
            }

            override fun onNegative() {
                onCompleted.invoke("9100")
            }
        }).show()
    }

    override fun startZenrovelAdPointHome() {
        initZenrovelAd()
    }

    override fun goCadApply() {
        val activeKaId = FavoriteCardManager.getInstance().getActiveKaId()
        // Tablets open the KaId selection screen with the flag set to false. Phones open the gate
        // screen with a WelcomeCardData that carries the KaId and WalletEntrySource.NONE.
        if (DeviceUtil.isTablet()) {
            ActivityUtil.openCardApplyKaSelect(this, activeKaId, false)
        } else {
            val data = WelcomeCardData().apply {
                kaId = activeKaId
                fromScreen = WalletEntrySource.NONE
            }
            ActivityUtil.openCardApplyGate(this, data)
        }

        // The dashboard is closed only after the next screen has been launched.
        ZenrovelAdUtil.instance.closeDashboard()
    }
}
