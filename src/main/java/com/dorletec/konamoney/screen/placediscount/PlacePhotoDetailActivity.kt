/*
 * Shows a full-screen, swipeable gallery of place photos passed in through the intent, opening at
 * a given index. setupUi first reads the Card list and start index lazily from intent extras. A
 * PagerAdapter then builds one image page per Card, and a page-change listener keeps the one-based
 * counter in step with the visible page.
 */
package com.dorletec.konamoney.screen.placediscount

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.PlacePhotoDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomBackgroundImageView
import com.dorletec.konamoney.data.jackson.item.Card
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

class PlacePhotoDetailActivity : BaseActivity<PlacePhotoDetailBinding>() {

    /**
     * The intent must carry a serialized ArrayList under this key, or the !! throws on first
     * access.
     */
    @Suppress("UNCHECKED_CAST")
    private val listCards by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the typed overload. Older releases use the untyped one with a
            // safe cast, which yields null for a value that isn't a list.
            intent.getSerializableExtra("intent_place_photo_detail_list", ArrayList::class.java)
        } else {
            intent.getSerializableExtra("intent_place_photo_detail_list") as? ArrayList<*>
        })!! as ArrayList<Card>
    }
    private val initPosition by lazy {
        // Falls back to the first page when the extra is absent.
        intent.getIntExtra("intent_place_photo_detail_position", 0)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    override fun createBinding() = PlacePhotoDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupUi()
    }

    private fun setupUi(): Unit = with (binding as PlacePhotoDetailBinding) {

        closeImageButton.setOnClickListener { finish() }

        // With zero or one photo the counter is hidden, and INVISIBLE still keeps its space in the
        // layout.
        if (listCards.size <= 1)
            pageLayout.visibility = View.INVISIBLE

        totalTextView.text = listCards.size.toString()
        // The counter is set here because the listener is added only after currentItem, so the
        // initial selection never reaches onPageSelected. For example, index 2 of 3 photos shows 3
        // against a total of 3.
        pageCountTextView.text = (initPosition + 1).toString()

        viewPager.apply {
            // The adapter must be set before currentItem, otherwise there are no pages to move to.
            adapter = PlacePhotoSlidingImageAdapter(this@PlacePhotoDetailActivity, listCards)
            currentItem = initPosition
            addOnPageChangeListener(pageChangeListener)
        }
    }

    inner class PlacePhotoSlidingImageAdapter(private val context: Context, private val listCards: List<Card>) : PagerAdapter() {
        private val inflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return listCards.size
        }

        private fun initCustomBackgroundImageView(imageView: CustomBackgroundImageView, position: Int) {
            imageView.setMaxWidth(CommonUtil.getScreenWidth(applicationContext))
            imageView.setVisibilityLogo(false)
            imageView.scaleRootHeight(listCards[position].width, listCards[position].height)
            GlideUtil.displayImage(imageView.context, listCards[position].fileNm, imageView.imageView)
        }

        /**
         * Each page is a freshly inflated view that is added to the container and also returned as
         * the page key, which isViewFromObject matches by equality.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = inflater.inflate(R.layout.item_place_photo_sliding, container, false)
            val imageView = itemView.findViewById<CustomBackgroundImageView>(R.id.imageView)!!

            initCustomBackgroundImageView(imageView, position)

            container.addView(itemView, 0)

            return itemView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            (binding as PlacePhotoDetailBinding).pageCountTextView.text = (position + 1).toString()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {
        val TAG: String = PlacePhotoDetailActivity::class.java.simpleName
    }
}
