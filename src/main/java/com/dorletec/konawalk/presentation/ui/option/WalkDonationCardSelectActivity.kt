/*
 * Shows the user's donation cards in a horizontally paged carousel and returns the chosen card to
 * the caller. The card list arrives through the view model's exposed LiveData, and its observer
 * fills the adapter and sets up the page indicator. The page callback keeps currentPosition and
 * the name and token labels in step, and tapping the balance text returns that card's par and
 * serviceId. Results from screens launched from here can also close it, either through
 * onActivityResult or through the result launcher.
 */
package com.dorletec.konawalk.presentation.ui.option

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalkDonationCardSelectBaseBinding
import app.walk.model.WalkAutoOptionInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setPagePadding
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.model.EventObserver
import kotlin.math.abs
import adapter.DonationCardAdapter

class WalkDonationCardSelectActivity : WalkBaseActivity<WalkDonationCardSelectBaseBinding, WalkDonationCardOptionViewModel>(
    R.layout.activity_walk_donation_card_select,
    WalkDonationCardOptionViewModel::class,
    38) {

    /**
     * Zero-based index of the centred page. Only onPageSelected updates it, and the confirm click
     * uses it to pick the card.
     */
    private var currentPosition = 0
    private var pageDirection: TransitionType = TransitionType.RIGHT

    private val menuType: HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType {
        return pageDirection
    }

    override fun getToolbarType(): HeaderMenuType {
        return menuType
    }

    override fun onPostBind() {
        super.onPostBind()

        initViewPager()
    }

    override fun init(savedInstanceState: Bundle?) {
        // Runs onPostBind here so the pager, adapter and page callback are in place before
        // initObservers delivers the card list.
        onPostBind()

        initListener()
        initExtra()
        initObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // Only an OK result with request code 1020 closes this screen. Other codes,
                    // and any non-OK result, leave it open.
                    1020 -> {
                        finish()
                    }

                    else -> {

                    }
                }

            }
        }
    }

    private val adapter by lazy { DonationCardAdapter() }

    private fun initListener() {
        viewDataBinding.tvBalance.setOnSafeClickListener {
            viewModel.donationCardListExposed.value?.let {
                // Picks the card whose page is centred, using the same exposed list the pager
                // shows.
                val selected = it[currentPosition]
                val resultIntent = Intent().apply {
                    // Packs the card's par and serviceId with true into the WALK_AUTO_CARD_SELECT
                    // extra, then closes with RESULT_OK.
                    putExtra("WALK_AUTO_CARD_SELECT", WalkAutoOptionInfo(
                        selected.par,
                        selected.serviceId,
                        true)
                    )
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    private val pageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Turns the zero-based position into a one-based label, so the third page, position 2,
            // shows "3". The card name and masked token come from the same list and stay null
            // while it is unset.
            viewDataBinding.tvSubtitle.text = (position + 1).toString()
            viewDataBinding.indicatorView.updateSelection(position)
            currentPosition = position

            val cardData = viewModel.donationCardListExposed.value
            viewDataBinding.tvCardName.text = cardData?.get(position)?.displayServiceName
            viewDataBinding.tvCount.text = KonaCardUtil.getMaskedToken(cardData?.get(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private val activityResultLauncher = registerForActivityResult(
        StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Non-OK results are ignored. An OK result always finishes this screen, passing the
        // reservation flag on only when the extra is present and true, and cancelling otherwise.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                // 전환 예약 처리
                if (data.hasExtra("WALK_CONVERSION_RESERVATION_ACTION") &&
                    data.getBooleanExtra("WALK_CONVERSION_RESERVATION_ACTION", false)) {

                    val resultIntent = Intent().apply {
                        putExtra("WALK_CONVERSION_RESERVATION_ACTION", true)
                    }
                    setResult(RESULT_OK, resultIntent)
                } else {
                    setResult(RESULT_CANCELED)
                }
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }
    }


    private fun updateIndicators(cardData: List<DonationCardInfo>) {
        // An empty list changes nothing here. With more than 10 cards, the dots give way to a
        // counter: 12 cards on the first page show "1" and "12". With 2 to 10 cards, one dot is
        // drawn per card, 5dp apart. With a single card, no indicator setup runs.
        if (cardData.isNotEmpty()) {
            if (cardData.size > 10) {
                viewDataBinding.indicatorView.hide()
                viewDataBinding.layoutCardList.show()
                viewDataBinding.tvSubtitle.text = (currentPosition + 1).toString()
                viewDataBinding.tvTitle.text = cardData.size.toString()
            } else {
                viewDataBinding.layoutCardList.hide()

                if (cardData.size > 1) {
                    viewDataBinding.indicatorView.show()
                    viewDataBinding.indicatorView.setIndicators(
                        count = cardData.size,
                        defaultRes = R.drawable.walk_circle_dddddd,
                        selectRes = R.drawable.walk_circle_000000,
                        margin = CommonUtil.dpToPx(this, 5f))
                }
            }
        }
    }

    private fun initExtra() {
    }

    private fun initObservers() {
        viewModel.challengeInfoExposed.observe(this) {
            // A null challenge or service name leaves the title unchanged.
            showToolbarTitle(it?.serviceName ?: return@observe)
        }

        viewModel.donationCardListExposed.observe(this) {
            if (it == null) return@observe
            adapter.apply {
                setItems(it)
            }
            updateIndicators(it)
        }

        // Both event observers have empty bodies, so these events are consumed here with no
        // effect.
        viewModel.donationCardListLive.observe(this,
            EventObserver { result ->
            }
        )

        viewModel.challengeInfoLive.observe(this,
            EventObserver { result ->
            }
        )
    }

    private fun initViewPager() {
        viewDataBinding.viewPager.apply {
            adapter = this@WalkDonationCardSelectActivity.adapter
            clipToPadding = false
            clipChildren = false
            // Keeps three pages on each side attached, so neighbouring cards stay drawn inside the
            // side padding.
            offscreenPageLimit = 3
            // Child 0 of ViewPager2 is its internal RecyclerView, and over-scroll glow is turned
            // off on it.
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPagePadding(CommonUtil.dpToPx(this@WalkDonationCardSelectActivity, 12f))

            // Pads each side by 28% of the screen width so neighbours peek in. On a 1080px-wide
            // screen, that is 302px per side.
            val offsetPx = (this@WalkDonationCardSelectActivity.resources.displayMetrics.widthPixels * 0.28).toInt()
            (getChildAt(0) as RecyclerView).apply {
                setPadding(offsetPx, 0, offsetPx, 0)
                clipToPadding = false
            }


            val compositePageTransformer = androidx.viewpager2.widget.CompositePageTransformer()
            compositePageTransformer.addTransformer(androidx.viewpager2.widget.MarginPageTransformer(40))

            compositePageTransformer.addTransformer { page, position ->
                // 중심에서 멀어질수록 작아짐 (scale)
                val scale = 0.85f + (1 - abs(position)) * 0.15f
                page.scaleY = scale

                // 중심에서 멀어질수록 투명해짐 (alpha)
                page.alpha =
                    if (position >= -1 && position <= 1) 1 - abs(position) * 0.6f
                    else 0.4f
            }

            setPageTransformer(compositePageTransformer)
        }

        // Registered after the adapter is attached, so selections made through the adapter reach
        // the labels and currentPosition.
        viewDataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }
}
