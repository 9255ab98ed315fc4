/*
 * Hosts a two-page ViewPager, with the guide at index 0 and the card status at index 1, plus two
 * hand-built tab views whose styling is kept in step with the pager. The first page comes from the
 * "biz_card_position" intent extra. Tab clicks and selectTab both go through setCurrentTab, which
 * restyles both tabs, moves the pager and then logs a screen view. trackScreenView uses the
 * inquireLogged and detailLogged flags so that the visible page is logged on each resume, but
 * otherwise only once per page change. The status page gets this activity as its contract view and
 * calls back into it to switch tabs.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.BizCardInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.customer.bizcardinfo.contract.BizCardInfoContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class BizCardInfoActivity : BaseActivity<BizCardInfoBinding>(), BizCardInfoContract.View {

    private var selectedTab = 0
    /**
     * These flags record which page was logged last; logging one page clears the other's flag, so
     * going back to a page logs it again.
     */
    private var inquireLogged = false
    private var detailLogged = false

    private lateinit var bizCardInfoGuideFragment: BizCardInfoGuideFragment
    private lateinit var bizCardInfoStatusFragment: BizCardInfoStatusFragment

    override fun createBinding() = BizCardInfoBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 타이틀 셋팅
        val titleNm = getString(R.string.bizcard_info_title)
        titleNm.let { setTitle10(it) }

        setupTabsAndPager()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // force = true logs the visible page on every resume, even if that page was already logged
        // before the activity went to the background.
        trackScreenView(true)
    }

    private fun setupTabsAndPager() {
        getBinding().apply {
            // The intent extra decides which tab view starts selected and which pager page is
            // shown first.
            if (intent.getIntExtra("biz_card_position", 0) == 0) {
                tabLayout1.isSelected = true
                tabLayout2.isSelected = false
                styleTab(tabTextView1, tabUnderline1, true)
                styleTab(tabTextView2, tabUnderline2, false)
            } else {
                tabLayout2.isSelected = true
                tabLayout1.isSelected = false
                styleTab(tabTextView2, tabUnderline2, true)
                styleTab(tabTextView1, tabUnderline1, false)
            }
            viewPager.adapter = MainPagerAdapter(supportFragmentManager)
            // Any non-zero extra styles the second tab above, while the pager is given the raw
            // extra value.
            viewPager.currentItem = intent.getIntExtra("biz_card_position", 0)
        }
    }

    fun selectTab(i: Int) {
        setCurrentTab(i)
    }
    private fun initListener()     {
        getBinding().apply {
            tabLayout1.setOnClickListener { setCurrentTab(0) }
            tabLayout2.setOnClickListener { setCurrentTab(1) }
        }
    }

    /**
     * Order matters: the pager is moved before trackScreenView runs, because the logging reads
     * viewPager.currentItem rather than the current argument.
     */
    fun setCurrentTab(current: Int) {
        selectedTab = current

        getBinding().apply {
            if (current == 0) {
                styleTab(tabTextView1, tabUnderline1, true)
                styleTab(tabTextView2, tabUnderline2, false)
            } else {
                styleTab(tabTextView2, tabUnderline2, true)
                styleTab(tabTextView1, tabUnderline1, false)
            }

            viewPager.setCurrentItem(current )
        }

        trackScreenView(false)
    }
    fun styleTab(textView: TextView, underline: View, selected: Boolean) {
        if (selected) {
            textView.setTypeface(null, Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(baseContext, R.color.main_color))
            underline.setBackgroundResource(R.color.main_color)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(baseContext, R.color.c_999999))
            underline.setBackgroundResource(android.R.color.transparent)
        }
    }
    // 1: 현재 페이지의 프래그먼트만 resume
    inner class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        val COUNT = 2
        var INDEX_GUIDE = 0
            private set
        val INDEX_STATUS = 1

        override fun getCount() = COUNT

        /**
         * Assigns the lateinit fields as a side effect, so each is set only once the pager asks
         * for that page; the status fragment receives this activity as its contract view.
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                INDEX_GUIDE -> {
                    bizCardInfoGuideFragment = BizCardInfoGuideFragment()
                    bizCardInfoGuideFragment
                }

                INDEX_STATUS -> {
                    bizCardInfoStatusFragment = BizCardInfoStatusFragment(this@BizCardInfoActivity)
                    bizCardInfoStatusFragment
                }

                else -> Fragment()
            }
        }
    }


    /**
     * Example: a resume on page 0 logs scr_inquire. Tapping tab 0 again logs nothing, because
     * inquireLogged is true. Tapping tab 1 logs scr_Inquiries_detail and clears inquireLogged, so
     * going back to tab 0 logs scr_inquire once more.
     */
    private fun trackScreenView(force: Boolean) {
        if(getBinding().viewPager.currentItem == 0 && (inquireLogged == false || force == true)) {
            inquireLogged = true
            detailLogged = false
            FirebaseAnalyticsUtil.logEventScreenView("scr_inquire")
        } else if(getBinding().viewPager.currentItem == 1 && (detailLogged == false || force == true)) {
            inquireLogged = false
            detailLogged = true
            FirebaseAnalyticsUtil.logEventScreenView("scr_Inquiries_detail")
        }
    }
}
