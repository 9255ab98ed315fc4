package com.dorletec.konamoney.screen.mainop2

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.util.GoogleLocationFinder
import app.binding.MainOp2MerchantBinding
import org.koin.android.ext.android.inject

class MainOp2MerchantFragment: BaseFragment<MainOp2MerchantBinding>(), MainOp2MerchantContract.View,
    GoogleLocationFinder.OnLocationFinderEvent, OnMapReadyCallback {

    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    private val presenter:  MainOp2MerchantPresenter by inject()

    /** 가맹점 상세 리스너 */
    private var selectItemListener: MainOp2MerchantContract.OnSelectItemListener? = null

    private var searchKeyword = ""
    private var categoryText = ""

    private var selectedIndex = -1

    /** 가맹점 목록 */
    private var merchantList: List<*>? = null

    /** 지도 표시 영역 */
    private var mapBounds: LatLngBounds? = null

    /** 목록 바텀시트 */
    private lateinit var mapBehavior: BottomSheetBehavior<ConstraintLayout>
    /** 지도 선택시 바텀시트 */
    private lateinit var detailBehavior: BottomSheetBehavior<ConstraintLayout>
    /** 필터 바텀시트 */
    private lateinit var filteredBehavior: BottomSheetBehavior<ConstraintLayout>
    private var bottomLayout: ConstraintLayout? = null

    /** Animator */
    private var animator: ValueAnimator? = null

    /** 가맹점 지도 바텀시트 표시 여부 */
    private var isDetailOpen = false

    /** 가맹점 상세 바텀시트가 표시될 때 가맹점 지도 오프셋 값 */
    private var detailSheetOffset = 0f

    /** 첫 위치 로딩 여부 */
    private var isFirstLoad = true

    /** 가맹점 지도 현재 위치 담당 핸들러 */
    private var handler: Handler? = null

    /** 초기 설정 배너 */
    private val bannerDynamicStr: DynamicStrBanner by inject()

    /** 위치 설정 결과 처리 */
    private val locationSettingLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Location settings were turned on, so fetch the current position now.
                chkLocationPermission.requestCurrentLocation()
            } else {
                // Only on the first check is the merchant search run here, so the list still loads
                // when location settings are refused.
                if (chkLocationPermission.isFirstCheck()) {
                    searchMerchants()
                }
                // Shown every time settings are refused, including after the first-check search
                // above.
                showToastDelayed(getString(R.string.toast_119))
            }
        }

    private fun setupBottomSheets() {
        // 지도 하단 가맹점 리스트
        mapBehavior = BottomSheetBehavior.from(binding.clMapBottom)
        // All three sheets share these flags: height follows the expanded offset rather than
        // content size, the collapsed state is kept, and dragging can never hide the sheet.
        mapBehavior.isFitToContents = false           // 콘텐츠 크기에 맞춰 조절
        mapBehavior.skipCollapsed = false             // 축소 상태 생략
        mapBehavior.isHideable = false                // 숨길 수 있는지 여부
        binding.rvMapContents.run {
            // Each sheet needs its own LinearLayoutManager, because a layout manager can be
            // attached to only one RecyclerView.
            layoutManager = LinearLayoutManager(this@MainOp2MerchantFragment.context)
            adapter = mapListAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // 지도 상세 정보 드로워
        detailBehavior = BottomSheetBehavior.from(binding.clDetailBottom)
        detailBehavior.isFitToContents = false           // 콘텐츠 크기에 맞춰 조절
        detailBehavior.skipCollapsed = false             // 축소 상태 생략
        detailBehavior.isHideable = false                // 숨길 수 있는지 여부
        binding.rvDetailContents.run {
            layoutManager = LinearLayoutManager(this@MainOp2MerchantFragment.context)
            adapter = mapAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // 지도 필터 리스트 드로워
        filteredBehavior = BottomSheetBehavior.from(binding.clFilteredBottom)
        filteredBehavior.isFitToContents = false           // 콘텐츠 크기에 맞춰 조절
        filteredBehavior.skipCollapsed = false             // 축소 상태 생략
        filteredBehavior.isHideable = false                // 숨길 수 있는지 여부
        binding.rvFilteredContents.run {
            layoutManager = LinearLayoutManager(this@MainOp2MerchantFragment.context)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * The toast is posted to the main thread 100 ms later rather than shown at once, so it can be
     * called from the settings result callback.
     */
    private fun showToastDelayed(msg: String) {
        MainThreadHandler().postDelayed({ mainView.showToast(msg) }, 100L)
    }

}
