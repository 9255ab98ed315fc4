/*
 * Routes ad events from the ad component back into the owning CustomDAView. Each click is first
 * reported to the view's manager. The creative link is then opened through the owner view's
 * activity, and the event is passed on to daListener. Inventory ids NONE and SPLASH block both the
 * link and the forwarding. onFirstBanner stores a pager offset on the view, and onTotalDAActivity
 * opens the full ad list for the manager's ids.
 */
package com.dorletec.konamoney.screen.da.custom

import ui.callback.DaEventListener
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.openCreativeLink
import com.dorletec.konamoney.screen.supplement.ext.toActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.DaLinkType
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo

/** 광고 이벤트 리스너 */
internal class CustomDAViewDAEventListener(
    private val customDAView: CustomDAView,
) : DaEventListener {

    override fun onDAClick(daCreativeInfo: DaCreativeInfo) {
        // NONE is treated the same as SPLASH throughout this class.
        val isSplash =
            customDAView.daInventoryId == DAInventoryId.NONE || customDAView.daInventoryId == DAInventoryId.SPLASH

        customDAView.manager.clickDaCreative(daCreativeInfo)
        // The link opens only if the owner view yields an activity and the link type is neither
        // NONE nor UNKNOWN.
        customDAView.manager.getOwnerView()
            ?.toActivity()
            ?.takeIf { !isSplash && daCreativeInfo.linkTypeEnum != DaLinkType.NONE && daCreativeInfo.linkTypeEnum != DaLinkType.UNKNOWN }
            ?.run { openCreativeLink(daCreativeInfo) }

        // This is forwarded whether or not an owner view exists, unlike onDAClickSubject.
        if (customDAView.daInventoryId != DAInventoryId.NONE && customDAView.daInventoryId != DAInventoryId.SPLASH)
            customDAView.daListener?.onDAClick(daCreativeInfo)
    }

    override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {
        val isSplash =
            customDAView.daInventoryId == DAInventoryId.NONE || customDAView.daInventoryId == DAInventoryId.SPLASH

        customDAView.manager.clickDaSubject(daCreativeInfo)
        customDAView.manager.getOwnerView()
            ?.toActivity()
            ?.takeIf { !isSplash && daCreativeInfo.linkTypeEnum != DaLinkType.NONE && daCreativeInfo.linkTypeEnum != DaLinkType.UNKNOWN }
            ?.run { openCreativeLink(daCreativeInfo) }

        // listener 콜백은 OwnerView가 없을 때만
        if (customDAView.manager.getOwnerView() == null
            && customDAView.daInventoryId != DAInventoryId.NONE
            && customDAView.daInventoryId != DAInventoryId.SPLASH
        ) {
            // Reached only when there is no owner view, so the subject link was not opened above.
            customDAView.daListener?.onDAClickSubject(daCreativeInfo)
        }
    }

    override fun onDADataListEmpty(isEmpty: Boolean) {
        // EMPTY
    }

    override fun onFirstBanner(position: Int) {
        // Stores the pager index of the first banner; for example, currentItem 7 and position 2
        // give 5.
        customDAView.pagerItemOf = customDAView.binding.vpDA.currentItem - position
        customDAView.daListener?.onFirstBanner(position)
    }

    override fun onTotalDAActivity() {
        customDAView.manager.getOwnerView()?.toActivity()?.also {
            ActivityUtil.openDaTotalList(it, customDAView.manager.getDaKAId(), customDAView.manager.getInventoryId())
        }

        customDAView.daListener?.onTotalDAActivity()
    }

    override fun onMoreClick() {
        // EMPTY
    }
}
