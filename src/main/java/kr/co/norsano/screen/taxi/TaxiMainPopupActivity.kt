/*
 * Shows one or more taxi notices passed in the launching intent as a paged popup and records which
 * notices were displayed, opened or hidden. onCreate loads the first notice's image with Glide,
 * and only when that bitmap is ready does it fill the adapter, attach the page listener and size
 * the pager from the image's aspect ratio, capped by the space above the buttons. The presenter
 * fetches user info, and setUserInfo stores it and reports the first notice as displayed. Later
 * page changes report each newly shown notice. Tapping a notice routes by its action type to a
 * link or a navigator screen, and a popup holding a single notice then closes itself.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import app.binding.TaxiMainPopupBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setViewHeight
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import java.time.LocalDate
import kr.co.norsano.data.jackson.TaxiNoticePopupData
import kr.co.norsano.screen.taxi.adapter.TaxiMainPopupContentAdapter
import kr.co.norsano.screen.taxi.contract.TaxiMainPopupContract
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiNavigator

class TaxiMainPopupActivity : BaseActivity<TaxiMainPopupBinding>(), TaxiMainPopupContract.View {

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    /**
     * Holds a default UserInfoData until setUserInfo replaces it, so any display or read report
     * made before then sends that default's userId.
     */
    private var userInfo = UserInfoData()

    @Suppress("UNCHECKED_CAST")
    private val popupList by lazy {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_POPUP_DATA, ArrayList::class.java)
        } else {
            intent.getSerializableExtra(KEY_POPUP_DATA) as? ArrayList<*>
        }
        data!! as ArrayList<TaxiNoticePopupData>
    }

    private val kaId by lazy {
        // Falls back to an empty string when the extra is missing.
        intent.getStringExtra(KEY_KA_ID).orEmpty()
    }

    val presenter: TaxiMainPopupContract.Presenter by lazy {
        TaxiMainPopupPresenter(this)
    }

    val popupAdapter: TaxiMainPopupContentAdapter by lazy {
        TaxiMainPopupContentAdapter(this, itemClickListener)
    }

    /**
     * Declared after popupAdapter, but the adapter is lazy, so this listener already exists when
     * the adapter is first built.
     */
    private val itemClickListener = OnItemClickListener {
        onPopupItemSelected(it)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            // Maps the pager position back into the list: position 4 with 3 notices gives index 1,
            // shown as "2/3".
            val convertPosition = position % popupList.size
            presenter.setTaxiNoticePopupDisplay(popupList[convertPosition].mainPopupId.toString(), userInfo.userId)
            binding.run {
                if (popupList.size > 1) {
                    layoutBannerCount.show()
                    tvBannerCount.text = "${convertPosition + 1}${getString(R.string.slash)}${popupList.size}"
                } else {
                    layoutBannerCount.hide()
                }
            }
        }
    }

    /**
     * Returning from any launched screen closes the popup only when it has one notice, so a
     * multi-notice popup stays open for the next page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finishIfSinglePopup()
    }

    override fun createBinding() = TaxiMainPopupBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance closes at once instead of rebuilding the popup.
        if (savedInstanceState != null) {
            finish()
            return
        }

        binding.run {
            // The bitmap is used only to measure the first image; the pager content is filled once
            // it arrives, so if the load never succeeds the pager is never filled.
            Glide.with(this@TaxiMainPopupActivity).asBitmap().load(popupList.first().content).diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.layoutContents.startAnimation(AnimationUtils.loadAnimation(this@TaxiMainPopupActivity, R.anim.appear_from_bottom))
                    binding.viewPagerPopup.apply {
                        show()
                        popupAdapter.addItems(popupList)
                        adapter = popupAdapter
                        addOnPageChangeListener(pageChangeListener)

                        // Measurement runs in post so that cardView, popupLayout and layoutBtn
                        // have been laid out first. Example: a 1000x1500 image in an 800 px card
                        // gives 1200. With popupLayout at 1400 and layoutBtn at 300, the cap is
                        // 1100, so the height becomes 1100. Multiplying before dividing keeps
                        // integer precision.
                        val imageWidth = resource.width
                        var imageHeight = resource.height
                        post {
                            imageHeight = imageHeight * binding.cardView.width / imageWidth

                            var popupMaxHeight = 0
                            binding.apply {
                                popupMaxHeight = popupLayout.height - layoutBtn.height
                            }

                            if (imageHeight > popupMaxHeight) {
                                imageHeight = popupMaxHeight
                            }

                            setViewHeight(imageHeight)
                        }
                    }

                    // The counter for the first page is set here, and pageChangeListener updates
                    // it for later pages.
                    if (popupList.size > 1) {
                        binding.layoutBannerCount.show()
                        binding.tvBannerCount.text = "${1}${getString(R.string.slash)}${popupList.size}"
                    } else {
                        binding.layoutBannerCount.hide()
                    }
                }
            })
        }
        initListener()

        // The answer comes back through setUserInfo, which sends the first display report.
        presenter.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun finishIfSinglePopup() {
        if (popupList.size == 1) {
            finish()
        }
    }

    private fun initListener() {
        binding.btnNegative.setOnClickListener { onNoShowingClicked(it) }
        binding.btnPositive.setOnClickListener { onCloseClicked(it) }
    }

    fun onNoShowingClicked(it: View) {
        FirebaseAnalyticsUtil.logEvent("popup_no_showing_num")
        saveHiddenPopups()
    }

    fun onCloseClicked(it: View) {
        finish()
    }

    fun onPopupItemSelected(position: Int) {
        FirebaseAnalyticsUtil.logEvent("popup_user_num")

        // The same modulo as the page listener brings the clicked position into list range.
        handlePopupAction(position % popupList.size)
    }

    private fun saveHiddenPopups() {
        val prefIds = mutableListOf<String>()
        // The stored list is positional: the ISO date three days from today, then kaId, then the
        // id of every notice in this popup, not just the current one. Anything reading
        // KEY_HIDDEN_POPUP_IDS depends on that order.
        prefIds.add(LocalDate.now().plusDays(3).toString())
        prefIds.add(kaId)
        popupList.forEach {
            prefIds.add(it.mainPopupId.toString())
        }

        PrefUtils.putStringList(this, "pref.taxi", KEY_HIDDEN_POPUP_IDS, prefIds.toList())

        finish()
    }

    fun markPopupRead(popupId: Long) {
        presenter.setTaxiNoticePopupRead(popupId.toString(), userInfo.userId)
    }

    private fun handlePopupAction(position: Int) {
        // Out-of-range positions and unrecognised action types do nothing and mark nothing read.
        popupList.getOrNull(position)?.let {
            if (it.actionType == "URL") {
                markPopupRead(it.mainPopupId)
                ActivityUtil.openLink(this, ContentType2.URL, it.actionValue)
                finishIfSinglePopup()
            } else if (it.actionType == "LINK_HOME" && it.linkHomeMainType == "NOTICE" && it.linkHomeMidType == "LIST") {
                markPopupRead(it.mainPopupId)
                TaxiNavigator.openNoticeList(this, kaId, userInfo.userId)
                finishIfSinglePopup()
            } else if (it.actionType == "LINK_HOME" && it.linkHomeMainType == "NOTICE" && it.linkHomeMidType == "DETAIL") {
                markPopupRead(it.mainPopupId)
                TaxiNavigator.openNotice(this, it.actionValue, userInfo.userId)
                finishIfSinglePopup()
            } else if (it.actionType == "APP_LINK") {
                markPopupRead(it.mainPopupId)

                // actionValue: <functionId>_<param>
                val values = it.actionValue.split("_")
                var linkHomeFunctionId = -1
                try {
                    linkHomeFunctionId = values[0].toInt()
                } catch (e: NumberFormatException) {
                }
                val param = if (values.size > 1) {
                    it.actionValue.substring("${values[0]}_".length)
                } else {
                    ""
                }

                when (linkHomeFunctionId) {
                    95 -> TaxiNavigator.openFavoritesList(this)
                    96 -> TaxiNavigator.openNoticeList(this, kaId, userInfo.userId)
                    97 -> {
                        // 97_popupId=XXXX&...
                        val params = param.split("&")
                        var popupId = ""
                        // Only key=value pairs with exactly one '=' count, and the last popupId
                        // wins. If none is found, an empty id is passed to openNotice.
                        params.forEach {
                            val value = it.split("=")
                            if (value.size == 2) {
                                if ("popupId" == value[0]) popupId = value[1]
                            }
                        }

                        TaxiNavigator.openNotice(this, popupId, userInfo.userId)
                    }

                    98 -> TaxiNavigator.openMenuPolicy(this)
                    93 -> TaxiNavigator.openHistory(this, kaId)
                    else -> {
                        // Unknown ids hand the whole actionValue, prefix included, to the generic
                        // app-link opener.
                        ActivityUtil.openLink(this, ContentType2.APP_LINK, it.actionValue)
                    }
                }

                finishIfSinglePopup()
            }
        }
    }

    /**
     * The first display is reported here rather than in onCreate because it needs the fetched
     * userId.
     */
    override fun setUserInfo(data: UserInfoData) {
        userInfo = data

        presenter.setTaxiNoticePopupDisplay(popupList.first().mainPopupId.toString(), userInfo.userId)
    }

    companion object {
        /**
         * KEY_KA_ID and KEY_POPUP_DATA name intent extras, and KEY_HIDDEN_POPUP_IDS is stored in
         * the "pref.taxi" preferences.
         */
        private const val KEY_KA_ID = "KA_ID"
        private const val KEY_POPUP_DATA = "taxi_main_popup_data"
        private const val KEY_HIDDEN_POPUP_IDS = "key.taxi.main.popup"
    }

}
