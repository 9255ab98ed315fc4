/*
 * Supplies the pages of a popup pager, one inflated image view per Popup item. As with the banner
 * pager, the caller stores a list through addItems and then calls notifyDataAll. The POSITION_NONE
 * result makes the pager rebuild every page. Each page loads the item's image URL with a
 * top-rounded loader. On click it logs an analytics event and routes the link data by its leading
 * id to a brand screen, the popup listener or a generic link opener.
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
import com.dorletec.konamoney.data.jackson.item.Popup;
import com.dorletec.konamoney.listener.PromotionSelectListener;
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract;
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainPopupAdapterContract;
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konamoney.util.GlideUtil;

import java.util.List;

public class DeliveryMainPopupAdapter extends PagerAdapter implements DeliveryMainPopupAdapterContract.View, DeliveryMainPopupAdapterContract.Model {
    /**
     * Must be an Activity, since clicks cast it to Activity before opening screens.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    public int layoutResId;
    /**
     * Popup items; this stays null until addItems is called and counts as zero pages.
     */
    public List items;
    public PromotionSelectListener promotionClickListener;
    public boolean roundCorners = false;
    public DeliveryMainContract.OnPopupSelectListener popupSelectListener;

    /**
     * Keeps roundCorners false and stores the listener that receives selectPopup calls for link
     * ids 33 and 34.
     */
    public DeliveryMainPopupAdapter(Context context, DeliveryMainContract.OnPopupSelectListener onPopupSelectListener) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.layoutResId = R.layout.item_viewpager_benefit_banner;
        this.popupSelectListener = onPopupSelectListener;
    }

    public DeliveryMainPopupAdapter(Context context, boolean roundCorners) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.layoutResId = R.layout.item_viewpager_benefit_banner;
        this.roundCorners = roundCorners;
    }

    @Override
    public int getCount() {
        List list = this.items;
        // A null list gives zero pages, so instantiateItem is not reached before data arrives.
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
        // Stores the reference only; call notifyDataAll afterwards so the pager rebuilds from it.
        this.items = list;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE, so every page is recreated on each data change rather than kept.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are keyed by the inflated view returned from instantiateItem, so identity decides
        // the match.
        return view == obj;
    }

    @Override
    public void setOnPromotionClickListener(PromotionSelectListener promotionSelectListener) {
        this.promotionClickListener = promotionSelectListener;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Not attached here, because the view is added explicitly below and returned as the page
        // key.
        View inflate = this.layoutInflater.inflate(this.layoutResId, viewGroup, false);
        CustomBackgroundImageView customBackgroundImageView = (CustomBackgroundImageView) inflate.findViewById(R.id.background_imageView);
        customBackgroundImageView.clearBackgrounds();
        Popup mainBanner = (Popup) this.items.get(i);
        // Popups without an image URL stay blank and ignore clicks.
        if (mainBanner.getImageUrl() != null) {
            GlideUtil.displayImageRoundedTop(this.context, mainBanner.getImageUrl(), customBackgroundImageView.getImageView(), CommonUtil.dpToPx(this.context, 0.0f));
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the banner adapter, this logs the event and handles the link on every
                    // click, whether or not a promotion listener is set.
                    FirebaseAnalyticsUtil.logEvent("delivery_open_popup");
                    // Without a promotion listener or without link data, the id checks are skipped
                    // and the generic opener gets the item's link type, data and image.
                    if (DeliveryMainPopupAdapter.this.promotionClickListener == null || mainBanner.getLinkData() == null) {
                        ActivityUtil.openLinkWithImage((Activity) DeliveryMainPopupAdapter.this.context, mainBanner.getLinkType(), mainBanner.getLinkData(), mainBanner.getLinkImage());
                    } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 61) {
                        ActivityUtil.openDeliveryBrandListPage((Activity) DeliveryMainPopupAdapter.this.context, DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "kaId", false), null);
                    } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 62) {
                        ActivityUtil.openDeliveryBrandList((Activity) DeliveryMainPopupAdapter.this.context, DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "kaId", false), null, DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "brandShopId", false), DeliveryTotalUtil.INSTANCE.getParamValue(mainBanner.getLinkData(), "tab", false));
                    } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 33) {
                        DeliveryMainPopupAdapter.this.popupSelectListener.selectPopup(true);
                    } else if (DeliveryTotalUtil.INSTANCE.parseLeadingId(mainBanner.getLinkData()) == 34) {
                        DeliveryMainPopupAdapter.this.popupSelectListener.selectPopup(false);
                    } else {
                        ActivityUtil.openLinkWithImage((Activity) DeliveryMainPopupAdapter.this.context, mainBanner.getLinkType(), mainBanner.getLinkData(), mainBanner.getLinkImage());
                    }
                }
            });
        }
        // Adding the view here pairs with removing the same object in destroyItem, which keeps the
        // container in step with the pager.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
    }
}
