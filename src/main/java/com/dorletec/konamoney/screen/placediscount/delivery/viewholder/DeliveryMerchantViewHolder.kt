/*
 * Fills one RecyclerView row with a delivery merchant's details: a map with a pin, address,
 * amenities, phone, operating and preparation hours, regular and temporary holidays, intro
 * entries, owner name, business number and hashtag chips. bind() runs first on each bind: it casts
 * the item to DeliveryDetailData, wires the click listeners, stores merchant and starts the map
 * lifecycle. getMapAsync(this) later calls onMapReady, which reads the stored merchant, so
 * merchant must be set before that request. Row height goes to headerClickListener.chkHeight,
 * either measured after layout or taken from the value cached in data.selectedPosition.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryTagBinding
import app.binding.ItemDeliveryDetailInfoBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.MapInfoWindowAdapter
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryIntroduceListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DeliveryPlaceTimeStatus
import com.dorletec.konaprepaysdk.model.data.LopPlaceIntroData
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData

/**
 * The holder is its own OnMapReadyCallback and marker click listener, so every map callback reads
 * whatever merchant the latest bind stored.
 */
class DeliveryMerchantViewHolder(
    viewGroup: ViewGroup,
    private val headerClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener
) :
    BaseViewHolder(
        ItemDeliveryDetailInfoBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ), GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback {
    /**
     * Set in each bind before the map is requested; onMapReady and the map-expand click read it
     * later, not at the time the listener is wired.
     */
    lateinit var merchant: DeliveryMerchantListForUser
    /**
     * Each section sets its own visibility from the data, so a recycled row shows only the current
     * item's content; dynamic rows and chips are cleared before new ones are added.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The item must be a DeliveryDetailData, otherwise this cast throws ClassCastException.
        val data = item as DeliveryDetailData
        // The pin name is captured now and falls back to an empty string when placeData or its
        // name is null.
        bindClickListeners(data.placeData?.name ?: "")
        // A null merchant becomes a default-constructed one, so the lateinit field is always
        // initialized before the map callback reads it.
        merchant = data.merchant ?: DeliveryMerchantListForUser()

        (binding as ItemDeliveryDetailInfoBinding).map.onCreate(null)
        (binding as ItemDeliveryDetailInfoBinding).map.onResume()
        (binding as ItemDeliveryDetailInfoBinding).map.getMapAsync(this)
        // 항목의 높이를 측정하기 위해 post() 사용
        if (data.selectedPosition == 0) {
            // The post runs after the row has been laid out, so itemView.height is real by then.
            // With selectedPosition 0, the first bind measures, for example, 840 px and caches it;
            // a later bind sees 840 and takes the else branch without waiting for layout.
            itemView.post {
                onItemHeightMeasured(this, data)
            }
        } else {
            // On this path selectedPosition already holds the height cached by
            // onItemHeightMeasured, so it is passed on as a height.
            headerClickListener.chkHeight(data.id, data.selectedPosition)
        }

        // 문구가 전부 비어있는경우 제외한다.
        val localIntroList = arrayListOf<LopPlaceIntroData>()
        // A null intro list counts as empty, which hides the detail section further down.
        val introList = data.placeData?.introList ?: mutableListOf()
        // Inside this lambda, data is the intro entry and shadows the outer DeliveryDetailData.
        introList.forEach { data ->
            if (!data.title.isNullOrEmpty() || !data.content.isNullOrEmpty()) {
                // An entry is kept if either field has text: title null with content "" is
                // dropped, title "" with content "x" is kept.
                localIntroList.add(data)
            }
        }

        // 주소정보
        val address = data.placeData?.addr ?: ""
        (binding as ItemDeliveryDetailInfoBinding).addressContents.text = address
        (binding as ItemDeliveryDetailInfoBinding).addressTitle.visibility =
            if (data.placeData?.addr.isNullOrEmpty()) View.GONE else View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).addressSubTitle.visibility =
            if (data.placeData?.addr.isNullOrEmpty()) View.GONE else View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).addressContents.visibility =
            if (data.placeData?.addr.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 편의시설 정보
        val convenienceList =
            data.placeData?.convenienceList ?: mutableListOf()
        // Items are joined with a bare comma and no space: ["A","B"] builds "A,B," and the trim
        // below turns it into "A,B".
        var convenience = ""
        // An empty list leaves the string empty, which hides both amenity views.
        convenienceList.forEach {
            convenience += "$it,"
        }
        if (convenience.endsWith(",")) {
            convenience = convenience.substring(0, convenience.length - 1)
        }
        (binding as ItemDeliveryDetailInfoBinding).conveniContents.text = convenience
        (binding as ItemDeliveryDetailInfoBinding).conveniTitle.visibility =
            if (convenience.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).conveniContents.visibility =
            if (convenience.isNotEmpty()) View.VISIBLE else View.GONE

        // 대표 번호
        val phoneNumber = data.placeData?.telephoneNumber ?: ""
        // Visibility below depends on the formatted value, not on the raw number from placeData.
        val phoneNumberFormatted = MoneyDateFormatter.formatPhoneWithDashes(phoneNumber)
        (binding as ItemDeliveryDetailInfoBinding).phoneContents.text = phoneNumberFormatted
        (binding as ItemDeliveryDetailInfoBinding).phoneTitle.visibility =
            if (phoneNumberFormatted.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).phoneSubTitle.visibility =
            if (phoneNumberFormatted.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).phoneContents.visibility =
            if (phoneNumberFormatted.isNotEmpty()) View.VISIBLE else View.GONE
        // The hint shows only if the formatted number starts with "050".
        (binding as ItemDeliveryDetailInfoBinding).phoneContentsHint.visibility =
            if (phoneNumberFormatted.startsWith("050")) View.VISIBLE else View.GONE

        // Only a non-null empty list hides the hours block. A null list takes the else branch and
        // reaches sortPlaceTimesByDay as null.
        val timeDataList = data.placeData?.timeDataList
        if (timeDataList != null && timeDataList.isEmpty()) {
            (binding as ItemDeliveryDetailInfoBinding).timeTitle.gone()
            (binding as ItemDeliveryDetailInfoBinding).timeContents.gone()
            (binding as ItemDeliveryDetailInfoBinding).timeAddContents.gone()
            (binding as ItemDeliveryDetailInfoBinding).breaktimeTitle.gone()
            (binding as ItemDeliveryDetailInfoBinding).breaktimeContents.gone()
            (binding as ItemDeliveryDetailInfoBinding).breaktimeAddContents.gone()
            (binding as ItemDeliveryDetailInfoBinding).timeContentsLayout.gone()
        } else {
            //영업시간 정보
            (binding as ItemDeliveryDetailInfoBinding).timeTitle.text = context.getString(R.string.merchant_detail_tab1_time_delivery)
            (binding as ItemDeliveryDetailInfoBinding).timeContentsLayout.removeAllViews()
            // This local holds the whole placeData and shadows the list read above; only its
            // timeDataList is passed on.
            var timeDataList = data.placeData
            // Operating rows are shown in the order this sort returns. The preparation loop below
            // uses the unsorted list.
            var sortedList: MutableList<LopPlaceTimeData> = KonaDateUtil.sortPlaceTimesByDay(timeDataList?.timeDataList)
            // Each OPERATION entry shows the hours layout and title and hides the static
            // timeContents and timeAddContents views.
            sortedList.forEach { lopPlaceTimeData ->
                if (lopPlaceTimeData.name == DeliveryPlaceTimeStatus.OPERATION) {
                    (binding as ItemDeliveryDetailInfoBinding).timeContentsLayout.visible()
                    (binding as ItemDeliveryDetailInfoBinding).timeTitle.visible()
                    (binding as ItemDeliveryDetailInfoBinding).timeContents.gone()
                    (binding as ItemDeliveryDetailInfoBinding).timeAddContents.gone()

                    // An entry missing either time still makes the title visible but adds no row.
                    if (!lopPlaceTimeData.fromTime.isNullOrEmpty() && !lopPlaceTimeData.toTime.isNullOrEmpty()) {
                        (binding as ItemDeliveryDetailInfoBinding).timeContentsLayout.apply {
                            // One TextView per entry is added to the layout that was emptied
                            // above, so rebinding does not stack duplicate rows.
                            addView(TextView(context).apply {
                                // Each row has the same text style and a 4 dp top margin,
                                // converted to pixels for the current display.
                                setTextStyle(R.style.f_000000_14R)
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = CommonUtil.dpToPx(context, 4f)
                                }
                                // The same builder and flag are used for the preparation rows, so
                                // both lists render their entries in the same form.
                                text = KonaDateUtil.buildOperatingTimeText(
                                    context,
                                    lopPlaceTimeData.dayType,
                                    lopPlaceTimeData.fromTime,
                                    lopPlaceTimeData.toTime,
                                    true
                                )
                            })
                        }
                    }
                }
            }
            (binding as ItemDeliveryDetailInfoBinding).breaktimeContents.gone()
            (binding as ItemDeliveryDetailInfoBinding).breaktimeTitle.gone()
            (binding as ItemDeliveryDetailInfoBinding).breaktimeAddContents.gone()
            (binding as ItemDeliveryDetailInfoBinding).breaktimeLayout.removeAllViews()
            // Preparation entries are taken in list order. The views were hidden just above and
            // are shown again only when a PREPARATION entry exists.
            for (lopPlaceTimeData in data.placeData?.timeDataList
                ?: mutableListOf()) {
                // Each matching entry overwrites the memo text below, so with several preparation
                // entries the last one's memo is shown.
                if (lopPlaceTimeData.name == DeliveryPlaceTimeStatus.PREPARATION) {
                    (binding as ItemDeliveryDetailInfoBinding).breaktimeTitle.visible()
                    (binding as ItemDeliveryDetailInfoBinding).breaktimeLayout.visible()
                    // As with operating hours, a row is added only when both times are non-empty.
                    if (!lopPlaceTimeData.fromTime.isNullOrEmpty() && !lopPlaceTimeData.toTime.isNullOrEmpty()) {
                        (binding as ItemDeliveryDetailInfoBinding).breaktimeLayout.apply {
                            addView(
                                TextView(context).apply {
                                    // Same style as the operating rows, so both lists look alike.
                                    setTextStyle(R.style.f_000000_14R)
                                    // The 4 dp top margin spaces the rows apart inside the
                                    // vertical layout.
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // Converted with the same dp-to-pixel helper as the
                                        // operating rows.
                                        topMargin = CommonUtil.dpToPx(context, 4f)
                                    }
                                    // Built with the same day type, times and flag arguments as
                                    // the operating rows.
                                    text = KonaDateUtil.buildOperatingTimeText(
                                        context,
                                        lopPlaceTimeData.dayType,
                                        lopPlaceTimeData.fromTime,
                                        lopPlaceTimeData.toTime,
                                        true
                                    )
                                }
                            )
                        }

                    }
                    // 메모 처리
                    val memo = lopPlaceTimeData.memo
                    (binding as ItemDeliveryDetailInfoBinding).breaktimeAddContents.visibility =
                        if (memo.isNullOrEmpty()) View.GONE else View.VISIBLE
                    (binding as ItemDeliveryDetailInfoBinding).breaktimeAddContents.text = memo ?: ""
                }
            }

        }

        // 휴무일 정보
        val holiday = data.placeData?.holiday
        // A null holiday counts as not empty, so it goes to the else case of the title rule below.
        val isEmptyHoliday = holiday?.isEmpty() ?: false

        val specialHoliday = data.placeData?.specialHoliday
        // No specialHoliday object means no temporary holiday period.
        val isInPeriod = specialHoliday?.let {
            // Either bound alone is enough to mark the period as present.
            val fromDay = it.fromDay
            // Read for the non-empty check on the next line.
            val toDay = it.toDay
            // An object whose two days are both null or empty does not count as a period.
            !fromDay.isNullOrEmpty() || !toDay.isNullOrEmpty()  // 빈 값이 아닌 경우에만 true
        } ?: false

        // Only decides the title when regular holidays are empty and no period is set; restMemo
        // below reads the same value to show the memo text.
        val holidayMemo = data.placeData?.holidayMemo
        // Holiday empty with no period and memo "x" shows the title; the same case with no memo
        // hides it; holiday null or non-empty always shows it.
        val restTitleIsVisible = when {
            // A temporary period alone is enough to show the title.
            isEmptyHoliday && isInPeriod -> true
            // With no regular holidays and no period, the memo alone decides.
            isEmptyHoliday -> !holidayMemo.isNullOrEmpty()
            else -> true
        }

        (binding as ItemDeliveryDetailInfoBinding).restTitle.visibility = if (restTitleIsVisible) View.VISIBLE else View.GONE
        // Needs the row's context to be an Activity; any other context makes this cast throw.
        val restText = DeliveryTimeUtil.buildRestDayText(context as Activity, data.placeData?.holiday)
        (binding as ItemDeliveryDetailInfoBinding).restLayout.visibility =
            if (!isEmptyHoliday && restText.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).restSubTitle.visibility = if (isInPeriod) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).restContents.text = restText
        // Both days are converted from yyyyMMdd to yyyy-MM-dd and joined with " ~ ". When regular
        // holidays are empty or their text equals the "none" string, restLayout is hidden again
        // here, overriding the visibility set just above.
        if (isInPeriod) {
            (binding as ItemDeliveryDetailInfoBinding).restTempLayout.visible()
            (binding as ItemDeliveryDetailInfoBinding).restTempContents.text =
                MoneyDateFormatter.convertDateFormat(
                    data.placeData?.specialHoliday?.fromDay,
                    "yyyyMMdd",
                    "yyyy-MM-dd"
                ) + " ~ " + MoneyDateFormatter.convertDateFormat(
                    data.placeData?.specialHoliday?.toDay,
                    "yyyyMMdd",
                    "yyyy-MM-dd"
                )

            // 일반휴무일이 없거나 '휴무 없음'일 경우 임시휴무일 Title 숨김
            if (isEmptyHoliday || DeliveryTimeUtil.buildRestDayText(context, data.placeData?.holiday) == context.getString(
                    R.string.merchant_detail_tab1_rest_none
                )
            ) {
                (binding as ItemDeliveryDetailInfoBinding).restTempSubTitle.gone()
                (binding as ItemDeliveryDetailInfoBinding).restLayout.gone()
            } else {
                (binding as ItemDeliveryDetailInfoBinding).restTempSubTitle.visible()
            }
        } else {
            (binding as ItemDeliveryDetailInfoBinding).restTempLayout.gone()
        }

        // Same value as holidayMemo; a null memo clears the text so a recycled row keeps no old
        // memo.
        val restMemo = data.placeData?.holidayMemo
        (binding as ItemDeliveryDetailInfoBinding).restAddContents.visibility =
            if (restMemo.isNullOrEmpty()) View.GONE else View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).restAddContents.text = restMemo ?: ""



        // 상세정보
        (binding as ItemDeliveryDetailInfoBinding).introduceTitle.visibility =
            if (localIntroList.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).introduce.visibility =
            if (localIntroList.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemDeliveryDetailInfoBinding).introduce.layoutManager = LinearLayoutManager(context)
        (binding as ItemDeliveryDetailInfoBinding).introduce.isNestedScrollingEnabled = false

        // A new adapter is made on every bind and replaces the RecyclerView's previous one, so no
        // list state carries over between items.
        val adapter = DeliveryIntroduceListAdapter()
        // Clears the new adapter before the filtered entries are added.
        adapter.clearItems()
        // Gets only the entries that passed the empty-text filter.
        adapter.addDeliveryItems(localIntroList)
        // Signals the adapter that all of its items have changed.
        adapter.notifyDataAll()
        (binding as ItemDeliveryDetailInfoBinding).introduce.adapter = adapter

        // 대표자명
        (binding as ItemDeliveryDetailInfoBinding).bizNameTitle.visibility = View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).bizNameContents.visibility = View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).bizNameContents.text = data.placeData?.representativeName ?: ""

        // 사업자번호
        (binding as ItemDeliveryDetailInfoBinding).bizNumberTitle.visibility = View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).bizNumberContents.visibility = View.VISIBLE
        (binding as ItemDeliveryDetailInfoBinding).bizNumberContents.text = data.placeData?.bizNo ?: ""

        // 기존 뷰 제거
        (binding as ItemDeliveryDetailInfoBinding).layoutTag.removeAllViews()
        // After layoutTag is emptied, a new Flow is built on every bind. It wraps the chips into
        // packed, start-aligned lines with 4 dp gaps.
        val flow = Flow(context).apply {
            // Flow keeps its references by view id, so both the helper and every chip get a
            // generated id.
            id = View.generateViewId()
            // Chips that do not fit on one line wrap onto the next line.
            setWrapMode(Flow.WRAP_CHAIN)
            // Chips on each line are packed together rather than spread out.
            setHorizontalStyle(Flow.CHAIN_PACKED)
            // Chips on each line start from the start edge.
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            // A zero bias keeps the packed chain at the start of the row.
            setHorizontalBias(0f)
            // Gap between wrapped lines.
            setVerticalGap(CommonUtil.dpToPx(context, 4f)) // dp -> px
            // Gap between chips on the same line.
            setHorizontalGap(CommonUtil.dpToPx(context, 4f)) // dp -> px
            // Chips run horizontally within each line.
            setOrientation(Flow.HORIZONTAL)
            // Full width lets the chain wrap at the row's edge; height follows the number of
            // lines.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        (binding as ItemDeliveryDetailInfoBinding).layoutTag.addView(flow)

        // 태그 추가
        val tagList = data.placeData?.tagList
        // A null or empty tag list hides the whole tag section.
        if (!tagList.isNullOrEmpty()) {
            (binding as ItemDeliveryDetailInfoBinding).tagLayout.visible()
            // Each chip is inflated with no parent; its layout params come from layoutTag when it
            // is added there.
            tagList.forEach { tag ->
                val itemBinding = DeliveryTagBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )

                // Blank or whitespace-only tags are skipped; kept tags are trimmed and prefixed
                // with the sharp-sign string resource.
                if (tag.trim().isNotEmpty()) {
                    // The tag is trimmed here as in the check above, so surrounding spaces do not
                    // show in the chip.
                    itemBinding.titleText.text = "${context.getString(R.string.local_detail_02_tag_sharp)}${tag.trim()}"
                    // The chip gets an id before it is added to layoutTag and then registered with
                    // the Flow, which references it by that id.
                    itemBinding.root.id = View.generateViewId()
                    (binding as ItemDeliveryDetailInfoBinding).layoutTag.addView(itemBinding.root)
                    // Registering the chip places it in the Flow's wrapping chain.
                    flow.addView(itemBinding.root)
                }
            }
        } else {
            // 태그가 없으면 뷰 숨기기
            (binding as ItemDeliveryDetailInfoBinding).tagLayout.gone()
        }
    }

    /**
     * 클릭 이벤트를 설정
     */
    private fun bindClickListeners(placeName: String) {
        (binding as ItemDeliveryDetailInfoBinding).ivMapTransparent.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                (binding as ItemDeliveryDetailInfoBinding).nestedScroll.requestDisallowInterceptTouchEvent(false)
            } else {
                (binding as ItemDeliveryDetailInfoBinding).nestedScroll.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false lets the touch reach the map. While a finger is down, the nested
            // scroll view may not take the gesture; ACTION_UP gives scrolling back.
            false
        }

        (binding as ItemDeliveryDetailInfoBinding).layoutMapExpand.setOnClickListener { view ->
            ActivityUtil.openDeliveryMapDetail(
                context as Activity,
                dlat = merchant.latitude,
                dlng = merchant.longitude,
                pinname = placeName
            )
        }

        (binding as ItemDeliveryDetailInfoBinding).addressSubTitle.setOnClickListener {
            (binding as ItemDeliveryDetailInfoBinding).addressContents.text.toString().copyToClipboard(context, context.getString(R.string.toast_69))
        }

        (binding as ItemDeliveryDetailInfoBinding).phoneSubTitle.setOnClickListener {
            // The number passed on is the displayed, dash-formatted text with the tel-colon string
            // resource in front.
            headerClickListener.onCall("${context.getString(R.string.tel_colon)}${(binding as ItemDeliveryDetailInfoBinding).phoneContents.text.toString()}")
        }
    }

    /**
     * GoogleMap 이 준비되었을때 호출된다.
     * @param googleMap
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Read from the merchant stored by the most recent bind.
        val latitude = merchant.latitude
        // As with latitude, a default merchant supplies whatever its default value is.
        val longitude = merchant.longitude
        // Info windows are drawn with an adapter built from the row's context.
        googleMap.setInfoWindowAdapter(MapItemInfoWindowAdapter(context))
        (binding as ItemDeliveryDetailInfoBinding).mapviewLayout.visibility =
            if (latitude == 0.0 || longitude == 0.0) View.GONE else View.VISIBLE
        // If either coordinate is exactly 0.0, the map layout above is hidden, but the marker and
        // camera steps below still run for this position.
        val position = LatLng(latitude, longitude)

        // An info window adapter is set on the map again, just before the marker click listener.
        googleMap.setInfoWindowAdapter(MapInfoWindowAdapter(context))
        // Marker taps go to onMarkerClick in this same holder.
        googleMap.setOnMarkerClickListener(this)
        // The map view is reused across binds, so clearing removes the previous merchant's pin
        // before the new one is added.
        googleMap.clear()

        // The single pin is titled with merchant.simpleNm, which the info window adapter can show.
        googleMap.addMarker(
            MarkerOptions()
                .position(position)
                .title(merchant.simpleNm)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_store_pin_sel))
        )

        // Centers on the pin at zoom level 16 with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))

    }

    /**
     * Returning true tells the map the click was handled, so its default marker behavior is
     * skipped and the info window is opened here instead.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Shows the window for the tapped marker, drawn by the adapter set in onMapReady.
        marker.showInfoWindow()
        // Reports the click as handled.
        return true
    }

    /**
     * 아이템의 높이를 측정한다.
     */
    private fun onItemHeightMeasured(
        item: DeliveryMerchantViewHolder,
        data: DeliveryDetailData
    ) {
        // Runs from the post in bind, after layout, so the height is the real measured value.
        headerClickListener.chkHeight(data.id, item.itemView.height)
        // The height is cached in the selectedPosition field, which is what sends later binds down
        // the direct chkHeight path.
        data.selectedPosition = item.itemView.height
    }
}
