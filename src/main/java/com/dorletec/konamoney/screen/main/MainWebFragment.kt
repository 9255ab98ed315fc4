/*
 * Hosts one child KonaWebViewFragment in layoutContents, loads the page for the selected tab into
 * it, and reloads that page on pull-to-refresh. selectTab sets currentTab and loads at once, while
 * onResume calls loadTab(true), which reloads only for a tab flagged in MainTabUpdateManager. Each
 * load clears that flag and stores the kaId it used. getTabUrl builds the URL from getKaId, which
 * reads FavoriteCardManager.
 */
package com.dorletec.konamoney.screen.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MainWebFragmentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.CustomRefreshHeader
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.webview.KonaWebViewFragment
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager

class MainWebFragment : BaseFragment<MainWebFragmentBinding>() {

    companion object {

        fun newInstance(): MainWebFragment {
            return MainWebFragment()
        }
    }

    private var webViewFragment: KonaWebViewFragment? = null
    private var contractView: MainContract.View? = null

    /**
     * Must be set by selectTab before loadTab(false), getTabUrl or refreshTabContents run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentTab: TabType
    /**
     * Stays false until the first loadTab call that gets past the resume check, and onResume loads
     * nothing while it is false.
     */
    private var initialized = false
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainWebFragmentBinding {
        return MainWebFragmentBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainContract.View) {
            contractView = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        setupRefreshLayout()
    }

    private fun initWebView() {
        // The fragment manager restores its child fragment after recreation, so the existing one
        // is reused instead of adding a second web view.
        val existing = childFragmentManager.findFragmentById(R.id.layoutContents) as? KonaWebViewFragment
        if (existing != null) {
            webViewFragment = existing
            return
        }
        webViewFragment = KonaWebViewFragment()
        // A new child web view fragment is created and placed in layoutContents only when none is
        // already held there.
        childFragmentManager.beginTransaction().add(R.id.layoutContents, webViewFragment!!).commit()
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(CustomRefreshHeader(hostActivity))
        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once, and the page reload that follows does not
            // wait for it.
            it.finishRefresh()
            refreshTabContents()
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
        loadTab(true)
        webViewFragment?.resumeWebView()
    }

    // On resume, only reloads once the tab was shown before and its content is marked as updated
    fun loadTab(resume: Boolean) {
        if (!initialized && resume) {
            return
        }
        if (initialized) {
            // Example: once initialized with currentTab NEWS and the NEWS flag set, the empty
            // branch falls through to reload; with the flag clear, the else branch returns without
            // loading.
            if (currentTab == TabType.LOCAL_LIFE && MainTabUpdateManager.getInstance().isTabUpdated(TabType.LOCAL_LIFE)) {
            } else if (currentTab == TabType.NEWS && MainTabUpdateManager.getInstance().isTabUpdated(TabType.NEWS)) {
            } else {
                initialized = true
                return
            }
        }
        // After loading, the tab's flag is cleared and the kaId used is stored, so the next resume
        // reloads only if something sets the flag again.
        webViewFragment?.loadUrl(getTabUrl())
        when (currentTab) {
            TabType.LOCAL_LIFE -> {
                MainTabUpdateManager.getInstance().apply {
                    setTabUpdated(TabType.LOCAL_LIFE, false)
                    putKaId(TabType.LOCAL_LIFE, getKaId())
                }
            }
            TabType.NEWS -> {
                MainTabUpdateManager.getInstance().apply {
                    setTabUpdated(TabType.NEWS, false)
                    putKaId(TabType.NEWS, getKaId())
                }
            }
            else -> {
            }
        }
        initialized = true
    }
    fun scrollTop() {
        webViewFragment?.scrollTop()
    }
    fun selectTab(tabType: TabType) {
        currentTab = tabType
        loadTab(false)
    }
    fun getTabUrl(): String {
        val url: String
        when (currentTab) {
            // The kaId from getKaId is appended as a query parameter, and any tab other than these
            // two yields an empty URL.
            TabType.LOCAL_LIFE -> url = "https://ddv.service.example/local/life?aspId=YOUR_ASP_ID&kaId=" + getKaId()
            TabType.NEWS -> url = "https://ddv.service.example/local/news?aspId=YOUR_ASP_ID&kaId=" + getKaId()
            else -> url = ""
        }
        return url
    }
    fun getKaId(): String {
        // The active kaId is kept when hasValidKaId is true. Otherwise an empty active kaId with
        // more than one entry in the list gives an empty string, and any other case falls back to
        // getKaIdAspYn.
        var kaId = FavoriteCardManager.getInstance().getActiveKaId()
        if (!FavoriteCardManager.getInstance().hasValidKaId()) {
            kaId = if (kaId.isEmpty() && FavoriteCardManager.getInstance().getKaIdList().size > 1) {
                ""
            } else {
                FavoriteCardManager.getInstance().getKaIdAspYn()
            }
        }
        return kaId
    }
    /**
     * Unlike loadTab, this always reloads the current tab's URL, resetting its flag first, with no
     * initialized or updated check.
     */
    fun refreshTabContents() {
        when (currentTab) {
            TabType.LOCAL_LIFE -> {
                MainTabUpdateManager.getInstance().apply {
                    setTabUpdated(TabType.LOCAL_LIFE, false)
                    putKaId(TabType.LOCAL_LIFE, getKaId())
                }
            }
            TabType.NEWS -> {
                MainTabUpdateManager.getInstance().apply {
                    setTabUpdated(TabType.NEWS, false)
                    putKaId(TabType.NEWS, getKaId())
                }
            }
            else -> {
            }
        }
        loadUrl(getTabUrl())
    }
    fun loadUrl(url: String) {
        webViewFragment?.loadUrl(url)
    }
    fun getCurrentUrl(): String? {
        return webViewFragment?.getCurrentUrl()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results reaching this fragment are forwarded to the child web view fragment.
        webViewFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
