package com.dorletec.konamoney.screen.placediscount.delivery

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDeliveryBannerListBinding
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryBannerListAdapter
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * 동네그냥배달 리스트(상단배너/중단배너) 페이지
 */
class DeliveryBannerListActivity : BaseExActivity<ActivityDeliveryBannerListBinding>() {

    companion object {
        val TAG: String = DeliveryBannerListActivity::class.java.simpleName
    }

    // 상단배너/중단배너 리스트
    private val bannerData: ArrayList<Content> by lazy {
        val data: ArrayList<Content>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the type-checked overload is used. Only ArrayList is checked, so
            // the element type is unchecked.
            data = intent.getSerializableExtra("delivery_banner_data", ArrayList::class.java) as ArrayList<Content>?
        } else {
            // Below API 33, a missing extra or one of the wrong type yields null here.
            data = intent.getSerializableExtra("delivery_banner_data") as? ArrayList<Content>
        }
        // Throws if the extra is absent. The first access is in setupRecyclerView, so a missing
        // extra fails during onCreate.
        data!!
    }

    // -----------------------------------------------
    // GA 용 - 이벤트 타입구분 (비즈니스 로직에서 하기 쉽게 코드를 변경함)
    // T - 상단 배너
    // B - 중단 배너
    // C - 중단 카테고리 배너
    // -----------------------------------------------
    private val viewCase: String by lazy { intent.getStringExtra("delivery_banner_viewCase") ?: "T" }

    // -----------------------------------------------
    // GA 용 - 이벤트 타입구분 (비즈니스 로직이 쉽도록 앱 내에서 새로 정의한 영문(비즈니스로직 효율화를 위해 코드를 변경/축약함) ex. T, B, C
    // T - 상단 배너
    // B - 중단 배너
    // C - 중단 카테고리 배너
    // -----------------------------------------------
    val gaCode: String by lazy { intent.getStringExtra("delivery_banner_viewCase") ?: "" }

    val adapter by lazy {
        DeliveryBannerListAdapter()
    }

    /**
     * create viewbinding.
     *
     * @return
     */
    override fun createBinding(): ActivityDeliveryBannerListBinding {
        return ActivityDeliveryBannerListBinding.inflate(layoutInflater)
    }

    /**
     * Recyclerview Setting
     */
    private fun setupRecyclerView() {
        with(binding as ActivityDeliveryBannerListBinding) {
            bannerRecyclerView.layoutManager = LinearLayoutManager(this@DeliveryBannerListActivity)
            bannerRecyclerView.adapter = adapter
            bannerRecyclerView.itemAnimator = DefaultItemAnimator()
        }
        // Items and codes are set before notifyDataAll so the first bind already sees both.
        adapter.setList(bannerData)
        adapter.setViewCaseAndGaCode(viewCase, gaCode)
        adapter.notifyDataAll()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * onCreate.
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        initListener()
    }

    /**
     * onResume.
     */
    override fun onResume() {
        super.onResume()
        // gaCode defaults to an empty string while viewCase defaults to "T". A missing extra
        // therefore logs the top event with screen name "my".
        val eventName = when (gaCode) {
            "T" -> "scr_delivery_topevent"
            "B" -> "scr_delivery_botevent"
            "C" -> "scr_delivery_catevent"
            else -> "scr_delivery_topevent"
        }
        val screenName = when (gaCode) {
            "T" -> "main"
            "B" -> ""
            "C" -> ""
            else -> "my"
        }
        // log event screen view
        if (screenName.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEventScreenView(eventName, screenName)
        } else {
            FirebaseAnalyticsUtil.logEventScreenView(eventName)
        }
    }

    /**
     * overriding for transition type.
     * @return
     */
    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    /**
     * overriding for toolbar menu type.
     *
     * @return HeaderMenuType.EXCLUDE_MENU
     */
    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * set listener.
     */
    private fun initListener() {
    }
}
