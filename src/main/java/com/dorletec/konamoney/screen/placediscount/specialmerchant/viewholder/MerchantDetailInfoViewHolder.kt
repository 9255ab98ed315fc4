/*
 * Fills a merchant detail card inside a RecyclerView from a LocalDetailItem: address, convenience
 * guide, phone, opening hours, break time, rest days, an introduction list and hashtags, each
 * section shown only when its fields carry data. bindExtra drives the flow. bindDetails sets texts
 * and visibility and starts the embedded MapView, then bindClickListeners wires the bottom phone
 * row and the map cover. The map arrives later through onMapReady, which reads the same
 * localDetail to place one marker and to hide the map block when coordinates are missing. If every
 * counted section ends up hidden, the main layout is hidden and an empty view is shown.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.MapInfoWindowAdapter
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.IntroduceItem
import com.dorletec.konamoney.data.jackson.item.LocalDetailItem
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.SpecialMerchantIntroduceListAdapter
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EmptyUtil
import com.dorletec.konamoney.util.KonaDateUtil
import app.binding.MerchantDetailInfoBinding
import app.binding.MerchantInfoTagBinding

/**
 * Takes the merchant data at construction instead of reading it from the bound item; the data
 * passed to bindExtra only reaches the base class. activity may be null, and then both click
 * handlers do nothing.
 */
class MerchantDetailInfoViewHolder(
    viewGroup: ViewGroup,
    val activity: BaseExActivity<*>?,
    val fragmentManager: FragmentManager,
    val intentMerchantData: BenefitMerchantData,
    val localDetail: LocalDetailItem?,
    val channelKaId: String
) : BaseViewHolder(
    MerchantDetailInfoBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
), OnMapReadyCallback, View.OnClickListener {


    /**
     * Details are bound before the click handlers; the phone handler later reads the formatted
     * number that bindDetails writes into tvBottomPhone.
     */
    override fun bindExtra(data: Any?, position: Int) {
        super.bindExtra(data, position)
        bindDetails()
        bindClickListeners()
    }

    /**
     * item must not be null, because the !! throws. When offDayYn is "Y", the label is the "none"
     * string alone. Otherwise the "week" prefix gets one string appended per flagged day, in
     * Monday-to-Sunday order. With no day flagged, the text stays exactly the prefix and "" is
     * returned, which bindDetails treats as no rest-day text.
     */
    fun getRestDayText(item: LocalDetailItem?): String {
        var sb = context.getString(R.string.merchant_detail_tab1_rest_week)

        if (!item!!.offDayYn.isNullOrEmpty() && item.offDayYn == "Y") {
            sb = context.getString(R.string.merchant_detail_tab1_rest_none)
        } else {
            if (item.isOffMonYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_monday)
            if (item.isOffTueYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_tuesday)
            if (item.isOffWedYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_wednesday)
            if (item.isOffThuYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_thursday)
            if (item.isOffFriYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_friday)
            if (item.isOffSatYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_saturday)
            if (item.isOffSunYn)
                sb += context.getString(R.string.merchant_detail_tab1_rest_sunday)
        }

        // Only text containing a comma is changed: its last character is removed and the end
        // string is appended. Text without a comma, including the "none" label unless it contains
        // one, is returned unchanged.
        if (sb.contains(","))
            sb = sb.substring(0, sb.length - 1) + context.getString(R.string.merchant_detail_tab1_rest_end)
        return if (sb == context.getString(R.string.merchant_detail_tab1_rest_week)) "" else sb
    }

    /**
     * The MapView is driven by hand on every bind. onCreate and onResume are called before
     * getMapAsync, which later calls onMapReady on this holder.
     */
    fun bindDetails() {
        //1. 전화번호
        val placePhone1 = localDetail?.telno1.orEmpty()
        // Both parts are joined with no separator. The result is empty only when both numbers are
        // missing, and that hides the phone section and the bottom phone row.
        val placePhone2 = localDetail?.telno2.orEmpty()
        val phone = placePhone1 + placePhone2

        (binding as MerchantDetailInfoBinding).map.onCreate(null)
        (binding as MerchantDetailInfoBinding).map.onResume()
        (binding as MerchantDetailInfoBinding).map.getMapAsync(this)
        (binding as MerchantDetailInfoBinding).layoutBottomPhone.setOnClickListener(this)

        // Throws if localDetail is null. isEmptyAll stays true only if every
        // section below is hidden.
        with(localDetail!!) {
            var isEmptyAll = true
            //제목과 내용이 모두 비어 있는 안내 항목은 제외한다.
            val listIntroduce = arrayListOf<IntroduceItem>()
            // A null introduceList counts as no items, so the introduction section is hidden.
            for (introduceItem in introduceList.orEmpty()) {
                if (EmptyUtil.isNullOrEmpty(introduceItem.subject) && EmptyUtil.isNullOrEmpty(introduceItem.introduce)) {
                    continue
                }
                listIntroduce.add(introduceItem)
            }
            // The address image and subtitle are hidden in both branches; only the title and
            // contents follow the data.
            if (EmptyUtil.isNullOrEmpty(this.placeAdrs1)) {
                (binding as MerchantDetailInfoBinding).addressTitle.hide()
                (binding as MerchantDetailInfoBinding).addressImage.hide()
                (binding as MerchantDetailInfoBinding).addressSubTitle.hide()
                (binding as MerchantDetailInfoBinding).addressContents.hide()
            } else {
                (binding as MerchantDetailInfoBinding).addressTitle.show()
                (binding as MerchantDetailInfoBinding).addressImage.hide()
                (binding as MerchantDetailInfoBinding).addressSubTitle.hide()
                (binding as MerchantDetailInfoBinding).addressContents.show()
                (binding as MerchantDetailInfoBinding).addressContents.text = this.placeAdrs1
                isEmptyAll = false
            }

            if (EmptyUtil.isNullOrEmpty(this.additionalPlaceGuide)) {
                (binding as MerchantDetailInfoBinding).conveniTitle.visibility = View.GONE
                (binding as MerchantDetailInfoBinding).conveniContents.visibility = View.GONE
            } else {
                (binding as MerchantDetailInfoBinding).conveniTitle.visibility = View.VISIBLE
                (binding as MerchantDetailInfoBinding).conveniContents.visibility = View.VISIBLE
                (binding as MerchantDetailInfoBinding).conveniContents.text = this.additionalPlaceGuide
                isEmptyAll = false
            }
            // The section uses the joined number, shown with dashes by formatPhoneWithDashes.
            if (EmptyUtil.isNullOrEmpty(phone)) {
                (binding as MerchantDetailInfoBinding).phoneTitle.hide()
                (binding as MerchantDetailInfoBinding).phoneImage.hide()
                (binding as MerchantDetailInfoBinding).phoneSubTitle.hide()
                (binding as MerchantDetailInfoBinding).phoneContents.hide()
            } else {
                (binding as MerchantDetailInfoBinding).phoneTitle.show()
                (binding as MerchantDetailInfoBinding).phoneImage.hide()
                (binding as MerchantDetailInfoBinding).phoneSubTitle.hide()
                (binding as MerchantDetailInfoBinding).phoneContents.show()
                (binding as MerchantDetailInfoBinding).phoneContents.text = EmptyUtil.formatPhoneWithDashes(phone)
                isEmptyAll = false
            }

            // && binds tighter than ||, so the title shows when both start and end are present, or
            // when a reason is present. For example, a reason with no times still shows the title,
            // but no time range.
            if (EmptyUtil.isNullOrEmpty(this.onStartTime) == false && EmptyUtil.isNullOrEmpty(this.onEndTime) == false ||
                EmptyUtil.isNullOrEmpty(this.onTimeReason) == false
            ) {
                (binding as MerchantDetailInfoBinding).timeTitle.visibility = View.VISIBLE
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).timeTitle.visibility = View.GONE
            }
            // A range needs both ends; if only a start time is set, the range line is hidden.
            if (EmptyUtil.isNullOrEmpty(this.onStartTime) == false && EmptyUtil.isNullOrEmpty(this.onEndTime) == false) {
                (binding as MerchantDetailInfoBinding).timeContents.text =
                    String.format(
                        context.getString(R.string.merchant_detail_tab1_time_contents),
                        KonaDateUtil.formatHourMinute(this.onStartTime),
                        KonaDateUtil.formatHourMinute(onEndTime)
                    )

                // When both ends format to "00:00", the text set just above is overwritten, and
                // the end is shown as "24:00" so the range reads 00:00 to 24:00.
                if (KonaDateUtil.formatHourMinute(this.onStartTime) == "00:00" && KonaDateUtil.formatHourMinute(onEndTime) == "00:00") {
                    (binding as MerchantDetailInfoBinding).timeContents.text =
                        String.format(
                            context.getString(R.string.merchant_detail_tab1_time_contents),
                            KonaDateUtil.formatHourMinute(onStartTime),
                            "24:00"
                        )
                }
                (binding as MerchantDetailInfoBinding).timeContents.visibility = View.VISIBLE
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).timeContents.visibility = View.GONE
            }
            if (EmptyUtil.isNullOrEmpty(this.onTimeReason) == false) {
                (binding as MerchantDetailInfoBinding).timeAddContents.visibility = View.VISIBLE
                (binding as MerchantDetailInfoBinding).timeAddContents.text = this.onTimeReason
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).timeAddContents.visibility = View.GONE
            }

            // Same grouping as for opening hours: the title shows for a full break range or a
            // break reason.
            if (EmptyUtil.isNullOrEmpty(this.offStartTime) == false && EmptyUtil.isNullOrEmpty(this.offEndTime) == false ||
                EmptyUtil.isNullOrEmpty(this.offTimeReason) == false
            ) {
                (binding as MerchantDetailInfoBinding).breaktimeTitle.visibility = View.VISIBLE
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).breaktimeTitle.visibility = View.GONE
            }
            // Unlike opening hours, break times get no "24:00" substitution.
            if (EmptyUtil.isNullOrEmpty(this.offStartTime) == false && EmptyUtil.isNullOrEmpty(this.offEndTime) == false) {
                (binding as MerchantDetailInfoBinding).breaktimeContents.text =
                    String.format(
                        context.getString(R.string.merchant_detail_tab1_time_contents),
                        KonaDateUtil.formatHourMinute(this.offStartTime),
                        KonaDateUtil.formatHourMinute(this.offEndTime)
                    )
                (binding as MerchantDetailInfoBinding).breaktimeContents.visibility = View.VISIBLE
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).breaktimeContents.visibility = View.GONE
            }
            if (EmptyUtil.isNullOrEmpty(offTimeReason) == false) {
                (binding as MerchantDetailInfoBinding).breaktimeAddContents.visibility = View.VISIBLE
                (binding as MerchantDetailInfoBinding).breaktimeAddContents.text = this.offTimeReason
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).breaktimeAddContents.visibility = View.GONE
            }


            // An empty result here means no rest days are flagged and offDayYn is not "Y".
            val offDayText = getRestDayText(this)
            // The title shows when either the day text or the rest reason is present.
            if (EmptyUtil.isNullOrEmpty(offDayText) && EmptyUtil.isNullOrEmpty(offDayReason)) {
                (binding as MerchantDetailInfoBinding).restTitle.visibility = View.GONE
            } else {
                (binding as MerchantDetailInfoBinding).restTitle.visibility = View.VISIBLE
                isEmptyAll = false
            }
            if (EmptyUtil.isNullOrEmpty(offDayText) == false) {
                (binding as MerchantDetailInfoBinding).restContents.text = offDayText
                (binding as MerchantDetailInfoBinding).restContents.visibility = View.VISIBLE
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).restContents.visibility = View.GONE
            }

            if (EmptyUtil.isNullOrEmpty(offDayReason) == false) {
                (binding as MerchantDetailInfoBinding).restAddContents.visibility = View.VISIBLE
                (binding as MerchantDetailInfoBinding).restAddContents.text = this.offDayReason
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).restAddContents.visibility = View.GONE
            }

            //3.안내
            val introduceAdapter = SpecialMerchantIntroduceListAdapter()
            (binding as MerchantDetailInfoBinding).introduce.layoutManager = LinearLayoutManager(context)
            (binding as MerchantDetailInfoBinding).introduce.adapter = introduceAdapter
            // A new adapter is created on each bind and filled only from the filtered list.
            if (listIntroduce.size > 0) {
                (binding as MerchantDetailInfoBinding).introduceTitle.visibility = View.VISIBLE
                (binding as MerchantDetailInfoBinding).introduce.visibility = View.VISIBLE
                introduceAdapter.clearItems()
                introduceAdapter.addItems(listIntroduce)
                introduceAdapter.notifyDataAll()
                isEmptyAll = false
            } else {
                (binding as MerchantDetailInfoBinding).introduceTitle.visibility = View.GONE
                (binding as MerchantDetailInfoBinding).introduce.visibility = View.GONE
            }

            // Reached only when no section above set the flag to false. The hashtags and the
            // bottom phone row below are not counted.
            if (isEmptyAll) {
                (binding as MerchantDetailInfoBinding).llMain.hide()
                (binding as MerchantDetailInfoBinding).emptyView.show()
            }

            // Collects tag text only to decide whether tagLayout is shown.
            var tags = ""
            //5.해시태그
            if (this.merchantTag.isNullOrEmpty() == false) {
                // Walks children from last to first, so each removal leaves the indexes still to
                // visit unchanged. Child 0 is kept, and tag views added by an earlier bind are
                // removed.
                for (i in (binding as MerchantDetailInfoBinding).clTag.childCount - 1 downTo 0) {
                    if (i != 0) {
                        (binding as MerchantDetailInfoBinding).clTag.removeViewAt(i)
                    }
                }
                // tag 노출
                val tag = this.merchantTag?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                // Sized to the raw piece count after trailing empty pieces are dropped. For
                // example, "coffee, ,bakery," splits to ["coffee"," ","bakery",""], and dropping
                // the trailing "" leaves 3 slots.
                val ids = IntArray(tag?.size ?: 0)

                if (!tag.isNullOrEmpty()) {
                    for (index in tag.indices) {
                        // Blank pieces add no view and leave 0 in their ids slot. In the example
                        // above, slot 1 stays 0 and two tag views are added.
                        if (tag[index].trim { it <= ' ' }.isEmpty()) {
                            continue
                        }

                        val tagItemBinding = MerchantInfoTagBinding.inflate(LayoutInflater.from(context), null, false)
                        // A generated id lets tagFlow reference this view through referencedIds.
                        tagItemBinding.root.id = View.generateViewId()
                        tagItemBinding.tvTagName.text = context.getString(R.string.local_detail_02_tag_sharp) + tag[index].trim()
                        (binding as MerchantDetailInfoBinding).clTag.addView(tagItemBinding.root)
                        ids[index] = tagItemBinding.root.id
                        // Each tag adds the sharp prefix, the trimmed name and a nbsp string.
                        tags += context.getString(R.string.local_detail_02_tag_sharp) + tag[index].trim { it <= ' ' } + context.getString(R.string.nbsp)
                    }

                    (binding as MerchantDetailInfoBinding).tagFlow.referencedIds = ids
                    // tags stays empty only when every piece was blank, and then the tag layout is
                    // hidden.
                    if (tags.isNotEmpty()) {
                        (binding as MerchantDetailInfoBinding).tagLayout.visibility = View.VISIBLE
                    } else {
                        (binding as MerchantDetailInfoBinding).tagLayout.visibility = View.GONE
                    }
                } else {
                    (binding as MerchantDetailInfoBinding).tagLayout.visibility = View.GONE
                }
            } else {
                (binding as MerchantDetailInfoBinding).tagLayout.visibility = View.GONE
            }

            //하단
            (binding as MerchantDetailInfoBinding).tvBottomPhone.visibility = if ((placePhone1.length + placePhone2.length) > 0) View.VISIBLE else View.GONE
            (binding as MerchantDetailInfoBinding).tvBottomPhone.text = EmptyUtil.formatPhoneWithDashes(phone)
        }

    }

    /**
     * The phone handler dials tel_colon plus the displayed dashed number. The map cover opens the
     * merchant map.
     */
    fun bindClickListeners() {
        (binding as MerchantDetailInfoBinding).layoutBottomPhone.setOnClick {
            if (activity != null) {
                (context.getString(R.string.tel_colon) + (binding as MerchantDetailInfoBinding).tvBottomPhone.text).dial(activity)
            }
        }
        (binding as MerchantDetailInfoBinding).dummyMapView.setOnClick {
            if (activity != null) {
                // Passes intentMerchantData, the constructor's merchant data, not localDetail.
                ActivityUtil.startMerchantMap(activity, null, intentMerchantData, true, false)
            }
        }
    }

    /**
     * Runs after getMapAsync, which is called in bindDetails, delivers the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setInfoWindowAdapter(MapItemInfoWindowAdapter(context))
        // A null localDetail or a missing coordinate falls back to 0.0.
        val latitude: Double = localDetail?.latitude ?: 0.0
        val longitude: Double = localDetail?.longitude ?: 0.0

        with((binding as MerchantDetailInfoBinding)) {
            // Either coordinate being exactly 0.0 hides the map block. The marker and camera below
            // are still set.
            clMap.visibility = if (latitude == 0.0 || longitude == 0.0) View.GONE else View.VISIBLE
        }

        val latLng = LatLng(latitude, longitude)
        googleMap.setInfoWindowAdapter(MapInfoWindowAdapter(context))

        // The marker is titled with viewingPlayerNm and uses the selected store pin drawable.
        val options = MarkerOptions().position(latLng)
        googleMap.addMarker(
            options.title(localDetail?.viewingPlayerNm).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_store_pin_sel))
        )
        // Centers on the merchant at zoom level 16 without animation.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                16f
            )
        )
    }

    override fun onClick(v: View?) {
    }
}
