/*
 * Hosts a single KonaWebViewFragment and chooses which page it shows for the tip/news and
 * extra-service tabs, building each URL from the current tab and the favorite card id. selectTab
 * sets currentTab and forces a load when the tab is first set or changes. onResume reloads only
 * when MainTabUpdateManager marks the current tab as updated. After a load through refreshTab or
 * refreshCurrentTab, the tab's update flag is cleared and the card id is recorded in the manager.
 * Pull-to-refresh and refreshCurrentTab reload without checking the flag, and pause, resume,
 * activity results and scroll-to-top are forwarded to the child web view fragment.
 */
package com.dorletec.konamoney.screen.mainop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.FragmentMainOpWebBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.CustomRefreshHeader
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper.getFavoriteCardId
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.webview.KonaWebViewFragment
import com.dorletec.konamoney.util.main.MainTabUpdateManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

class MainOpWebFragment : BaseFragment<FragmentMainOpWebBinding>() {

    private var mainView: MainOpContract.View? = null
    /**
     * Must be set by selectTab before anything reads it; refreshTab returns early on resume while
     * tabInitialized is false, so a resume before selectTab does not read it.
     */
    private lateinit var currentTab: TabType
    /**
     * False until refreshTab loads a page for the current tab; selectTab resets it on a tab
     * change, which makes the next refreshTab load.
     */
    private var tabInitialized = false

    private var webViewFragment: KonaWebViewFragment? = null

    companion object {
        fun newInstance() = MainOpWebFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainOpWebBinding {
        return FragmentMainOpWebBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainOpContract.View) {
            mainView = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        webViewFragment?.pauseWebView()
    }

    override fun onResume() {
        super.onResume()
        // Reload check runs before the web view is resumed.
        refreshTab(isResume = true)
        webViewFragment?.resumeWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addWebViewFragment()
        setupRefresh()
    }

    /**
     * The favorite card id is read on each call, so the URL uses the card current at load time;
     * tab types other than the two yield an empty string, which is still passed to loadUrl.
     */
    private fun getTabUrl(): String {
        return when (currentTab) {
            TabType.TIP_NEWS -> "https://web.example/tip/news?aspId=YOUR_ASP_ID&kaId=${getFavoriteCardId()}"
            TabType.EXTRA_SERVICE -> "https://web.example/local/additional-service?aspId=YOUR_ASP_ID&kaId=${getFavoriteCardId()}"
            else -> ""
        }
    }

    private fun addWebViewFragment() {
        // Created on each view creation and added to R.id.layoutContents; the forwarders use ?.
        // because this is null until onViewCreated.
        webViewFragment = KonaWebViewFragment()
        childFragmentManager.beginTransaction()
            .add(R.id.layoutContents, webViewFragment!!)
            .commit()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the pull animation immediately rather than waiting for the page to load.
        refreshLayout.finishRefresh()
        refreshCurrentTab()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setRefreshHeader(CustomRefreshHeader(hostActivity))
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
    }

    private fun refreshTab(isResume: Boolean) {
        // On resume before any tab has been selected there is nothing to reload.
        if (!tabInitialized && isResume) return
        if (tabInitialized) {
            // Example: with currentTab TIP_NEWS and TIP_NEWS marked updated, the first clause is
            // false, so the method falls through and reloads; if TIP_NEWS is not updated, both
            // clauses are true and it returns without loading. For any other tab type both clauses
            // are true, so it returns.
            if ((currentTab != TabType.TIP_NEWS || !MainTabUpdateManager.getInstance().isTabUpdated(TabType.TIP_NEWS)) &&
                (currentTab != TabType.EXTRA_SERVICE || !MainTabUpdateManager.getInstance().isTabUpdated(TabType.EXTRA_SERVICE))
            ) {
                tabInitialized = true
                return
            }
        }

        // The first selectTab, and any switch to another tab, always loads, whatever the flag says.
        webViewFragment?.loadUrl(getTabUrl())

        when (currentTab) {
            TabType.TIP_NEWS -> {
                // Clearing the flag means later resumes skip the reload until the manager marks
                // the tab updated again; putKaId records which card the page was loaded for.
                MainTabUpdateManager.getInstance().setTabUpdated(TabType.TIP_NEWS, false)
                MainTabUpdateManager.getInstance().putKaId(TabType.TIP_NEWS, getFavoriteCardId())
            }
            TabType.EXTRA_SERVICE -> {
                MainTabUpdateManager.getInstance().setTabUpdated(TabType.EXTRA_SERVICE, false)
                MainTabUpdateManager.getInstance().putKaId(TabType.EXTRA_SERVICE, getFavoriteCardId())
            }
            else -> {
                // Do nothing
            }
        }
        tabInitialized = true
    }

    /**
     * Null before the web view fragment exists.
     */
    fun getCurrentUrl(): String? {
        return webViewFragment?.getCurrentUrl()
    }

    fun selectTab(tabType: TabType) {
        // A different tab clears tabInitialized so the refreshTab below loads instead of checking
        // the update flag, while reselecting the same tab leaves the decision to that flag; the &&
        // short-circuit keeps currentTab from being read before its first assignment.
        if (tabInitialized && currentTab != tabType) tabInitialized = false
        currentTab = tabType
        refreshTab(isResume = false)
    }

    fun loadUrl(url: String) {
        webViewFragment?.loadUrl(url)
    }

    fun refreshCurrentTab() {
        // Same flag clearing and card id recording as refreshTab, but done before the load and
        // without checking the update flag.
        when (currentTab) {
            TabType.TIP_NEWS -> {
                MainTabUpdateManager.getInstance().setTabUpdated(TabType.TIP_NEWS, false)
                MainTabUpdateManager.getInstance().putKaId(TabType.TIP_NEWS, getFavoriteCardId())
            }
            TabType.EXTRA_SERVICE -> {
                MainTabUpdateManager.getInstance().setTabUpdated(TabType.EXTRA_SERVICE, false)
                MainTabUpdateManager.getInstance().putKaId(TabType.EXTRA_SERVICE, getFavoriteCardId())
            }
            else -> {
                // Do nothing
            }
        }
        loadUrl(getTabUrl())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the web view fragment receives results for activities it started.
        webViewFragment?.onActivityResult(requestCode, resultCode, data)
    }

    fun scrollTop() {
        webViewFragment?.scrollTop()
    }
}
