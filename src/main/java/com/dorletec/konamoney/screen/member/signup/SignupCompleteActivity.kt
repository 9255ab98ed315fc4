/*
 * Shows the post-signup recommendation pager and sends the user on to the main screen. onCreate
 * asks the presenter for the recommendation state, and the presenter answers through setRecommend,
 * which sets up the adapter, ViewPager, tab indicators and Next button text. currentPage is
 * written only by the page-change listener, and both the Next button and back handling read it.
 * The presenter is later driven back through setPage, clearText and goMainActivity, and it is
 * detached in onDestroy.
 */
package com.dorletec.konamoney.screen.member.signup

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomBannerView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.signup.contract.SignupCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.SignupCompleteBinding
import app.signup.SignupRecommendPagerAdapter
import com.dorletec.konamoney.custom.PageTransformer

class SignupCompleteActivity : BaseActivity<SignupCompleteBinding>(), SignupCompleteContract.View {

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    private val presenter: SignupCompleteContract.Presenter by lazy {
        SignupCompletePresenter(this, this)
    }

    private val recommendAdapter: SignupRecommendPagerAdapter by lazy {
        SignupRecommendPagerAdapter(this)
    }

    /**
     * Starts at 0 and changes only when the ViewPager reports a selected page, so setPage updates
     * it indirectly through onPageSelected.
     */
    private var currentPage: Int
            = 0

    override fun createBinding(): SignupCompleteBinding {
        return SignupCompleteBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestRecommend()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being destroyed.
        presenter.detachView()
        super.onDestroy()
    }

    private fun requestRecommend() {
        presenter.getRecommend()
    }

    override fun setRecommend(isRecommend: Boolean) {
        // The recommendation layout and the adapter's code page are switched together, so the page
        // count read below already reflects isRecommend.
        binding.layoutRecommend.visibility = if (isRecommend) View.VISIBLE else View.GONE
        recommendAdapter.setCodeEnabled(isRecommend)
        
        // The offscreen limit equals the page count, so every page stays alive and entered text
        // survives swiping between pages.
        binding.viewPager.offscreenPageLimit = recommendAdapter.visiblePageCount()
        binding.viewPager.setPageTransformer(false, PageTransformer())
        binding.viewPager.adapter = recommendAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                KonaLog.d(CustomBannerView.TAG, "onPageSelected position : $position")
                currentPage = position
                // For example, with 3 visible pages, positions 0 and 1 show the plain next label
                // and position 2 shows the recommend-button label.
                if (position < recommendAdapter.visiblePageCount() - 1) {
                    binding.btnNext.text = getString(R.string.text_next)
                } else {
                    binding.btnNext.text = getString(R.string.regist_06_recomm_btn, EnvAccess.getEnvValue())
                }
                recommendAdapter.releaseHolders()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // With several pages, tabs act as dot indicators, and clearing their selection listeners
        // removes the ones setupWithViewPager added, so tapping a dot does not change the page;
        // with one page, the button shows the final label at once.
        if (recommendAdapter.visiblePageCount() > 1) {
            binding.btnNext.text = getString(R.string.text_next)
            binding.tabLayout.visible()
            binding.tabLayout.setupWithViewPager(binding.viewPager, true)
            for (i in 0 until binding.tabLayout.getTabCount()) {
                binding.tabLayout.getTabAt(i)!!.setIcon(R.drawable.indicator_type_03)
            }
            @Suppress("deprecation")
            binding.tabLayout.clearOnTabSelectedListeners()
        } else {
            binding.btnNext.text = getString(R.string.regist_06_recomm_btn, EnvAccess.getEnvValue())
            binding.tabLayout.gone()
        }
    }

    override fun setPage(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun clearText(position: Int) {
        // Hands the position to the adapter, which does the actual clearing for that page.
        recommendAdapter.notifyPageSelected(position)
    }

    private fun initListener() {
        binding.btnNext.setOnClickListener {
            onNextClick(it)
        }
    }

    override fun goMainActivity() {
        ActivityUtil.openMainOp2(this)
        // Finishing removes this screen, so back from the main screen does not return here.
        finish()
    }

    private fun onNextClick(v : View) {
        // Uses the same last-page test as onPageSelected: with 2 pages, a tap on page 0 moves to
        // page 1, and a tap on page 1 submits.
        if (currentPage < recommendAdapter.visiblePageCount() - 1) {
            setPage(currentPage + 1)
        } else {
            // On the last page, submit the entered codes if any, otherwise go straight to main
            val recommCode = recommendAdapter.getRecommendCode()
            val otherWay = recommendAdapter.getOtherPageText()

            // The presenter validates the codes when either value is filled in; with both empty,
            // no check is made.
            if (recommCode.isNotEmpty() || otherWay.isNotEmpty()) {
                presenter.checkRecommendCode(recommCode, otherWay)
            } else {
                goMainActivity()
            }
        }
    }

    override fun onBackPressed() {
        // Back never finishes directly: on the first page it asks for confirmation (cancel keeps
        // the user here), and on any other page it returns to page 0.
        if (currentPage == 0) {
            showAlert(getString(R.string.alert2_52_title, EnvAccess.getEnvValue()),
                    getString(R.string.alert2_52_message, EnvAccess.getEnvValue()),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            goMainActivity()
                        }

                        override fun onNegative() {
                        }
                    })
        } else {
            setPage(0)
        }
    }

    private fun logScreenView() {
        // Runs from onResume, so a screen view is logged each time the screen returns to the
        // foreground, and the screen name depends on the environment flag.
        if (EnvAccess.isEnvFlagY()) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_signup_recomm")
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_regist_complete")
        }
    }

}
