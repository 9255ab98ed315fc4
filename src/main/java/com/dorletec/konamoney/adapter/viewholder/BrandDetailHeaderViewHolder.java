/*
 * Fills the header of a brand detail list from a Brand and its optional Place: name, cover image,
 * tag tabs, phone, homepage link, business hours, menu rows and service flags, then a map or
 * franchise-list link and a share button. Values come from the Place when it is present, and the
 * Brand supplies phone and homepage as a fallback. Clicks are passed on rather than handled here:
 * phone taps dial the shown number, link taps go to the media listener as a URL item, and map,
 * franchise and share taps go to the merchant listener. buildBusinessHours turns the Place's time
 * and day flags into the multi-line hours text.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Brand;
import com.dorletec.konamoney.data.jackson.item.Menu;
import com.dorletec.konamoney.data.jackson.item.Place;
import com.dorletec.konamoney.enums.AccountHolderType;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.ext.StringActionsKt;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.listener.MerchantClickListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import app.binding.BrandDetailHeaderBinding;

import java.util.List;

public class BrandDetailHeaderViewHolder extends BaseViewHolder {

    /**
     * Taken from the context's system service in the constructor and used only to inflate menu
     * rows.
     */
    public LayoutInflater layoutInflater;

    public ImageView backgroundImageView;
    public CustomTextView nameTextView;
    public ImageButton shareButton;
    public CustomTextView shopMapTextView;
    public CustomTextView showMapTextView;
    public CustomTextView telTextView;
    public CustomTextView linkTextView;
    public CustomTextView openTextView;
    public CustomTextView reservationTextView;
    public CustomTextView deliveryTextView;
    public CustomTextView valetTextView;
    public CustomTextView parkingTextView;
    public TabLayout tabLayout;
    public LinearLayout merchantLayout;
    public LinearLayout telLayout;
    public RelativeLayout linkLayout;
    public LinearLayout openLayout;
    public LinearLayout menuLayout;
    public LinearLayout menuListLayout;

    public MerchantClickListener merchantListener;
    public MediaListener itemSelectListener;
    public Activity activity;

    public BrandDetailHeaderViewHolder(ViewGroup v, MerchantClickListener merchantListener, MediaListener itemSelectListener, Activity activity) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        super(BrandDetailHeaderBinding.inflate(LayoutInflater.from(v.getContext()), v, false));

        this.merchantListener = merchantListener;
        this.itemSelectListener = itemSelectListener;
        this.activity = activity;

        backgroundImageView = this.itemView.findViewById(R.id.background_imageView);
        nameTextView = this.itemView.findViewById(R.id.name_textView);
        shareButton = this.itemView.findViewById(R.id.share_imageButton);
        shopMapTextView = this.itemView.findViewById(R.id.shop_map_textView);
        showMapTextView = this.itemView.findViewById(R.id.show_map_textView);
        telTextView = this.itemView.findViewById(R.id.tel_textView);
        linkTextView = this.itemView.findViewById(R.id.link_textView);
        openTextView = this.itemView.findViewById(R.id.open_textView);
        reservationTextView = this.itemView.findViewById(R.id.resv_textView);
        deliveryTextView = this.itemView.findViewById(R.id.delivery_textView);
        valetTextView = this.itemView.findViewById(R.id.valet_textView);
        parkingTextView = this.itemView.findViewById(R.id.parking_textView);
        tabLayout = this.itemView.findViewById(R.id.tabLayout);
        merchantLayout = this.itemView.findViewById(R.id.merchant_layout);
        telLayout = this.itemView.findViewById(R.id.tel_layout);
        linkLayout = this.itemView.findViewById(R.id.link_layout);
        openLayout = this.itemView.findViewById(R.id.open_layout);
        menuLayout = this.itemView.findViewById(R.id.menu_layout);
        menuListLayout = this.itemView.findViewById(R.id.menu_list_layout);

        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void bind(Object data, final int position) {
        // The list shows its header before the brand has loaded (data null); the base takes no null.
        if (data != null) super.bind(data, position);
        // Every step below sits inside the null check, so with no brand the views keep whatever
        // they showed before.
        final Brand brandData = (Brand) data;

        if(brandData != null) {
            nameTextView.setText(brandData.getRoleName());

            final Place place = brandData.getPlace();

            // With a Place, its fields drive tags, phone, link, hours, menu and the four service
            // flags. Without one, only phone and link are refreshed from the Brand, and the other
            // sections keep their earlier state.
            if (place != null) {
                // An empty URL skips the load and leaves whatever image the view already had.
                if (!TextUtils.isEmpty(brandData.getPlace().getPlaceImageUrl())) {
                    GlideUtil.loadImage(getContext(), brandData.getPlace().getPlaceImageUrl(), backgroundImageView);
                }

                String[] tagInfo = place.getTagInfo();
                if (tagInfo != null && tagInfo.length > 0) {

                    tabLayout.setVisibility(View.VISIBLE);
                    // Old tabs are cleared so that rebinding does not add a second set.
                    tabLayout.removeAllTabs();

                    for (int i = 0; i < tagInfo.length; i++) {
                        // Each tag is trimmed and blank ones are skipped. For example, {" cafe ",
                        // " ", "wifi"} gives two tabs, each labelled with the brand_02_tag prefix
                        // plus "cafe" or "wifi" and tagged with that trimmed text.
                        if (!MoneyDateFormatter.isNullOrEmpty(tagInfo[i].trim())) {
                            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.item_shop_header_tag);
                            CustomTextView tagTextView = tab.getCustomView().findViewById(R.id.tag_textView);
                            tagTextView.setText(getContext().getString(R.string.brand_02_tag) + tagInfo[i].trim());
                            tab.setTag(tagInfo[i].trim());
                            tabLayout.addTab(tab);
                        }
                    }

                    // If every tag was blank, no tab was added, so the strip is hidden just as
                    // when there are no tags.
                    if (tabLayout.getTabCount() <= 0) {
                        tabLayout.setVisibility(View.GONE);
                    } else {
                        int left = CommonUtil.getDimensionOffset(getContext(), R.dimen.common_size_60);
                        int right = CommonUtil.getDimensionOffset(getContext(), R.dimen.common_size_6);

                        CommonUtil.setTabMargins(tabLayout, left, right);

                        tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    }

                } else {
                    tabLayout.setVisibility(View.GONE);
                }
                // Place numbers are used only when both parts are non-empty. The parts are joined
                // before dash formatting: telno1 "02" and telno2 "12345678" become "0212345678"
                // and then go to formatPhoneWithDashes.
                if(place.getTelno1() != null && place.getTelno1().length() > 0 && place.getTelno2() != null && place.getTelno2().length() > 0) {
                    telLayout.setVisibility(View.VISIBLE);
                    telTextView.setText(MoneyDateFormatter.formatPhoneWithDashes(place.getTelno1() + place.getTelno2()));
                    telLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dials the text shown on screen, which is the dash-formatted number,
                            // not the raw parts.
                            StringActionsKt.dial(telTextView.getText().toString(), getContext(), true);
                        }
                    });
                } else {
                    // Falls back to the Brand's two parts, which must also both be non-empty;
                    // otherwise the phone row is hidden.
                    if(!TextUtils.isEmpty(brandData.getTelNo1()) && !TextUtils.isEmpty(brandData.getTelNo2())) {
                        telLayout.setVisibility(View.VISIBLE);
                        telTextView.setText(MoneyDateFormatter.formatPhoneWithDashes(brandData.getTelNo1() + brandData.getTelNo2()));
                        telLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StringActionsKt.dial(telTextView.getText().toString(), getContext(), true);
                            }
                        });
                    } else {
                        telLayout.setVisibility(View.GONE);
                    }
                }
                if(place.getPlaceHomepageUrl() != null && place.getPlaceHomepageUrl().length() > 0) {
                    linkLayout.setVisibility(View.VISIBLE);
                    linkLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemSelectListener != null) {
                                // The homepage is passed as a ContentType2.URL item; the other
                                // arguments are null or -1 here.
                                itemSelectListener.onItemSelect(ContentType2.URL, place.getPlaceHomepageUrl(), null, -1, null, -1);
                            }
                        }
                    });
                    linkTextView.setText(place.getPlaceHomepageUrl());

                } else {
                    linkLayout.setVisibility(View.GONE);
                }

                // An empty result from buildBusinessHours hides the hours row entirely.
                String strTime = buildBusinessHours(place);

                if(TextUtils.isEmpty(strTime)) {
                    openLayout.setVisibility(View.GONE);
                } else {
                    openTextView.setText(strTime);
                    openLayout.setVisibility(View.VISIBLE);
                }

                final List<Menu> menuList = place.getPlaceMenuList();

                if(menuList != null && menuList.size() > 0) {
                    menuLayout.setVisibility(View.VISIBLE);
                    // Rows are cleared before they are added again so that a rebind does not
                    // duplicate the menu.
                    menuListLayout.removeAllViews();
                    for(Menu menu : menuList) {
                        if(menu != null) {
                            // Inflating with a null parent ignores the layout_ attributes on the
                            // row's root; addView then gives the row the LinearLayout's default
                            // params.
                            View menuView = layoutInflater.inflate(R.layout.item_brand_detail_menu, null);
                            CustomTextView nameView = menuView.findViewById(R.id.name_textView);
                            CustomTextView priceView = menuView.findViewById(R.id.price_textView);

                            // A null item name leaves the inflated layout's own text in place,
                            // while the price is formatted for every non-null menu.
                            if(menu.getItem() != null) {
                                nameView.setText(menu.getItem());
                            }

                            priceView.setText(MoneyDateFormatter.formatWonInt(menu.getPrice()));

                            menuListLayout.addView(menuView);
                        }
                    }
                } else {
                    menuLayout.setVisibility(View.GONE);
                }

                // Each flag shows or hides its own label on its own, with GONE freeing the space.
                reservationTextView.setVisibility(place.isReservationYn() ? View.VISIBLE : View.GONE);
                deliveryTextView.setVisibility(place.isDeliveryYn() ? View.VISIBLE : View.GONE);
                parkingTextView.setVisibility(place.isParkingYn() ? View.VISIBLE : View.GONE);
                valetTextView.setVisibility(place.isValetParkingYn() ? View.VISIBLE : View.GONE);
            } else {
                // Without a Place, the Brand's phone and homepage are used under the same
                // both-parts and non-empty rules. The tag strip, hours, menu and flag labels are
                // not touched in this branch.
                if(!TextUtils.isEmpty(brandData.getTelNo1()) && !TextUtils.isEmpty(brandData.getTelNo2())) {
                    telLayout.setVisibility(View.VISIBLE);
                    telTextView.setText(MoneyDateFormatter.formatPhoneWithDashes(brandData.getTelNo1() + brandData.getTelNo2()));
                    telLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringActionsKt.dial(telTextView.getText().toString(), getContext(), true);
                        }
                    });
                } else {
                    telLayout.setVisibility(View.GONE);
                }
                if(brandData.getHomepageUrl() != null && brandData.getHomepageUrl().length() > 0) {
                    linkLayout.setVisibility(View.VISIBLE);
                    linkLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemSelectListener != null) {
                                itemSelectListener.onItemSelect(ContentType2.URL, brandData.getHomepageUrl(), null, -1, null, -1);
                            }
                        }
                    });
                    linkTextView.setText(brandData.getHomepageUrl());
                } else {
                    linkLayout.setVisibility(View.GONE);
                }
            }

            merchantLayout.setVisibility(View.VISIBLE);

            //개인/프렌차이즈 구분
            if(brandData.getMerchantTypeCd() == AccountHolderType.INDIVISUAL) {
                // Individual merchants (AccountHolderType.INDIVISUAL) show their address and a map
                // link. Any other type shows a sub-merchant count and a link to the franchise
                // list.
                shopMapTextView.setText(brandData.getAddress());
                showMapTextView.setText(getContext().getString(R.string.show_map));

                // Coordinates of exactly 0.0 and 0.0 hide the map link.
                if(brandData.getLongitude() == 0.0 && brandData.getLatitude() == 0.0) {
                    showMapTextView.setVisibility(View.GONE);
                }

                // The number sent with a map click follows the same Place-first order as the phone
                // row. The Brand fallback, though, has no non-empty check: null parts become "",
                // so telNo1 "031" with telNo2 null is sent as "031".
                if(place != null) {
                    if (place.getTelno1() != null && place.getTelno1().length() > 0 && place.getTelno2() != null && place.getTelno2().length() > 0) {
                        showMapTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (merchantListener != null) {
                                    merchantListener.onMerchantClick(brandData.getRoleNo(), brandData.getRoleName(), brandData.getLatitude(), brandData.getLongitude(),
                                            brandData.getAddress(), place.getTelno1() + place.getTelno2());
                                }
                            }
                        });
                    } else {
                        showMapTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (merchantListener != null) {
                                    merchantListener.onMerchantClick(brandData.getRoleNo(), brandData.getRoleName(), brandData.getLatitude(), brandData.getLongitude(),
                                            brandData.getAddress(), (brandData.getTelNo1() != null ? brandData.getTelNo1() : "") + (brandData.getTelNo2() != null ? brandData.getTelNo2() : ""));
                                }
                            }
                        });
                    }
                } else {
                    showMapTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (merchantListener != null) {
                                merchantListener.onMerchantClick(brandData.getRoleNo(), brandData.getRoleName(), brandData.getLatitude(), brandData.getLongitude(),
                                        brandData.getAddress(), (brandData.getTelNo1() != null ? brandData.getTelNo1() : "") + (brandData.getTelNo2() != null ? brandData.getTelNo2() : ""));
                            }
                        }
                    });
                }
            } else {
                // The format string receives the brand's sub-merchant count.
                shopMapTextView.setText(String.format(getContext().getString(R.string.brand_02_nationwide_cnt_merchant), brandData.getSubMerchantCnt()));
                showMapTextView.setText(getContext().getString(R.string.show_merchant));
                showMapTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(merchantListener != null) {
                            // The role number is sent as a String here and in the share callback.
                            merchantListener.onFranchiseeClick(String.valueOf(brandData.getRoleNo()), brandData.getRoleName());
                        }
                    }
                });
            }

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(merchantListener != null) {
                        merchantListener.onShareClick(String.valueOf(brandData.getRoleNo()));
                    }
                }
            });

        }
    }

    /**
     * Created once for each holder; bind adds it to the tab strip each time the tags produce at
     * least one tab.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if(tab.getTag() != null) {
                // bind stores each tab's trimmed tag as a String, so the cast holds for tabs
                // created there.
                String tag = (String) tab.getTag();
                if (merchantListener != null) {
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Expects a non-null Place, since bind calls it only inside the place check. It joins three
     * parts, opening hours, break time and closed days, and each part starts on a new line only
     * when text comes before it.
     */
    public final String buildBusinessHours(Place place) {
        String strBhours = "";
        String strOnTime = ""; //영업시간
        String strBreakTime = ""; //쉬는시간
        String strOffDay = ""; //휴무일

        // The 24-hour flag takes precedence. Start and end times are used only when both are
        // non-empty, and each goes through KonaDateUtil.formatHourMinute.
        if(place.isOnTime24Yn()) {
            strOnTime += getContext().getString(R.string.brand_02_opentime24);
        } else if(!TextUtils.isEmpty(place.getOnStartTime()) && !TextUtils.isEmpty(place.getOnEndTime())) {
            strOnTime += String.format(getContext().getString(R.string.brand_02_opentime_start_end), KonaDateUtil.formatHourMinute(place.getOnStartTime()), KonaDateUtil.formatHourMinute(place.getOnEndTime()));
        }

        // Break time needs both ends, and its leading newline is added only if opening hours were
        // produced.
        if(!TextUtils.isEmpty(place.getOffStartTime()) && !TextUtils.isEmpty(place.getOffEndTime())) {
            if(!TextUtils.isEmpty(strOnTime)) {
                strBreakTime += "\n";
            }
            strBreakTime += String.format(getContext().getString(R.string.brand_02_breaktime_start_end), KonaDateUtil.formatHourMinute(place.getOffStartTime()), KonaDateUtil.formatHourMinute(place.getOffEndTime()));
        }

        String strOffTitle = getContext().getString(R.string.brand_02_closeday_title); //휴무일 타이틀
        if(place.isOffAllYn()) { //연중무휴 체크가 true이면 휴무일 표시안함.
            strOffDay += getContext().getString(R.string.brand_02_closeday_none);
        } else {
            // Days are appended in Monday-to-Sunday order, one resource string for each flagged
            // day.
            if(place.isOffMonYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_monday);
            }

            if(place.isOffTueYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_tuesday);
            }

            if(place.isOffWedYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_wednesday);
            }

            if(place.isOffThuYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_thursday);
            }

            if(place.isOffFriYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_friday);
            }

            if(place.isOffSatYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_saturday);
            }

            if(place.isOffSunYn()) {
                strOffDay += getContext().getString(R.string.brand_02_closeday_sunday);
            }

            // One trailing comma is cut, so the joined day list does not end with a comma.
            if(strOffDay.endsWith(",")) {
                strOffDay = strOffDay.substring(0, strOffDay.length() - 1);
            }
        }

        // The title is added whenever strOffDay is non-empty, including the all-year case when its
        // string is non-empty. A newline goes in front of the title if hours or break time came
        // first.
        if(!TextUtils.isEmpty(strOffDay)) {
            if(!TextUtils.isEmpty(strOnTime) || !TextUtils.isEmpty(strBreakTime)) {
                strOffTitle = "\n" + strOffTitle;
            }
            strOffDay = strOffTitle + strOffDay;
        }

        // Worked case: with the 24-hour flag true, no break times and only Monday flagged, the
        // result is the opentime24 text, a newline, the closed-day title and the Monday text with
        // any trailing comma cut.
        strBhours = strOnTime + strBreakTime + strOffDay;

        return strBhours;
    }

}
