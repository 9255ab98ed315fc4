/*
 * Supplies the pages of a ViewPager of promotion banners. Each page is inflated from a fixed
 * banner layout, its image is loaded through GlideUtil using the current imageMode, and a tap
 * reports the page's Promotions to the listener. addItems replaces the list and notifyDataAll
 * triggers a redraw; because getItemPosition answers POSITION_NONE, each redraw rebuilds the pages
 * instead of reusing them. The page view itself is the object the pager tracks.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.BenefitMainBannerAdapterContract;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.data.jackson.item.Promotions;
import com.dorletec.konamoney.listener.PromotionSelectListener;
import com.dorletec.konamoney.util.GlideUtil;

import java.util.List;

public class BenefitMainBannerAdapter extends PagerAdapter implements BenefitMainBannerAdapterContract.View, BenefitMainBannerAdapterContract.Model {

    public Context context;

    public LayoutInflater inflater;

    public List items;

    public PromotionSelectListener promotionClickListener;

    /**
     * This value is passed to GlideUtil.displayImageRounded. Any value above zero also clears the
     * image view before loading.
     */
    public int imageMode = 0;

    public int itemLayoutId;

    public BenefitMainBannerAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemLayoutId = R.layout.item_viewpager_benefit_banner;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(itemLayoutId, container, false);
        CustomBackgroundImageView imageView = view.findViewById(R.id.background_imageView);
        // The cast assumes the list holds Promotions objects.
        final Promotions mainBanner = (Promotions) items.get(position);

        // A banner without an image still counts as a page, but it gets no image load and no click
        // handler.
        if (mainBanner.getImage() != null) {
            if (imageMode > 0) {
                imageView.clearImage();
            }
            GlideUtil.displayImageRounded(context, mainBanner.getImage().getUrl(), imageView.getImageView(), imageMode);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after the page was built still
                    // receives the event.
                    if (promotionClickListener != null) {
                        promotionClickListener.onItemSelect(mainBanner);
                    }
                }
            });
        }

        // PagerAdapter expects instantiateItem to attach its view to the container itself. The
        // returned view is then matched by isViewFromObject.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void setOnPromotionClickListener(PromotionSelectListener listener) {
        this.promotionClickListener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so a replaced list is shown in full.
        return POSITION_NONE;
    }

    @Override
    public void addItems(List items) {
        // This replaces the list rather than appending to it. The new list appears only after
        // notifyDataAll.
        this.items = items;
    }
}
