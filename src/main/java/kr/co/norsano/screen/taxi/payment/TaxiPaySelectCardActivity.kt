/*
 * Lets the user pick a prepaid card from a swipeable pager and returns it to the caller. The
 * presenter is started from the saved state, or else from the intent extras, and it delivers cards
 * through showCardList. showCardList configures the pager, marks the card whose par matches the
 * intent's card_par, and draws the indicator. Lists of more than ten cards use a numeric "current
 * / total" indicator, and shorter lists use dots. Tapping a card finishes with RESULT_OK and the
 * card in "prepaidcard_data". The back button finishes without setting a result.
 */
package kr.co.norsano.screen.taxi.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import base.BaseDonateActivity
import com.dorletec.konamoney.R
import cardadapter.CardListAdapter
import cardpresenter.CardSelectHelper
import cardselect.CardSelectPresenter
import cardselect.CardSelectView
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.util.DisplayUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import databinding.TaxiPaySelectCardBinding
import com.dorletec.konamoney.custom.CardPageTransformer
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

/**
 * 카드 선택 Activity
 */
class TaxiPaySelectCardActivity : BaseDonateActivity<TaxiPaySelectCardBinding>(), CardSelectView {

    /**
     * A missing extra becomes an empty string.
     */
    private val cardPar by lazy { intent.getStringExtra("card_par").orEmpty() }

    private val presenter : CardSelectPresenter by lazy { CardSelectHelper(this) }

    /**
     * This is lazy because listener is declared below it. An eager initializer would run before
     * listener is assigned and would pass null to the adapter.
     */
    private val cardAdapter: CardListAdapter by lazy { CardListAdapter(this, listener) }

    /**
     * This holds the last list from showCardList. The page listener and updateIndicator both read
     * it to choose the indicator style.
     */
    private var cardDataList: List<PrepaidCardData> = mutableListOf()

    private val listener = object : CardListAdapter.OnCardSelectListener {
        override fun onCardSelected(data: PrepaidCardData, position: Int) {
            // 카드를 선택하고 결과를 설정한 후 Activity를 종료합니다.
            val intent = Intent().apply {
                putExtra("prepaidcard_data", data)
            }
            // The caller reads the chosen card from the "prepaidcard_data" extra.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getHeaderType() = HeaderType.EXCLUDE_ALL
    override fun getActionSide() = ActionSide.RIGHT
    override fun createBinding() = TaxiPaySelectCardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_f0f4f8)
        setupViews()
        initListener()
        // After recreation the saved bundle is preferred, so the presenter restores its own state
        // rather than rereading the intent.
        presenter.onCreate(savedInstanceState ?: intent.extras)

    }

    private fun setupViews() {
        baseBinding.root.setBackgroundResource(R.color.c_f0f4f8)
    }

    private fun initListener() = with(binding) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This uses the same threshold as updateIndicator. With 12 cards, selecting page 3
                // shows "4" and "12". With 8 cards, dot 3 is selected instead.
                if (cardDataList.size > 10) {
                    textCurrentPage.setText((position + 1).toString())
                    textTotalCount.setText(cardDataList.size.toString())
                } else {
                    circleIndicator.updateSelection(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // No result is set here, so the caller receives the Activity default of RESULT_CANCELED.
        buttonBack.setOnClickListener(this@TaxiPaySelectCardActivity::onBackClicked)
    }

    private fun onBackClicked(v: View){
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes first so that its values are part of the bundle that super saves.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * This is the index of the page currently shown. It is reset for each new list and updated by
     * the pager listener added in showCardList.
     */
    var selectedIndex = 0

    override fun showCardList(cardDataList: List<PrepaidCardData>) {

        selectedIndex = 0

        // 카드 리스트 목록을 받아서 처리
        this.cardDataList = cardDataList
        nbCurrentItem()
        // 현재 카드 좌우로 유지할 페이지 수
        binding.viewPager.setOffscreenPageLimit(1)
        // 카드 사이 마진
        binding.viewPager.setPageMargin(DisplayUtil.dpToPx(this,8f))
        // 카드 페이지 넘어갈 때 애니메이션
        binding.viewPager.setPageTransformer(false, CardPageTransformer())
        // 페이지 변경 시 처리 리스너 설정
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This keeps selectedIndex in step with swipes, so later indicator updates show the
            // right page number.
            override fun onPageSelected(position: Int) {
                selectedIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // 카드 어뎁터
        binding.viewPager.setAdapter(cardAdapter)
        cardAdapter.setCardList(cardDataList)

        // 카드 par 값이 같은 item을 찾아 표시
        var findSelectedPosition = 0
        // A linear search for the first card whose par equals cardPar. If the third card matches,
        // index 2 goes to the adapter. With no match, no selection is set on the adapter.
        for (prepaidCardData in cardDataList) {
            if( prepaidCardData.getPar() == cardPar ) {
                cardAdapter.setSelectedIndex(findSelectedPosition)
                break
            }
            findSelectedPosition++
        }
        // The adapter is refreshed after the selection is set, so the mark is drawn.
        cardAdapter.refresh()
        updateIndicator()
    }

    private fun nbCurrentItem() {
        binding.viewPager.setCurrentItem(selectedIndex)
    }

    private fun updateIndicator() {
        // With no cards, both indicators stay as they were.
        if(cardDataList.isEmpty()){
            return
        }

        // With 11 or more cards the dots are hidden and the count text shows selectedIndex + 1
        // over the total. Otherwise the count is hidden and one dot is created per card.
        if (cardDataList.size > 10) {
            binding.circleIndicator.hide()
            binding.layoutCountIndicator.show()
            binding.textCurrentPage.setText((selectedIndex + 1).toString())
            binding.textTotalCount.setText(cardDataList.size.toString())
        } else {
            binding.layoutCountIndicator.hide()
            binding.circleIndicator.show()
            binding.circleIndicator.setIndicators(
                cardDataList.size,
                R.drawable.circle_19333333,
                R.drawable.rectangle_cc333333_all_100,
                DisplayUtil.dpToPx(this, 5f)
            )
        }

    }

}
