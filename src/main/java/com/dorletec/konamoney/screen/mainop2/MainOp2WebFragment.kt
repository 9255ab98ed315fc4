/*
 * Hosts a web view child fragment inside a pull-to-refresh layout and decides when to load the
 * benefit inquiry page into it. When the view is created, the child is found or added, and the
 * refresh header and listener are installed. onResume checks the session timeout, loads content if
 * needed, then resumes the web view, while onPause pauses it. Loading is gated by the initialized
 * flag and by the BENEFIT tab's updated flag in MainTabUpdateManager. After each load that flag is
 * cleared and the current favorite card id is recorded for that tab, while pull-to-refresh and
 * reloadBenefitPage reload without checking either flag.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentMainOp2WebBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.CustomRefreshHeader
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.webview.KonaWebViewFragment
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MainOp2WebFragment : BaseFragment<FragmentMainOp2WebBinding>() {
    private var webViewFragment: KonaWebViewFragment? = null
    private var host: MainOpContract.View? = null
    /**
     * Stays false until the first loadContent call that does not come from onResume, so the first
     * page load has to be triggered through reload().
     */
    private var initialized = false

    companion object {
        fun newInstance(): MainOp2WebFragment {
            return MainOp2WebFragment()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainOp2WebBinding = FragmentMainOp2WebBinding.inflate(inflater, container, false)

    private fun attachWebView() {
        // The child fragment kept by the child manager is reused when the view is created again;
        // otherwise a new one is added. loadUrl, scrollTop and the pause/resume forwarding use
        // this instance, and do nothing while it is null.
        val existing = childFragmentManager.findFragmentById(R.id.layoutContents) as? KonaWebViewFragment
        if (existing != null) {
            webViewFragment = existing
            return
        }
        webViewFragment = KonaWebViewFragment()
        childFragmentManager.beginTransaction()
            .add(R.id.layoutContents, webViewFragment!!)
            .commit()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setRefreshHeader(CustomRefreshHeader(hostActivity))
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The header is finished at once, before the page reloads, so the refresh indicator never
        // waits on the web view.
        refreshLayout.finishRefresh()
        reloadBenefitPage()
    }

    /**
     * Example: before any reload(), onResume returns early. The first reload() loads because
     * initialized is false. After that, both onResume and reload() load only when the BENEFIT tab
     * has been marked updated.
     */
    private fun loadContent(isResume: Boolean) {
        // 최초 로드 전에는 onResume에서 로드하지 않음
        if (!initialized && isResume) return

        if (!initialized || MainTabUpdateManager.getInstance().isTabUpdated(TabType.BENEFIT)) {
            webViewFragment?.loadUrl(buildInquiryUrl())
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.BENEFIT, false)
            MainTabUpdateManager.getInstance().putKaId(TabType.BENEFIT, FavoriteCardHelper.getFavoriteCardId())
        }
        // Set after the first non-resume pass, whether or not a web view was present to receive
        // the URL.
        initialized = true
    }

    private fun buildInquiryUrl(): String {
        // The %s is filled with the favorite card id at call time, so the URL follows whichever
        // card is the favorite when it is built.
        return "https://ddv.benefits.example/subsidies-benefits/inquiry?aspId=000140000000000&kaId=%s&toolbar=false"
            .format(FavoriteCardHelper.getFavoriteCardId())
    }

    fun reload(){
        loadContent(false)
    }

    fun loadUrl(url: String) {
        webViewFragment?.loadUrl(url)
    }

    fun reloadBenefitPage(){
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.BENEFIT, false)

        // 최애 kaId 다시 설정
        MainTabUpdateManager.getInstance().putKaId(TabType.BENEFIT, FavoriteCardHelper.getFavoriteCardId())

        // 혜택 페이지 다시 로드
        loadUrl(buildInquiryUrl())
    }

    fun scrollTop(){
        webViewFragment?.scrollTop()
    }

    /**
     * Results are passed on to the child web view fragment so that activities it started receive
     * their results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webViewFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only when the attaching context implements MainOpContract.View;
        // otherwise it stays null.
        context.let { if (it is MainOpContract.View) host = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachWebView()
        setupRefresh()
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
        // The timeout callback only starts the logout activity; loadContent and resumeWebView
        // below still run in this call.
        SessionManager.getInstance().checkSessionTimeout { startLogoutActivity() }
        loadContent(true)
        webViewFragment?.resumeWebView()
    }

    private fun startLogoutActivity() {
        val signWntnsIntent = Intent(hostActivity, SessionLogoutActivity::class.java)
        signWntnsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        hostActivity.startActivity(signWntnsIntent)
    }
}
