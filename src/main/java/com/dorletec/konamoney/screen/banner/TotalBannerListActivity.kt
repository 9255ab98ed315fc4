/*
 * Shows the banners handed over in the launching intent as a vertical list and sends each tapped
 * banner to a destination chosen by its link type. The two lazily read intent extras fill the
 * adapter in initRecyclerView, and the adapter reports taps back through bannerSelectListener.
 * That listener branches on ContentType2: home links, URLs with placeholder substitution, coupon
 * downloads, and numeric app-link codes. App-link targets may show a splash image first and then
 * call the presenter or ActivityUtil. Asynchronous work is added to the compositeDisposable
 * inherited from the base activity.
 */
package com.dorletec.konamoney.screen.banner

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityTotalBannerListBinding
import app.payment.rx.PaymentRxGateway
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.banner.adapter.TotalBannerListAdapter
import com.dorletec.konamoney.screen.banner.contract.TotalBannerListContract
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.KonaPrePay

class TotalBannerListActivity : BaseExActivity<ActivityTotalBannerListBinding>(), TotalBannerListContract.View {

    companion object {
        val TAG = TotalBannerListActivity::class.java.simpleName
    }

    override fun createBinding() = ActivityTotalBannerListBinding.inflate(layoutInflater)

    private val presenter by lazy { MainBasePresenter() }
    /**
     * Reads the "total_banner_data" extra with the typed lookup on API 33 and above and the
     * untyped lookup with a safe cast below it. A missing extra yields null, and initRecyclerView
     * then skips this list.
     */
    private val bannerData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("total_banner_data", ArrayList::class.java) as ArrayList<Content>?
        } else {
            intent.getSerializableExtra("total_banner_data") as? ArrayList<Content>
        }
    }

    /**
     * Same pattern as bannerData, but for the "total_banner_data_tbos" extra holding BannerData
     * items.
     */
    private val tbosBannerData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("total_banner_data_tbos", ArrayList::class.java) as ArrayList<BannerData>?
        } else {
            intent.getSerializableExtra("total_banner_data_tbos") as? ArrayList<BannerData>
        }
    }

    /**
     * Lazy creation lets the adapter reference bannerSelectListener, which is declared further
     * down. The adapter is first touched in onCreate, after every property initializer has run.
     */
    private val adapter by lazy { TotalBannerListAdapter(bannerSelectListener) }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The title is set before the list is built, and initListener runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.visual_banner_title))
        initRecyclerView()
        initListener()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    private fun initListener() {

    }

    private fun initRecyclerView() {
        binding.bannerRecycler.layoutManager = LinearLayoutManager(this)
        binding.bannerRecycler.adapter = adapter
        binding.bannerRecycler.itemAnimator = DefaultItemAnimator()

        // Each list is passed to setItems only when its extra was present. If both are present,
        // setItems is called twice before the single notifyDataAll below.
        if (bannerData != null) {
            adapter.setItems(bannerData!!)
        }
        if (tbosBannerData != null) {
            adapter.setItems(tbosBannerData!!)
        }
        adapter.notifyDataAll()
    }

    private var bannerSelectListener = object : TotalBannerListContract.OnBannerSelectListener {
        // Called by the adapter on a tap. minVersionCode, splashImage and splashTime only matter
        // in the APP_LINK branch, where they decide whether a splash image is shown before
        // navigating.
        override fun onBannerSelectListener(linkType: ContentType2?, linkData: String?, linkImage: LinkImage?, minVersionCode: Int, splashImage: Image?, splashTime: Int?) {
            if (linkType == ContentType2.HO) {
                ActivityUtil.openMainLink(this@TotalBannerListActivity, linkData)
            } else if (linkType == ContentType2.URL) {
                var finaldata = linkData ?: ""
                if (finaldata.contains("{userId}")  && finaldata.contains("{token}") ) {
                    // 웹 링크인 경우.. {userId} 를 userId로 치환하고 {token}이 있다면 토큰을 받아서 처리한다.
                    //액션 브라우저 띄울때
                    var intent = Intent(Intent.ACTION_VIEW)
                    if (finaldata.contains("{userId}")) {
                        val userInfo = KonaPrePay.getInstance().account.userInformation
                        val userId = userInfo.userId
                        // The braces are escaped because they are regex metacharacters. The user
                        // id comes from the KonaPrePay account singleton.
                        finaldata = finaldata.replace("\\{userId\\}".toRegex(), userId)
                    }
                    val builder = StringBuilder(finaldata)
                    if (finaldata.contains("{token}")) {
                        // The browser is opened only after the setup observable answers. On
                        // success, the response replaces {token}, and escapeReplacement keeps any
                        // '$' or '\' in it literal. On error, the URL opens with {token} still in
                        // it. The subscription is held by compositeDisposable.
                        compositeDisposable.add(PaymentRxGateway.getSetupObservable()
                            .subscribe({ response ->
                                intent.setData(Uri.parse(builder.toString().replace("\\{token\\}".toRegex(), Regex.escapeReplacement(response))))
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }, { throwable ->
                                intent.setData(Uri.parse(builder.toString()))
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            })
                        )
                    }
                } else {
                    ActivityUtil.openLinkWithImage(this@TotalBannerListActivity, linkType, linkData, linkImage)
                }
            } else if (linkType == ContentType2.CD){
                // A coupon download is attempted only for non-empty linkData.
                if ( !TextUtils.isEmpty(linkData)) {
                    // 상품권
                    presenter.downloadCoupon(this@TotalBannerListActivity, compositeDisposable, this@TotalBannerListActivity, linkData ?: "")
                }
            } else if (linkType == ContentType2.APP_LINK) {
                // code stays -1 whenever linkData is not a plain integer, such as "26_abc" or
                // "7_x". Those values fall through to the later branches.
                var code = -1
                try {
                    code = (linkData ?: "").toInt()
                } catch (e: Exception) {
                }
                // The "26_" prefix is checked before the numeric codes. The text after it is
                // passed on, so "26_ABC" gives paramData "ABC".
                if ((linkData ?: "").startsWith("26_")) {  // 외부 충전 연결.
                    // 전면광고가 있으면 먼저 보여준다
                    if (minVersionCode != -1 && splashImage != null && (splashTime == null || splashTime != -1)) {
                        ActivityUtil.showSplashImage(this@TotalBannerListActivity, minVersionCode, splashImage, splashTime ?: 0) {
                            val paramData = (linkData ?: "").substring("26_".length)
                            presenter.checkDonate(this@TotalBannerListActivity, compositeDisposable, this@TotalBannerListActivity, paramData)
                        }
                    } else {
                        val paramData = (linkData ?: "").substring("26_".length)
                        presenter.checkDonate(this@TotalBannerListActivity, compositeDisposable, this@TotalBannerListActivity, paramData)
                    }
                } else if (code == 33) { // 외부에서 바로가기 서비스 연결 체크
                    if (minVersionCode != -1 && splashImage != null && (splashTime == null || splashTime != -1)) {
                        ActivityUtil.showSplashImage(this@TotalBannerListActivity, minVersionCode, splashImage, splashTime ?: 0) {
                            presenter.getMerchantOwnerCheck(
                                this@TotalBannerListActivity,
                                compositeDisposable,
                                this@TotalBannerListActivity,
                                null,
                                null
                            )
                        }
                    } else {
                        presenter.getMerchantOwnerCheck(
                            this@TotalBannerListActivity,
                            compositeDisposable,
                            this@TotalBannerListActivity,
                            null,
                            null
                        )
                    }
                } else if (code == 34) { // 외부에서 바로가기
                    if (minVersionCode != -1 && splashImage != null && (splashTime == null || splashTime != -1)) {
                        ActivityUtil.showSplashImage(this@TotalBannerListActivity, minVersionCode, splashImage, splashTime ?: 0) {
                            presenter.getMerchantOwnerInfo(
                                this@TotalBannerListActivity,
                                compositeDisposable,
                                this@TotalBannerListActivity
                            )
                        }
                    } else {
                        presenter.getMerchantOwnerInfo(
                            this@TotalBannerListActivity,
                            compositeDisposable,
                            this@TotalBannerListActivity
                        )
                    }
                } else {
                    if (minVersionCode != -1 && splashImage != null && (splashTime == null || splashTime != -1)) {
                        // With a splash, the raw linkData is handed to openLinkContent unparsed.
                        ActivityUtil.openLinkContent(this@TotalBannerListActivity, linkType, linkData, linkImage, minVersionCode, splashImage, splashTime ?: 0)
                    } else {
                        // A null linkData ends the handler without navigating.
                        linkData ?: return
                        // The part before the first underscore is the screen code and the rest is
                        // its data. "12_a_b" gives code 12 and data "a_b". "12" gives data null,
                        // and "x_1" gives code -1.
                        val code = linkData.split("_")
                        var codeNumber = -1
                        try {
                            codeNumber = code[0].toInt()
                        } catch (e: NumberFormatException) {
                        }
                        var data : String? = null
                        if (code.size > 1) {
                            data = linkData.substring((code[0] + "_").length)
                        }
                        ActivityUtil.openScreenByCode(this@TotalBannerListActivity, codeNumber, data)
                    }
                }
            } else {
                // Every other link type goes to openLinkWithImage, including a null linkType.
                ActivityUtil.openLinkWithImage(this@TotalBannerListActivity, linkType, linkData, linkImage)
            }
        }
    }
}
