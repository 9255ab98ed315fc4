/*
 * Feeds benefit items to a ViewPager as one card page each. Items arrive through addItem or
 * addListBenefits, which create the backing list on first use, and getCount reads its size,
 * counting 0 before any item arrives. instantiateItem builds a BenefitCardView from the whole list
 * plus the page position and returns its view. That view also serves as the page key checked by
 * isViewFromObject and removed in destroyItem. Changes reach the pager only through notifyDataAll
 * or updateItem.
 */
package com.dorletec.konamoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.adapter.contract.BcNewDetailAdapterContract;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import com.dorletec.konamoney.screen.product.BenefitCardView;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;

public class BenefitPagerAdapter extends PagerAdapter implements BcNewDetailAdapterContract.Model, BcNewDetailAdapterContract.View {

    /**
     * Created lazily by the add methods and null until the first add, so the count and lookup
     * methods guard against null.
     */
    public ArrayList benefitItems;
    public Context context;
    public Activity activity;
    public int pageType;

    public BenefitPagerAdapter(Context context, Activity activity, int pageType) {
        this.context = context;
        this.activity = activity;
        this.pageType = pageType;
    }

    public int getBenefitCount() {
        return (benefitItems != null) ? benefitItems.size() : 0;
    }

    @Override
    public void addItem(BenefitItem data) {
        if(benefitItems == null){
            benefitItems = new ArrayList<BenefitItem>();
        }
        benefitItems.add(data);
    }

    @Override
    public void addListBenefits(ArrayList items){
        // A null list is ignored, so it neither creates nor alters the backing list.
        if(items == null) return;

        if(benefitItems == null){
            benefitItems = new ArrayList<BenefitItem>();
        }
        benefitItems.addAll(items);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
    }

    @Override
    public int getCount() {
        return getBenefitCount();
    }

    @Override
    public BenefitItem getItem(int position) {
        // Positions at or past the end give null rather than an exception.
        if (benefitItems == null || position >= benefitItems.size()) return null;

        return (BenefitItem) benefitItems.get(position);
    }

    @Override
    public float getPageWidth(int position)  {
        return (super.getPageWidth(position));
    }

    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view as its key object, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BenefitCardView card = new BenefitCardView(context, container, position, benefitItems, pageType);
        return card.getView();
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void removeAllItems() {
        benefitItems.clear();
    }

    @Override
    public void removeItem(int position) {
        benefitItems.remove(position);
    }

    @Override
    public void updateItem(int position, BenefitItem data){
        benefitItems.set(position, data);
        // Because getItemPosition reports POSITION_NONE, this notify makes the pager rebuild its
        // pages, so the replaced item shows on its card.
        notifyDataSetChanged();
    }
}
