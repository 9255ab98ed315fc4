/*
 * Lists banners passed in the launching intent and, on a row tap, opens a benefit detail screen
 * for the matching promotion. Two lists, a view case and a prefix are read lazily from intent
 * extras and loaded into the adapter in initRecyclerView. When a row is tapped, the prefix is sent
 * on together with the promotion's JSON.
 */
package com.dorletec.konamoney.screen.banner

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BannerListBinding
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.banner.adapter.BannerListAdapter
import com.dorletec.konamoney.util.ActivityUtil

class BannerListActivity: BaseExActivity<BannerListBinding>() {

    companion object {
        val TAG: String = BannerListActivity::class.java.simpleName
    }

    /**
     * Lazy so the adapter is built only after the listener property declared further down has been
     * initialised.
     */
    private val adapter: BannerListAdapter by lazy { BannerListAdapter(listener)}
    /**
     * The extra must be present: the !! throws on first access if the key is missing or, below
     * Android 13, holds no ArrayList. The promotions extra below follows the same rule.
     */
    private val bannerData : ArrayList<Content> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("delivery_banner_data", ArrayList::class.java)
        } else{
            intent.getSerializableExtra("delivery_banner_data") as? ArrayList<Content>
        }!! as ArrayList<Content>
    }

    private val bannerDataPromotions : ArrayList<Promotions> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("delivery_banner_data_promotions", ArrayList::class.java)
        } else{
            intent.getSerializableExtra("delivery_banner_data_promotions") as? ArrayList<Promotions>
        }!! as ArrayList<Promotions>
    }
    /**
     * Defaults to "T" when absent. Only "UNKNOWN" affects the title choice, and the adapter also
     * receives the value.
     */
    private val viewCase: String by lazy { intent.getStringExtra("delivery_banner_viewCase") ?: "T" }
    private val prefix: String by lazy { intent.getStringExtra("delivery_banner_prefix") ?: "" }

    override fun createBinding(): BannerListBinding  = BannerListBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: empty promotions with viewCase "T" gives the delivery title; non-empty
        // promotions, or viewCase "UNKNOWN" with none, gives the merchant title.
        if (bannerDataPromotions.isNotEmpty() || viewCase == "UNKNOWN") {
            //===== 가맹점 배너
            setTitle10(getString(R.string.merchant_banner_title))
        } else {
            //===== 배달 배너
            setTitle10(getString(R.string.delivery_banner_title))
        }
        
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView(){
        binding.rvBannerMain.layoutManager = LinearLayoutManager(this)
        binding.rvBannerMain.adapter = adapter
        binding.rvBannerMain.itemAnimator = DefaultItemAnimator()
        // All three setters run before the one notifyDataAll call, so the refresh sees every
        // value.
        adapter.setBanners(bannerData)
        adapter!!.setPromotions(bannerDataPromotions)
        adapter!!.setViewCase(viewCase)
        adapter.notifyDataAll()
    }
    private fun initListener(){}
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT


    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * The position indexes the promotions list, not the banner list, so rows must line up with
     * bannerDataPromotions. The promotion travels as a Gson JSON string with the prefix, and its
     * linkType picks the target screen.
     */
    private val listener=OnItemClickListener{position->
        val promotion = bannerDataPromotions[position]
        val s = Gson().toJson(promotion)
        if (promotion.linkType == BannerViewType.DCBG){
            //===== 카드 배경형
            ActivityUtil.startBenefitViewCardBg(this@BannerListActivity, s, prefix)
        }else{
            //===== 카드 일러스트형
            ActivityUtil.startBenefitViewCardBi(this@BannerListActivity, s, prefix)
        }
    }
}
