/*
 * Shows the user's registered easy-pay cards as a horizontally paged carousel, with the selected
 * card's details bound below it, and lets the user register or delete cards. The presenter loads
 * the list and hands it back through setEasyPayCardList. That method stores it in cardList and
 * fills the pager adapter. Page selection updates selectedPosition, and bindCardInfo reads
 * cardList at that index to fill the labels. Registering, via the empty-state icon, the register
 * button or the adapter's callback, goes through TaxiNavigator, and a successful result or a
 * deletion makes the presenter reload the list.
 */
package kr.co.norsano.screen.taxi.easypaycard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityTaxiEasyPayCardListBinding
import com.dorletec.konaprepaysdk.enums.EasyCardTypeCode
import com.dorletec.konaprepaysdk.enums.IndCorpTypeCode
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.onDebouncedClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.KonaCardUtil
import kr.co.norsano.ext.FormatUtils
import kr.co.norsano.ext.setPagerPadding
import kr.co.norsano.screen.taxi.easypaycard.adapter.TaxiEasyPayCardPagerAdapter
import kr.co.norsano.screen.taxi.easypaycard.config.TaxiEasyPayCardLogoConfig
import kr.co.norsano.screen.taxi.easypaycard.contract.TaxiEasyPayCardListContract
import kr.co.norsano.screen.taxi.easypaycard.dialog.TaxiEasyPayCardDeleteDialog
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils

/**
 * 간편결제 카드 리스트 화면
 */
class TaxiEasyPayCardListActivity : BaseActivity<ActivityTaxiEasyPayCardListBinding>(), TaxiEasyPayCardListContract.View {
    // presenter 인스턴스 생성
    private val presenter: TaxiEasyPayCardListContract.Presenter by lazy { TaxiEasyPayCardListPresenter(this) }

    // 카드 리스트
    private var cardList: List<EasyCardInfoData> = ArrayList()
    // 선택된 카드 position
    private var selectedPosition = 0

    /**
     * 리스트 이벤트 핸들러
     */
    private val listListener = object : TaxiEasyPayCardPagerAdapter.OnTaxiEasyPayCardListListener {
        // Lets a register item inside the pager open the same manual-insert screen as the register
        // button and the empty-state icon.
        override fun onRegister() {
            // Manual insert 호출
            startRegisterActivity()
        }
    }

    // adapter 인스턴스 생성
    private val pagerAdapter: TaxiEasyPayCardPagerAdapter by lazy { TaxiEasyPayCardPagerAdapter(listListener) }

    override fun createBinding(): ActivityTaxiEasyPayCardListBinding {
        return ActivityTaxiEasyPayCardListBinding.inflate(layoutInflater)
    }

    /**
     * 리스트 생성
     */
    private fun setupViewPager() {
        // Fills the notice text's format argument from TaxiEnvHelper.getTertiaryString().
        binding.ivNoticeMessage.text =
            getString(R.string.taxi_easy_pay_card_list_notice_message, TaxiEnvHelper.getTertiaryString())

        // Registering pageChangeCallback here works even though that property is declared further
        // down, because property initializers all run at construction, before onCreate calls this
        // method.
        binding.viewPager.apply {
            val padding = calculateCardWidth()
            setPagerPadding(padding)
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * card 리스트 너비 계산
     */
    private fun calculateCardWidth(): Int {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        val itemWidth = resources.getDimensionPixelOffset(R.dimen.taxi_easy_pay_card_list_item_width)
        val padding = resources.getDimensionPixelOffset(R.dimen.taxi_easy_pay_card_list_item_margin)
        // Example: screen 1080, item 600, margin 40 gives a remainder of 480 and a half of 240;
        // 600 < 1080 - 840 = 240 is false, so the result is (480 - 40) / 2 = 220.
        val calculatedRemainWidth = screenWidth - itemWidth
        val remainWidth = calculatedRemainWidth / 2

        // Roughly, this is true when the card is narrower than the gap on each side. Example:
        // screen 1080, item 300 gives a half of 390; 300 < 390, so the result is (390 + 150) / 2 =
        // 270.
        return if (itemWidth < screenWidth - (itemWidth + remainWidth)) {
            val newRemainWidth = remainWidth + (itemWidth * 0.5).toInt()
            newRemainWidth / 2
        } else {
            (calculatedRemainWidth - padding) / 2
        }
    }

    /**
     * 카드 리스트 페이지 변경 콜백
     * 선택된 카드 포지션에 따른 카드정보 변경
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // do nothing
        }

        // Storing the position before rebinding matters, because bindCardInfo reads
        // selectedPosition rather than taking a parameter.
        override fun onPageSelected(position: Int) {
            selectedPosition = position
            bindCardInfo()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }
    }

    /**
     * 선택된 카드 리스트의 카드 정보 업데이트
     */
    private fun bindCardInfo() {
        // getOrNull returns null for an empty list or an index past the end, and the run branch
        // then hides the info group. Using invisible rather than gone keeps its layout space.
        cardList.getOrNull(selectedPosition)?.let { item ->
            binding.groupCardInfo.visible()

            // All three corporate codes share the corporation label; any other code, including an
            // unmatched one, hides the type badge.
            when (item.indCorpTypeCodeEnum) {
                IndCorpTypeCode.INDIVIDUAL -> {
                    binding.layoutIndCorpType.visible()
                    binding.tvIndCorp.text = getString(R.string.taxi_easy_pay_card_list_individual)
                }

                IndCorpTypeCode.CORPORATION,
                IndCorpTypeCode.CORP_INDIVIDUAL,
                IndCorpTypeCode.CORP_PUBLIC -> {
                    binding.layoutIndCorpType.visible()
                    binding.tvIndCorp.text = getString(R.string.taxi_easy_pay_card_list_corporation)
                }

                else -> {
                    binding.layoutIndCorpType.gone()
                }
            }

            when (item.cardTypeCodeEnum) {
                EasyCardTypeCode.CREDIT_CARD -> {
                    binding.layoutCardType.visible()
                    binding.tvCardType.text = getString(R.string.taxi_easy_pay_card_list_credit_card)
                }

                EasyCardTypeCode.CHECK_CARD -> {
                    binding.layoutCardType.visible()
                    binding.tvCardType.text = getString(R.string.taxi_easy_pay_card_list_check_card)
                }

                else -> {
                    binding.layoutCardType.gone()
                }
            }

            // The name comes from FormatUtils.orDefault, given the product name and, as the
            // alternative, the logo config's name for the card's orgCode. The map lookup yields
            // null when the orgCode has no entry.
            binding.tvCardName.text =
                FormatUtils.orDefault(item.extProductName, TaxiEasyPayCardLogoConfig.cardLogoMap[item.orgCode]?.cardName)
            binding.tvCardNumber.text =
                getString(R.string.taxi_easy_pay_card_list_card_number, KonaCardUtil.getCardToken(item.maskedCardNo))
            // Asks for a new measure pass so the name view's size follows the text just set.
            binding.tvCardName.requestLayout()
        } ?: run {
            binding.groupCardInfo.invisible()
        }
    }

    /**
     * The pager and listeners are set up before the first load, so the list callback has an
     * adapter and views to fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewPager()
        initListener()
        presenter.getEasyPayCardList(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy stops the presenter from calling back into this finished
        // view.
        presenter.detachView()
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    /**
     * 리스너 설정
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        binding.ivEmptyIcon.onDebouncedClick {
            startRegisterActivity()
        }

        binding.btnRegister.onDebouncedClick {
            startRegisterActivity()
        }

        binding.btnDelete.onDebouncedClick {
            TaxiEasyPayCardDeleteDialog.Builder(this)
                .setNegativeListener { _, _ -> }
                .setPositiveListener { _, _ ->
                    val card = cardList.getOrNull(selectedPosition) ?: return@setPositiveListener
                    // On release success the list is reloaded and the card labels and badges are
                    // cleared until the new list binds.
                    presenter.releaseEasyPayCard(card.ezpar) {
                        UiUtils.showToast(this@TaxiEasyPayCardListActivity, getString(R.string.taxi_toast_174))
                        presenter.getEasyPayCardList()
                        binding.tvCardName.text = ""
                        binding.tvCardNumber.text = ""
                        binding.layoutIndCorpType.gone()
                        binding.layoutCardType.gone()
                    }
                }
                .show()
        }

    }

    /**
     * register activity 실행
     */
    private fun startRegisterActivity() {
        TaxiNavigator.openEasyPayCardManualInsert(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only this request code with RESULT_OK triggers a reload; other codes and results are
            // ignored.
            4083 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 간편결제 카드 리스트 재요청
                    presenter.getEasyPayCardList()
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces cardList outright, so bindCardInfo and the delete dialog index into the newest
     * list.
     */
    override fun setEasyPayCardList(data: List<EasyCardInfoData>) {
        this@TaxiEasyPayCardListActivity.cardList = data

        if (data.isNotEmpty()) {
            binding.layoutEmpty.gone()
            binding.layoutContents.visible()

            // The adapter is filled through addItems and then assigned again to the pager before
            // the selected card is rebound.
            pagerAdapter.addItems(data)
            binding.viewPager.adapter = pagerAdapter

            bindCardInfo()
        } else {
            // With an empty list only the empty layout shows; the content area, including the
            // pager and delete button, is removed.
            binding.layoutEmpty.visible()
            binding.layoutContents.gone()
        }
    }
}
