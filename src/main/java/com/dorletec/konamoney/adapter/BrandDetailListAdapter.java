/*
 * Lists a brand's detail as a RecyclerView: a header at position 0, one row per place card, then a
 * blank footer. setBrandData and the two listener setters store state that the view holders read.
 * The listeners must be set before onCreateViewHolder runs, since they are passed into each
 * holder's constructor. getItemViewType picks the row type from the position and each card's
 * isBinYn flag, and both onCreateViewHolder and onBindViewHolder branch on that type. The header
 * holder is created once and kept in a field for reuse, and data changes show only after
 * notifyDataAll.
 */
package com.dorletec.konamoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.BrandDetailListContract;
import com.dorletec.konamoney.adapter.viewholder.BlankViewHolder;
import com.dorletec.konamoney.adapter.viewholder.BrandDetailHeaderViewHolder;
import com.dorletec.konamoney.adapter.viewholder.CardImageViewHolder;
import com.dorletec.konamoney.adapter.viewholder.CardTextViewHolder;
import com.dorletec.konamoney.data.jackson.item.Brand;
import com.dorletec.konamoney.enums.BannerViewType;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.listener.MerchantClickListener;
import com.dorletec.konamoney.util.CommonUtil;

public class BrandDetailListAdapter extends RecyclerView.Adapter implements BrandDetailListContract.Model, BrandDetailListContract.View {

    public Context context;
    // 브랜드 데이터 홀더
    public Brand brand;
    // 브랜드 리스너
    public MerchantClickListener brandDetailListener;
    // 게시물 리스너
    public MediaListener splashClickListener;
    public Activity activity;
    // 게시물 header 홀더
    public BrandDetailHeaderViewHolder headerHolder;


    public BrandDetailListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Return the entire item count
     *
     * @return int a count
     */
    @Override
    public int getItemCount() {

        // Two fixed rows, header and footer, plus one per place card: with 3 cards the count is 5,
        // and with no brand or card list it is 2.
        int count = 2;

        if (brand != null && brand.getPlace() != null && brand.getPlace().getPlaceCardList() != null)
            count += brand.getPlace().getPlaceCardList().size();

        return count;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return BannerViewType.getIntegerViewType(BannerViewType.HEADER);


        // Card rows are offset by one for the header: with 3 cards, positions 1 to 3 map to cards
        // 0 to 2, and position 4 fails the size check and becomes the footer.
        if (brand != null && brand.getPlace() != null && brand.getPlace().getPlaceCardList() != null && brand.getPlace().getPlaceCardList().size() > position - 1) {
            // A true isBinYn gives an image row; otherwise the card becomes a text row.
            if (brand.getPlace().getPlaceCardList().get(position - 1).isBinYn())
                return BannerViewType.getIntegerViewType(BannerViewType.IMAGE);
            else {
                return BannerViewType.getIntegerViewType(BannerViewType.TEXT);
            }
        }

        return BannerViewType.getIntegerViewType(BannerViewType.FOOTER);
    }


    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder made for that same
        // type.
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            // HEADER TYPE
            headerHolder.bind(this.brand, position);
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.IMAGE)) {
            // IMAGE TYPE
            CardImageViewHolder imageHolder = (CardImageViewHolder) holder;
            imageHolder.bindData(brand.getPlace().getPlaceCardList().get(position - 1), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.TEXT)) {
            // TEXT TYPE
            CardTextViewHolder textHolder = (CardTextViewHolder) holder;
            textHolder.bindData(brand.getPlace().getPlaceCardList().get(position - 1), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            BlankViewHolder blankViewHolder = (BlankViewHolder) holder;
            blankViewHolder.bind(brand, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            // HEADER TYPE
            if (headerHolder == null) {
                // Later header requests reuse this holder, so it keeps the listeners that were set
                // when it was first created.
                headerHolder = new BrandDetailHeaderViewHolder(parent, brandDetailListener, splashClickListener, activity);
            }
            return headerHolder;

        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.IMAGE)) {
            // IMAGE TYPE
            return new CardImageViewHolder(parent, R.layout.item_image_detail_view_card, splashClickListener, CommonUtil.getDimensionOffset(context, R.dimen.common_size_120));
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.TEXT)) {
            // TEXT TYPE
            return new CardTextViewHolder(parent, R.layout.item_text_detail_view_card, splashClickListener);
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            // FOOTER TYPE
            return new BlankViewHolder(parent);
        }

        // Reached only for a view type that none of the four branches handles.
        throw new RuntimeException("############################################################\n"
                + "There is no type that matches the type "
                + viewType + " + make sure your using types correctly"
                + "\n############################################################");
    }

    /**
     * 브랜드 상세에 대한 데이터 세팅
     */
    @Override
    public void setBrandData(Brand brand) {
        // Only stores the brand; getItemCount and the bind methods read it on their next call, so
        // notifyDataAll is needed to redraw.
        this.brand = brand;
    }

    /**
     * 브랜드 상세에 대한 이벤트 처리함수
     */
    @Override
    public void setOnBrandDetailListener(MerchantClickListener listener) {
        this.brandDetailListener = listener;
    }

    /**
     * 게시물에 대한 이벤트 처리함수
     */
    @Override
    public void setOnViewCardSplashClickListener(MediaListener splashListener) {
        this.splashClickListener = splashListener;
    }
}
