/*
 * Shows a full-screen, swipeable pager of merchant images handed over in the launching intent,
 * with a "current / total" page counter. The image list, starting index and counter visibility are
 * read lazily from intent extras the first time setupViews touches them. onCreate calls setupViews
 * once, which installs the inner pager adapter; the adapter inflates one page per image and loads
 * its URL through GlideUtil. A page-change listener then rewrites the counter on every swipe.
 */
package com.dorletec.konamoney.screen.local

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.PlacePhotoDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.GlideUtil
import uk.co.senab.photoview.PhotoView

class LocalPhotoDetailActivity : BaseActivity<PlacePhotoDetailBinding>() {

  companion object {
    /** 클래스 네임 */
    private val TAG: String = LocalPhotoDetailActivity::class.java.simpleName
  }

  /** key > list */
  private val listCards: ArrayList<MerchantImageItem> by lazy {
    (
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The trailing !! makes the first access throw if the list extra is missing, on both API
        // paths.
        intent.getSerializableExtra("intent_place_photo_detail_list", ArrayList::class.java) as ArrayList<MerchantImageItem>?
      } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("intent_place_photo_detail_list") as? ArrayList<MerchantImageItem>
      }
    )!!
  }
  /** position - 최초 선택 포지션 */
  private val initPosition: Int by lazy {
    // Zero-based index of the first page to show, defaulting to the first image when the extra is
    // absent.
    intent.getIntExtra("intent_place_photo_detail_position", 0)
  }
  /** isShowPage - 페이지 표시 여부 */
  private val isShowPage: Boolean by lazy {
    // The counter stays visible unless the caller explicitly passes false.
    intent.getBooleanExtra("intent_place_photo_show_page", true)
  }

  // region Class
  /** 사진 어댑터 클래스 */
  inner class PlacePhotoSlidingImageAdapter(
    private val context: Context,
    private val listCards: List<MerchantImageItem>,
  ) : PagerAdapter() {

    private fun initCustomBackgroundImageView(
      imageView:ImageView,
      position: Int,
    ) {
      // position comes straight from the pager and must be a valid index into listCards.
      GlideUtil.displayImage(imageView.context, listCards[position].imageUrl, imageView)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      // Removing the view is enough because instantiateItem returns the page view itself as the
      // page key.
      container.removeView(`object` as View)
    }

    override fun getCount(): Int {
      return listCards.size
    }

    /**
     * The page is inflated without attaching and then added by hand, so it is attached exactly
     * once.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val view: View = inflater.inflate(R.layout.item_special_merchant_photodetail, container, false)

      // The !! throws if the item layout has no photoView.
      val imageView = view.findViewById<PhotoView>(R.id.photoView)!!

      initCustomBackgroundImageView(imageView, position)
      container.addView(view, 0)
      return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
      // A page matches its key only when the key is that same view, as instantiateItem returns it.
      return view == `object`
    }

  }
  // endregion


  /** 초기화 작업 */
  private fun setupViews() {

    // 닫기
    binding.closeImageButton.setOnClickListener {
      finish()
    }

    // 페이지 카운트 초기 값 설정
    binding.totalTextView.text = listCards.size.toString()
    // The counter is 1-based: an initPosition of 2 shows "3".
    binding.pageCountTextView.text = (initPosition + 1).toString()

    // viewpager
    val viewPager = binding.viewPager
    viewPager.adapter = PlacePhotoSlidingImageAdapter(this, listCards)
    // The listener is added after this jump, so the initial selection is not reported through
    // onPageSelected; the counter was set by hand just above.
    viewPager.currentItem = initPosition

    // 페이지 리스너
    viewPager.addOnPageChangeListener(pageChangeListener)

    // 페이지 표시 유무
    binding.pageLayout.visibility = if (isShowPage) View.VISIBLE else View.GONE
  }

  override fun createBinding(): PlacePhotoDetailBinding {
    return PlacePhotoDetailBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupViews()
  }

  /** 전환 애니메이션 타입 */
  override fun getTransitionType(): TransitionType {
    return TransitionType.RIGHT
  }

  /** 툴바 타입 */
  override fun getToolbarType(): HeaderMenuType {
    return HeaderMenuType.EXCLUDE_ALL
  }



  /** 페이지 전환 리스너 */
  private val pageChangeListener: ViewPager.OnPageChangeListener =
    /** 이벤트 리스너 구현 */
    object : ViewPager.OnPageChangeListener {

      // 페이지 스크롤 모션 리스너
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
      // Swiping to page 0 shows "1", matching the 1-based start value.
      override fun onPageScrollStateChanged(state: Int) { }
      /** 페이지가 바뀌면 이벤트 수신 */
      override fun onPageSelected(position: Int) {
        // 페이지 카운트 갱신
        binding.pageCountTextView.text = (position+1).toString()
      }

    } /* 이벤트 구현 끝 */

}
