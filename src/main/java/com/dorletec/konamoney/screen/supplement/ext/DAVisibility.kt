/*
 * Decides which ad views (DaView) in a screen's view tree are on screen, to report the ids they
 * expose and to pick a video to play. The collector and the finders walk the tree in the same
 * order. A DA container (CustomDAView, DAFeedLayout or DAExtraServiceLayout) ends the descent, and
 * a ViewPager2 is entered through its first child RecyclerView. A RecyclerView with a
 * LinearLayoutManager is entered through its bound item views, and any other ViewGroup through its
 * children in order. Visibility checks write into the Rect they are given, so after a check the
 * bounds argument holds the tested view's visible area.
 */
package com.dorletec.konamoney.screen.supplement.ext

import ad.DaView
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.screen.da.custom.CustomDAView
import com.dorletec.konamoney.screen.da.custom.extraservice.DAExtraServiceLayout
import com.dorletec.konamoney.screen.da.custom.feed.DAFeedLayout
import com.dorletec.konamoney.screen.da.enums.DAInventoryId

/**
 * Returns null when there is no ConstraintLayout child, or when the first ConstraintLayout has no
 * LinearLayout child.
 */
internal fun ViewGroup.findLinearLayout(): LinearLayout? =
    children.find { it is ConstraintLayout }?.let { constraint ->
        (constraint as ConstraintLayout).children.find { it is LinearLayout } as? LinearLayout
    }

internal fun ViewGroup.collectVisibleIds(
    detectView: ViewGroup? = null,
    detectTopOffset: Int = 0
): List<String?> {
    val globalRect = Rect()
    // This view's rectangle in its parent's coordinates serves as the bounds for every candidate,
    // even when detectView is searched instead.
    getHitRect(globalRect)

    val activeView = detectView ?: this

    // Passing true skips any container whose own visibility is not VISIBLE, together with
    // everything below it.
    val visibleDaViews = activeView.collectVisibleViews(true)
        .filter { view ->
            if (activeView is RecyclerView && detectTopOffset > 0) {
                // The top offset applies only when the searched view is a RecyclerView and the
                // offset is positive; every other case uses plain rectangle visibility.
                view.isVisibleInContainer(globalRect, this, detectTopOffset)
            } else {
                view.isVisibleInRect(globalRect)
            }
        }

    // Ids from all visible views are flattened and duplicates are removed, keeping the first
    // occurrence; null ids stay in the list.
    return buildList {
        visibleDaViews.forEach { view ->
            addAll((view as DaView).findVisibleIds)
        }
    }.distinct().ifEmpty { emptyList() }
}


/**
 * With the default false, hidden containers are still entered, but RecyclerView items are limited
 * to the visible position range and their results to VISIBLE views either way.
 */
internal fun View.collectVisibleViews(isFindVisibility: Boolean = false): List<View> {
    val results = mutableListOf<View>()

    when {
        this is CustomDAView || this is DAFeedLayout || this is DAExtraServiceLayout -> {
            if (this is DaView) results.add(this)
        }

        this is ViewPager2 -> {
            if (isFindVisibility && visibility != View.VISIBLE) return results
            val internalRv = getChildAt(0) as? RecyclerView
            val nested = internalRv?.let { it.collectVisibleViews(isFindVisibility) } ?: mutableListOf()
            if (nested.isNotEmpty()) results.addAll(nested)
        }

        this is RecyclerView -> {
            if (isFindVisibility && visibility != View.VISIBLE) return results
            val layoutManager = this.layoutManager as? LinearLayoutManager ?: return results
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            // Guards against an inverted range before the loop over positions.
            if (first > last) return results

            for (p in first..last) {
                findViewHolderForAdapterPosition(p)?.itemView?.let { holderView ->
                    holderView.collectVisibleViews(isFindVisibility)
                        .filter { it.visibility == View.VISIBLE }
                        .also { results.addAll(it) }
                }
            }
        }

        this is ViewGroup -> {
            if (isFindVisibility && visibility != View.VISIBLE) return results
            children.forEach { child ->
                child.collectVisibleViews(isFindVisibility).takeIf { it.isNotEmpty() }?.let {
                    results.addAll(it)
                }
            }
        }
    }

    return results
}

/**
 * Pairs each LinearLayout child with the ad-list entry at the same index, which is why the counts
 * must match. The result is the index of the first video-link child that is mostly visible inside
 * detectView, or -1 otherwise.
 */
fun DAFeedLayout.findVisibleCreativeIndex(detectView: ViewGroup): Int {
    val linearLayout = findLinearLayout() ?: return -1
    // Only scroll-view containers are supported; any other detectView yields -1.
    if (detectView !is NestedScrollView && detectView !is ScrollView) return -1
    if (manager.isDAListEmpty() || linearLayout.childCount == 0) return -1

    if (manager.getDaList().size != linearLayout.childCount) return-1

    val visibleRect = Rect()
    detectView.getHitRect(visibleRect)

    linearLayout.children.forEachIndexed { idx, child ->
        if (manager.getDaList()[idx].isVideoLink) {
            if (child.isMostlyVisible(visibleRect)) {
                return idx
            }
        }
    }

    return -1
}

fun View.isMostlyVisible(bounds: Rect): Boolean {
    if (!isVisibleInRect(bounds)) return false

    val tolerance = 2.dpToPxInt()
    // isVisibleInRect has overwritten bounds with this view's visible area. Example: with 2dp
    // equal to 6px, a 300px-tall view passes only if at least 294px of it is visible.
    return bounds.height() >= height - tolerance
}

/**
 * A DA container is accepted when it holds video and it either has no interaction or its
 * interaction allows it, and its own position is not checked at that level. A ViewPager2 or
 * RecyclerView parent then checks that the match is mostly visible. Hidden containers return null.
 */
fun View.findFullyVisibleVideoView(bounds: Rect): View? {
    when {
        // DA 컨테이너류
        this is CustomDAView || this is DAFeedLayout || this is DAExtraServiceLayout -> {
            if ((this as DaView).isContainVideo)
                if (!isInteration || isInterationValidFindVisible)
                    return this
        }

        // ViewPager2: 내부 RV의 완전 가시 트리에서 찾아서 방문
        this is ViewPager2 -> {
            if (visibility != View.VISIBLE) return null
            val internalRv = getChildAt(0) as? RecyclerView
            val nested = internalRv?.let { it.findFullyVisibleVideoView(bounds) }
            if (nested != null && nested.isMostlyVisible(bounds) && (nested as DaView).isContainVideo) {
                return nested
            }
        }

        // RecyclerView: 첫 "완전 가시" 포지션부터 마지막 가시 포지션까지 그 아이템으로 재귀
        this is RecyclerView -> {
            if (visibility != View.VISIBLE) return null
            val lm = layoutManager as? LinearLayoutManager ?: return null

            // Scanning starts at the first completely visible item but runs to the last partially
            // visible one.
            val first = lm.findFirstCompletelyVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            if (first > last) return null

            for (p in first .. last) {
                val holderView = findViewHolderForAdapterPosition(p)?.itemView ?: continue
                val nested = holderView.findFullyVisibleVideoView(bounds)
                // A copy is passed because isMostlyVisible writes into its argument, and bounds
                // must stay unchanged for the remaining positions.
                if (nested != null && nested.visibility == View.VISIBLE && nested.isMostlyVisible(Rect(bounds))) {
                    return nested
                }
            }
        }

        // 일반 컨테이너: 재귀 → 방문
        this is ViewGroup -> {
            if (visibility != View.VISIBLE) return null
            for (child in children) {
                child.findFullyVisibleVideoView(bounds)?.let { return it }
            }
        }
    }
    return null
}

/**
 * Not recursive: any other view, including a container that holds a matching DA view, returns
 * false.
 */
fun View.matchesInventory(inventoryId: DAInventoryId): Boolean {
    return when (this) {
        is CustomDAView -> daInventoryId == inventoryId
        is DAFeedLayout -> daInventoryId == inventoryId
        is DAExtraServiceLayout -> daInventoryId == inventoryId
        else -> false
    }
}

fun View.isVisibleInRect(bounds: Rect): Boolean {
    // True if any part of the view is visible. The local check runs first, and the global check
    // only when it fails; either one writes its result into bounds.
    return getLocalVisibleRect(bounds) || getGlobalVisibleRect(bounds)
}

fun CustomDAView.isVisibleInDetectView(): Boolean {
    // False when the manager has no detect view. Otherwise the detect view's hit rectangle, in its
    // parent's coordinates, is the area tested.
    val detectView = manager.getDetectView() ?: return false
    val rect = Rect()
    detectView.getHitRect(rect)
    return isVisibleInRect(rect)
}

// topOffset이 있으면 컨테이너 상단에서 그만큼 제외한 영역과 겹치는지 확인
internal fun View.isVisibleInContainer(
    bounds: Rect,
    container: View,
    topOffset: Int
): Boolean {
    if (topOffset <= 0) return isVisibleInRect(bounds)

    val viewRect = Rect()
    val containerRect = Rect()
    getGlobalVisibleRect(viewRect)
    container.getGlobalVisibleRect(containerRect)
    // Example: a container whose global top is 200 with an offset of 100 leaves an area starting
    // at y=300, so a view spanning y=220 to 280 gives false.
    containerRect.top += topOffset

    return viewRect.intersect(containerRect)
}

/**
 * Each container type has its own rule. CustomDAView must be mostly visible, while DAFeedLayout
 * needs only partial visibility. DAExtraServiceLayout is never returned, and nothing inside it is
 * searched. Other ViewGroups return the first match found depth-first.
 */
fun View.findVideoView(
    bounds: Rect
): View? {
    when {
        this is CustomDAView -> {
            if (isMostlyVisible(bounds) && isContainVideo) {
                if (!isInteration) {
                    return this
                } else if (isInterationValidFindVisible) {
                    return this
                }
            }
        }

        this is DAExtraServiceLayout -> {
            // 처리하지 않음.
        }

        this is DAFeedLayout -> {
            if (isVisibleInRect(bounds) && isContainVideo) {
                return this
            }
        }

        this is RecyclerView -> {
            if (visibility != View.VISIBLE) return null
            val found =
                findFullyVisibleVideoView(bounds)
            if (found != null) {
                if (found.isMostlyVisible(bounds) && (found as DaView).isContainVideo)
                    return found
            }
        }

        this is ViewGroup -> {
            if (visibility != View.VISIBLE) return null
            for (child in children) {
                val found = child.findVideoView(bounds)
                if (found != null) return found
            }
        }
    }
    return null
}

/**
 * The DA view whose video should play: see findVideoView.
 */
fun ViewGroup.findVisibleDaView(bounds: Rect): View? = findVideoView(bounds)

/**
 * Returns -1 in the same cases as findVisibleCreativeIndex.
 */
fun DAFeedLayout.getVisibleFeedPosition(detectView: ViewGroup): Int = findVisibleCreativeIndex(detectView)

fun View.containsInventoryId(inventoryId: DAInventoryId): Boolean = matchesInventory(inventoryId)

/**
 * Every DA view in this view tree, visible or not.
 */
fun ViewGroup.findDaViews(): List<DaView> = collectVisibleViews().filterIsInstance<DaView>()

/**
 * Ids of the creatives now visible in this view; at most maxItem of them when maxItem is positive.
 */
fun ViewGroup.getExposedCreativesIds(maxItem: Int = 0): List<String> =
    collectVisibleIds().filterNotNull().let { ids -> if (maxItem > 0) ids.take(maxItem) else ids }
