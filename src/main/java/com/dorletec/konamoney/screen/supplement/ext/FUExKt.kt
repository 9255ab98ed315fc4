/*
 * Turns supplement-service records into navigation. openSupplementService reads the detail link
 * code and the content link code, then opens a main tab, a link, a custom tab or a terms-consent
 * flow through ActivityUtil. Small mapping helpers convert link codes to ContentType2 and display
 * tab codes to TabType. getServices prunes a list root to entries whose details carry content, and
 * copies each entry's exposure location into that content. Other helpers build a one-item detail
 * list from dynamic-link data, append a version query parameter and test color strings.
 */
package com.dorletec.konamoney.screen.supplement.ext

import android.app.Activity
import android.graphics.Color
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.data.tbos.HomeDynamicLinkData
import com.dorletec.konamoney.data.tbos.SupplementContentData
import com.dorletec.konamoney.data.tbos.SupplementServiceData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.data.tbos.SupplementServiceListRoot
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.screen.da.enums.FUlinkDivCd
import com.dorletec.konamoney.util.ActivityUtil.openCustomTab
import com.dorletec.konamoney.util.ActivityUtil.openLink
import com.dorletec.konamoney.util.ActivityUtil.openLinkOrDial
import com.dorletec.konamoney.util.ActivityUtil.openMainTab
import com.dorletec.konamoney.util.ActivityUtil.openTermsConsent
import com.dorletec.konamoney.screen.da.enums.FuDivType

fun Activity.openSupplementService(fuServiceData: SupplementServiceData) {
    // A service without content opens nothing, because this return skips all navigation.
    val content = fuServiceData.cntsInfo ?: return
    val fuDivType = FUlinkDivCd.from(fuServiceData.dtlLinkDivCd)
    val contentsDivType = FUlinkDivCd.from(content.linkDivCd)

    when (fuDivType) {
        // For SV, a tab content opens the tab. Any other content code goes to openLinkedService,
        // with the detail link URL used as the service code.
        FUlinkDivCd.SV ->
            when (contentsDivType) {
                FUlinkDivCd.TB -> openMainTab(content.linkUrl)
                else ->
                    openLinkedService(
                        serviceCode = fuServiceData.dtlLinkUrl,
                        linkDivCd = contentsDivType,
                        serviceUrl = content.linkUrl,
                        type = ServiceRequestType.ENTER_SERVICE,
                    )
            }

        else ->
            when (contentsDivType) {
                // The tab opens first. An APP_LINK or URL detail link is then also opened, and any
                // other detail code adds nothing.
                FUlinkDivCd.TB -> {
                    openMainTab(content.linkUrl)
                    when (fuDivType) {
                        FUlinkDivCd.APP_LINK -> openLink(this, fuDivType.toLinkType(), fuServiceData.dtlLinkUrl)
                        FUlinkDivCd.URL -> openLinkOrDial(this, fuServiceData.dtlLinkUrl)
                        else -> {}
                    }
                }

                // URL content may be dialed or opened as a link, while IA content opens in a
                // custom tab.
                FUlinkDivCd.URL -> openLinkOrDial(this, content.linkUrl)
                FUlinkDivCd.IA -> openCustomTab(this, content.linkUrl)
                // NONE and IW content open nothing on this path.
                FUlinkDivCd.NONE, FUlinkDivCd.IW -> {}
                else ->
                    openLink(
                        this,
                        FUlinkDivCd.from(content.linkDivCd).toLinkType(),
                        content.linkUrl,
                    )
            }
    }
}

/**
 * Every code other than the five listed, for example SV or NONE, maps to UNKNOWN.
 */
fun FUlinkDivCd.toLinkType(): ContentType2 =
    when (this) {
        FUlinkDivCd.TB -> ContentType2.TB
        FUlinkDivCd.APP_LINK -> ContentType2.APP_LINK
        FUlinkDivCd.URL -> ContentType2.URL
        FUlinkDivCd.IW -> ContentType2.IW
        FUlinkDivCd.IA -> ContentType2.IA
        else -> ContentType2.UNKNOWN
    }

/**
 * SHOP, FUND and TALK map to tabs with different names. Any other code gives TabType.NONE.
 */
fun DisplayTabCodeType.toMainTabType(): TabType =
    when (this) {
        DisplayTabCodeType.HOME -> TabType.HOME
        DisplayTabCodeType.SHOP -> TabType.MERCHANT_MAP
        DisplayTabCodeType.LIFE -> TabType.LIFE
        DisplayTabCodeType.FUND -> TabType.BENEFIT
        DisplayTabCodeType.TALK -> TabType.PARTICIPANT
        else -> TabType.NONE
    }

/**
 * contents 가 있는 서비스만 리스트로 반환한다.
 */
fun SupplementServiceListRoot.getServices(): SupplementServiceListRoot =
    SupplementServiceListRoot(
        sppsDtlInfos =
            sppsDtlInfos.mapNotNull { service ->
                service
                    .copy(
                        sppsDtlInfo =
                            service.sppsDtlInfo
                                .filter { it.cntsInfo != null }
                                .takeIf { it.isNotEmpty() }
                                ?.onEach {
                                    // This writes into the existing content objects rather than
                                    // new ones. If no detail has content, takeIf yields null and
                                    // the whole service entry is dropped by mapNotNull.
                                    it.cntsInfo?.apply {
                                        viewExpsLocCd = service.viewExpsLocCd
                                        viewExpsLocId = service.viewExpsLocId
                                    }
                                }?.toList() ?: return@mapNotNull null,
                    )
            }.toList(),
    )

/**
 * Builds a one-item detail list whose only content is an FNC_UI entry taking its height, id and
 * url from this data. A null url becomes an empty link.
 */
fun HomeDynamicLinkData.toSupplementDtlInfo(): SupplementServiceDtlInfo =
    SupplementServiceDtlInfo(
        sppsDtlInfo =
            mutableListOf(
                SupplementServiceData(
                    cntsInfo =
                        SupplementContentData(
                            contentDivType = FuDivType.FNC_UI.divType,
                            contentHeight = height,
                            contentId = uiId,
                            linkUrl = url.orEmpty(),
                        ),
                ),
            ),
    )

/**
 * With X as the webapp_version string, "a.html" becomes "a.html?v=X" and "a.html?x=1" becomes
 * "a.html?x=1&v=X". An empty string is returned unchanged.
 */
fun String.appendWebappVersion(): String {
    var ret = this
    if (this.isNotEmpty()) {
        ret =
            if (this.contains("?")) {
                "$this&v=${StringsDataRepository.getInstance().getString("webapp_version")}"
            } else {
                "$this?v=${StringsDataRepository.getInstance().getString("webapp_version")}"
            }
    }

    return ret
}

/**
 * Returns true only when Color.parseColor accepts the value. Any exception it throws, including
 * for null, gives false.
 */
fun String?.isValidColor(): Boolean = runCatching { Color.parseColor(this) }.isSuccess

fun Activity.openMainTab(tabType: String, tabRefresh: Boolean = false) =
    openMainTab(
        this,
        MainTabReqData().apply {
            // An unrecognized tab code ends up as TabType.NONE through toMainTabType.
            this.tabType = DisplayTabCodeType.from(tabType).toMainTabType()
            this.isTabRefresh = tabRefresh
        },
    )

fun Activity.openLinkedService(
    serviceCode: String,
    linkDivCd: FUlinkDivCd,
    serviceUrl: String,
    type: ServiceRequestType,
) {
    // Only the four external link codes go on to consent. Other codes, and an empty service code,
    // open nothing.
    when (linkDivCd) {
        FUlinkDivCd.APP_LINK, FUlinkDivCd.URL, FUlinkDivCd.IW, FUlinkDivCd.IA -> {
            if (serviceCode.isNotEmpty()) {
                openTermsConsent(
                    activity = this,
                    serviceCode = serviceCode,
                    serviceType = linkDivCd.toLinkType(),
                    serviceUrl = serviceUrl,
                    type = type,
                )
            }
        }

        else -> {}
    }
}

/**
 * contents 가 있는 서비스만 남긴다 (see getServices).
 */
fun SupplementServiceListRoot.filterServicesWithContent(): SupplementServiceListRoot = getServices()

/**
 * The JVM name keeps this top-level function from clashing with the extension of the same name,
 * since both take one SupplementServiceListRoot.
 */
@JvmName("filterServicesWithContentOf")
fun filterServicesWithContent(root: SupplementServiceListRoot): SupplementServiceListRoot = root.getServices()
