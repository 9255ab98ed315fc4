package com.dorletec.konamoney.screen.mainop2.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantFilterItemBinding
import app.merchant.map.MerchantClusterItem
import app.merchant.map.FenviRixHistory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setMargins
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract.OnSelectItemListener
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantBenefitListViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantClusterListViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantDetailViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantListEmptyViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantListErrorViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantListViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MerchantTitleViewHolder
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlin.math.max

class Op2MerchantUtil {
    companion object {
        /**
         * One flag in the companion, shared by every tag row that uses setTagLayout.
         */
        private var scrolling = false
        val defaultLatLng = LatLng(36.881191, 127.920747)

        // 스크롤중인지 상태 관리
        fun setScrolling(value: Boolean) {
            scrolling = value
        }

        // 스크롤중인지 상태 체크
        fun isScrolling(): Boolean {
            return scrolling
        }

        // 재사용하지 않는 별도의 변수 사용 목적
        fun clusterOverlayMeasure(
            activity: Activity,
            rvContents: RecyclerView,
            merchantList : List<MerchantClusterItem>
        ) : Int {
            var height = 0
            
            // 상위 12dp (마지막 제외 아이템 구분선 12dp 자리값)
            height += CommonUtil.dpToPx(activity,12f)

            for ((index, item) in merchantList.take(5).withIndex()) {
                // A fresh view holder per row, so measuring never touches the views attached to
                // rvContents.
                val clusterListViewHolder = MainOp2MerchantClusterListViewHolder(rvContents, null)
                clusterListViewHolder.bind(item.merchantData, index)

                val contentWidth = CommonUtil.dpToPx(activity,100f)
                val widthSpec  = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                clusterListViewHolder.itemView.measure(widthSpec, heightSpec)
                height += clusterListViewHolder.itemView.measuredHeight
            }

            // 하위 12dp (마지막 제외 아이템 구분선 12dp 자리값)
            height += CommonUtil.dpToPx(activity,12f)

            return height
        }

        /**
         * Height of the title row as bound with the first-item flag, plus 1dp.
         */
        private fun getFilterHeight(
            activity: Activity,
            screenState: Op2MerchantStateManager.ScreenState,
            rvContents: RecyclerView,
            merchantData: MainOp2MerchantListData,
            position :Int
        ) : Int {
            val titleViewHolder = MainOp2MerchantTitleViewHolder(rvContents, screenState, null)
            titleViewHolder.bindWithFirst(merchantData, position, true)

            val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
            titleViewHolder.itemView.measure(widthSpec, heightSpec)
            val filterHeight = titleViewHolder.itemView.measuredHeight + CommonUtil.dpToPx(activity,1f)
            
            return filterHeight
        }
        
        /**
         * Binds a throwaway view holder of the row's type and measures it at screen width. Its
         * height is capped at the screen height.
         */
        private fun measureViewHeight(
            activity: Activity,
            screenState: Op2MerchantStateManager.ScreenState,
            rvContents: RecyclerView,
            merchantData: MainOp2MerchantListData,
            position :Int
        ): Int {
            var measuredHeight = 0

            when (merchantData.listType) {
                MainOp2MerchantListData.ListType.BENEFIT -> {
                    val benefitListViewHolder = MainOp2MerchantBenefitListViewHolder(rvContents, null)
                    benefitListViewHolder.bind(merchantData, position)
                    
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    benefitListViewHolder.itemView.measure(widthSpec, heightSpec)
                    measuredHeight = benefitListViewHolder.itemView.measuredHeight
                }

                MainOp2MerchantListData.ListType.MERCHANT_TITLE -> {
                    val titleViewHolder = MainOp2MerchantTitleViewHolder(rvContents, screenState, null)
                    titleViewHolder.bind(merchantData, position)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    titleViewHolder.itemView.measure(widthSpec, heightSpec)
                    measuredHeight = titleViewHolder.itemView.measuredHeight
                }

                MainOp2MerchantListData.ListType.MAP_MERCHANT,
                MainOp2MerchantListData.ListType.FILTERED_MERCHANT -> {
                    val listViewHolder = MainOp2MerchantListViewHolder(rvContents, screenState, null)
                    listViewHolder.bindWithFirst(merchantData, position, true)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    listViewHolder.itemView.measure(widthSpec, heightSpec)
                    measuredHeight = listViewHolder.itemView.measuredHeight
                }

                MainOp2MerchantListData.ListType.DETAIL_MERCHANT -> {
                    val detailViewHolder = MainOp2MerchantDetailViewHolder(rvContents, screenState, null)
                    detailViewHolder.bindWithFlags(merchantData, position, false, true)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    detailViewHolder.itemView.measure(widthSpec, heightSpec)
                    measuredHeight = detailViewHolder.itemView.measuredHeight

                }

                MainOp2MerchantListData.ListType.EMPTY -> {
                    val emptyViewHolder = MainOp2MerchantListEmptyViewHolder(rvContents)
                    emptyViewHolder.bind(merchantData, position)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    emptyViewHolder.itemView.measure(widthSpec, heightSpec)
                    measuredHeight = emptyViewHolder.itemView.measuredHeight
                }
                MainOp2MerchantListData.ListType.ERROR -> {
                    val listErrorViewHolder = MainOp2MerchantListErrorViewHolder(rvContents, null)
                    listErrorViewHolder.bind(merchantData, position)

                    val widthSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    listErrorViewHolder.itemView.measure(widthSpec, heightSpec)
                    measuredHeight = listErrorViewHolder.itemView.measuredHeight
                }
            }
            return measuredHeight
        }

        /**
         * Sizes the bottom sheet from the list contents: peek shows the handle bar and padding
         * (plus the my-position button outside detail states and the filter row when
         * isShowFilterTag is set). Half-expanded adds the first content block. expandedOffset and
         * the contents height depend on the screen state.
         */
        fun setPeekHeightToHandlePlusFirstItem(
            activity: Activity,
            screenState: Op2MerchantStateManager.ScreenState,
            isRefresh: Boolean,
            rootHeight : Int,
            clContentsHeight: Int,
            setMerchantList: List<MainOp2MerchantListData>,
            behavior: BottomSheetBehavior<ConstraintLayout>,
            clHandleBar : ConstraintLayout,
            clBottom: ConstraintLayout,
            clBottomContents : ConstraintLayout,
            rvContents: RecyclerView,
            ivMyPosition: ImageView,
            isShowFilterTag: Boolean? = null
        ) {
            val hHeight = clHandleBar.height
            val bcPaddingTop = clBottomContents.paddingTop
            val myHeight = ivMyPosition.height

            var emptyHeight = 0
            var totalViewHeight = 0
            var otherViewHeight = 0
            var firstViewHolderHeight = 0
            var filterViewHolderHeight = 0

            var minimumExpandedHeight = 0

            // Each item is measured twice, once for its category and once for the running total.
            // All categories are assigned from the first matching items only, so order in
            // setMerchantList matters.
            for (i in 0 until setMerchantList.size) {
                // 혜택 항목 우선 체크
                if (setMerchantList[i].listType == MainOp2MerchantListData.ListType.BENEFIT) {
                    firstViewHolderHeight += measureViewHeight(activity,screenState,
                        rvContents,setMerchantList[i],i)
                    // Assigned, not added: any number of BENEFIT rows gives 8dp. A non-zero value
                    // also switches the half height below to firstProductHeight.
                    minimumExpandedHeight = CommonUtil.dpToPx(activity, 8f)
                } else {
                    // 중앙 오버레이 필터 목록 showFilter 값이 null 일경우 붙어있지 않음 고려
                    if ((isShowFilterTag != null || firstViewHolderHeight == 0)
                        && setMerchantList[i].listType == MainOp2MerchantListData.ListType.MERCHANT_TITLE) {
                        val setHeight = measureViewHeight(activity,screenState,rvContents,setMerchantList[i],i)
                        firstViewHolderHeight += setHeight
                        
                        // 필터 표시의 높이값
                        filterViewHolderHeight = getFilterHeight(activity, screenState, rvContents, setMerchantList[i], i)
                        
                        // 필터 항목을 숨겼을 경우 필터 높이 제외
                        if (screenState == Op2MerchantStateManager.ScreenState.MAP
                            && isShowFilterTag == false) {
                            // In MAP with the filter hidden, the title row still measures with its
                            // filter part, so that part is taken back out of the first block.
                            firstViewHolderHeight -= filterViewHolderHeight
                        }
                        
                    } else if (otherViewHeight == 0
                        && (setMerchantList[i].listType == MainOp2MerchantListData.ListType.MAP_MERCHANT
                                || setMerchantList[i].listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT)) {
                        // 다른 항목 체크 제일 나중에 추가 1.5배 픽셀 차이 예외처리
                        otherViewHeight += measureViewHeight(activity,screenState,rvContents,setMerchantList[i],i)
                    } else if(firstViewHolderHeight == 0){
                        // 혜택과 상점 해당 목록이 없을 경우 초기화
                        firstViewHolderHeight += measureViewHeight(activity,screenState,rvContents,setMerchantList[i],i)
                    } else if (setMerchantList[i].listType == MainOp2MerchantListData.ListType.EMPTY) {
                        emptyHeight += measureViewHeight(activity,screenState,rvContents,setMerchantList[i],i)
                    }
                }

                // 전체 높이 갱신
                totalViewHeight += measureViewHeight(activity, screenState,
                    rvContents, setMerchantList[i], i)

                // 화면에 충분할 경우 반복 체크 중단 (모든 높이가 갱신되었다면 중단)
                if (totalViewHeight > rootHeight && firstViewHolderHeight != 0
                    && filterViewHolderHeight != 0 && otherViewHeight != 0) {
                    // Stops early only once every category has a value and the total passes
                    // rootHeight. Otherwise every item is measured, which costs a full bind and
                    // measure per row.
                    break
                }
            }

            // 핸들바와 상세보기 상태 감안한 푼 상태 높이 수치
            val cbcPaddingTop = hHeight + bcPaddingTop
            var expandedHeight = cbcPaddingTop + totalViewHeight

            // 총 높이가 root Height 보다 낮을경우 차이값 박스를 expandedHeight 적용
            val giveHeight = rootHeight - expandedHeight

            if (screenState == Op2MerchantStateManager.ScreenState.DETAIL
                || screenState == Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
                || screenState == Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {
                // 상세 소개가 포함되지 않은 아이템의 경우
                if (!isIncludeIntroduceInfo(setMerchantList.last())) {
                    // giveHeight goes negative when the content is taller than rootHeight, so
                    // clContentsHeight is then used. Example: root 2000, handle and padding 100,
                    // items 1500 gives giveHeight 400. With clContentsHeight 300, the offset
                    // becomes 399.
                    val maxVisibleHeight = if (clContentsHeight > giveHeight) clContentsHeight else giveHeight

                    // 1픽셀 낮춰서 적용
                    expandedHeight = maxVisibleHeight - 1
                    behavior.expandedOffset = expandedHeight
                    val params = clBottomContents.layoutParams
                    // Shrinks the sheet contents to the space left below the expanded offset, so
                    // the last row is not pushed off screen.
                    params.height = (rootHeight - behavior.expandedOffset)
                    clBottomContents.layoutParams = params
                } else {
                    behavior.expandedOffset = 0
                    val params = clBottomContents.layoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    clBottomContents.layoutParams = params
                }
            } else {
                // Outside detail states the sheet stops at clContentsHeight when expanded. The
                // contents also leave room for the my-position button.
                behavior.expandedOffset = clContentsHeight
                val params = clBottomContents.layoutParams
                params.height = rootHeight - myHeight - behavior.expandedOffset
                clBottomContents.layoutParams = params
            }

            // 푼 상태의 화면 전체 비율
            if (hHeight > 0 && firstViewHolderHeight > 0) {
                // 상세 화면이 아닐 경우 peekHeight 에 내 위치 버튼 높이 보정 추가
                val setPeekHeight = if (screenState != Op2MerchantStateManager.ScreenState.DETAIL
                    && screenState != Op2MerchantStateManager.ScreenState.SEARCH_DETAIL
                    && screenState != Op2MerchantStateManager.ScreenState.APPLINK_DETAIL) {
                    cbcPaddingTop + myHeight
                } else {
                    cbcPaddingTop
                }

                // 중앙 줌 관련 되지 않은 상태 판단 체크
                behavior.peekHeight = if (isShowFilterTag != null) setPeekHeight + filterViewHolderHeight else setPeekHeight

                var targetHalfHeight = setPeekHeight

                // half 계산 (목록 첫번째가 아닌 상점 모두 포함높이 고려한 half height)
                val firstProductHeight = firstViewHolderHeight - (if (isShowFilterTag != null) 0
                    else minimumExpandedHeight)

                // Without a BENEFIT row and with more than one item, half height shows the first
                // block plus 1.5 times the first merchant row, or the empty view if there is no
                // merchant row. Example: peek 300, first 200, other 150 gives 300 + 200 + 225 =
                // 725. With root 2000 the ratio is 0.3625.
                targetHalfHeight += if (minimumExpandedHeight == 0 && setMerchantList.size > 1) {
                    firstViewHolderHeight + ((otherViewHeight * 1.5).toInt().takeIf { it != 0 } ?: emptyHeight)
                } else {
                    firstProductHeight
                }

                if (isRefresh) {
                    KonaLog.d("dev.user Op2MerchantUtil", "firstViewHolderHeight $firstViewHolderHeight")
                    KonaLog.d("dev.user Op2MerchantUtil", "targetHalfHeight $targetHalfHeight")
                    KonaLog.d("dev.user Op2MerchantUtil", "rootHeight $rootHeight")
                    KonaLog.d("dev.user Op2MerchantUtil", "setRatio ${targetHalfHeight.toFloat() / rootHeight}")
                    KonaLog.d("dev.user Op2MerchantUtil", "--------------------------------------------------------")
                    // 뷰 갱신 이후 적용
                    clBottom.post {
                        behavior.halfExpandedRatio = targetHalfHeight / rootHeight.toFloat()
                        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                } else {
                    // Without refresh only the ratio changes and the current sheet state is kept.
                    behavior.halfExpandedRatio = targetHalfHeight / rootHeight.toFloat()
                }

            } else {
                // 높이가 아직 측정되지 않았을 경우 레이아웃 이후 재계산
                if (setMerchantList.isNotEmpty()) {
                    // With an empty list nothing is scheduled and the sheet keeps its previous
                    // values.
                    rvContents.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed first so the listener runs once per attempt. The recursive
                            // call may register another one if heights are still 0.
                            rvContents.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // isShowFilterTag is passed on, so the retry keeps the caller's value.
                            setPeekHeightToHandlePlusFirstItem(activity, screenState, isRefresh, rootHeight, clContentsHeight,
                                setMerchantList, behavior, clHandleBar, clBottom, clBottomContents, rvContents, ivMyPosition,
                                isShowFilterTag)
                        }
                    })
                }
            }
        }

        /**
         * Returns the slide offset at which the half-expanded position sits, on the sheet's 0
         * (peek) to 1 (expanded) scale. Example: parent 1920, peek 200, ratio 0.5, expandedOffset
         * 100 gives (1720 - 960) / (1720 - 100) ≈ 0.469.
         */
        private fun calculateSlideOffset(parentHeight: Int, setBehavior : BottomSheetBehavior<ConstraintLayout>) : Double{
            val peekHeight = setBehavior.peekHeight
            val halfExpandedRatio = setBehavior.halfExpandedRatio
            val expandedOffset =  setBehavior.expandedOffset
            // example: 피크 위치 1920 - 200 = 1720 높이
            val lowerHeight = parentHeight - peekHeight
            val slideOffsetRange = (lowerHeight - parentHeight * halfExpandedRatio) / (lowerHeight - expandedOffset)
            return slideOffsetRange.toDouble()
        }

        /**
         * The sheet's current slide offset on the scale onSlide reports: 0 at peek height, 1 fully
         * expanded. The sheet is the ancestor of child (or child itself) that carries behavior; -1
         * when there is none.
         */
        private fun currentSlideOffset(behavior: BottomSheetBehavior<ConstraintLayout>, child: View): Float {
            var view: View? = child
            while (view != null) {
                val params = view.layoutParams
                if (params is CoordinatorLayout.LayoutParams && params.behavior === behavior) break
                view = view.parent as? View
            }
            val sheet = view ?: return -1f
            val parentHeight = (sheet.parent as? View)?.height ?: return -1f
            val collapsedOffset = parentHeight - behavior.peekHeight
            val expandedOffset = behavior.expandedOffset
            if (collapsedOffset == expandedOffset) return 1f
            return (collapsedOffset - sheet.top).toFloat() / (collapsedOffset - expandedOffset)
        }

        /**
         * Scales originalValue from 0 at the half-expanded point to its full value at fully

         * expanded, linearly in between. Example: start 0.469, current 0.7345, value 400 gives
         * 200.
         */
        private fun calcSpaceRatio(parentHeight: Int, setBehavior : BottomSheetBehavior<ConstraintLayout>, originalValue: Int, child: View) : Float {
            val currentSlideOffset = currentSlideOffset(setBehavior, child)
            val startOffset = calculateSlideOffset(parentHeight, setBehavior).toFloat()

            return when {
                currentSlideOffset <= startOffset -> 0f
                currentSlideOffset >= 1f -> originalValue.toFloat()
                else -> originalValue * ((currentSlideOffset - startOffset) / (1f - startOffset)).coerceIn(0f, 1f)
            }
        }
        
        // Op2접두어 붙은 상점 last menu 용 최근 상점 정보 추가 (FenviRixHistory 사용)
        fun addSearchHistory(context: Context, historyData: FenviRixHistory) {
            // Read, add and write are not atomic across callers. Concurrent calls can lose an
            // entry.
            val searchString = SharedPrefsManager.getString(
                context,
                "name.merchant.op2.search.history",
                "key.merchant.op2.search.history"
            )
            val gson = Gson()
            val type = object : TypeToken<MutableList<FenviRixHistory>>() {}.type
            // An absent or empty stored value starts a new list.
            val entries: MutableList<FenviRixHistory> = if (searchString.isNullOrEmpty()) {
                mutableListOf()
            } else {
                gson.fromJson(searchString, type)
            }
            // 동일한 historyId를 가진 아이템은 중복 방지를 위해 먼저 제거
            entries.removeAll { it.historyId == historyData.historyId }
            entries.add(0, historyData)

            // Only one entry is added per call, so dropping the oldest keeps the list at 10 when
            // it was at most 10 before.
            if (entries.size > 10) {
                entries.removeAt(entries.lastIndex)
            }

            val updatedJson = gson.toJson(entries)
            SharedPrefsManager.saveString(
                context,
                "name.merchant.op2.search.history",
                "key.merchant.op2.search.history",
                updatedJson
            )
        }
        
        fun getAllSearchHistory(context: Context) : List<FenviRixHistory> {
            val searchString = SharedPrefsManager.getString(
                context,
                "name.merchant.op2.search.history",
                "key.merchant.op2.search.history"
            )
            val gson = Gson()
            val type = object : TypeToken<List<FenviRixHistory>>() {}.type
            // Returns an empty list when nothing is stored. Entries are newest first, as written
            // by addSearchHistory.
            val entries: List<FenviRixHistory> = if (searchString.isNullOrEmpty()) {
                listOf()
            } else {
                gson.fromJson(searchString, type)
            }

            return entries
        }
        
        fun removeSearchHistoryById(context: Context, historyId: String, chkFirstItem : Boolean = false) {
            val searchString = SharedPrefsManager.getString(
                context,
                "name.merchant.op2.search.history",
                "key.merchant.op2.search.history"
            )
            val gson = Gson()
            val type = object : TypeToken<MutableList<FenviRixHistory>>() {}.type
            val entries: MutableList<FenviRixHistory> = if (searchString.isNullOrEmpty()) {
                mutableListOf()
            } else {
                gson.fromJson(searchString, type)
            }
            // With chkFirstItem only the newest entry is removed, and only if it matches. Older
            // entries with the same id are kept.
            if (chkFirstItem) {
                // first() throws on an empty history, so chkFirstItem needs at least one stored
                // entry.
                val firstItem = entries.first()
                if (firstItem.historyId == historyId) {
                    entries.remove(firstItem)
                }
            } else {
                entries.removeAll { it.historyId == historyId }
            }

            val updatedJson = gson.toJson(entries)
            SharedPrefsManager.saveString(context, "name.merchant.op2.search.history", "key.merchant.op2.search.history", updatedJson)
        }

        /**
         * Stretches a trailing empty row. It only acts when that row is the last item and its view
         * holder is currently attached.
         */
        fun setEmptyMaxHeight(
            stateManager : Op2MerchantStateManager.ScreenState,
            setRvContents: RecyclerView,
            setMerchantList: List<MainOp2MerchantListData>,
            ivMyPosition: View,
            setBehavior : BottomSheetBehavior<ConstraintLayout>
        ) {
            if (setMerchantList.isNotEmpty()) {
                // Empty 경우가 없을 경우 SKIP 1
                if (setMerchantList.any { it.listType == MainOp2MerchantListData.ListType.EMPTY }) {
                    var itemTotalHeight = 0
                    for (i in 0 until setMerchantList.size) {
                        // Returns null for rows that are not laid out, so those rows add nothing
                        // to itemTotalHeight.
                        val viewHolder = setRvContents.findViewHolderForAdapterPosition(i)
                        
                        if (viewHolder != null) {
                            // Empty 는 한개 체크 상점 데이터 하단에 붙지 않았다면 SKIP
                            val isLast = i == setMerchantList.size - 1

                            // 마지막 항목을 제외한 높이 합산
                            if (!isLast) {
                                itemTotalHeight += viewHolder.itemView.height
                            }

                            if (viewHolder is MainOp2MerchantListEmptyViewHolder && isLast) {
                                val bottomSpacingHeight = ivMyPosition.height + viewHolder.binding.clEmpty.height
                                val giveHeight = setRvContents.height - bottomSpacingHeight
                                val factor = currentSlideOffset(setBehavior, setRvContents)
                                val adjust = 50

                                // Grows with the sheet's slide offset, and calcSpaceRatio adds
                                // back the height of the rows above as the sheet nears full
                                // expansion.
                                val maxEmptyHeight = (giveHeight * factor + calcSpaceRatio(setRvContents.height, setBehavior, itemTotalHeight, setRvContents) - adjust).toInt()
                                viewHolder.itemView.layoutParams.apply {
                                    // In MAP the empty row fills whatever the RecyclerView has
                                    // left. In other states it never shrinks below its inner empty
                                    // view.
                                    height = if (stateManager == Op2MerchantStateManager.ScreenState.MAP) {
                                        setRvContents.height - itemTotalHeight
                                    } else {
                                        max(viewHolder.binding.clEmpty.height, maxEmptyHeight)
                                    }
                                }
                                // Reassigning the same params requests a new layout so the changed
                                // height takes effect.
                                viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams
                            }
                        }
                    }
                }
            }
        }

        /**
         * An empty string when there is no merchant or no id.
         */
        fun getHistoryId(merchantData : Op2PayableMerchant?) : String {
            return merchantData?.getId() ?: ""
        }

        // 소개가 포함된 상세 보기 판단
        fun isIncludeIntroduceInfo(mainOp2MerchantListData: MainOp2MerchantListData?) : Boolean {
            // Any merchantData that is not an Op2PayableMerchant yields null here, and so false
            // below.
            val payableMerchant = if (mainOp2MerchantListData?.merchantData == null || mainOp2MerchantListData?.merchantData is Op2PayableMerchant) {
                (mainOp2MerchantListData?.merchantData as? Op2PayableMerchant)
            } else {
                null
            }

            // 상세 데이터를 포함하였는지 체크후
            return if (payableMerchant != null && mainOp2MerchantListData?.listType == MainOp2MerchantListData.ListType.DETAIL_MERCHANT) {
                // 상점 정보가 소개 항목 으로 데이터가 있는지 체크
                val introduceInfo = payableMerchant.merchantExtraData?.localDetailRoot?.merchant?.introduceList
                // True only for a DETAIL_MERCHANT row whose introduce list has at least one entry.
                introduceInfo != null && introduceInfo.isNotEmpty()
            } else {
                false
            }
        }
        
        /**
         * Rebuilds the tag chips from tagRoot. When tagRoot or its tagInfos is null the existing
         * chips are left untouched, but the scroll listener is still replaced.
         */
        fun setTagLayout(
            context : Context,
            isShowZero : Boolean,
            isViewHolder : Boolean,
            hsTag : HorizontalScrollView,
            llTag : LinearLayout,
            clFilter: ConstraintLayout?,
            tvFilter : TextView?,
            tagRoot : AppTagRoot?,
            onSelectItemListener : OnSelectItemListener?
        ) {
            val tagInfoList = tagRoot?.tagInfos
            
            tagInfoList?.let {
                clFilter?.visibility = if (tagInfoList.isNotEmpty()) View.VISIBLE else View.GONE
                                
                llTag.removeAllViews()

                val isSelectTag = tagInfoList.any { it.isSelect }

                // 조건에 들어올 경우 젤 앞에서 선처리
                if (isSelectTag) {
                    val itemBind = MerchantFilterItemBinding
                        .inflate(LayoutInflater.from(context), llTag, false)

                    itemBind.tvTag.hide()
                    itemBind.ivRefresh.show()
                    itemBind.ivRefresh.setMargins(CommonUtil.dpToPx(context, 16f), 0, 0, 0)

                    llTag.addView(itemBind.root)

                    itemBind.root.setOnClick {
                        onSelectItemListener?.onSelectFilter(tagRoot, null, hsTag.scrollX, isViewHolder)
                    }
                }

                for ((index, tag) in tagInfoList.withIndex()) {
                    val itemBind = MerchantFilterItemBinding.inflate(
                        LayoutInflater.from(context), llTag, false
                    )
                    itemBind.ivRefresh.hide()
                    itemBind.tvTag.show()
                    // Only the very first chip gets a 16dp left margin. When the reset chip is
                    // present the first tag uses 6dp. The last tag gets a 16dp right margin.
                    itemBind.tvTag.setMargins(CommonUtil.dpToPx(context, if (index == 0 && llTag.childCount == 0) 16f else 6f), 0,
                        CommonUtil.dpToPx(context, if (tagInfoList.size - 1 == index) 16f else 0f), 0)

                    itemBind.tvTag.text = tag.tagText
                    itemBind.tvTag.setTextStyle(if (tag.isSelect) R.style.f_main_color_13R else R.style.f_333333_13R)
                    itemBind.tvTag.setBackgroundResource(if (tag.isSelect) R.drawable.rectangle_12main_color_50main_color_1_all_999 else R.drawable.rectangle_ffffff_dddddd_1_all_999)

                    itemBind.root.setOnClick {
                        onSelectItemListener?.onSelectFilter(tagRoot, tag, hsTag.scrollX, isViewHolder)
                    }

                    llTag.addView(itemBind.root)
                }

                llTag.visibility = if (llTag.childCount == 0) View.GONE else View.VISIBLE

                val selectedItems = tagInfoList.filter { it.isSelect }

                // 필터 갯수
                val count = selectedItems.size

                // isShowZero keeps the count visible at 0. Otherwise it is hidden until at least
                // one tag is selected.
                tvFilter?.visibility = if (isShowZero || count != 0)  View.VISIBLE else View.GONE

                tvFilter?.text = "$count"
            }
            
            // The flag flips on every scroll change, so onScrollFilter fires on every second
            // callback only.
            hsTag.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                if (!isScrolling()) {
                    setScrolling(true)
                    onSelectItemListener?.onScrollFilter(scrollX, isViewHolder)
                } else {
                    setScrolling(false)
                }
            }
        }
    }
}
