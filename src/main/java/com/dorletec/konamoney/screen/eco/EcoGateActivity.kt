/*
 * Serves as the entry screen for an eco service. It reads the service id from the launching
 * intent, checks whether the matching partner app is present, and then asks the presenter to check
 * challenge membership. A successful check opens the eco main screen. Failure codes that come back
 * through showFailCase lead to an error dialog, the withdraw screen, a duplicate dialog or the
 * guide screen. Most paths finish the activity after navigating, so it does not stay in the back
 * stack.
 */
package com.dorletec.konamoney.screen.eco

import android.content.pm.PackageManager
import android.os.Bundle
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.eco.contract.EcoGateContract
import com.dorletec.konamoney.screen.eco.dialog.EcoDuplicateDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoErrorDialog
import com.dorletec.konamoney.util.ActivityUtil
import app.binding.EcoGateBinding

class EcoGateActivity : BaseActivity<EcoGateBinding>(), EcoGateContract.View {
    /**
     * Created lazily on first access, which happens from onCreate through
     * checkAffiliateAndProceed; it gets this activity as its view.
     */
    val presenter: EcoGatePresenter by lazy { EcoGatePresenter(this) }

    /**
     * Falls back to an empty string when the extra is missing, and that value is passed as is to
     * the type lookup, the guide screen and the presenter.
     */
    private val ecoServiceId: String by lazy {
        intent.getStringExtra("eco_service_id") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, because savedInstanceState is never read.
        checkAffiliateAndProceed()
    }

    fun checkAffiliateAndProceed() {
        // A missing partner app stops the flow before any network call: the user is sent to this
        // service's guide and the gate closes.
        if (!canLaunchEcoService()) {
            ActivityUtil.openEcoGuide(this, serviceId = ecoServiceId)
            finish()
            return
        }

        // The callback runs only on success; it ignores its data argument and opens the main
        // screen with the same service id.
        presenter.checkChallengeAffiliateMember(ecoServiceId = ecoServiceId, func = {
            ActivityUtil.openEcoMain(this@EcoGateActivity, ecoServiceId = ecoServiceId)
            this@EcoGateActivity.finish()
        })
    }

    // The walking and cycling services need their partner app to be installed.
    fun canLaunchEcoService(): Boolean {
        // Only WALKING and CYCLING trigger a package lookup; any other result of getType counts as
        // launchable.
        when (EcoServiceType.getType(ecoServiceId = ecoServiceId)) {
            EcoServiceType.WALKING -> {
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the return means it is installed; the returned info is discarded.
                    packageManager.getPackageInfo(
                        "com.swallaby.walkon",
                        PackageManager.GET_ACTIVITIES
                    )
                    return true
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }

            EcoServiceType.CYCLING -> {
                try {
                    packageManager.getPackageInfo(
                        "com.chsoft.bikeon",
                        PackageManager.GET_ACTIVITIES
                    )
                    return true
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }

            else -> return true
        }
    }

    /**
     * The presenter calls this for five specific codes. Three are handled here, and the other two
     * reach the else branch and open the guide.
     */
    override fun showFailCase(errorCode: String) {
        when (errorCode) {
            "129_0001_003" -> {
                // The positive action returns to the main screen and closes the gate; no negative
                // listener is set.
                EcoErrorDialog.Builder(this@EcoGateActivity)
                    .setPositiveListener { _, _ ->
                        ActivityUtil.openMainOp(this@EcoGateActivity)
                        this@EcoGateActivity.finish()
                    }.show()
            }

            "129_0008_003" -> {
                // Navigates at once, without a dialog.
                ActivityUtil.openEcoWithdraw(this@EcoGateActivity)
                this@EcoGateActivity.finish()
            }

            "129_0001_007" -> {
                // Positive opens an external link and leaves this activity open; negative only
                // closes it.
                EcoDuplicateDialog.Builder(this@EcoGateActivity)
                    .setPositiveListener { _, _ ->
                        ("https://event.card-service.example/bridge/walking.html").let {
                            ActivityUtil.openLinkOrDial(this@EcoGateActivity, it)
                        }
                    }
                    .setNegativeListener { _, _ ->
                        this@EcoGateActivity.finish()
                    }.show()
            }

            else -> {
                ActivityUtil.openEcoGuide(this@EcoGateActivity, serviceId = ecoServiceId)
                this@EcoGateActivity.finish()
            }
        }
    }

    override fun getTransitionType() = TransitionType.NONE
    override fun getToolbarType() = HeaderMenuType.NONE
    override fun createBinding() = EcoGateBinding.inflate(layoutInflater)
}
