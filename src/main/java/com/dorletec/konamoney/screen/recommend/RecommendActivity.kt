/*
 * Shows the share-app screen. onCreate starts the presenter, asks RecommenderPresenter for the
 * recommendation flag, wires the share and copy buttons and styles the share button. setRecommend
 * stores that flag in recommended and reveals the code views when it is true. setRecommendCode
 * writes the code into recommendCodeTextView. Both click handlers read that text view at click
 * time, and sharing appends the code to the link only once recommended is true. Both presenters
 * are detached in onDestroy before the superclass call.
 */
package com.dorletec.konamoney.screen.recommend

import android.os.Bundle
import app.binding.ActivityRecommendBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.recommend.contract.RecommendContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData

class RecommendActivity : BaseActivity<ActivityRecommendBinding>(), RecommendContract.View {

    /**
     * Created on first access, which is the presenter.init call in onCreate.
     */
    val presenter: RecommendContract.Presenter by lazy { RecommendPresenter(this, this) }
    /**
     * Created on first access in loadRecommend. It keeps this activity as its view and casts it to
     * Activity when handling maintenance errors.
     */
    val recommenderPresenter: RecommendContract.RecommenderPresenter by lazy { RecommenderPresenter(this) }

    fun getShareText():String {
        // Reads keyRecommend04 on each call, so the lazy string lookup first runs at the first
        // share. The link already carries a query string, which is why a code is appended with
        // &code= rather than ?code=.
        return keyRecommend04 + "\nhttps://share.example/recommend/app?aspId=YOUR_ASP_ID"
    }

    override fun createBinding(): ActivityRecommendBinding {
        return ActivityRecommendBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loadRecommend starts an asynchronous request, while initListener only reads state when a
        // button is clicked. A share tapped before the result arrives therefore sends the plain
        // link.
        presenter.init()
        loadRecommend()
        initListener()
        setupRecommendView()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only when the activity is first created.
        FirebaseAnalyticsUtil.logEventScreenView("scr_share_app")
    }

    override fun onDestroy() {
        // RecommenderPresenter's detachView clears its subscriptions, so a late result no longer
        // calls setRecommend on this destroyed activity.
        presenter.detachView()
        recommenderPresenter.detachView()
        super.onDestroy()
    }

    private fun loadRecommend() {
        recommenderPresenter.getRecommend()
    }

    private fun setupRecommendView() {
        setBackgroundAlphaDefault((binding as ActivityRecommendBinding).recommendButton)
    }

    private fun initListener() {
        (binding as ActivityRecommendBinding).recommendButton.setOnClickListener {
            // The code is whatever setRecommendCode last wrote into the view, or the layout's
            // initial text if no code has arrived.
            val code = (binding as ActivityRecommendBinding).recommendCodeTextView.text.toString()
            ShareUtil.share(
                this,
                if (recommended) {
                    // For example, with code AB12 the shared text is the share text followed by
                    // &code=AB12.
                    StringBuilder()
                        .append(getShareText())
                        .append("&code=")
                        .append(code)
                        .toString()
                } else {
                    getShareText()
                }
            )
        }
        // 추천코드 복사
        (binding as ActivityRecommendBinding).recommendCodeCopy.setOnClickListener {
            val code = (binding as ActivityRecommendBinding).recommendCodeTextView.text.toString()
            // Copies whatever the text view shows, even before a code has loaded. The extension
            // receives this context and the toast_60 string.
            code.copyToClipboard(this, getString(R.string.toast_60))
        }
    }





    /**
     * ======================================================================
     * Network callback
     * =====================================================================
     */
    /**
     * 추천 코드 조회 결과
     */
    override fun setRecommend(data: Boolean?) {
        // The !! throws on a null result. RecommenderPresenter passes the Boolean from an equality
        // check, which is never null.
        applyRecommend(data!!)
    }
    override fun setRecommendCode(data: OwnRecommendData) {
        // A null recommendCode leaves the text view as it was.
        data.recommendCode?.let { code->
            (binding as ActivityRecommendBinding).recommendCodeTextView.text = code
        }
    }

    /**
     * Stays false until applyRecommend runs. It decides both which views are shown and whether
     * sharing includes the code.
     */
    private var recommended:Boolean = false
    private fun applyRecommend(isRecommend: Boolean) {
        recommended = isRecommend
        (binding as ActivityRecommendBinding).tvTitle.text =
            String.format(
                getString(R.string.recomm_title),
                EnvAccess.combineStrings(getString(R.string.eul), getString(R.string.reul))
            )
        // Views are only ever made visible here. A false result leaves them in their layout state,
        // and a false after an earlier true does not hide them again.
        if (recommended) {
            visible((binding as ActivityRecommendBinding).recommendView)
            visible((binding as ActivityRecommendBinding).recommendCodeCopy)
            visible((binding as ActivityRecommendBinding).recommend06TextView)
            visible((binding as ActivityRecommendBinding).ivAlert)
        }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    /**
     * Resolved once from the string repository on first access, then reused for every share.
     */
    val keyRecommend04: String by lazy {
        StringsDataRepository.getInstance().getString("recomm_01_message_4")
    }

    companion object {
        private val TAG = RecommendActivity::class.java.simpleName
    }
}
