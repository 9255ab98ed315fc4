/*
 * Shows a merchant-titled list of banner entries taken from the launching intent, with rows that
 * do nothing when tapped. The list is read lazily from the "banner_data" extra on first use in
 * initRecyclerView and handed to the adapter before a single refresh.
 */
package com.dorletec.konamoney.screen.banner

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BannerListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.banner.adapter.BannerListForDdaAdapter

class BannerListForDdaActivity: BaseExActivity<BannerListBinding>() {

    companion object {
        val TAG: String = BannerListForDdaActivity::class.java.simpleName
    }

    /**
     * Lazy so the adapter is built after the listener declared at the bottom of the class has been
     * initialised.
     */
    private val adapter: BannerListForDdaAdapter by lazy { BannerListForDdaAdapter(listener)}
    /**
     * The extra must be present, or the !! throws on first access. Below Android 13 the generic
     * cast is unchecked, so the element type is not verified here.
     */
    private val bannerData : ArrayList<BannerData> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("banner_data", ArrayList::class.java)
        } else{
            intent.getSerializableExtra("banner_data") as? ArrayList<BannerData>
        }!! as ArrayList<BannerData>
    }

    override fun createBinding(): BannerListBinding  = BannerListBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.merchant_banner_title))
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView(){
        binding.rvBannerMain.layoutManager = LinearLayoutManager(this)
        binding.rvBannerMain.adapter = adapter
        binding.rvBannerMain.itemAnimator = DefaultItemAnimator()

        // The list is set before notifyDataAll so the refresh sees it.
        adapter.setBanners(bannerData)
        adapter.notifyDataAll()
    }
    private fun initListener(){}
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT


    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    // Item clicks are not handled on this screen
    private val listener=OnItemClickListener{ _ -> }
}
