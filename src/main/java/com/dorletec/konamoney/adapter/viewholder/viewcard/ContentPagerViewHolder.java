/*
 * Binds a view card to a paged banner with a title and subtitle above it. On each bind, bindData
 * reads the first content item to pick the image size and decide whether the pages show titles. It
 * then builds a fresh BannerPagerAdapter with the card's contents and sets it on the pager.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.BannerPagerAdapter;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;

public class ContentPagerViewHolder extends StringBindViewHolder
{
    public ViewPager viewPager;
    public int pageWidth;
    public MediaListener mediaListener;
    /**
     * Index given to the constructor and passed on to the pager adapter built in bindData.
     */
    public int position;
    public CustomTextView titleView, subTitleView;

    public ContentPagerViewHolder(ViewGroup parent, int layoutId, int position, MediaListener listener)
    {
        super(parent, layoutId);
        mediaListener = listener;
        viewPager = itemView.findViewById(R.id.viewPager);
        titleView = itemView.findViewById(R.id.title_textView);
        subTitleView = itemView.findViewById(R.id.subTitle_textView);
        pageWidth = CommonUtil.getScreenWidth(getContext());
        this.position = position;
    }

    @Override
    public void bindData(Object object, String baseUrl) {
        super.bindData(object, baseUrl);
        ViewCard viewCard = (ViewCard) object;

        // With no contents nothing is touched, so a reused holder keeps its previous pages and
        // titles.
        if(viewCard.getContents() != null && viewCard.getContents().size() > 0)
        {
            // Both sizes stay 0 when the first item has no image; a first image of 720 by 360
            // gives the adapter 720 and 360.
            int width = 0, height = 0;
            Image image = viewCard.getContents().get(0).getImage();
            if(image != null)
            {
                width = image.getWidth();
                height = image.getHeight();
            }

            boolean isTitle = false;
            String title = viewCard.getContents().get(0).getTitle();
            // A title made only of spaces trims to empty and counts as no title.
            if(title != null && !TextUtils.isEmpty(title.trim()))
                isTitle = true;

            BannerPagerAdapter pagerAdapter =
                    new BannerPagerAdapter(getContext(), baseUrl, position, width, height, isTitle, mediaListener);
            pagerAdapter.addItems(viewCard.getContents());
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            titleView.setText(viewCard.getTitle());
            subTitleView.setText(viewCard.getTitleSub());
        }
    }


}
