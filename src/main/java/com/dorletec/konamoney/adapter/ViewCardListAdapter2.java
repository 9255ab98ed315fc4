/*
 * A RecyclerView adapter for a mixed list of ViewCard items. getItemViewType turns each card's
 * type into an int through BannerViewType. onCreateViewHolder picks the holder class for that int,
 * and onBindViewHolder casts back using the same checks, so the two chains must list the same
 * types. Unknown types get an empty-card holder bound with null. Holders that need the splash
 * MediaListener receive it at creation, so it must be set before the first layout.
 */
package com.dorletec.konamoney.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.LinkContentContract;
import com.dorletec.konamoney.adapter.viewholder.viewcard.BigImageCardHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.ImageHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.ViewCardViewHolder;
import com.dorletec.konamoney.adapter.viewholder.viewcard.VisualBannerHolder;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.enums.BannerViewType;
import com.dorletec.konamoney.listener.MediaListener;

import java.util.ArrayList;
import java.util.List;

public class ViewCardListAdapter2 extends RecyclerView.Adapter implements LinkContentContract.Model, LinkContentContract.View {
    public List items;
    public MediaListener splashClickListener;

    /* 아이템 선택 클릭시 수행 */
    @Override
    public void setOnViewCardSplashClickListener(MediaListener listener) {
        splashClickListener = listener;
    }

    /* 아이템 Insert */
    @Override
    public void addItems(List items) {
        // A null argument is ignored and the current list is kept.
        if (items != null) {
            // Each call replaces the contents with a fresh copy, so the caller's list is not held.
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }
    }

    /* 아이템 Get */
    @Override
    public ViewCard getItem(int position) {
        // Returns null past the end. position must not be negative.
        if (items != null && items.size() > position) {
            return (ViewCard) items.get(position);
        }
        return null;
    }

    /* 정보 갱신 */
    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    /* 해당 갯수 만큼 Update */
    @Override
    public void notifyDataRangeChanged(int positionStart, int itemCount) {
        // Rebinds only the given range, without rebuilding the whole list.
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /* 아이템 Remove */
    @Override
    public void removeItem(int index) {
        // Removal is skipped for an index past the end.
        if (items != null && index < items.size()) {
            items.remove(index);
        }
        notifyItemRemoved(index);
    }

    @Override
    public void removeAllItems() {
        // items may not have been set yet. Afterwards getItemCount reports 0.
        if (items != null) {
            items.clear();
        }
        items = null;
        notifyDataSetChanged();
    }

    /* ViewType 에 따른 지정된 단축 리스트 생성 */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        // The image holder and the visual banner holder get the listener now, so setting one later
        // does not reach holders that already exist.
        if (viewType == BannerViewType.getIntegerViewType(BannerViewType.IMAGE)) {
            holder = new ImageHolder(parent, R.layout.item_image_view_card, splashClickListener, 0, true);
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.BIGIMAGE_CARD)) {
            holder = new BigImageCardHolder(parent, R.layout.item_bigimage_view_card);
        } else if (viewType == BannerViewType.getIntegerViewType(BannerViewType.VISUAL_BANNER)) {
            // The visual banner holder receives its own card layout and also
            // item_viewpager_main_banner.
            holder = new VisualBannerHolder(parent, R.layout.item_visual_banner_view_card, R.layout.item_viewpager_main_banner, splashClickListener, false);
        } else {
            holder = new ViewCardViewHolder(parent, R.layout.item_empty_view_card);
        }

        return holder;
    }

    /* 데이턹와 리스트와 매치 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The checks follow the same order as onCreateViewHolder, so each cast matches the holder
        // class created for that view type.
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.IMAGE)) {
            ((ImageHolder) holder).bindData(items.get(position), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.BIGIMAGE_CARD)) {
            ((BigImageCardHolder) holder).bindData(items.get(position), "");
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.VISUAL_BANNER)) {
            ((VisualBannerHolder) holder).bindData(items.get(position), "");
        } else {
            ((ViewCardViewHolder) holder).bindData(null);
        }
    }

    /* 아이템 갯수 처리 */
    @Override
    public int getItemCount() {
        // Reports 0 until addItems is called and after removeAllItems.
        return null == items ? 0 : items.size();
    }

    /* 아이템으로부터 ViewType 처리 */
    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so items is non-null here.
        return BannerViewType.getIntegerViewType(((ViewCard) items.get(position)).getViewCardType());
    }
}
