/*
 * Shows a paged guide for one eco service, chosen by the service id passed in the launching
 * intent. When the user confirms, it either sends them to an install guide or asks the presenter
 * to check their challenge membership. The id picks both the pager adapter (three pages for
 * walking, two for cycling) and the external app package looked up on the device. The presenter
 * reports success through a callback that opens the service's main screen. It reports specific
 * server error codes through showFailCase, which picks the next screen or dialog.
 */
package com.dorletec.konamoney.screen.eco

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.ActivityEcoGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.eco.contract.EcoGuideContract
import com.dorletec.konamoney.screen.eco.dialog.EcoDuplicateDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoErrorDialog
import com.dorletec.konamoney.util.ActivityUtil

class EcoGuideActivity : BaseActivity<ActivityEcoGuideBinding>(), EcoGuideContract.View {

    /**
     * A missing extra yields an empty string rather than null, so later lookups never receive
     * null.
     */
    private val ecoServiceId: String by lazy {
        intent.getStringExtra("eco_service_id") ?: ""
    }

    private val presenter: EcoGuidePresenter by lazy {
        EcoGuidePresenter(this)
    }

    private val firstFragment: EcoGuideFragment by lazy {
        EcoGuideFragment()
    }

    private val secondFragment: EcoGuide2Fragment by lazy {
        EcoGuide2Fragment()
    }

    private val thirdFragment: EcoGuide3Fragment by lazy {
        EcoGuide3Fragment()
    }

    private val cycleFirstFragment: EcoGuideCycle1Fragment by lazy {
        EcoGuideCycle1Fragment()
    }

    private val cycleSecondFragment: EcoGuideCycle2Fragment by lazy {
        EcoGuideCycle2Fragment()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun createBinding(): ActivityEcoGuideBinding {
        return ActivityEcoGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewPager()
        initListener()
    }

    private fun setupViewPager() {
        // Any other service type leaves the pager with no adapter.
        when(EcoServiceType.getType(ecoServiceId)) {
            EcoServiceType.WALKING -> {
                binding.viewPager.adapter = TransactionGuideAdapter(supportFragmentManager)
            }
            EcoServiceType.CYCLING -> {
                binding.viewPager.adapter = CycleGuideAdapter(supportFragmentManager)
            }
            else -> { }
        }
        // Tabs are built from the adapter's page count, so this must run after the adapter is set;
        // true keeps the tabs in step if the adapter's data changes. With no adapter there are no
        // tabs, and the loop below does nothing.
        binding.tabLayoutindicator.setupWithViewPager(binding.viewPager, true)
        for (i in 0 until binding.tabLayoutindicator.tabCount)  {
            // Every tab gets the same indicator drawable; the !! holds because i stays below
            // tabCount.
            binding.tabLayoutindicator.getTabAt(i)!!.setIcon(R.drawable.indigator_type_01)
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.btnNext.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onConfirmClicked(view: View) {
        // A missing app skips the server check entirely, and this activity closes so Back does not
        // return to the guide.
        if (!isEcoAppInstalled(ecoServiceId)) {
            ActivityUtil.openEcoInstallGuide(this, ecoServiceId)
            finish()
        } else {
            // The callback runs only when the lookup succeeds; failures come back through
            // showFailCase or the presenter's alerts instead.
            presenter.checkChallengeAffiliateMember(ecoServiceId) { userInfo ->
                ActivityUtil.openEcoMain(this, ecoServiceId)
                finish()
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is the only
     * path to false; service types other than walking and cycling always count as installed.
     */
    private fun isEcoAppInstalled(ecoServiceId: String): Boolean {
        when (EcoServiceType.getType(ecoServiceId)) {
            EcoServiceType.WALKING -> {
                try {
                    packageManager.getPackageInfo("com.swallaby.walkon", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
            EcoServiceType.CYCLING -> {
                try {
                    packageManager.getPackageInfo("com.chsoft.bikeon", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
            else -> { }
        }
        return true
    }

    /**
     * Of the five codes the presenter forwards here, three get their own handling; 129_0008_007
     * and 129_0001_004 fall to the else branch and go to the install guide like any unknown code.
     */
    override fun showFailCase(errorCode: String) {
        when(errorCode) {
            "129_0001_003" -> {
                EcoErrorDialog.Builder(this)
                    .setPositiveListener { _, _ ->
                        ActivityUtil.openMainOp(this)
                        finish()
                    }
                    .show()
                return
            }
            "129_0001_007" -> {
                // Unlike the other cases, the positive button opens a link without calling finish,
                // so this activity stays open.
                EcoDuplicateDialog.Builder(this)
                    .setPositiveListener { _, _ ->
                        ActivityUtil.openLinkOrDial(this, "https://event.example/bridge/walkon.html")
                    }
                    .setNegativeListener { _, _ ->
                        finish()
                    }
                    .show()
                return
            }
            "129_0008_003" -> {
                ActivityUtil.openEcoWithdraw(this)
                finish()
                return
            }
            else ->  {
                ActivityUtil.openEcoInstallGuide(this, ecoServiceId)
                finish()
            }
        }
    }

    /**
     * The flag 1 is FragmentPagerAdapter's resume-only-current-fragment behavior, so only the
     * visible page reaches RESUMED.
     */
    inner class CycleGuideAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

        val COUNT = 2
        var INDEX_FIRST = 0
        val INDEX_SECOND = 1

        override fun getCount(): Int {
            return COUNT
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 maps to the second page; with a count of 2, that is only
            // position 1.
            return if (position == INDEX_FIRST) {
                cycleFirstFragment
            } else {
                cycleSecondFragment
            }
        }
    }

    /**
     * Same paging setup as the cycling adapter, but it serves three walking pages.
     */
    inner class TransactionGuideAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        val COUNT = 3
        var INDEX_FIRST = 0
        val INDEX_SECOND = 1
        val INDEX_THIRD = 2

        override fun getCount(): Int {
            return COUNT
        }

        override fun getItem(position: Int): Fragment {
            // Every position from 2 up returns the third fragment, and getCount limits that to
            // exactly position 2.
            return when(position) {
                INDEX_FIRST -> firstFragment
                INDEX_SECOND -> secondFragment
                else -> thirdFragment
            }
        }

    }
}
