/*
 * Shows a list of Content banners in a ViewPager. Each page is inflated from the layout id given
 * to the constructor and filled with a title, subtitle, period text and a background image scaled
 * to the screen width. The caller passes the list with addItems and then calls notifyDataAll.
 * Because getItemPosition returns POSITION_NONE, every page is rebuilt after each data change. A
 * click on a page that has an image goes through notifyItemSelect to the MediaListener set by
 * setOnViewCardSplashClickListener.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.MainBannerAdapterContract;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;

import java.util.List;

public class MainBannerPagerAdapter extends PagerAdapter implements MainBannerAdapterContract.View, MainBannerAdapterContract.Model {
    public Context context;
    public int screenWidth;
    public LayoutInflater layoutInflater;
    /**
     * These view fields are reassigned on every instantiateItem call, so they refer to the page
     * built most recently, not to the page currently on screen.
     */
    public CustomTextView titleTextView;
    public CustomTextView subTitleTextView;
    public View periodLayout;
    public CustomTextView periodTextView;
    public int layoutResId;
    public String imageBaseUrl = "";
    public boolean isLooping = false;
    /**
     * Holds the caller's list by reference, with no copy. Changes the caller makes to it show up
     * only after the next notifyDataAll.
     */
    public List contents;

    public MediaListener splashClickListener;

    /* 아이템 클릭시 수행 */
    public final void notifyItemSelect(Content content, View v) {

        // With no listener set, page clicks are ignored.
        if (null != splashClickListener) {
            splashClickListener.onItemSelect(content.getLinkType(), content.getLinkData(),
                    content.getLinkImage(), content.getMinVersionCode(), content.getSplashImage(), content.getSplashTime());
        }
    }


    public MainBannerPagerAdapter(Context context, String imageBaseUrl, int layoutResId, boolean isLooping) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageBaseUrl = imageBaseUrl;
        this.layoutResId = layoutResId;
        this.isLooping = isLooping;
        // Screen width is read once here and later used to scale each background image's height.
        screenWidth = CommonUtil.getScreenWidth(this.context);
    }

    @Override
    public void addItems(List contents) {
        this.contents = contents;
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page after
        // notifyDataSetChanged. Without it, pages already built would keep showing the old
        // content.
        return POSITION_NONE;
    }

    // 호출할 때마다 현재 위치(position)를 파라미터로 넘겨줌.

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // 새로운 View 객체를 Layoutinflater 를 이용해서 생성

        View view = layoutInflater.inflate(layoutResId, container, false);
        CustomBackgroundImageView backgroundImageView = view.findViewById(R.id.background_imageView);
        titleTextView = view.findViewById(R.id.title_textView);
        subTitleTextView = view.findViewById(R.id.sub_title_textView);
        periodLayout = view.findViewById(R.id.period_linearlayout);
        periodTextView = view.findViewById(R.id.period_textView);
        // The ViewPager asks only for positions below getCount(), which returns 0 while contents
        // is null, so contents is non-null here.
        Content item = (Content)contents.get(position);

        if (titleTextView != null) {
            // A null or whitespace-only title hides the view instead of leaving an empty gap. The
            // subtitle and period rows below follow the same rule.
            if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle().trim())) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(item.getTitle());
            } else {
                titleTextView.setVisibility(View.GONE);
            }
        }
        if (subTitleTextView != null) {
            if (item.getTitleSub() != null && !TextUtils.isEmpty(item.getTitleSub().trim())) {
                subTitleTextView.setVisibility(View.VISIBLE);
                subTitleTextView.setText(item.getTitleSub());
            } else {
                subTitleTextView.setVisibility(View.GONE);
            }
        }
        if (periodLayout != null) {
            // Whether the period row shows depends on the description. periodTextView must exist
            // whenever periodLayout does.
            if (item.getDescription() != null && !TextUtils.isEmpty(item.getDescription().trim())) {
                periodLayout.setVisibility(View.VISIBLE);
                periodTextView.setText(item.getDescription());
            } else {
                periodLayout.setVisibility(View.GONE);
            }
        }

        if (item.getImage() != null) {

            // 배경 스크린 변경
            float ratio = (float)screenWidth / item.getImage().getWidth();

            // 이미지 해상도에 비례 해서다시만들기 처리..
            backgroundImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(ratio * item.getImage().getHeight())));
            // The full image URL is imageBaseUrl followed by the image's relative url.
            GlideUtil.loadImage(context, (imageBaseUrl + item.getImage().getUrl()), backgroundImageView.getImageView());

            // 리스너 구현
            view.setOnClickListener(_view -> {
                notifyItemSelect(item, _view);
            });
        }

        // viewpager에 만들어 낸 View 추가
        container.addView(view);

        // View 를 리턴
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (contents == null) {
            return 0;
        } else {
            return contents.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void setOnViewCardSplashClickListener(MediaListener listener) {
        splashClickListener = listener;
    }
}
