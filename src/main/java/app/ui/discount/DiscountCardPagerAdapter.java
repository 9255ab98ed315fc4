/*
 * ViewPager adapter that builds one DiscountCardHolder page per discount item and scales each
 * page's card as it scrolls. addItems only swaps the list reference, so callers must notify the
 * pager afterwards. Because getItemPosition returns POSITION_NONE, every page is rebuilt on each
 * notify.
 */
package app.ui.discount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.item.ProductDiscounts;
import com.dorletec.konamoney.screen.carousel.BcDetailSwipeLinearLayout;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;

public class DiscountCardPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {
    public Context context;
    /**
     * This is a raw list; instantiateItem casts each entry to ProductDiscounts, so any other
     * element type throws ClassCastException.
     */
    public List items;
    public int style;

    public DiscountCardPagerAdapter(Context context, int style) {
        super();
        this.context = context;
        this.style = style;
    }

    public void addItems(List list) {
        this.items = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        try {
            container.removeView((View) view);
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        DiscountCardHolder holder = new DiscountCardHolder(context, container, (ProductDiscounts) items.get(position), position);
        View view = holder.bind();

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself, so identity
        // comparison is enough.
        return view == object;
    }

    /**
     * The scale falls by half per page of offset: positions ±0.5 give 0.75 and ±1 give 0.5, and
     * the value is clamped at 0 beyond ±2. Every page must contain bc_card_layout.
     */
    @Override
    public void transformPage(View page, float position) {
        float a;

        BcDetailSwipeLinearLayout cardView = (BcDetailSwipeLinearLayout) page.findViewById(R.id.bc_card_layout);
        if (position > 0) {
            a = 1 - position * 0.5f;
        } else {
            a = 1 + position * 0.5f;
        }

        if (a < 0)
            a = 0;

        cardView.setScaleBoth(a);
    }
}
