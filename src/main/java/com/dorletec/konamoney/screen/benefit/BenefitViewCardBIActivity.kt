/*
 * Shows the view cards from a Promotions object passed as JSON in the intent, and opens a card's
 * link when it is tapped. Promotions and the image prefix are read lazily from intent extras, and
 * the adapter is built from promotions.viewCardList. setupView runs from onCreate, binds that
 * adapter to the RecyclerView and attaches the click listener. A tap goes from the adapter's
 * listener to onItemClick, which applies the prefix to the card's link image before handing it to
 * ActivityUtil.
 */
package com.dorletec.konamoney.screen.benefit

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import app.binding.BenefitViewCardBiBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.BenefitViewCardBIAdapter
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.data.jackson.item.ViewCardList
import com.dorletec.konamoney.enums.LinkType
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitViewCardBIActivity : BaseActivity<BenefitViewCardBiBinding>() {

    companion object {
        val TAG = BenefitViewCardBIActivity::class.java.simpleName
    }

    /**
     * Parsed on first access, which is the log line in setupView; later reads reuse the same
     * object.
     */
    val promotions: Promotions by lazy {
        val json = intent.getStringExtra("intent_benefit_promotions_json")
        Gson().fromJson(json, Promotions::class.java)
    }

    private val prefix: String by lazy {
        // A missing extra becomes an empty prefix rather than null.
        intent.getStringExtra("intent_benefit_prefix") ?: ""
    }

    /**
     * Null when the promotions carry no viewCardList; the RecyclerView then gets no adapter and
     * initListener attaches nothing.
     */
    val adapter: BenefitViewCardBIAdapter? by lazy {
        if(promotions.viewCardList != null) BenefitViewCardBIAdapter(promotions.viewCardList!!, prefix) else null
    }

    var itemClickListener: ObjectPositionListener = ObjectPositionListener { data, position ->
        onItemClick(data, position)
    }

    override fun createBinding() : BenefitViewCardBiBinding {
        return BenefitViewCardBiBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    private fun setupView() {
        setToolbarTitle(getString(R.string.benefit_main_title, EnvAccess.getEnvValue()))

        KonaLog.d(TAG, "init : ${promotions}")
        KonaLog.d(TAG, "init discountList size : ${promotions.discountList?.size}")
        KonaLog.d(TAG, "init viewCardList size : ${promotions.viewCardList?.size}")

        setupRecyclerView()
        initListener()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BenefitViewCardBIActivity)
            adapter = this@BenefitViewCardBIActivity.adapter
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    private fun onItemClick(data: Any?, position: Int) {
        (data as ViewCardList).let {
            // The cast before this assumes the adapter only reports ViewCardList items; any other
            // type throws ClassCastException.
            KonaLog.d(TAG, "data: $it position : $position")
            // Sets this screen's prefix on the card's link image, when one exists, before the
            // image is passed on.
            it.linkImage?.setPreFix(prefix)
            // The raw linkType is converted to a ContentType2 first, and linkData is passed
            // unchanged.
            ActivityUtil.openLinkWithImage(this, ContentType2.getType(it.linkType), it.linkData, it.linkImage)
        }
    }

    private fun initListener() {
        // The safe call makes this a no-op when there is no adapter.
        adapter?.setOnObjectItemClickListener(itemClickListener)
    }

}
