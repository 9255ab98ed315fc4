/*
 * Shows a place's menus five per page in a ViewPager. getCount is the number of pages, which is
 * the menu count divided by 5 and rounded up. For each page, instantiateItem takes the five menus
 * for that page's slots, leaves any missing slot null, and hands them to PlaceMenuPanel, which
 * builds the page view. The add and remove methods do not notify; only updateItem does. Callers
 * use notifyDataAll, and POSITION_NONE then rebuilds every page.
 */
package com.dorletec.konamoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.adapter.contract.PlaceDetailMenuAdapterContract;
import com.dorletec.konamoney.adapter.viewholder.PlaceMenuPanel;
import com.dorletec.konamoney.data.jackson.item.Menu;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/////////////////////////////////////////////////////////////////////////////////////////////
//장소에 대한 메뉴정보 (한 페이지에 5개)
/////////////////////////////////////////////////////////////////////////////////////////////
public class PlaceDetailMenuPagerAdapter extends PagerAdapter implements PlaceDetailMenuAdapterContract.Model, PlaceDetailMenuAdapterContract.View {
    // 메뉴 리스트 정보
    public ArrayList menus = new ArrayList<>();

    public Context context;
    public Activity activity;

    public PlaceDetailMenuPagerAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /* 메뉴 Page 갯수 처리 */
    public int getPageCount() {
        // Ceiling of size / 5. For example, 12 menus give 12 % 5 = 2, so 2 + 1 = 3 pages. 10 menus
        // give exactly 2 pages, and an empty list gives 0.
        int pageCount = 0;
        if (menus != null) {
            if (menus.size() % 5 == 0) {
                pageCount = menus.size() / 5;
            } else {
                pageCount = (menus.size() / 5) + 1;
            }
        }

        return pageCount;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public int getItemPosition(Object object) {
        // Rebuild every page when the data changes.
        return POSITION_NONE;
    }


    /* 특정 Item 반환 */
    @Override
    public Menu getItem(int index) {
        // Only the upper bound is checked, so index must not be negative. Past the end, this
        // returns null.
        if (menus != null && index < menus.size()) {
            return (Menu) menus.get(index);
        } else {
            return null;
        }
    }

    /* Item 업데이트 */
    @Override
    public void updateItem(int index, Menu data) {
        // Throws if index is out of range. Unlike the add and remove methods, it refreshes the
        // pager right away.
        menus.set(index, data);
        notifyDataSetChanged();
    }

    /* Item Add */
    @Override
    public void addItem(Menu data) {
        if (menus == null) {
            menus = new ArrayList<>();
        }
        menus.add(data);
    }

    /* Item Add */
    @Override
    public void addListMenu(List data) {
        // A null argument keeps the current list. An empty list clears it.
        if (data == null) {
            return;
        }
        if (menus == null) {
            menus = new ArrayList<>();
        }
        // Replaces the contents instead of appending.
        menus.clear();
        menus.addAll(data);
    }

    /* 특정 Item Remove */
    @Override
    public void removeItem(int index) {
        // This is the int overload of remove, so it removes by position.
        menus.remove(index);
    }

    /* Item List 모두 Remove */
    @Override
    public void removeAllItems() {
        menus.clear();
    }

    /* 정보 갱신 */
    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Menu leftTop = null;
        Menu rightTop = null;
        Menu mid = null;

        Menu leftBottom = null;
        Menu rightBottom = null;

        if (menus != null && menus.size() > 0) {
            try {
                // The page's first slot is at position * 5. For example, with 12 menus page 2
                // reads indexes 10 and 11. Indexes 12 to 14 throw IndexOutOfBoundsException, which
                // is logged, and those slots stay null.
                leftTop = (Menu) menus.get(position * 5);
            } catch (Exception e) {
                KonaLog.e(e, "");
            }

            try {
                rightTop = (Menu) menus.get(position * 5 + 1);
            } catch (Exception e) {
                KonaLog.e(e, "");
            }

            try {
                mid = (Menu) menus.get(position * 5 + 2);
            } catch (Exception e) {
                KonaLog.e(e, "");
            }

            try {
                leftBottom = (Menu) menus.get(position * 5 + 3);
            } catch (Exception e) {
                KonaLog.e(e, "");
            }

            try {
                rightBottom = (Menu) menus.get(position * 5 + 4);
            } catch (Exception e) {
                KonaLog.e(e, "");
            }
        }

        // The root view returned here is the page key that isViewFromObject compares and
        // destroyItem removes from the container.
        PlaceMenuPanel panel = new PlaceMenuPanel(context, container, leftTop, rightTop, mid, leftBottom, rightBottom);

        // View 를 리턴
        return panel.getRootView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 페이지 View 를 container 에서 제거
        container.removeView((View) object);
    }
}
