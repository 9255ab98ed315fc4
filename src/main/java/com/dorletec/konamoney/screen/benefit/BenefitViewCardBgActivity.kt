/*
 * Shows the discounts from a Promotions object passed as JSON in the intent, under a header image
 * and background colour taken from the first view card. setupView reads the screen width into
 * maxWidth, draws the header, applies the colour, binds the adapter built from
 * promotions.discountList and attaches the click listener. A tap opens the benefit detail screen
 * with the whole discount list serialised again, the tapped position and the prefix.
 */
package com.dorletec.konamoney.screen.benefit

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import app.binding.BenefitViewCardBgBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.BenefitViewCardBgAdapter
import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitViewCardBgActivity : BaseActivity<BenefitViewCardBgBinding>() {

    companion object {
        val TAG = BenefitViewCardBgActivity::class.java.simpleName
    }

    /**
     * Zero until setupView stores the screen width, which then caps the header image width.
     */
    var maxWidth = 0

    private val promotions: Promotions by lazy {
        val json = intent.getStringExtra("intent_benefit_promotions_json")
        Gson().fromJson(json, Promotions::class.java)
    }

    private val prefix: String by lazy {
        intent.getStringExtra("intent_benefit_prefix") ?: ""
    }

    val adapter: BenefitViewCardBgAdapter? by lazy {
        // Null when the promotions carry no discountList, which leaves the list without an adapter
        // and without a click listener.
        if(promotions.discountList != null) BenefitViewCardBgAdapter(promotions.discountList!!, prefix) else null
    }

    var itemClickListener: ObjectPositionListener = ObjectPositionListener { data, position ->
        onItemClick(data, position)
    }

    override fun createBinding() : BenefitViewCardBgBinding {
        return BenefitViewCardBgBinding.inflate(layoutInflater)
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

    /**
     * UI 설정
     */
    private fun setupView() {
        setToolbarTitle(getString(R.string.benefit_main_title, EnvAccess.getEnvValue()))

        KonaLog.d(TAG, "init promotions : ${promotions}")

        maxWidth = CommonUtil.getScreenWidth(this)
        val viewCardList = promotions.viewCardList
        if(viewCardList != null) {
            // Only the first view card drives the header; an empty list gives null here and skips
            // both the image and the colour.
            val viewCard = viewCardList.getOrNull(0)

            if(viewCard != null) {
                val image = viewCard.image
                // The height guard skips images without a positive height, so scaleRootHeight only
                // ever gets a height above zero.
                if(image != null && image.height > 0) {
                    binding.imageView.setMaxWidth(maxWidth)
                    binding.imageView.scaleRootHeight(image.width, image.height)
                    // The URL is plain concatenation, so a prefix "/img" and a url "a.png" give
                    // "/imga.png"; the prefix must carry any separator.
                    GlideUtil.displayImage(this, prefix + image.url, binding.imageView.imageView)
                }

                // The colour is applied even when the image was skipped.
                applyBgColor(viewCard.bgColor)
            }
        }

        setupRecyclerView()
        initListener()
    }

    /**
     * RecyclerView 설정
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BenefitViewCardBgActivity)
            adapter = this@BenefitViewCardBgActivity.adapter
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    fun applyBgColor(bgColor: String?) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a null or unparsable
        // value throws here and is caught, falling back to benefit_default_color.
        try {
            binding.coordinatorLayout.setBackgroundColor(Color.parseColor(bgColor))
        } catch (e: Exception) { binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.benefit_default_color)) }
    }

    /**
     * Event Listeners
     */

    private fun onItemClick(data: Any?, position: Int) {
        (data as DiscountList).let {
            // The cast before this assumes only DiscountList items are reported; the item itself
            // is only logged, because the detail screen gets the list and the position.
            KonaLog.d(TAG, "data: $it position : $position")

            // The detail screen receives the whole list as JSON plus an index; for example,
            // tapping the third row gives position 2 when the adapter lays discountList out in
            // order.
            ActivityUtil.openBenefitDetail(this, Gson().toJson(promotions.discountList), position, prefix)
        }
    }

    private fun initListener() {
        // The safe call makes this a no-op when there is no adapter.
        adapter?.setOnObjectItemClickListener(itemClickListener)
    }

}
