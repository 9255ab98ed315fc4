/*
 * Builds a product detail screen as a RecyclerView: a PrepaidCardViewHolder header at position 0,
 * then one row per view card, typed by the card's own view card type. setProductData is the main
 * entry. It replaces the view cards and turns the product's discounts and grouped discount lists
 * into BenefitItem objects in discountBenefits. It then groups these by category into
 * categoryBenefits, sorted by size. The header is bound with the product data, both benefit lists
 * and the frequenter items, so these setters should run before notifyDataAll. Listeners must be
 * set before holders are created, since holder constructors receive them.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.ViewCardListContract;
import com.dorletec.konamoney.adapter.viewholder.PrepaidCardViewHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.CollaborationHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.ContentPagerViewHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.ImageHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.MapViewHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.TextHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.TitleHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.VideoHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.VisualBannerHolder;
import com.dorletec.konamoney.data.jackson.CategoryBenefitListData;
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import com.dorletec.konamoney.data.jackson.item.DiscountList;
import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountGroups;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountMerchantList;
import com.dorletec.konamoney.data.jackson.item.ProductDiscounts;
import com.dorletec.konamoney.data.jackson.item.ProductTcList;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.enums.BannerViewType;
import com.dorletec.konamoney.listener.AccordionListener;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewCardListAdapter extends RecyclerView.Adapter implements ViewCardListContract.Model, ViewCardListContract.View {
    public Context context;

    public MediaListener viewCardSplashClickListener;
    public AccordionListener productDetailListener;

    public PrepaidCardDetailInfoData cardDetailInfo;
    /**
     * Grows with each setProductData call; only removeAllItems empties it.
     */
    public ArrayList discountBenefits = new ArrayList<BenefitItem>();
    public List items = new ArrayList<ViewCard>();
    /**
     * Replaced each time onCreateViewHolder makes a header holder; onBindViewHolder binds this
     * field, not the holder it is handed.
     */
    public PrepaidCardViewHolder headerHolder;
    /**
     * One CategoryBenefitListData per category code, kept sorted by groupByCategory; like
     * discountBenefits, only removeAllItems empties it.
     */
    public ArrayList categoryBenefits = new ArrayList<CategoryBenefitListData>();

    public ProductDetailDataRoot.ProductsDetailRoot productData;

    public DiscountPolicyData discountPolicyData;

    public MonthlyTxResultData monthlyTransactionResult;

    public ProductTcList policyData;

    public ArrayList frequenterItems = new ArrayList<>();
    public int viewMode = 0;

    public ArrayList hotPlaces = new ArrayList();





    /**
     * cardDetailInfo and mode are held only to be passed to the header holder when it is created.
     */
    public ViewCardListAdapter(Context context, PrepaidCardDetailInfoData cardDetailInfo, int mode) {
        this.context = context;
        this.cardDetailInfo = cardDetailInfo;
        this.viewMode = mode;
    }

    @Override
    public void setPolicyData(ProductTcList aTcList) {
        this.policyData = aTcList;

    }

    @Override
    public void setProductData(ProductDetailDataRoot.ProductsDetailRoot data) {
        // A null argument leaves all earlier data in place.
        if(data != null) {
            this.productData = data;

            if(productData.getProductIntroduction() != null) {
                List<ViewCard> viewCards = productData.getProductIntroduction().getViewCards();
                if (viewCards != null) addItems(viewCards);
            }

            // Must run before the grouping below, since groupByCategory reads the discountBenefits
            // that this call fills.
            loadProduct(productData.getProduct());


            //혜택을 카테고리별로 그룹핑 하기
            groupByCategory(discountBenefits);
        }
    }

	@Override
	public void setFrequenterData(List items) {
        if(items != null){
            // Items are appended, so repeated calls add to the earlier frequenter entries rather
            // than replacing them.
            if(frequenterItems == null) frequenterItems = new ArrayList<>();
            frequenterItems.addAll(items);
        }
	}

    @Override
    public void setDiscountPolicyData(DiscountPolicyData items) {
        discountPolicyData = items;
    }


    @Override
    public void setCouponData(AvailableCouponData availableData, CouponShopDetailDataRoot.CouponShopDetailRoot detailData) {
    }

    @Override
    public void setMonthlyTransactionResult(MonthlyTxResultData result){
        monthlyTransactionResult = result;
    }


    @Override
    public void addItems(List items) {
        // A new list receives the cards, so later additions to or removals from the caller's list
        // don't change the adapter's rows.
        this.items = new ArrayList();
        this.items.addAll(items);
    }

    /**
     * Wraps each DiscountList in a BenefitItem and keeps it only if its first merchant entry has a
     * merchant value and its period restriction flag is exactly "Y" or "N"; any other flag value
     * drops the item. A null or empty list adds nothing.
     */
    public void addDiscountList(ArrayList listDiscounts){
        if(listDiscounts == null || listDiscounts.size() == 0) return;
        for (int i=0; i< listDiscounts.size(); i++){
            // Every element must be a DiscountList, or this cast throws.
            DiscountList discount= (DiscountList) listDiscounts.get(i);
            BenefitItem item = new BenefitItem();
            item.setBenefitItem(discount);
            //메뉴명이 없으면 메뉴 정보 없음
            List<ProductDiscountMerchantList> menuList = item.getProductDiscountPolicy().getProductDiscountMerchantList();
            if(menuList!=null && menuList.size()>0 && menuList.get(0).getMerchantValue() != null ){
                if(item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")){
                    discountBenefits.add(item);
                }
            }
        }
    }

    /**
     * Applies the same filter as addDiscountList to ProductDiscounts entries; both append to
     * discountBenefits.
     */
    public void addDiscounts(List list){
        if(list == null || list.size() == 0) return;
        for (int i=0; i< list.size(); i++){
            ProductDiscounts discount= (ProductDiscounts) list.get(i);
            BenefitItem item = new BenefitItem();
            item.setBenefitItem(discount);
            //메뉴명이 없으면 메뉴 정보 없음
            List<ProductDiscountMerchantList> menuList = item.getProductDiscountPolicy().getProductDiscountMerchantList();
            if(menuList!=null && menuList.size()>0 && menuList.get(0).getMerchantValue() != null ){
                if(item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")){
                    discountBenefits.add(item);
                }
            }
        }
    }

    /**
     * Buckets each benefit under its discount policy's category code, found by a linear search
     * over categoryBenefits, and applies the same merchant and flag filter again. Afterwards each
     * group's size is stored so compareCategory can sort by it. Example: benefits in categories A,
     * B, A give group A with 2 items and B with 1, so A sorts first.
     */
    public void groupByCategory(ArrayList items){
        if(items == null || items.size() == 0) return;

        for(Object element : items){

            BenefitItem item = (BenefitItem) element;
                //메뉴명이 없으면 메뉴 정보 없음
            List<ProductDiscountMerchantList> menuList = item.getProductDiscountPolicy().getProductDiscountMerchantList();
            if(menuList!=null && menuList.size()>0 && menuList.get(0).getMerchantValue() != null ){
                if(item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")){

                    boolean isExistCate = false;
                    int cateIdx =0;

                    if(categoryBenefits.size() > 0) {

                        for(int i=0; i< categoryBenefits.size(); i++){
                            // Matching uses the category code, not the display name; the first
                            // matching group is used.
                            if(item.getProductDiscountPolicy().getCategory().equals(((CategoryBenefitListData) (categoryBenefits.get(i))).getCategory())){
                                isExistCate = true;
                                cateIdx = i;
                                break;
                            }
                        }
                    }

                    if(isExistCate){
                        // The item is added to the existing group's list in place.
                        CategoryBenefitListData data = ((CategoryBenefitListData) (categoryBenefits.get(cateIdx)));
                        data.getCategoryList().add(item);
                    }else{
                        // A new group takes its code and display name from the first item seen in
                        // that category and is appended; the final sort fixes its position.
                        CategoryBenefitListData data = new CategoryBenefitListData();
                        data.setCategory(item.getProductDiscountPolicy().getCategory());
                        data.setCategoryNm(item.getProductDiscountPolicy().getCategoryNm());
                        data.getCategoryList().add(item);
                        categoryBenefits.add(data);
                    }

                }
            }

        }

        //아이템 갯수로 소팅하기
        for(int i=0; i< categoryBenefits.size(); i++){
            CategoryBenefitListData data = ((CategoryBenefitListData) (categoryBenefits.get(i)));
            // The size is stored on the group so the comparator works from a fixed count.
            data.setItemCount(data.getCategoryList().size());
        }

        Collections.sort(categoryBenefits, (ListData1,  ListData2)-> compareCategory((CategoryBenefitListData) ListData1, (CategoryBenefitListData) ListData2));

        return;
    }

    // 아이템 개수 내림차순, 개수가 같으면 카테고리명 오름차순
    public static int compareCategory(CategoryBenefitListData category1, CategoryBenefitListData category2) {
        // A negative result means category1 comes first. Any exception, such as one from a null
        // category name, is logged and yields 0. Counts 5 vs 3 give -1; counts 3 vs 3 with names
        // "b" vs "a" give 1.
        int rtv =-1;
        try {
            int cnt1 = category1.getItemCount();
            int cnt2 = category2.getItemCount();

            String nm1 = category1.getCategoryNm();
            String nm2 = category2.getCategoryNm();

            // Counts 5 and 3 take this branch; equal counts fall through to the name comparison.
            if(!(cnt1<=cnt2)){
                return  -1;
            }else{
                if(cnt1 < cnt2){
                    return 1;
                }else{
                    if(nm1.compareTo(nm2) > 0){
                        return 1;
                    }else{
                        return nm1.compareTo(nm2) < 0 ? -1 : 0;
                    }
                }
            }


        } catch (Exception e) {
            rtv=0;
            KonaLog.e(e, "");
        }
        return rtv;
    }


    /**
     * Collects the product's plain discounts first, then flattens every group's discount list into
     * one list, so benefits enter discountBenefits in that order. Groups with a null or empty
     * discount list are skipped.
     */
    public void loadProduct(ProductDetailProduct product){
        addDiscounts(product.getProductDiscounts());

        ArrayList itemArray = new ArrayList();
        List<ProductDiscountGroups> groups =  product.getProductDiscountGroups();

        if(groups != null && groups.size() >0){
            for(int i=0; i< groups.size(); i++){
                if(groups.get(i).getDiscountList() != null && (groups.get(i).getDiscountList().size() > 0)){
                    for(int j=0; j< groups.get(i).getDiscountList().size(); j++) {
                        DiscountList discount = groups.get(i).getDiscountList().get(j);
                        itemArray.add(discount);
                    }
                }
            }

            // Runs only when discount groups exist; a product with only plain discounts skips it.
            addDiscountList(itemArray);
        }
    }


    @Override
    public int getItemCount() {
        // One header row plus one row per view card: 3 cards give 4 rows, and a null list gives
        // just the header.
        if (items != null)
            return items.size() + 1;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return BannerViewType.getIntegerViewType(BannerViewType.HEADER);

        // Position 2 maps to the card at index 1, because the header takes position 0.
        if (items != null && items.size() > position - 1)
            return BannerViewType.getIntegerViewType(((ViewCard) items.get(position - 1)).getViewCardType());

        return BannerViewType.getIntegerViewType(BannerViewType.FOOTER);
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            // Binds the stored header holder with the full benefit state rather than with per-row
            // data.
            this.headerHolder.bindData(this.productData, position, this.discountBenefits, this.categoryBenefits, frequenterItems);
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.IMAGE)) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.bindData(items.get(position - 1), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.VISUAL_BANNER)) {
           VisualBannerHolder visualBannerHolder = (VisualBannerHolder) holder;
            visualBannerHolder.bindData(items.get(position - 1),"");

        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.SWIPE)) {
            ContentPagerViewHolder contentPagerHolder = (ContentPagerViewHolder) holder;
            contentPagerHolder.bindData(items.get(position - 1), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.VIDEO)) {
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.bindData(items.get(position - 1), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.COLLABORATION)) {
            CollaborationHolder collaborationHolder = (CollaborationHolder) holder;
            collaborationHolder.bindData(items.get(position - 1), "");
        }else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.GEO)) {
            MapViewHolder mapViewHolder = (MapViewHolder) holder;
            // Map rows bind the card alone, without the extra string the other holders take.
            mapViewHolder.bindData(items.get(position - 1));
        }else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.TITLE)) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.bindData(items.get(position - 1), "");
        }else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.TEXT)) {
            TextHolder textHolder = (TextHolder) holder;
            textHolder.bindData(items.get(position - 1), "");
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            // A new header holder replaces the stored one each time, taking the current listener,
            // card info and view mode.
            headerHolder = new


                    PrepaidCardViewHolder(context, parent, productDetailListener, cardDetailInfo, viewMode);
            return headerHolder;
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.IMAGE)) {
            // Image and video holders also get a size read from the common_size_120 dimension
            // resource.
            return new ImageHolder(parent, R.layout.item_image_detail_view_card, viewCardSplashClickListener, CommonUtil.getDimensionOffset(context, R.dimen.common_size_120), false);
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.VISUAL_BANNER)) {
            return new VisualBannerHolder(parent, R.layout.item_visual_banner_detail_view_card, R.layout.item_viewpager_main_banner_detail, viewCardSplashClickListener, false);
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.SWIPE)) {
            return new ContentPagerViewHolder(parent, R.layout.item_swipe_banner_detail_view_card, R.layout.row_detail_viewcard_swipe_banner,viewCardSplashClickListener);
        }else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.VIDEO)) {
            return new VideoHolder(parent, R.layout.item_video_detail_view_card, CommonUtil.getDimensionOffset(context, R.dimen.common_size_120), viewCardSplashClickListener);
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.COLLABORATION)) {
            return new CollaborationHolder(parent, R.layout.item_collaboration_view_card, R.layout.item_merchant_detail, viewCardSplashClickListener);
        }else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.GEO)) {
            return new MapViewHolder(parent, R.layout.item_map_detail_view_card, viewCardSplashClickListener);
        }else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.TITLE)) {
            return new TitleHolder(parent, R.layout.item_title_detail_view_card, viewCardSplashClickListener);
        }else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.TEXT)) {
            return new TextHolder(parent, R.layout.item_text_detail_view_card,viewCardSplashClickListener);
        }
        // Reached for a view type that none of the branches above creates.
        throw new RuntimeException("############################################################\n"
                + "There is no type that matches the type "
                + viewType + " + make sure your using types correctly"
                + "\n############################################################");
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Uses an exact class comparison, so only holders whose class is exactly MapViewHolder get
        // this cleanup.
        if(holder.getClass() == MapViewHolder.class)
        {
            MapViewHolder mapHolder = (MapViewHolder)holder;
            // Clearing the map and setting MAP_TYPE_NONE when the row is recycled keeps a reused
            // holder from showing the previous card's markers and base map.
            if (mapHolder.map != null) {
                mapHolder.map.clear();
                mapHolder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
        }
        super.onViewRecycled(holder);

    }


    @Override
    public void removeAllItems() {
        // Clears every list the header reads and then resets the header holder so its bound state
        // matches the empty data; no notify happens here.
        items.clear();

        discountBenefits.clear();

        categoryBenefits.clear();

        frequenterItems.clear();


        // resetBound is skipped when no header holder has been created yet.
        if (headerHolder != null)
            headerHolder.resetBound();
    }

    @Override
    public void removeItem(int position) {
        // Positions outside the card list are ignored.
        if (items != null && position < items.size()) {
            items.remove(position);

            // The adapter position is one higher than the list index because of the header row.
            notifyItemRemoved(position + 1);
        }
    }


    @Override
    public void setOnProductDetailListener(AccordionListener listener) {
        this.productDetailListener = listener;
    }

    @Override
    public void setOnViewCardSplashClickListener(MediaListener listener) {
        this.viewCardSplashClickListener = listener;
    }

    @Override
    public void setHotPlaces(List items) {
        // Replaces the stored hot places with the given items.
        hotPlaces.clear();
        hotPlaces.addAll(items);
    }

}
