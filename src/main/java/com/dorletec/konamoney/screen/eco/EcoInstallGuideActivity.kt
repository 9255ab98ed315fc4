package com.dorletec.konamoney.screen.eco

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.binding.ActivityEcoInstallGuideBinding
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.eco.contract.EcoInstallGuideContract
import com.dorletec.konamoney.util.ActivityUtil

/**
 * 에코 파트너 앱 설치 안내: the partner app (walking or cycling) of the eco service must be installed
 * first. Next opens the store page of the app, or, once it is installed, checks the membership and
 * goes on to the eco main screen (or the join guide).
 *
 * Extras (ActivityUtil.openEcoInstallGuide): "eco_service_id".
 */
class EcoInstallGuideActivity : BaseActivity<ActivityEcoInstallGuideBinding>(), EcoInstallGuideContract.View {

    private val presenter: EcoInstallGuideContract.Presenter by lazy { EcoInstallGuidePresenter(this) }

    private val ecoServiceId: String by lazy { intent.getStringExtra("eco_service_id") ?: "" }

    /** The partner app of the service, as EcoGateActivity checks it. */
    private val partnerPackage: String?
        get() = when (EcoServiceType.getType(ecoServiceId)) {
            EcoServiceType.WALKING -> "com.swallaby.walkon"
            EcoServiceType.CYCLING -> "com.chsoft.bikeon"
            else -> null
        }

    override fun createBinding() = ActivityEcoInstallGuideBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnCancel.setOnClickListener { finish() }
        binding.viewCancel.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener { next() }
    }

    private fun isInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun next() {
        val pkg = partnerPackage
        if (pkg != null && !isInstalled(pkg)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            return
        }
        presenter.checkChallengeAffiliateMember(ecoServiceId) { isMember ->
            if (isMember) {
                ActivityUtil.openEcoMain(this, ecoServiceId)
            } else {
                ActivityUtil.openEcoGuide(this, ecoServiceId)
            }
            finish()
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
