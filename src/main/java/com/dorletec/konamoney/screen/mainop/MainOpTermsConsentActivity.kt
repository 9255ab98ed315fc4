/*
 * Runs the consent step before a service is opened, and finishes with RESULT_OK or
 * RESULT_CANCELED. onCreate asks the presenter for the service and policy data for serviceCode,
 * and the presenter returns it through setConsentServiceAndPolicy. If any consent that applies has
 * no decision yet, a bottom-sheet dialog collects the user's choices. Those choices are merged
 * with the stored statuses and sent to the presenter. After that, or right away when there was
 * nothing to ask, handleConsentData fetches an access token for the linkage URL, opens it and
 * finishes the activity.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import android.os.Bundle
import app.binding.TermsConsentBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.mainop.contract.MainOpTermsConsentContract
import com.dorletec.konamoney.screen.mainop.dialog.MainOpTermsConsentDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.ConsentLinkageMethod
import com.dorletec.konaprepaysdk.enums.ConsentPolicyViewPoint
import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData

class MainOpTermsConsentActivity : BaseExActivity<TermsConsentBinding>(), MainOpTermsConsentContract.View {

    /**
     * Falls back to ENTER_SERVICE when the extra is missing.
     */
    private val termsConsentType: ServiceRequestType by lazy {
        intent?.getSerializableExtraCompat("INTENT_TERMS_CONSENT_TYPE", ServiceRequestType::class.java) ?: ServiceRequestType.ENTER_SERVICE
    }

    private val serviceCode: String by lazy {
        intent.getStringExtra("INTENT_TERMS_CONSENT_SERVICE_CODE") ?: ""
    }

    private val serviceType: ContentType2 by lazy {
        intent.getSerializableExtraCompat("INTENT_TERMS_CONSENT_SERVICE_TYPE", ContentType2::class.java) ?: ContentType2.IW
    }

    /**
     * When this is non-empty it overrides the service's own linkageUrl, and serviceType then
     * chooses how the link is opened.
     */
    private val serviceUrl: String by lazy {
        intent.getStringExtra("INTENT_TERMS_CONSENT_SERVICE_URL") ?: ""
    }

    private val presenter: MainOpTermsConsentContract.Presenter by lazy {
        MainOpTermsConsentPresenter(this)
    }

    private fun loadConsentPolicy() {
        presenter.getConsentServiceAndPolicy(serviceCode)
    }

    override fun createBinding(): TermsConsentBinding = TermsConsentBinding.inflate(layoutInflater)


    /**
     * On cancel, the activity finishes as cancelled. On "later" close, the choices are submitted
     * only when just optional terms are involved and the activity is cancelled otherwise. On
     * confirm, the choices are always submitted.
     */
    private fun showConsentDialog(data: ConsentServiceAndPolicyData) {
        FirebaseAnalyticsUtil.logEventScreenView("OPEN_TERMS_CONSENT")
        MainOpTermsConsentDialog.newInstance(
            consentData = data,
            termsConsentType = termsConsentType,
            onTermsConsentDialogCallback = object : MainOpTermsConsentDialog.OnTermsConsentDialogCallback {
                override fun onCancel() {
                    onFinish(false)
                    FirebaseAnalyticsUtil.logEvent("Open_Consent_Close")
                }

                override fun onLaterClose(
                    userConsentMap: Map<String, Boolean>,
                    isOnlyOptional: Boolean
                ) {
                    if(isOnlyOptional) {
                        agreeConsentPolicies(data, userConsentMap)
                    } else {
                        onFinish(false)
                    }
                }

                override fun onCheckTerms(userConsentMap: Map<String, Boolean>) {
                    agreeConsentPolicies(data, userConsentMap)
                }

            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun agreeConsentPolicies(data: ConsentServiceAndPolicyData, userConsentMap: Map<String, Boolean>) {

        // The set of view points comes from the dialog's shared type, not from termsConsentType.
        // This when has no else branch, so it must cover every ServiceRequestType value.
        val viewPointList = when (MainOpTermsConsentDialog.type) {
            ServiceRequestType.ENTER_SERVICE -> setOf(ConsentPolicyViewPoint.AGREEMENT_REQUIRED, ConsentPolicyViewPoint.ENTERING_SERVICE)
            ServiceRequestType.REQ_AFFILIATE -> setOf(ConsentPolicyViewPoint.AGREEMENT_REQUIRED, ConsentPolicyViewPoint.REQUEST_AFFILIATE)
        }

        // Stored statuses go in first and the user's choices overwrite matching keys. For example,
        // stored {A→true, B→null} plus the user's {B→false} gives {A→true, B→false}.
        val consentMapping = data.userConsentMapping
            .filter { it.consentInfo.viewPointEnum in viewPointList }
            .associate { it.consentInfo.tcDefinitionId to it.isAgreeStatus() }
            .toMutableMap()

        consentMapping.putAll(userConsentMap)

        val consentBodyKey = if(MainOpTermsConsentDialog.type == ServiceRequestType.ENTER_SERVICE) {
            ServiceRequestType.ENTER_SERVICE.value
        } else {
            ServiceRequestType.REQ_AFFILIATE.value
        }

        // The trailing lambda is handed to the presenter, which continues the flow into
        // handleConsentData.
        presenter.agreeConsentPolicy(
            serviceCode = serviceCode,
            userConsentMapping = consentMapping,
            viewPoint = consentBodyKey
        ) {
            handleConsentData(
                data = data
            )
        }
    }

    private fun handleConsentData(
        data: ConsentServiceAndPolicyData,
    ) {
        // The token is fetched only when there is a URL to open. Without one, the flow ends right
        // away with RESULT_OK.
        if (!data.serviceInfo.linkageUrl.isNullOrEmpty() || serviceUrl.isNotEmpty()) {
            presenter.getConsentAccessToken(
                linkageUrl = if (serviceUrl.isNotEmpty()) serviceUrl else data.serviceInfo.linkageUrl ?: ""
            ) {
                // The finally block finishes the activity with RESULT_OK even if opening the link
                // throws.
                try {
                    if (serviceUrl.isNotEmpty()) {
                        // ContentType2 values other than these four open nothing, but the activity
                        // still finishes.
                        when (serviceType) {
                            ContentType2.IW -> ActivityUtil.openWebView(this, it)
                            ContentType2.URL -> ActivityUtil.openLinkOrDial(this, it)
                            ContentType2.APP_LINK -> ActivityUtil.openLink(this, serviceType, it)
                            ContentType2.IA -> ActivityUtil.openCustomTab(this, it)
                            else -> { /* do nothing */
                            }
                        }
                    } else {
                        // Without serviceUrl, only ENTER_SERVICE opens the linkage. REQ_AFFILIATE,
                        // or any other linkage method, opens nothing and just finishes.
                        when {
                            termsConsentType == ServiceRequestType.ENTER_SERVICE && data.serviceInfo.linkageMethodEnum == ConsentLinkageMethod.WEBVIEW -> {
                                ActivityUtil.openWebView(this, it)
                            }
                            termsConsentType == ServiceRequestType.ENTER_SERVICE && data.serviceInfo.linkageMethodEnum == ConsentLinkageMethod.EXTERNAL_BROWSER -> {
                                ActivityUtil.openLinkOrDial(this, it)
                            }
                            termsConsentType == ServiceRequestType.ENTER_SERVICE && data.serviceInfo.linkageMethodEnum == ConsentLinkageMethod.INAPP_BROWSER -> {
                                ActivityUtil.openCustomTab(this, it)
                            }
                        }
                    }
                } finally {
                    onFinish(true)
                }
            }
        } else {
            onFinish(true)
        }
    }

    /**
     * The dialog is shown only when at least one entry in the relevant view points has a null
     * status. An empty list, or one where every entry is already true or false, skips straight to
     * handleConsentData.
     */
    override fun setConsentServiceAndPolicy(data: ConsentServiceAndPolicyData) {
        val viewPointList = when (termsConsentType) {
            ServiceRequestType.ENTER_SERVICE -> setOf(ConsentPolicyViewPoint.AGREEMENT_REQUIRED, ConsentPolicyViewPoint.ENTERING_SERVICE)
            ServiceRequestType.REQ_AFFILIATE -> setOf(ConsentPolicyViewPoint.AGREEMENT_REQUIRED, ConsentPolicyViewPoint.REQUEST_AFFILIATE)
        }
        val consentInfo = data.userConsentMapping
        if (consentInfo.isNotEmpty() && consentInfo.any { it.isAgreeStatus() == null && it.consentInfo.viewPointEnum in viewPointList }) {
            showConsentDialog(data)
        } else {
            handleConsentData(
                data = data
            )
        }
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    /**
     * The result is set before finishing, so the caller receives it in its activity-result
     * callback.
     */
    override fun onFinish(isSuccess: Boolean) {
        setResult(
            if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED
        )
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // This runs on every onCreate, including recreation, so the policy data is requested again
        // each time.
        loadConsentPolicy()
    }
}
