/*
 * Helpers for display ads that classify inventories and creatives, size image and web views for
 * 16:9 video, open creative links, build ad web URLs and map inventories to impression event
 * names. Request codes follow one pattern: getInventoryCode joins the prefix, a ka Id and the
 * inventory id, and getInventoryIdInfo wraps that code into request info. Lists of that info go to
 * getDaInitialInventoryListIndependent, which fetches on the io scheduler and calls back on the
 * main thread. Every failure or empty result becomes an empty list. The one-line functions near
 * the end delegate unchanged to the core helpers, so each follows the same rules.
 */
package com.dorletec.konamoney.screen.supplement.ext

import ad.DaView
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import dasize.DASizeUtilHolder
import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.screenWidth
import com.dorletec.konamoney.screen.da.custom.webview.DAWebView
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.DaLinkType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.EnumSet
import org.json.JSONObject

/**
 - DisplayAd 관련 데이터 구분 (expose type / inventoryId 등)
 */
val DAExposeType.isListType: Boolean
    get() = this == DAExposeType.LIST

/**
 * True for every inventory except splash and the three popup inventories; the list is rebuilt on
 * each access.
 */
val DAInventoryId.isNonPopupInventory: Boolean
    get() = !listOf(
        DAInventoryId.SPLASH,
        DAInventoryId.ASP_POPUP,
        DAInventoryId.KA_POPUP,
        DAInventoryId.DELIVERY_MAIN_POPUP
    ).contains(this)

/**
 * Only YouTube and Vimeo keys count as video; this decides the URL chosen in openCreativeLink and
 * the filter in calcVideoPairSize.
 */
val DaCreativeInfo.isVideoLink: Boolean
    get() = this.linkTypeEnum == DaLinkType.YOUTUBE_KEY ||
            this.linkTypeEnum == DaLinkType.VIMEO_KEY

val DaLinkType.linkContentType: ContentType2
    get() = when (this) {
        DaLinkType.APP_LINK -> ContentType2.APP_LINK
        DaLinkType.HOME -> ContentType2.HO
        DaLinkType.URL -> ContentType2.URL
        DaLinkType.NONE -> ContentType2.UNKNOWN
        // Video keys open as plain URLs; openCreativeLink pairs them with videoLandingUrl instead
        // of linkUrl.
        DaLinkType.YOUTUBE_KEY,
        DaLinkType.VIMEO_KEY -> ContentType2.URL
        else -> ContentType2.UNKNOWN
    }

/**
 * Null or empty returns false before any scan; otherwise the string must equal some DAExposeType's
 * exposeType exactly.
 */
val String?.isValidExposeType: Boolean
    get() = !this.isNullOrEmpty() && DAExposeType.values().any { it.exposeType == this }

/**
 - 비디오: 16:9 비율(MATCH_CONSTRAINT), FIT_XY
 - 이미지: 가로 MATCH_PARENT, 세로 size (0 이하면 WRAP_CONTENT), FIT_CENTER
 */
fun ImageView.applyImageSizing(isVideo: Boolean, size: Int = 0) {
    // The cast throws unless the view sits in a ConstraintLayout.
    this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
        this.width = if (isVideo) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ViewGroup.LayoutParams.MATCH_PARENT
        // Video ignores size. For images, a size of 0 or -5 gives WRAP_CONTENT and a size of 300
        // gives a height of 300 px.
        this.height = if (isVideo) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else if (size <= 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            size
        }
        // With both dimensions MATCH_CONSTRAINT, "H,16:9" makes the height follow the width.
        // Images get null, so a reused view drops an earlier video ratio.
        this.dimensionRatio = if (isVideo) "H,16:9" else null
    }

    // FIT_XY stretches the picture to fill the 16:9 box, and FIT_CENTER keeps the image's own
    // proportions.
    this.scaleType = if (isVideo) {
        ImageView.ScaleType.FIT_XY
    } else {
        ImageView.ScaleType.FIT_CENTER
    }
}

/**
 * Same layout as the video branch of applyImageSizing, without touching scaleType, and with the
 * same ConstraintLayout cast rule.
 */
fun DAWebView.setVideoAspectRatio() {
    this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
        this.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        this.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        this.dimensionRatio = "H,16:9"
    }
}

/*
 * 크리에이티브 선택 시 link 타입별로 ActivityUtil.openLink()로 연결 처리
 */
fun Activity.openCreativeLink(daCreativeInfo: DaCreativeInfo) {
    daCreativeInfo.apply {
        ActivityUtil.openLink(
            this@openCreativeLink,
            linkTypeEnum.linkContentType,
            if (isVideoLink) videoLandingUrl else linkUrl
        )
    }
}

/**
 * 큰 해상도의 가로 길이를 기준으로 작은 해상도의 값을 계산 (비례식)
 *
 * ex. 원본 기기 해상도: FHD, 1080 x 1920
 *     해상도 변환:  FHD -> HD
 *     변환 리스트: 1080 x 1920 일때, 720 -> ? 값 계산
 *
 * - 1080 : 720 = 1920 : ?
 * - ? = 1280
 *
 * @param srcResolutionSize - A
 * @param dstResolutionSize - C
 * @receiver B
 *
 * @return D
 */
fun Int.proportionalSize(srcResolutionSize: Int, dstResolutionSize: Int): Int {
    // Multiplies before dividing in Int math, so 1920 * 720 / 1080 = 1280, and remainders
    // truncate. srcResolutionSize must be nonzero.
    return this * dstResolutionSize / srcResolutionSize
}

/*
 * 비디오 크리에이티브가 있을 때만 계산.
 * 화면 가로 길이에서 view 의 margin, padding 과 전달된 값을 뺀 가로 길이와
 * 비율에 맞춘 세로 길이를 반환한다.
 */
fun List<DaCreativeInfo>.calcVideoPairSize(view: DaView, videoMaxHeightInit: Float): Pair<Int, Int>? {
    // The list only decides whether any video exists: no video link gives null and nothing is
    // measured.
    val videoList = this.filter { it.isVideoLink }
    if (videoList.isEmpty()) return null

    // The ratio pair is used as source and destination sizes for proportionalSize.
    val (originW, originH) = DASizeUtilHolder.getVideoRatio()
    // Margins and padding are subtracted only when the view is a ViewGroup, and its layout params
    // must be MarginLayoutParams or the cast throws.
    val viewMargin = if (view is android.view.ViewGroup) {
        val lp = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
        lp.leftMargin + lp.rightMargin
    } else 0
    val viewPadding = if (view is android.view.ViewGroup) {
        view.paddingLeft + view.paddingRight
    } else 0
    // Example: a screen width of 1080 with margins 32, padding 16 and 0 passed in gives a width of
    // 1032; at 16:9 the height is 1032 * 9 / 16 = 580 (580.5 truncated). The Float is truncated by
    // toInt.
    val videoWidth = screenWidth() - viewMargin - viewPadding - videoMaxHeightInit.toInt()
    val videoHeight = videoWidth.proportionalSize(originW, originH)
    return Pair(videoWidth, videoHeight)
}

/**
 * InventoryId 조합하기
 *
 * @receiver 인벤토리ID (베이스코드)
 * @param kaId - 메인카드 ka 고객Id
 *
 * baseCode inventoryId:
 * [000140000000000]_KA ID 15자리[000000000000000 or 고객Id]_[inventory id]
 */
private const val DA_PREFIX_CODE = "000140000000000"
fun DAInventoryId.getInventoryCode(kaId: String): String {
    //inventoryId 없으면 리스트 빈 값으로 요청
    if (inventoryId.isEmpty()) return ""

    // An empty kaId becomes fifteen zeros, so kaId "" with inventoryId "ABC" gives
    // "000140000000000_000000000000000_ABC".
    val defaultKaId = kaId.orDefaultKaId()
    return "${DA_PREFIX_CODE}_${defaultKaId}_${inventoryId}"
}

/**
 * Empty inventory ids give an empty code here too, and the expose count type defaults to NONE.
 */
fun DAInventoryId.getInventoryIdInfo(kaId: String, exposeCountType: DaExposeCountType = DaExposeCountType.NONE): DaInventoryIdInfo {
    val inventoryIdInfo = DaInventoryIdInfo().apply {
        this.inventoryId = this@getInventoryIdInfo.getInventoryCode(kaId)
        this.exposeCountTypeEnum = exposeCountType
    }
    return inventoryIdInfo
}

/**
 * Only AppCompatActivity and Fragment resolve, so a plain Activity gives null. requireActivity
 * throws for a fragment that is not attached.
 */
fun Any?.getActivity(): Activity? {
    return when (this) {
        is AppCompatActivity -> this
        is Fragment -> this.requireActivity()
        else -> null
    }
}

fun String.buildDaWebUrl(linkType: DaLinkType, mute: Boolean = true): String {
    val baseUri = Uri.parse("https://event.prepaid-wallet.example/app/da/index.html")
    // Base URL plus linkType, linkUrl and an option parameter whose text is URL-encoded with UTF-8
    // before it is appended.
    return runCatching {
        val builder = baseUri.buildUpon()
            .appendQueryParameter("linkType", linkType.type)
            .appendQueryParameter("linkUrl", this@buildDaWebUrl)

        builder.appendQueryParameter(
            "option", URLEncoder.encode("mute=" + mute.toString(), "UTF-8")
        )

        builder.build().toString()
    }.getOrElse {
        baseUri.buildUpon()
            .appendQueryParameter("linkType", linkType.type)
            .appendQueryParameter("linkUrl", this@buildDaWebUrl)
            .build()
            .toString()
    }
}

/**
 * Only the listed inventories have impression event names; all others give null.
 */
fun DAInventoryId.getDAScreenImpressionEventName(): String? {
    return when (this) {
        DAInventoryId.HOME_TOP_1 -> "Home_DA_T_1"
        DAInventoryId.HOME_CENTER_1 -> "Home_DA_C_1"
        DAInventoryId.HOME_CENTER_2 -> "Home_DA_C_2"
        DAInventoryId.HOME_CENTER_3 -> "Home_DA_C_3"
        DAInventoryId.HOME_CENTER_4 -> "Home_DA_C_4"
        DAInventoryId.HOME_TOP_ICON -> "Home_DA_C_Icon"
        DAInventoryId.CHARGE_COMPLETE -> "Charge_D_DA_B_1"
        DAInventoryId.AUTO_CHARGE_COMPLETE -> "Charge_A_DA_B_1"
        DAInventoryId.INCEN_INFO_BOTTOM_1 -> "Incen_DA_B_1"
        DAInventoryId.USAGE_CARD_TOP_1 -> "Usage_DA_T_1"
        DAInventoryId.MERCHANT_TOP_1 -> "Merchant_DA_T_1"
        DAInventoryId.MENU_TOP_1 -> "Menu_DA_T_1"

        DAInventoryId.MENU_BOTTOM_1 -> "Menu_DA_B_1"
        DAInventoryId.MENU_BOTTOM_2 -> "Menu_DA_B_2"

        DAInventoryId.USAGE_USERCASH_TOP_1 -> "Usercash_DA_T_1"

        else -> null
    }
}

/**
 * ka 고객Id 가 비어 있으면 15자리 0 으로 대체
 */
fun String.orDefaultKaId(): String {
    // Only an empty string is replaced; a non-empty id passes through whatever its length.
    return this.takeIf { it.isNotEmpty() } ?: "000000000000000"
}

fun String.getDaKaId(): String {
    return this.orDefaultKaId()
}


/**
 * DA 초기 광고를 세팅한다.
 * @param daInventoryIdInfoList - DaInventoryIdInfo 리스트
 * @param userKaId - ka 고객Id 15자리 (선택 카드)
 * @param func
 */
fun getDaInitialInventoryListIndependent(
    daInventoryIdInfoList: MutableList<DaInventoryIdInfo>,
    userKaId: String = FavoriteCardHelper.getFavoriteCardId(),
    loadingView: BaseView? = null,
    disposes: io.reactivex.disposables.CompositeDisposable? = null,
    func: (daInventoryIdInfoList: MutableList<DaCreativeData>) -> Unit
) {
    // An empty request list skips the network and calls func at once, on the caller's thread, with
    // an empty list.
    if (daInventoryIdInfoList.isEmpty()) {
        func.invoke(arrayListOf())
        return
    }


    // The SDK gets a copy of the list. Work runs on io and results arrive on the main thread, and
    // doOnEach hides the loading dialog on every notification: item, error or completion.
    val sub = RxDaEx.getInstance().getDaInitialInventoryList(daInventoryIdInfoList.toMutableList(), userKaId)
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnEach { loadingView?.showLoadingDialog(false) }
        .subscribe(
            { //onNext
                // An empty result and an error both deliver an empty list, so callers see no
                // difference between failure and no ads.
                if (it.inventoriesInfoList.isEmpty()) {
                    func.invoke(arrayListOf())
                } else {
                    func.invoke(it.inventoriesInfoList)
                }
            },
            { //onError
                func.invoke(arrayListOf())
            }
        )

    // The subscription is tracked only when disposes is given; otherwise nothing here can cancel
    // it.
    disposes?.add(sub)
}

/**
 * A null tag name becomes "", and the title is passed through as is.
 */
fun DaCreativeInfo.getDATag(): Pair<String, String> {
    return (creativesTagName ?: "") to creativesTitle
}

fun String.parsePlayerStatus(): String {
    // Text that is not a JSON object makes JSONObject throw. Without a playerStatus key, the
    // original string is returned.
    val jsonObject = JSONObject(this)
    if (jsonObject.has("playerStatus")) {
        return jsonObject.getString("playerStatus")
    }
    return this
}

fun Number.toTimeJson(): String {
    // toInt truncates, so 12.9 gives {"seconds":12}.
    return JSONObject().put("seconds", this.toInt()).toString()
}

/**
 * True only for create, start and resume; null and every other event give false.
 */
fun isSafeAddStateEvent(event: Lifecycle.Event?): Boolean {
    return event in EnumSet.of(
        Lifecycle.Event.ON_CREATE,
        Lifecycle.Event.ON_START,
        Lifecycle.Event.ON_RESUME
    )
}

/**
 * 인벤토리ID 조합 (DA_PREFIX_CODE_kaId_inventoryId); see getInventoryCode.
 */
fun buildInventoryCode(inventoryId: DAInventoryId, kaId: String): String =
    inventoryId.getInventoryCode(kaId)

fun DAInventoryId.toConvInventoryId(kaId: String): String = getInventoryCode(kaId)

/**
 * Request info for an inventory without a ka 고객Id (ASP inventories).
 */
fun createInventoryIdInfo(inventoryId: DAInventoryId): DaInventoryIdInfo =
    inventoryId.getInventoryIdInfo("")

fun DAInventoryId.createInventoryIdInfo(kaId: String): DaInventoryIdInfo = getInventoryIdInfo(kaId)

fun Any?.toActivity(): Activity? = getActivity()

fun normalizeKaId(kaId: String): String = kaId.orDefaultKaId()

fun normalizeUserKaId(userKa: String): String = userKa.getDaKaId()

fun toTrackingName(inventoryId: DAInventoryId): String? = inventoryId.getDAScreenImpressionEventName()

fun DaCreativeInfo.toCreativeTagPair(): Pair<String, String> = getDATag()

fun String.buildLinkUrl(linkType: DaLinkType): String = buildDaWebUrl(linkType)

fun Number.toSecondsJson(): String = toTimeJson()

/**
 * Applies only sizing with size 0: images get WRAP_CONTENT height, and visibility is not touched.
 */
fun ImageView.setImageVisible(isVideo: Boolean) = applyImageSizing(isVideo)

fun isActiveLifecycleEvent(event: Lifecycle.Event?): Boolean = isSafeAddStateEvent(event)

/**
 * The JVM name keeps this extension from clashing with the top-level isActiveLifecycleEvent, since
 * both compile to static methods taking one Event.
 */
@JvmName("isActiveLifecycleEventOf")
fun Lifecycle.Event?.isActiveLifecycleEvent(): Boolean = isSafeAddStateEvent(this)

fun Lifecycle.Event?.isForeground(): Boolean = isSafeAddStateEvent(this)

/**
 * DA 초기 광고 조회 (선택 카드 ka 고객Id 기준). Errors give an empty list.
 */
fun loadDaInitialInventoryList(
    daInventoryIdInfoList: List<DaInventoryIdInfo>,
    func: (daCreativeList: MutableList<DaCreativeData>) -> Unit
) = getDaInitialInventoryListIndependent(daInventoryIdInfoList.toMutableList(), func = func)

/**
 * DA 초기 광고 조회 후 요청한 인벤토리별로 결과를 묶어 전달한다 (결과가 없는 인벤토리는 빠진다).
 */
fun requestDaCreatives(
    daInventoryIdInfoList: List<DaInventoryIdInfo>,
    func: (creatives: Map<DaInventoryIdInfo, DaCreativeData>) -> Unit
) = loadDaInitialInventoryList(daInventoryIdInfoList) { daCreativeList ->
    func(
        daInventoryIdInfoList.mapNotNull { info ->
            daCreativeList.find { it.inventoryId == info.inventoryId }?.let { info to it }
        }.toMap()
    )
}
