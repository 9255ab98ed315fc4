/*
 * Supplies the pages of a swipeable banner pager, one inflated banner view per Content item. The
 * caller hands over a list with addItems and then calls notifyDataAll. Because getItemPosition
 * reports every page as gone, the pager rebuilds all pages from the new list. Each page shows the
 * item's image, rounded when roundCorners is set. On click it logs an analytics event and routes
 * the item's link to a delivery brand screen, to the popup listener or to a generic link opener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.listener.PromotionSelectListener;
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainBannerAdapterContract;
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract;
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konamoney.util.GlideUtil;

import java.util.List;

//==========================================
// 배달 메인 배너
//==========================================
public class DeliveryMainBannerAdapter extends PagerAdapter implements DeliveryMainBannerAdapterContract.View, DeliveryMainBannerAdapterContract.Model {
    /**
     * Must be an Activity, because click handling casts it to Activity before opening any screen.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    public int layoutResId;
    /**
     * Holds Content items and stays null until addItems is called; getCount treats null as zero
     * pages.
     */
    public List items;
    public PromotionSelectListener promotionClickListener;
    /**
     * When true, banner images get 10 dp corners; the first constructor leaves it false.
     */
    public boolean roundCorners = false;
    public DeliveryMainContract.OnPopupSelectListener popupSelectListener;
    /**
     * Sent as the analytics value on each click; an empty string suppresses the event.
     */
    public String location = "";

    public DeliveryMainBannerAdapter(Context context, DeliveryMainContract.OnPopupSelectListener onPopupSelectListener, String location) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.layoutResId = R.layout.item_viewpager_benefit_banner;
        this.popupSelectListener = onPopupSelectListener;
        this.location = location;
    }

    /**
     * Same as the other constructor, but also chooses rounded or square images for every page.
     */
    public DeliveryMainBannerAdapter(Context context, boolean roundCorners, DeliveryMainContract.OnPopupSelectListener onPopupSelectListener, String location) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.layoutResId = R.layout.item_viewpager_benefit_banner;
        this.roundCorners = roundCorners;
        this.popupSelectListener = onPopupSelectListener;
        this.location = location;
    }

    @Override
    public int getCount() {
        List list = this.items;
        // A null list means no data yet, so the pager shows zero pages and never asks
        // instantiateItem for an item.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void addItems(List list) {
        // Only swaps the reference, and instantiateItem reads this same list, so the pager
        // reflects it once notifyDataAll is called.
        this.items = list;
    }

    public List getItems() {
        return this.items;
    }

    @Override
    public int getItemPosition(Object object) {
        // Equal to PagerAdapter.POSITION_NONE, so on each notifyDataSetChanged every live page is
        // destroyed and instantiated again instead of being kept at its old index.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The page key returned by instantiateItem is the inflated view itself, so an identity
        // comparison is enough.
        return view == obj;
    }

    @Override
    public void setOnPromotionClickListener(PromotionSelectListener promotionSelectListener) {
        this.promotionClickListener = promotionSelectListener;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated without attaching, so the view can be added explicitly at the end and returned
        // as the page key.
        View inflate = this.layoutInflater.inflate(this.layoutResId, viewGroup, false);
        CustomBackgroundImageView customBackgroundImageView = (CustomBackgroundImageView) inflate.findViewById(R.id.background_imageView);
        customBackgroundImageView.clearBackgrounds();
        Content mainBanner = (Content) this.items.get(i);
        // Items without an image get no click handling, but their empty page is still added to the
        // pager.
        if (mainBanner.getImage() != null) {
            if (this.roundCorners) {
                GlideUtil.displayImageRounded(this.context, mainBanner.getImage().getUrl(), customBackgroundImageView.getImageView(), CommonUtil.dpToPx(this.context, 10.0f));
            } else {
                GlideUtil.displayImage(this.context, mainBanner.getImage().getUrl(), customBackgroundImageView.getImageView());
            }
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until a promotion listener has been set, even though that
                    // listener is not called here.
                    if (DeliveryMainBannerAdapter.this.promotionClickListener != null) {
                        if (!DeliveryMainBannerAdapter.this.location.isEmpty()) {
                            FirebaseAnalyticsUtil.logEvent("delivery_banner", "location", DeliveryMainBannerAdapter.this.location);
                        }
                        // Missing link data skips the id checks and goes straight to the generic
                        // opener with the item's link type, data and image.
                        if (DeliveryMainBannerAdapter.this.promotionClickListener == null || mainBanner.getLinkData() == null) {
                            ActivityUtil.openLinkWithImage((Activity) DeliveryMainBannerAdapter.this.context, mainBanner.getLinkType(), mainBanner.getLinkData(), mainBanner.getLinkImage());
                        } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 61) {
                            ActivityUtil.openDeliveryBrandListPage((Activity) DeliveryMainBannerAdapter.this.context, DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "kaId", false), null);
                        } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 62) {
                            ActivityUtil.openDeliveryBrandList((Activity) DeliveryMainBannerAdapter.this.context, DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "kaId", false), null, DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "brandShopId", false), DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "tab", false));
                        } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 33) {
                            DeliveryMainBannerAdapter.this.popupSelectListener.selectPopup(true);
                        } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 34) {
                            DeliveryMainBannerAdapter.this.popupSelectListener.selectPopup(false);
                        } else {
                            ActivityUtil.openLinkWithImage((Activity) DeliveryMainBannerAdapter.this.context, mainBanner.getLinkType(), mainBanner.getLinkData(), mainBanner.getLinkImage());
                        }
                    }
                }
            });
        }
        // Adding the page here and removing the same object in destroyItem keeps the container and
        // the pager's page records in step.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
    }
}
