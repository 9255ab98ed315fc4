/*
 * Builds the participant tab screen, which shows news for the favorite card's ASP and KA units,
 * supplementary-service content from the FUDA integration manager and an auto-advancing news
 * pager. The host activity is captured in onAttach and passed to the lazily built presenter. The
 * presenter answers with setData for ASP users and setDataSingleKa for other users. onResume uses
 * the first-resume flag and MainTabUpdateManager's update and badge flags to choose between a full
 * reload, a FUDA-only reload and a FUDA count refresh; pull-to-refresh reloads both. The
 * auto-scroll coroutine runs in the view lifecycle scope, restarts after each pager setup and each
 * resume, and is cancelled on pause and when the view is destroyed.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.KaNewsItemBinding
import app.binding.MainOp2ParticipantBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.KaInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.LocalNewsData
import com.dorletec.konamoney.data.tbos.LocalNewsDataRoot
import com.dorletec.konamoney.data.tbos.LocalNewsList
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnViewClick
import com.dorletec.konamoney.ext.setViewPadding
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.da.integration.manager.FUDAIntegrationManager
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2ParticipantNewsPagerAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2ParticipantContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konamoney.screen.da.integration.manager.FuDaLoadListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 2차 개편 : 참여사 Fragment
 */
class MainOp2ParticipantFragment : BaseFragment<MainOp2ParticipantBinding>(), MainOp2ParticipantContract.View {
    /**
     * Set only in onAttach when the host implements MainOp2Contract.View; the lazy presenter reads
     * it on first use, so touching the presenter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainView: MainOp2Contract.View
    private val presenter: MainOp2ParticipantContract.Presenter by lazy {
        MainOp2ParticipantPresenter(mainView, this)
    }
    /**
     * Created once per fragment instance and configured in initFuDaView before any
     * loadIntegrationData call.
     */
    private val fudaIntegrationManager: FUDAIntegrationManager by lazy {
        FUDAIntegrationManager()
    }

    /**
     * Replaced by a new adapter on every setupNewsPager call; startAutoScroll reads it to decide
     * whether pages should advance.
     */
    private var newsPagerAdapter: MainOp2ParticipantNewsPagerAdapter? = null

    /**
     * Kept so the previous callback can be unregistered before a new one is added; otherwise each
     * pager setup would stack another indicator updater.
     */
    private var newsPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Holds at most one running auto-scroll job, because starting a new one cancels the old.
     */
    private var autoScrollJob: Job? = null
    /**
     * Milliseconds waited between automatic page advances.
     */
    private val autoScrollDelay = 5000L

    // 최초 화면 실행 여부
    private var isFirstResume = true
        private set

    /**
     * Inflates with the fragment's own layoutInflater and without a parent container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainOp2ParticipantBinding {
        return MainOp2ParticipantBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FUDA is configured before listeners are attached, so a pull-to-refresh can only reach
        // loadFuDa on an initialized manager.
        initFuDaView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("Comm_Particip_2")

        // The lambda runs only when a session timeout is reported; NEW_TASK lets the logout screen
        // start from the activity as a fresh task.
        SessionManager.getInstance().checkSessionTimeout {
            val intent = Intent(baseActivity, SessionLogoutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            baseActivity.startActivity(intent)
        }

        // 업데이트 필요시
        if (isFirstResume || MainTabUpdateManager.getInstance().isTabUpdated(TabType.PARTICIPANT)) {
            // Clearing both flags sends later resumes to the reuse branch, unless another
            // component marks the tab updated again.
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.PARTICIPANT, false)
            isFirstResume = false
            // FUDA 업데이트
            loadFuDa()

            // Non-ASP users get single-KA data, which comes back through setDataSingleKa; ASP
            // users get combined data through setData.
            if (!DeviceUtil.isAspUser()) {
                // KA 단건 데이터 조회
                presenter.getDataSingleKa()
            } else {
                presenter.getData()
            }

            // If the pager adapter does not exist yet, the job ends at once; setupNewsPager starts
            // it again once data arrives.
            startAutoScroll()
        } else {
            // FUDA 재사용
            if (presenter.isFuDaLoadInit() && !MainTabUpdateManager.getInstance().isBadgeShown(TabType.PARTICIPANT)) {
                // Reuse path: FUDA has loaded at least once and no badge is pending, so only
                // counts are refreshed instead of reloading everything.
                refreshFuDaCount()
                startAutoScroll()
            } else {
                // Otherwise FUDA is reloaded, and loadFuDa also clears the tab badge.
                loadFuDa()
                startAutoScroll()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops page advances while the screen is hidden; onResume restarts them.
        stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels auto-scroll before the presenter is detached from this view.
        stopAutoScroll()
        presenter.detachView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the contract leaves mainView uninitialized.
        if (context is MainOp2Contract.View) {
            this.mainView = context
        }
    }

    /**
     * FUDAIntegrationManager 초기화
     */
    override fun initFuDaView() {
        fudaIntegrationManager.apply {

            // 스크롤 감지 위해 ScrollView 설정
            setDetectView(binding.scrollView)

            // With auto-load off, data arrives only after loadFuDa calls loadIntegrationData.
            setAutoLoad(false)
            setTabVisible(false)
            setDisplayTab(DisplayTabCodeType.TALK)
            setOwnerView(this@MainOp2ParticipantFragment)
            // Called after each integration load; the init flag set here is what onResume checks
            // to choose refresh over reload.
            setFudaApiListener(object : FuDaLoadListener {
                override fun onAfterDataLoad(fudaData: Triple<List<Any>, List<SupplementServiceDtlInfo>, List<DaCreativeData>>) {
                    // 데이터 로드 완료 후 처리
                    presenter.setFuDaLoadInit(true)

                    // 보충서비스 소식 존재
                    val isFudaShow = fudaData.second.any { it.sppsDtlInfo.isNotEmpty() }

                    // The title shows only when at least one SupplementServiceDtlInfo has a
                    // non-empty sppsDtlInfo; with two entries that are both empty it is GONE.
                    binding.tvAdditionServiceTitle.visibility = if (isFudaShow) View.VISIBLE else View.GONE

                    // FUDA 데이터 적용
                    applyIntegrationLists(
                        fudaData.second,
                        fudaData.third
                    )
                }
            })
        }

    }

    /**
     * Presenter 호출
     */
    override fun setData(aspInfoData: AspInfoDataRoot, localNewsData: LocalNewsDataRoot) {
        val aspName = getStringRes(R.string.participant_asp_name)
        // The KA is looked up by favorite card id; if the map has no entry, every KA title below
        // is built with an empty name.
        val kaInfo: KaInfoData? = FavoriteCardManager.getInstance().getKaIdMap()[FavoriteCardHelper.getFavoriteCardId()]
        val kaName = kaInfo?.kaName ?: ""

        // ASP 소식 타이틀 데이터 세팅
        val aspTitleStr = getString(R.string.main_op_participant_asp_news_title,aspName)
        binding.tvAspNewsTitle.text = aspTitleStr

        // KA 소식 타이틀 텍스트 데이터 세팅
        val kaTitleStr = getString(R.string.main_op_participant_ka_news_title,kaName)
        val kaTitleMoreStr = getString(R.string.main_op_participant_ka_news_more,kaName)
        binding.tvKaNewsTitle.text = kaTitleStr
        binding.tvKaNewsMore.text = kaTitleMoreStr

        // 추가 서비스 소식 텍스트 데이터 세팅
        val addServiceTitleStr = getString(R.string.main_op_participant_add_title,kaName)
        binding.tvAdditionServiceTitle.text = addServiceTitleStr

        // KA 소식이 없을때 텍스트 데이터 세팅
        val noKaNewsStr = getString(R.string.main_op_participant_ka_news_more,kaName)
        // The empty-state text reuses the same string as the "more" button.
        binding.tvKaNewsEmpty.text = noKaNewsStr

        // Both lists start empty, so a missing unit renders its empty state.
        var aspNewsItems: MutableList<LocalNewsList> = mutableListOf()
        var kaNewsItems: MutableList<LocalNewsList> = mutableListOf()
        // 소식 데이터 유무에 따라 관련 컨텐츠 세팅 진행
        localNewsData.data.let {
            // Only units with news are used: unitType "ASP" fills the ASP list and any other type
            // fills the KA list, so if several non-ASP units have news, the last one wins.
            for (data in it) {
                if (data.newsInfo.isNotEmpty()) {
                    if (data.unitType == "ASP") {
                        aspNewsItems = data.newsInfo
                    } else {
                        kaNewsItems = data.newsInfo
                    }
                }
            }

            // At most the first five ASP items go to the pager; the KA list is passed whole, and
            // setKaNewsList shows up to three.
            renderAspNews(aspNewsItems.take(5).toMutableList())
            setKaNewsList(kaNewsItems)

            // Both the empty area and the more button open the banner link of the first unit whose
            // type is "KA".
            binding.clKaNewsContentsEmpty.setOnViewClick {
                openKaMoreBanner(localNewsData)
            }

            binding.clKaNewsMore.setOnViewClick {
                openKaMoreBanner(localNewsData)
            }
        }

        // 탭 업데이트 완료 처리
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.PARTICIPANT, false)
        // Records which favorite card the tab was built for, along with clearing the update flag.
        MainTabUpdateManager.getInstance().putKaId(TabType.PARTICIPANT, FavoriteCardHelper.getFavoriteCardId())

        // Content is revealed only after titles and lists are bound.
        binding.layoutContents.showView()
    }


    /**
     * KA 단건일 경우, ASP 소식 없이 KA 소식만 표시
     * 배너 이미지가 있으면 배너 1개와 뉴스 3개, 없으면 뉴스 4개를 보여줌
     */
    override fun setDataSingleKa(aspInfoData: AspInfoDataRoot, localNewsData: LocalNewsData) {
        val aspName = getStringRes(R.string.participant_asp_name)
        val kaInfo: KaInfoData? = FavoriteCardManager.getInstance().getKaIdMap()[FavoriteCardHelper.getFavoriteCardId()]
        val kaName = kaInfo?.kaName ?: ""

        // In single-KA mode the ASP title slot carries the KA title and the KA header and "all"
        // button are hidden; KA news then fill the pager area and the row list.
        binding.tvAspNewsTitle.text = getString(R.string.main_op_participant_ka_news_title, kaName)
        binding.tvKaNewsTitle.hideView()
        binding.clKaNewsAll.hideView()
        // Adds 12dp of top padding, converted to pixels.
        binding.clKaNewsView.setViewPadding(0, 12.dpToPxInt(), 0, 0)
        binding.tvKaNewsMore.text = getString(R.string.main_op_participant_ka_news_more, kaName)
        binding.tvAdditionServiceTitle.text = getString(R.string.main_op_participant_add_title, kaName)
        binding.tvKaNewsEmpty.text = getString(R.string.main_op_participant_ka_news_more, kaName)

        // 3. KA 뉴스 처리
        val kaNewsItems = mutableListOf<LocalNewsList>()
        // setSingleKaNewsList removes the first item from this list when that item becomes the
        // banner, so localNewsData.newsInfo itself is changed.
        setSingleKaNewsList(localNewsData.newsInfo)

        // 4. 빈 화면 및 더보기 클릭 리스너
        binding.clKaNewsContentsEmpty.setOnViewClick {
            // Links come from this LocalNewsData's own banner fields rather than from a KA unit
            // search.
            openBannerLink(localNewsData)
        }
        binding.clKaNewsMore.setOnViewClick {
            openBannerLink(localNewsData)
        }

        // 5. 탭 업데이트 완료 처리
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.PARTICIPANT, false)
        MainTabUpdateManager.getInstance()
            .putKaId(TabType.PARTICIPANT, FavoriteCardHelper.getFavoriteCardId())

        // 6. UI 표시
        binding.layoutContents.showView()

    }

    /**
     * FUDA 새로고침
     */
    override fun refreshFuDaCount() {
        // Refreshes existing FUDA content without a full integration load; used on the resume
        // reuse path.
        fudaIntegrationManager.refreshAll()
    }

    /**
     * FUDA 데이터 로드
     */
    override fun loadFuDa() {
        // 1. 탭 배지 처리
        MainTabUpdateManager.getInstance().setTabBadge(TabType.PARTICIPANT, false)

        // 2. 피쳐링카드 정보 처리
        if (DeviceUtil.isAspUser()) {
            // Only ASP users get the top DA view bound to the favorite card's KA id.
            binding.cdvTopDa.setKaId(FavoriteCardHelper.getFavoriteCardId())
        }

        // The load finishes asynchronously and reports back through onAfterDataLoad set in
        // initFuDaView.
        fudaIntegrationManager.loadIntegrationData()
    }

    private fun initListener() {
        // 새로고침 리스너
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                // The spinner is turned on explicitly before the reload starts.
                binding.refreshLayout.setRefreshing(true)
                reloadData()
            }

            override fun onLoadMore() {
            }
        })

        // ASP 소식 전체보기 버튼 리스너 (클릭 시 웹뷰 이동)
        binding.clAspNewsAll.setOnViewClick {
            // The favorite card id fills the kaId placeholder; the rest of the address is fixed.
            val url = String.format(
                "https://news.example/total/news?aspId=000140000000000&kaId=%s&toolbar=false",
                FavoriteCardHelper.getFavoriteCardId()
            )

            ActivityUtil.openWebView(baseActivity, url, requestCode = -1)
        }

        // KA 소식 전체보기 버튼 리스너 (클릭 시 웹뷰 이동)
        binding.clKaNewsAll.setOnViewClick {
            // Same as the ASP "all" link but with an extra tab parameter.
            val url = String.format(
                "https://news.example/total/news?aspId=000140000000000&kaId=%s&tabId=1&toolbar=false",
                FavoriteCardHelper.getFavoriteCardId()
            )

            ActivityUtil.openWebView(baseActivity, url, requestCode = -1)
        }
    }

    /**
     * The init flag is cleared first, so a resume before the next onAfterDataLoad takes the full
     * FUDA reload branch.
     */
    private fun reloadData() {
        // 보충서비스 로드 초기화
        presenter.setFuDaLoadInit(false)
        // 피쳐링카드 온더탑 FUDA 데이터 로드
        loadFuDa()

        if (!DeviceUtil.isAspUser()) {
            // KA 단건 데이터 조회
            presenter.getDataSingleKa()
        } else {
            presenter.getData()
        }
    }

    /**
     * 스크롤 맨 위로 이동 처리
     */
    fun scrollToTop(isSmoothScroll: Boolean = true) {
        // The smooth scroll animates the move; scrollTo jumps there at once.
        if (isSmoothScroll) {
            // 부드럽게 스크롤 맨 위로
            binding.scrollView.smoothScrollTo(0, 0)
        } else {
            // 즉시 스크롤 맨 위로
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * ASP 소식 설정
     */
    private fun renderAspNews(newsList: List<LocalNewsList>) {
        // 뉴스 Indicator 숨김 처리
        binding.newsIndicator.hideView()

        // 1. 뉴스 목록 존재에 따른 각 요소 표시
        binding.vpAspLocalNews.visibility = if (newsList.isNotEmpty()) View.VISIBLE else View.GONE
        // The pager, the "all" button and the empty view switch together: a non-empty list shows
        // the first two, an empty list shows only the empty view.
        binding.clAspNewsAll.visibility = if (newsList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.clAspNewsEmptyView.visibility = if (newsList.isEmpty()) View.VISIBLE else View.GONE

        // 2. 데이터가 존재하면 뉴스 페이징 설정
        if (newsList.isNotEmpty()) {
            // The pager is built only when items exist, so an empty list leaves any earlier
            // adapter attached but hidden.
            setupNewsPager(newsList)
        }
    }

    /**
     * KA 소식 설정
     */
    private fun setKaNewsList(newsList: List<LocalNewsList>) {
        // Rows are removed and rebuilt on each call, so repeated data loads don't duplicate
        // entries.
        if (newsList.isNotEmpty()) {
            // 전체보기 버튼 표시
            binding.llKaNewsList.removeAllViews()
            binding.clKaNewsAll.visibility = if (newsList.isNotEmpty()) View.VISIBLE else View.GONE
            // The more button shows with one or two items and hides at three or more.
            binding.clKaNewsMore.visibility = if (newsList.size <= 2) View.VISIBLE else View.GONE
            binding.clKaNewsContents.visibility = View.VISIBLE
            binding.clKaNewsContentsEmpty.visibility = View.GONE

            // Up to three rows are inflated; for example, five items give three rows and a hidden
            // more button.
            newsList.take(3).forEach { news ->
                val itemBinding = KaNewsItemBinding.inflate(LayoutInflater.from(context), null, false)

                // Each row binds image, title and start date, and a click logs an event before
                // opening the news link.
                GlideUtil.loadImage(context, news.imgUrl, itemBinding.newsImage)
                itemBinding.newsTitle.text = news.title
                itemBinding.newsDate.text = news.displayStartDt
                binding.llKaNewsList.addView(itemBinding.root)

                itemBinding.root.setOnViewClick {
                    FirebaseAnalyticsUtil.logEvent("CP_KA_2")
                    openNewsLink(news)
                }
            }

        } else {
            // 데이터 없음 UI 처리
            binding.clKaNewsAll.visibility = View.GONE
            binding.clKaNewsContents.visibility = View.GONE
            binding.clKaNewsContentsEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * ASP 소식 페이저 설정(이미지 데이터 있음)
     * 5s 자동 넘김
     */
    private fun setupNewsPager(mockList: List<LocalNewsList>) {
        // A fresh adapter is built on each call and wired to bannerListener for page clicks.
        newsPagerAdapter = MainOp2ParticipantNewsPagerAdapter(bannerListener)
        binding.vpAspLocalNews.showView()
        binding.vpAspLocalNews.adapter = newsPagerAdapter

        newsPagerAdapter?.setItems(mockList)

        // The indicator appears only for two or more pages, one dot per page at 5dp.
        if (mockList.size > 1) {
            binding.newsIndicator.showView()
            binding.newsIndicator.setIndicators(
                mockList.size,
                R.drawable.circle_33000000,
                R.drawable.circle_000000_all_100,
                CommonUtil.dpToPx(context, 5f)
            )
        }

        // Unregisters the previous callback so only one updates the indicator.
        newsPageChangeCallback?.let { binding.vpAspLocalNews.unregisterOnPageChangeCallback(it) }
        newsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.newsIndicator.updateSelection(position)
            }
        }.also { binding.vpAspLocalNews.registerOnPageChangeCallback(it) }

        // 자동 넘김 시작
        startAutoScroll()
    }

    fun onNewsPlaceholder() {
    }

    // 자동 스크롤 시작(5초)
    private fun startAutoScroll() {
        // Cancels any running job so two loops never advance the same pager.
        autoScrollJob?.cancel()
        // Runs in the view lifecycle scope, so the loop ends when the view is destroyed.
        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            newsPagerAdapter?.let {
                // With zero or one news item, or with no adapter yet, no loop starts.
                if (it.newsCount <= 1) return@launch

                while (isActive) {
                    delay(autoScrollDelay)
                    // The page index wraps around: with itemCount 5 and current page 4, (4 + 1) %
                    // 5 = 0, so the pager animates back to the first page.
                    val nextPage = (binding.vpAspLocalNews.currentItem + 1) % it.itemCount
                    binding.vpAspLocalNews.setCurrentItem(nextPage, true)
                }
            }
        }
    }

    // 자동 스크롤 중지
    private fun stopAutoScroll() {
        // startAutoScroll cancels the old job as well, so stopping here only needs to cancel.
        autoScrollJob?.cancel()
    }

    /**
     * ASP 이미지 클릭 처리
     */
    private val bannerListener = object : MainOp2ParticipantContract.OnParticipantBannerListener {
        // The analytics event depends on the user type; link handling is the same as for list
        // rows.
        override fun onBannerClick(data: LocalNewsList) {
            if (!DeviceUtil.isAspUser()){
                FirebaseAnalyticsUtil.logEvent("CP_KA_2")
            } else {
                FirebaseAnalyticsUtil.logEvent("CP_ASP_2")
            }
            openNewsLink(data)
        }
    }

    // 뉴스 상세: 웹뷰 / 외부 브라우저 / HO / 앱 링크로 연결
    private fun openNewsLink(data: LocalNewsList) {
        // clickType "HTML" opens clickTypeUrl in a web view, with about:blank used when the URL is
        // null or blank.
        if (data.clickType == "HTML") {
            // HTML형식은 웹뷰로 처리
            val url = if (data.clickTypeUrl.isNullOrBlank()) {
                "about:blank"
            } else {
                data.clickTypeUrl
            }
            ActivityUtil.openWebView(baseActivity, url, requestCode = -1)
        } else {
            // Other types branch on clickLinkOpt: "UR" opens clickLink in an external viewer, "HO"
            // uses the HO content type, and any other value uses APP_LINK.
            when (data.clickLinkOpt) {

                // 외부 브라우저
                "UR" -> {
                    val url = if (data.clickLink.isNullOrBlank()) {
                        "about:blank"
                    } else {
                        data.clickLink
                    }

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // When the fragment is detached and context is null, nothing is launched.
                    context?.startActivity(intent)
                }

                "HO" -> {
                    ActivityUtil.openLinkWithImage(baseActivity, ContentType2.HO, data.clickLink, null)
                }

                else -> {
                    ActivityUtil.openLinkWithImage(baseActivity, ContentType2.APP_LINK, data.clickLink, null)
                }
            }
        }
    }

    // KA 더보기 클릭 시 넘어오는 배너 이미지 링크 처리
    private fun openKaMoreBanner(localNewsData: LocalNewsDataRoot) {
        // The event is logged even when no KA unit exists and nothing opens.
        FirebaseAnalyticsUtil.logEvent("CP_KA_more_2")

        // KA/ASP 소식에서 KA만 가져옴
        // 배너 링크 옵션에 따라 분기처리

        localNewsData.data.firstOrNull { it.unitType == "KA" }?.let {
            // Uses only the first unit typed "KA"; if none exists, nothing opens. "UR" goes to
            // openLinkOrDial and other options to openLinkWithImage, as in openNewsLink.
            when (it.bannerLinkOpt) {
                "UR" -> {
                    ActivityUtil.openLinkOrDial(baseActivity, it.bannerLink)
                }

                "HO" -> {
                    ActivityUtil.openLinkWithImage(baseActivity, ContentType2.HO, it.bannerLink, null)
                }

                else -> {
                    ActivityUtil.openLinkWithImage(baseActivity, ContentType2.APP_LINK, it.bannerLink, null)
                }
            }
        }
    }

    // KA 단건일 뉴스 데이터가 없을경우, 더보기 클릭 시 넘어오는 배너 이미지 링크 처리
    private fun openBannerLink(localNewsData: LocalNewsData) {
        // Same branching as openKaMoreBanner, but on this single record's banner fields.
        when (localNewsData.bannerLinkOpt) {
            "UR" -> {
                ActivityUtil.openLinkOrDial(baseActivity, localNewsData.bannerLink)
            }

            "HO" -> {
                ActivityUtil.openLinkWithImage(baseActivity, ContentType2.HO, localNewsData.bannerLink, null)
            }

            else -> {
                ActivityUtil.openLinkWithImage(baseActivity, ContentType2.APP_LINK, localNewsData.bannerLink, null)
            }
        }
    }

    /**
     * KA 단건 뉴스 설정
     * 첫 뉴스에 이미지가 있으면 배너로 표시하고 목록에서 제외함
     */
    private fun setSingleKaNewsList(newsList: MutableList<LocalNewsList>) {

        // The ASP empty view is hidden up front and shown again only when the list is empty.
        binding.clAspNewsEmptyView.hideView()

        // 1. 뉴스 목록이 있을 때만 상단 배너/이미지 구성
        if (newsList.isNotEmpty()) {
            // 1-1. all 영역 뉴스 갯수 체크
            binding.clAspNewsAll.visibility = if (newsList.isNotEmpty()) View.VISIBLE else View.GONE

            // 2-1. 이미지 배너 존재 시 -> vp 배너 표시
            val bannerItem = newsList.firstOrNull()
            // A banner is used only when the first item has a non-empty thumbImgUrl; that item is
            // removed and the pager gets just it, so the indicator stays hidden and auto-scroll
            // doesn't loop.
            val hasBanner = if (bannerItem != null && !bannerItem.thumbImgUrl.isNullOrEmpty()) {
                binding.vpAspLocalNews.visibility = View.VISIBLE
                // 데이터는 (배너 1개 / 나머지 3개)로 나누어서 노출
                // 2-2. 첫 번째 아이템을 배너로 사용
                newsList.removeAt(0)
                setupNewsPager(mutableListOf(bannerItem))
                true
            } else {
                binding.vpAspLocalNews.visibility = View.GONE
                // Without a banner, the list area loses its padding.
                binding.clKaNewsContents.setViewPadding(0, 0, 0, 0)
                false
            }

            // 3-1. 하단 카드사 소식 목록 구성
            binding.llKaNewsList.removeAllViews()
            // Visibility is judged on what remains after the banner is removed; for example, a
            // single item with a thumbnail becomes the banner and the empty view shows below.
            binding.clKaNewsContents.visibility = if (newsList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.clKaNewsContentsEmpty.visibility = if (newsList.isEmpty()) View.VISIBLE else View.GONE

            // 배너가 있으면 3개, 없으면 4개 노출
            val newsTakeCount = if (hasBanner) 3 else 4
            // Shows up to 3 rows with a banner and up to 4 without. The more button below appears
            // only when fewer rows were drawn than that: a banner plus 2 remaining items gives 2
            // rows, 2 ≤ 2, so it is visible; 3 remaining items hide it.
            newsList.take(newsTakeCount).forEach { news ->
                val itemBinding = KaNewsItemBinding.inflate(LayoutInflater.from(context), null, false)

                GlideUtil.loadImage(context, news.imgUrl, itemBinding.newsImage)
                itemBinding.newsTitle.text = news.title
                itemBinding.newsDate.text = news.displayStartDt
                binding.llKaNewsList.addView(itemBinding.root)

                itemBinding.root.setOnViewClick {
                    FirebaseAnalyticsUtil.logEvent("CP_KA_2")
                    openNewsLink(news)
                }
            }

            // 노출 개수보다 적을 때만 더보기 표시
            binding.clKaNewsMore.visibility =
                if (newsList.isNotEmpty() && binding.llKaNewsList.childCount <= newsTakeCount - 1) View.VISIBLE else View.GONE
        } else {
            // 3-2. 없음 메세지 모두 표출
            binding.vpAspLocalNews.visibility = View.GONE
            // With no news at all, every section shows its empty state.
            binding.clAspNewsEmptyView.showView()

            // 하단 카드사 소식
            binding.clKaNewsAll.visibility = View.GONE
            // The KA list and its "all" button are hidden together, leaving only the empty
            // placeholder.
            binding.clKaNewsContents.visibility = View.GONE
            binding.clKaNewsContentsEmpty.visibility = View.VISIBLE
        }

    }

    companion object {
        /**
         * Takes no arguments; the host reference arrives later through onAttach.
         */
        fun newInstance(): MainOp2ParticipantFragment {
            return MainOp2ParticipantFragment()
        }
    }

}
