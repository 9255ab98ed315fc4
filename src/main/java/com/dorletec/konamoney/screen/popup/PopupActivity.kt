/*
 * Shows a popup that slides up from the bottom and is built entirely from Intent extras. It
 * displays either an auto-advancing image carousel or a single text message, plus up to two extra
 * service buttons. onCreate builds the content once and wires the buttons. onResume and onPause
 * start and stop a coroutine loop that moves the pager forward, and the page callback pauses that
 * loop while the user drags. Taps on content go through openPopupAt, which opens the item's link
 * and usually closes the screen when only one popup exists. "Hide today" records the popup's key
 * and today's date in shared preferences.
 */
package com.dorletec.konamoney.screen.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.TBosPopupData
import com.dorletec.konamoney.data.tbos.TBosPopupInfoData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setContentText
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.popup.adapter.PopupContentAdapter
import com.dorletec.konamoney.screen.popup.contract.PopupContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.binding.PopupBinding
import apptag.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupActivity : BaseExActivity<PopupBinding>(), PopupContract.View {

    /**
     * Raw ViewPager2 position, which for a carousel is a huge virtual index; updateNavigation maps
     * it to a real index through popupAdapter.toRealPosition.
     */
    var currentPosition = 0

    private var autoScrollJob: Job? = null
    /**
     * Switch checked by startAutoScroll. It starts false, so text popups and single-item carousels
     * never auto-advance unless the control button is toggled.
     */
    private var autoScrolling: Boolean = false

    /**
     * Milliseconds the loop waits before each page advance.
     */
    private var scrollDelay = 3000L

    /**
     * Both branches force non-null, so a missing "popup" extra throws on first access.
     * setupContent calls first(), so an empty list also throws there.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val popupList: List<TBosPopupData> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("popup", ArrayList::class.java)!! as ArrayList<TBosPopupData>
        } else {
            (intent.getSerializableExtra("popup") as? ArrayList<TBosPopupData>)!!
        }
    }

    private val popupAdapter by lazy { PopupContentAdapter(this, positionListener) }
    private val presenter by lazy { PopupPresenter(this) }

    /**
     * Defaults to true when "TYPE" is absent. It chooses which use flag enables the extra buttons
     * and which key hidePopupToday stores.
     */
    private val aspMode: Boolean by lazy { intent.getBooleanExtra("TYPE", true) }
    private val aspInfoData: AspInfoData by lazy {
        intent.getSerializableExtraCompat("ASP_INFO_DATA", AspInfoData::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance is closed instead of rebuilt, so content setup and the pager's
        // start position only run for a fresh launch.
        if (savedInstanceState != null) {
            finish()
            return
        }

        setupContent()
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Whatever screen was opened from here, a single popup closes when it returns, while a
        // carousel stays open.
        finishIfSinglePopup()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the loop while hidden keeps it from advancing the pager in the background;
        // onResume restarts it if autoScrolling is still on.
        cancelAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }

    /**
     * Only app-link and IA types are opened, and they close the popup with RESULT_OK; any other
     * type leaves the tap without effect.
     */
    private fun handleExtraServiceLink(data: TBosPopupInfoData) {
        when (data.linkTypeEnum) {
            ContentType2.APP_LINK, ContentType2.IA -> {
                ActivityUtil.openLink(this, data.linkTypeEnum, data.lkOptCdUrl)
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {
                // 처리할 분기가 없으면 아무 것도 하지 않음
            }
        }
    }

    private fun setupContent() = with(binding) {
        // Buttons appear only when the current mode's use flag is Y. Only the first two popupInfos
        // are used: index 0 reveals the whole extraServiceLayout, and index 1 reveals just the
        // second button.
        if ((if (aspMode) aspInfoData.aspPoupUseYn else aspInfoData.kaPoupUseYn) == YnStatus.Y) {
            aspInfoData.popupInfos
                .take(2)
                .forEachIndexed { index, data ->
                    when (index) {
                        0 -> {
                            extraServiceLayout.show()

                            GlideUtil.loadImage(this@PopupActivity, data.icnImgFileUrl, extraService1Icon)
                            extraService1NameText.text = data.btnNm
                            extraService1Button.setSafeClickListener {
                                handleExtraServiceLink(data)
                            }
                        }

                        1 -> {
                            extraService2Button.show()

                            GlideUtil.loadImage(this@PopupActivity, data.icnImgFileUrl, extraService2Icon)
                            extraService2NameText.text = data.btnNm
                            extraService2Button.setSafeClickListener {
                                handleExtraServiceLink(data)
                            }
                        }
                    }
                }
        }

        // 애니메이션
        contentsLayout.startAnimation(AnimationUtils.loadAnimation(this@PopupActivity, R.anim.appear_from_bottom))

        // 팝업 설정
        val contentCount = popupList.count()
        // The first item's type decides the layout for the whole list, either an image carousel or
        // a text message.
        val content = popupList.first()
        if (content.contentType == ImageSource.IMAGE) {
            viewPagerPopup.show()
            popupAdapter.addItems(popupList, contentCount > 1)
            viewPagerPopup.adapter = popupAdapter
            // Unregistering first keeps the callback from being attached twice if setup runs
            // again.
            viewPagerPopup.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPagerPopup.registerOnPageChangeCallback(pageChangeCallback)

            val width = content.imageWidth.toInt()
            val height = content.imageHeight.toInt()
            // Centering, the counter and auto-scroll are enabled only when the first item has a
            // positive size and there is more than one item. Otherwise the pager stays at position
            // 0.
            if (width > 0 && height > 0 && contentCount > 1) {
                // 무한 스크롤을 위해 큰 범위의 중간에서 시작
                val initialPosition = contentCount * (Int.MAX_VALUE / 2 / contentCount)
                binding.viewPagerPopup.setCurrentItem(initialPosition, false)

                updateNavigation()
                enableAutoScroll()
            }
        } else {
            textLayout.show()
            titleText.text = content.title
            messageText.setContentText(content.popUpContentsText)

            // A text popup always opens the first item's link, whichever of the two views is
            // tapped.
            textLayout.setSafeClickListener {
                openPopupAt(0)
            }
            messageText.setSafeClickListener {
                openPopupAt(0)
            }
        }
    }

    /**
     * Keeps currentPosition in sync and refreshes the counter when there are several items. A user
     * drag cancels the loop, and the settle after a drag restarts it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var isDragging = false

        override fun onPageSelected(position: Int) {
            currentPosition = position
            if (popupList.count() > 1) {
                updateNavigation()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Do nothing
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    isDragging = true
                    cancelAutoScroll()
                }

                ViewPager2.SCROLL_STATE_IDLE -> {
                    // isDragging limits the restart to user-driven settles; a smooth scroll from
                    // the loop itself has already rescheduled the next step.
                    if (isDragging) {
                        startAutoScroll()
                    }
                    isDragging = false
                }
            }
        }
    }

    private fun initListener() = with(binding) {
        negativeButton.setOnClickListener {
            onDismissTodayClick(it)
        }

        positiveButton.setOnClickListener {
            onCloseClick(it)
        }

        controlButton.setOnClickListener {
            onPauseToggleClick(it)
        }

        outsideButton.setSafeClickListener {
            finish()
        }
    }

    /**
     * Shared end step after a link opens or a launched screen returns: a single popup closes, and
     * a carousel stays for further browsing.
     */
    private fun finishIfSinglePopup() {
        if (popupList.count() == 1) {
            finish()
        }
    }

    private fun onDismissTodayClick(view: View) {
        hidePopupToday()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Flips autoScrolling, swaps the icon to show the action now available, and starts or stops
     * the loop.
     */
    private fun onPauseToggleClick(view: View) = with(binding) {
        autoScrolling = !autoScrolling

        if (autoScrolling) {
            controlIcon.setBackgroundResource(R.drawable.ic_pause_16)
            startAutoScroll()
        } else {
            controlIcon.setBackgroundResource(R.drawable.ic_play_16)
            cancelAutoScroll()
        }
    }

    /**
     * The adapter's position goes straight to popupList.getOrNull, so an out-of-range index is
     * silently ignored.
     */
    private val positionListener = OnItemClickListener { position ->
        openPopupAt(position)
    }

    private fun enableAutoScroll() {
        autoScrolling = true
        startAutoScroll()
    }

    private fun updateNavigation() = with(binding) {
        // Shows a 1-based index over the total; real index 2 of 3 items shows 3 and 3.
        val startPosition = popupAdapter.toRealPosition(currentPosition) + 1
        navigationLayout.show()
        countText.text = "$startPosition"
        countMaxText.text = "${popupList.count()}"
    }

    /**
     * The stored list holds hidden keys with the date as its last entry.
     */
    private fun hidePopupToday() {
        val listDefault = SharedPrefsManager.getStringArrayPref(this, "key.pop.no")
        // 마지막 항목은 저장된 날짜
        listDefault.lastOrNull().orEmpty().apply {
            val now = KonaDateUtil.getToday()
            val tempList = mutableSetOf<String>()

            // If the stored date is today, the earlier keys are kept and the old date is dropped;
            // otherwise every entry is discarded, so the list resets daily. For example, [k1,
            // today] becomes [k1, newKey, today].
            if (this.isNotEmpty() && this == now) {
                listDefault.forEachIndexed { index, s ->
                    if (index < listDefault.size - 1) {
                        tempList.add(s)
                    }
                }
            }

            if (aspMode) {
                // ASP mode always records this fixed key instead of a popup's kaId.
                tempList.add("000140000000000")
            } else {
                val key = popupList.first().kaId
                tempList.add(key)
            }
            // mutableSetOf keeps insertion order and drops duplicate keys, so the date added last
            // stays last in the saved list.
            tempList.add(now)

            SharedPrefsManager.saveDefaultStringList(this@PopupActivity, "key.pop.no", tempList.toList())
            finish()
        }
    }

    /**
     * Each run cancels the previous job, waits scrollDelay, smooth-scrolls to currentPosition + 1,
     * then schedules itself again. The loop ends only through cancelAutoScroll or when
     * autoScrolling is false.
     */
    fun startAutoScroll() {
        cancelAutoScroll()

        if (autoScrolling) {
            autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(scrollDelay)

                val next = currentPosition + 1
                binding.viewPagerPopup.setCurrentItem(next, true)
                startAutoScroll()
            }
        }
    }

    fun cancelAutoScroll() {
        autoScrollJob?.cancel()
    }

    /**
     * UNKNOWN links do nothing. URL links containing both placeholders get the userId filled in at
     * once and the token fetched through the presenter. All other links go to ActivityUtil.
     */
    private fun openPopupAt(position: Int) {
        val content = popupList.getOrNull(position) ?: return
        if (content.linkTypeEnum != ContentType2.UNKNOWN) {
            if ((content.linkTypeEnum == ContentType2.URL) &&
                (content.linkData?.contains("{userId}") ?: false) &&
                (content.linkData?.contains("{token}") ?: false)
            ) {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                val userInformation = KonaPrePay.getInstance().account.userInformation

                val targetUrl = content.linkData?.replace(Regex("\\{userId\\}"), userInformation.userId)
                // The view intent gets data only when a non-empty token arrives. escapeReplacement
                // makes any $ or \ in the token literal. The popup closes whether or not a link
                // was opened.
                presenter.getCommerceLogin { commerceToken ->
                    targetUrl?.let { url ->
                        if (commerceToken.isNotEmpty()) {
                            url.replace(Regex("\\{token\\}"), Regex.escapeReplacement(commerceToken)).also {
                                viewIntent.data = Uri.parse(it)
                            }
                        }
                    }

                    if (viewIntent.data != null) {
                        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(viewIntent)
                    }
                    finish()
                }
            } else {
                // The item's image URL and size are passed along with the link data.
                ActivityUtil.openLinkWithImage(
                    this,
                    content.linkTypeEnum,
                    content.linkData,
                    LinkImage().apply {
                        width = content.imageWidth.toInt()
                        height = content.imageHeight.toInt()
                        url = content.imageUrl
                    })

                if (content.linkTypeEnum == ContentType2.APP_LINK) {
                    try {
                        // When the link data parses to 37 or 38, a single popup hides its
                        // container instead of finishing. Null, other numbers and non-numeric data
                        // all fall back to finishIfSinglePopup.
                        val data = content.linkData?.toInt()
                        if (data == 37 || data == 38) {
                            if (popupList.count() == 1) {
                                binding.containerLayout.hide()
                            }
                        } else {
                            finishIfSinglePopup()
                        }
                    } catch (e: NumberFormatException) {
                        finishIfSinglePopup()
                    }
                } else {
                    finishIfSinglePopup()
                }
            }
        }
    }

    /**
     * The binding is inflated from layoutInflater; the screen uses no transition and no toolbar.
     */
    override fun createBinding() = PopupBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.NONE
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
}
