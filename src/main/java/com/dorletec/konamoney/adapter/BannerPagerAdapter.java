/*
 * Builds each ViewPager page in code from one Content: a vertical LinearLayout with a
 * center-cropped image and, if isTitle is set, a title below it. The constructor sets the base
 * URL, the card position, the image size and the listener. addItems appends contents, and the
 * pager calls instantiateItem and destroyItem as pages come and go. A tap sends the content's link
 * fields, the page index, the image and the card position to the MediaListener.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter for the contents of one view card: one page per Content, its image (paths
 * completed with baseUrl) and, when isTitle, its title under it. A tap on a page tells the
 * listener of the content's link.
 */
public class BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public String baseUrl;
    /** Position of the view card in its list, passed back to the listener. */
    public int position;
    /** Size of the first content's image; the pages keep its aspect ratio (0 keeps wrap_content). */
    public int width, height;
    public boolean isTitle;
    public MediaListener listener;
    public List<Content> contents = new ArrayList<>();

    public BannerPagerAdapter(Context context, String baseUrl, int position, int width, int height, boolean isTitle, MediaListener listener) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.position = position;
        this.width = width;
        this.height = height;
        this.isTitle = isTitle;
        this.listener = listener;
    }

    /**
     * Only appends and does not notify the pager, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addItems(List<Content> items) {
        // A null list is ignored.
        if (items != null) {
            contents.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int index) {
        final Content item = contents.get(index);

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (width > 0 && height > 0) {
            // The screen width is scaled by the stored ratio. For example, a 1080px screen with
            // 750x300 gives 1080*300/750 = 432px. The float cast keeps an integer division from
            // dropping the fraction.
            imageHeight = (int) ((float) CommonUtil.getScreenWidth(context) * height / width);
        }
        page.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));
        // A Content with no image leaves the ImageView empty but keeps its size.
        if (item.getImage() != null) {
            // With a null or empty baseUrl, the image URL is used as it stands.
            if (!TextUtils.isEmpty(baseUrl)) {
                item.getImage().setPreFix(baseUrl);
            }
            GlideUtil.displayImage(context, item.getImage().getUrl(), imageView);
        }

        if (isTitle) {
            TextView titleView = new TextView(context);
            titleView.setText(item.getTitle());
            page.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The click keeps the item and index this page was built with.
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onItemSelect(item.getLinkType(), item.getLinkData(), item.getLinkImage(), index, item.getImage(), position);
                }
            }
        });

        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int index, Object object) {
        // The object is the LinearLayout that instantiateItem returned.
        container.removeView((View) object);
    }
}
