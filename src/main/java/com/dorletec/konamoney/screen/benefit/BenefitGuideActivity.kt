package com.dorletec.konamoney.screen.benefit

import ad.FirstPageFragment
import ad.FourthPageFragment
import ad.SecondPageFragment
import ad.ThirdPageFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType
import base.BaseDonateActivity
import h9.BenefitGuideBinding

/** 베네핏가이드 액티비티 - 4개의 페이지를 TabLayout과 ViewPager로 보여준다
 * @see BenefitGuideBinding
 * @see FragmentStatePagerAdapter
 * */
class BenefitGuideActivity : BaseDonateActivity<BenefitGuideBinding>() {

    companion object {
        @JvmField
        val className: String = BenefitGuideActivity::class.java.simpleName
    }

    //각 페이지는 프레그먼트로 구성합니다
    private val firstPageFragment : FirstPageFragment by lazy {
        // Lazy creation keeps one instance per activity, so the adapter gets the same fragment
        // each time it asks for a position.
        FirstPageFragment()
    }
    private val secondPageFragment by lazy {
        SecondPageFragment()
    }
    private val thirdPageFragment by lazy {
        ThirdPageFragment()
    }
    private val fourthPageFragment by lazy {
        FourthPageFragment()
    }

    //인텐트로 받음을 명시하고있는 상태
    //값 받지 않았을때의 default 값은 0으로 초기화
    private val initialIndex by lazy {
        // This is read once, on first use. Without the extra, the guide opens on the first page
        // (index 0).
        intent.getIntExtra("intent_benefitguide_index", 0)
    }


    //탭레이아웃이 클릭되었을때 발생하는 리스너
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            //현재 viewpager에 표시되는 아이템을 선택한 tab에 해당하는 것으로 교체
            binding.viewPager.currentItem = tab.position
        }
        // Reselecting or leaving a tab needs no page change, so these stay empty.
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    /**뷰페이저와 탭레이아웃을 구성하고 인텐트로 받은 인덱스에 해당하는 offset을 설정하는 함수*/
    private fun setupViewPager() {

        //탭 선택되었을때 리스너 설정
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        //fm은 fragment 상태를 관리하는 API
        val fm = supportFragmentManager

        //베네핏가이드 페이지 어댑터를 인스턴스화
        val pagerAdapter = BenefitGuidePagerAdapter(fm)

        //binding에 어댑터 연결
        binding.viewPager.adapter = pagerAdapter

        //스크롤 되었을때 탭레이아웃이 따라가도록 리스너 추가
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        //전달받은 인덱스로 설정
        binding.viewPager.currentItem = initialIndex
    }

    //위치별 가이드 페이지 프래그먼트 반환
    private fun fetchFirstPage() = firstPageFragment
    private fun fetchSecondPage() = secondPageFragment
    private fun fetchThirdPage() = thirdPageFragment
    private fun fetchFourthPage() = fourthPageFragment

    /**베네핏가이드 ViewPager용 어댑터 클래스*/
    inner class BenefitGuidePagerAdapter : FragmentStatePagerAdapter {
        //1: 현재 프래그먼트만 resume 상태로 둔다
        constructor(fm: FragmentManager) : super(fm, 1)

        /**
         * Page count. It must match the number of pages getItem() can return.
         */
        override fun getCount() = 4

        /**포지션에 맞는 뷰페이저 항목을 반환하는 함수*/
        override fun getItem(position: Int): Fragment {
            // Positions 0 to 2 map directly. Every other position, including 3, falls to the
            // fourth page, so the count returned by getCount() has to stay 4 unless a branch is added.
            when(position) {
                0 -> return fetchFirstPage()
                1 -> return fetchSecondPage()
                2 -> return fetchThirdPage()
                else -> return fetchFourthPage()
            }
        }
    }


    override fun createBinding(): BenefitGuideBinding = BenefitGuideBinding.inflate(layoutInflater)


    private fun initListener() {
        baseBinding.baseCloseBtn.setOnClickListener {
            //뒤로가기 처리
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewPager()

        initListener()
    }

    override fun getActionSide() = ActionSide.RIGHT

    override fun getHeaderType() = HeaderType.ONLY_CLOSE

}
