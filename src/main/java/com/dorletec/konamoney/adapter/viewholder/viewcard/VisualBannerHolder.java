/*
 * Shows a ViewCard's contents as a paged banner that moves to the next page on its own every three
 * seconds. bindData builds a MainBannerPagerAdapter for the contents and adds either a page
 * counter (for item_visual_banner_view_card) or TabLayout dots (for any other layout).
 * Auto-advance runs on message 1001 of a handler: each delivery calls showNextPage, the page
 * change ends in the idle scroll state, and the page listener then posts the next message, so the
 * cycle continues only through that listener. Dragging cancels the pending message, and detaching
 * from the window stops the cycle until the view is attached again.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.MainBannerPagerAdapter;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VisualBannerHolder extends StringBindViewHolder {

    private MainBannerPagerAdapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView countTextView;
    private ConstraintLayout countLayout;
    private MediaListener listener;
    /**
     * Screen width cached at construction; used to scale the pager height from the first banner
     * image.
     */
    private int width;
    private boolean loop = false;
    /**
     * Number of contents in the last bound card; the counter text shows the current page out of
     * this total.
     */
    private int itemCount = 0;
    private int layoutId, adapterType;

    /**
     * Created together with the holder, so its messages are handled on the looper of the thread
     * that built the holder.
     */
    private final WeakRefHandler handler = new WeakRefHandler(this);

    public VisualBannerHolder(@NonNull ViewGroup parent, int layoutId, int adapterType, MediaListener listener, boolean loop) {
        super(parent, layoutId);
        this.listener = listener;
        viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);

        // The counter views are looked up only for item_visual_banner_view_card and the tab strip
        // only for other layouts, so for each layout only one of the two sets of fields is
        // assigned.
        if(layoutId != R.layout.item_visual_banner_view_card) {
            tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
        }else {
            countTextView = (TextView) itemView.findViewById(R.id.tvCnt);
            countLayout = (ConstraintLayout) itemView.findViewById(R.id.clBannerCnt);
        }

        width = CommonUtil.getScreenWidth(getContext());
        this.layoutId = layoutId;
        this.adapterType = adapterType;
        this.loop = loop;

        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Any pending tick is removed before posting, so reattaching never leaves two
                // ticks queued; nothing is posted before the first bind has created an adapter.
                handler.removeMessages(1001);
                if (adapter != null) {
                    handler.sendEmptyMessageDelayed(1001,3000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops auto-advance while the row is off screen.
                handler.removeMessages(1001);
            }
        });
    }

    @Override
    public void bindData(Object object, String endPointUrl) {
        super.bindData(object, endPointUrl);
        final ViewCard viewCardData = (ViewCard) object;
        if(viewCardData.getContents() != null && viewCardData.getContents().size() > 0) {
            // itemCount is set before the counter text and the page listener read it.
            itemCount = viewCardData.getContents().size();
            if(layoutId == R.layout.item_visual_banner_view_card) {
                if(itemCount > 1) {
                    countLayout.setVisibility(View.VISIBLE);
                    // The counter starts at page 1 of itemCount; the two numbers are formatted
                    // into visual_banner_cnt and passed to setHtmlText.
                    MoneyDateFormatter.setHtmlText(countTextView, String.format(getContext().getString(R.string.visual_banner_cnt), 1, itemCount));
                    countLayout.setOnClickListener((View view) -> onContentsClick(viewCardData, view));
                } else {
                    countLayout.setVisibility(View.GONE);
                    countLayout.setOnClickListener(null);
                }
            }
            if(viewCardData.getContents().get(0).getImage() != null) {
                // The pager height follows the first content's image only. With a 1080-pixel
                // screen and a 720 by 400 image the ratio is 1.5 and the pager becomes 600 pixels
                // high. The counter layout keeps its own height.
                float imageRatio = (float) width / (float) viewCardData.getContents().get(0).getImage().getWidth();
                if(layoutId != R.layout.item_visual_banner_view_card) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            (int) (imageRatio * viewCardData.getContents().get(0).getImage().getHeight()));
                    viewPager.setLayoutParams(params);
                }
            }

            // A new adapter is built on every bind; the attach listener reads this field to decide
            // whether to restart the cycle.
            adapter = new MainBannerPagerAdapter(getContext(), endPointUrl, adapterType, loop);
            adapter.setOnViewCardSplashClickListener(listener);
            adapter.addItems(viewCardData.getContents());
            adapter.notifyDataAll();
            // Clearing must come before setupWithViewPager and the new listener below. It drops
            // listeners from earlier binds of this recycled holder, which would otherwise stack up
            // and post extra ticks, and setupWithViewPager then adds its own listener again.
            viewPager.clearOnPageChangeListeners();
            viewPager.setAdapter(adapter);

            if(layoutId != R.layout.item_visual_banner_view_card) {
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(viewPager, true);

                    // Dots are shown only when there is more than one tab; a single banner hides
                    // the strip.
                    if (tabLayout.getTabCount() > 1) {
                        tabLayout.setVisibility(View.VISIBLE);
                        for (int idx = 0; idx < tabLayout.getTabCount(); idx++) {
                            if (layoutId == R.layout.item_visual_banner_view_card) {
                                tabLayout.getTabAt(idx).setIcon(R.drawable.indigator_type_01);
                            } else {
                                tabLayout.getTabAt(idx).setIcon(R.drawable.indicator);
                            }
                        }
                    } else {
                        tabLayout.setVisibility(View.GONE);
                    }
                }
            }

            // Restarts the three-second countdown for the newly bound contents.
            handler.removeMessages(1001);
            handler.sendEmptyMessageDelayed(1001,3000);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if(layoutId == R.layout.item_visual_banner_view_card) {
                        // The counter shows the 1-based position, so position 0 reads as page 1.
                        MoneyDateFormatter.setHtmlText(countTextView, String.format(getContext().getString(R.string.visual_banner_cnt), position+1, itemCount));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state) {
                        case ViewPager.SCROLL_STATE_DRAGGING:
                            handler.removeMessages(1001);
                            break;
                        // Idle is reached after a drag or after the move made by showNextPage, and
                        // it is what posts the next tick.
                        case ViewPager.SCROLL_STATE_IDLE:
                            handler.removeMessages(1001);
                            handler.sendEmptyMessageDelayed(1001,3000);
                            break;
                    }
                }
            });
        }
    }
    /**
     * Moves one page forward or wraps to the first page; with an adapter count of 3, index 0 goes
     * to 1, 1 goes to 2, and 2 goes back to 0. It does not post the next tick itself.
     */
    private void showNextPage(){
        handler.removeMessages(1001);

        int index = viewPager.getCurrentItem() ;

        if (viewPager.getAdapter().getCount() -1 > index) {
            viewPager.setCurrentItem(index+1);
        }else {
            viewPager.setCurrentItem(0);
        }
        if(layoutId == R.layout.item_visual_banner_view_card) {
            // The counter is refreshed here as well, which also covers the case where the current
            // index does not change.
            MoneyDateFormatter.setHtmlText(countTextView, String.format(getContext().getString(R.string.visual_banner_cnt), viewPager.getCurrentItem()+1, itemCount));
        }
    }

    /**
     * Opens the full banner list with a copy of all contents; the context must be an Activity for
     * the cast, and the clicked view is not used.
     */
    private void onContentsClick(ViewCard viewCardData, View view) {
        ArrayList<Content> contentList = new ArrayList<>(viewCardData.getContents());
        ActivityUtil.openTotalBannerList((Activity) getContext(), contentList, null);
    }

    // 메모리 릭을 방지하기 위해 weakReference로 holder를 참조하는 자동 슬라이드 핸들러
    private static class WeakRefHandler extends Handler {
        /**
         * Held weakly so that a queued tick does not keep a discarded holder reachable.
         */
        private final WeakReference<VisualBannerHolder> visualBannerHolder;

        WeakRefHandler(VisualBannerHolder visualBannerHolder){
            this.visualBannerHolder=new WeakReference<>(visualBannerHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            // 뷰페이저의 페이지를 넘긴다.
            VisualBannerHolder view = visualBannerHolder.get();
            // If the holder has been collected, the tick is dropped and the cycle ends.
            if (view != null) {
                view.showNextPage();
            }
        }
    }
}
