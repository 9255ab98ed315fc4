/*
 * Hosts a points dashboard from an external SDK and closes itself whenever the user leaves it.
 * onCreate hands the presenter either the launch extras or the saved state and installs the back
 * handler; the presenter then drives the view through showZenrovelAdTermsDialog and
 * startZenrovelAdPointHome. Opening the dashboard initialises the SDK when needed and needs the
 * presenter's user info, asking the presenter to load it when absent. Dashboard close, open
 * failure, back, and terms refusal or cancel all converge on proceedBackPress, which finishes the
 * activity.
 */
package com.dorletec.konamoney.screen.offerwall.avatyeop2

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.ZenrovelAdOp2Binding
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.DashboardStateListener
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.repeatOnDestroyed
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliatePolicyDialog
import com.dorletec.konamoney.screen.offerwall.zenrovel.ZenrovelAdActivity
import com.dorletec.konamoney.screen.offerwall.zenrovel.util.AvatyeAdSdkStatus
import com.dorletec.konamoney.screen.offerwall.zenrovel.util.ZenrovelAdUtil
import com.dorletec.konamoney.screen.offerwall.avatyeop2.contract.ZenrovelAdOp2Contract
import com.dorletec.konamoney.screen.offerwall.avatyeop2.util.ZenrovelAdOp2Util
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class ZenrovelAdOp2Activity : BaseActivity<ZenrovelAdOp2Binding>(), ZenrovelAdOp2Contract.View {
    private val presenter: ZenrovelAdOp2Contract.Presenter by lazy { ZenrovelAdOp2Presenter(this) }

    init {
        // Release the presenter's view reference together with the activity lifecycle
        repeatOnDestroyed {
            presenter.detachView()
        }
    }

    override fun createBinding() = ZenrovelAdOp2Binding.inflate(layoutInflater)

    override fun initZenrovelSDK() {
        // Initialises with the application context rather than the activity, and with debug mode
        // turned off.
        ZenrovelAdUtil.instance.run {
            initSdk(application)
            enableDebugMode(false)
        }
    }

    override fun initZenrovelAd() {
        // Skips re-initialisation when the SDK status already reports initialised, so repeated
        // openings only redo the dashboard step.
        if (!AvatyeAdSdkStatus.isInitialized()) {
            initZenrovelSDK()
        }
        openDashboard()
    }

    private fun openDashboard() {
        presenter.userInfoData?.let {
            ZenrovelAdOp2Util.getInstance().initPointHome(
                context = this,
                userId = it.userId,
                serviceType = presenter.zenrovelAdServiceType,
                callback = object : DashboardStateListener {
                    override fun dashboardClose(caller: PointHomeSDK.CallResource) {
                        KonaLog.d(TAG, "dashboardClose Closed by: ${caller.name}")
                        // Closing the dashboard, whoever the caller is, finishes this activity.
                        proceedBackPress()
                    }

                    override fun dashboardOpen(caller: PointHomeSDK.CallResource) {
                        KonaLog.d(TAG, "dashboardOpen Opened by: ${caller.name}")
                    }

                    override fun openFail(reason: PointHomeError) {
                        KonaLog.d(TAG, "Error Message: ${reason.message} \nError Type: ${reason.errorType}\nError Code: ${reason.errorCode}")
                        // A dashboard that fails to open also finishes the activity, after logging
                        // the error's message, type and code.
                        proceedBackPress()
                    }
                }
            )
            // Returns from openDashboard itself, not just from the let block, so getUserinfo below
            // runs only when userInfoData is null.
            return
        }
        presenter.getUserinfo()
    }

    fun initListener() {
        // Enabled from creation, so the system back action goes to proceedBackPress instead of the
        // default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                proceedBackPress()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch passes the intent extras, which can be null; a recreation passes the
        // bundle that onSaveInstanceState filled through the presenter.
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun proceedBackPress() {
        finish()
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * Shows the terms as a bottom sheet built from a mutable copy of the terms list.
     */
    override fun showZenrovelAdTermsDialog(affiliateListData: AffiliateListData, affiliatePointTcInfoData: AffiliatePointTcInfoData) {
        AffiliatePolicyDialog.newInstance(
            data = affiliatePointTcInfoData.termAndConditionInfos.toMutableList(),
            affiliateListData = affiliateListData,
            onDialogCallback = object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onNegative() {
                    proceedBackPress()
                }

                override fun onPositive() {
                    // Accepting submits the terms through the presenter only when there is at
                    // least one term; accepting an empty list just finishes the activity.
                    if (affiliatePointTcInfoData.termAndConditionInfos.isNullOrEmpty().not()) {
                        presenter.setAffPointTc(affiliatePointTcInfoData)
                    } else {
                        proceedBackPress()
                    }
                }

                // Cancelling the sheet is treated like refusal and finishes the activity.
                override fun onCancel() {
                    proceedBackPress()
                }
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun startZenrovelAdPointHome() {
        initZenrovelAd()
    }

    companion object {
        val TAG: String = ZenrovelAdActivity::class.java.simpleName
    }
}
