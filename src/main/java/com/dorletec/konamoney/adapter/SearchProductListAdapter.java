/*
 * Lists the products of a SearchProductDataRoot in a RecyclerView, one SearchProductListHolder per
 * product. setData replaces the result and redraws, and both the count and each bind read
 * data.getData().getProducts(). A tap hands an object to a click listener built for each holder.
 * That listener treats the object as a product id string and opens it through
 * ActivityUtil.openBcBuyingAgentById with the adapter's activity.
 */
package com.dorletec.konamoney.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.viewholder.SearchProductListHolder;
import com.dorletec.konamoney.data.jackson.SearchProductData;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.listener.ObjectClickListener;
import com.dorletec.konamoney.util.ActivityUtil;

public class SearchProductListAdapter extends RecyclerView.Adapter {

    public SearchProductDataRoot data;
    /**
     * Used only to open the product screen when a row is tapped.
     */
    public Activity activity;

    public SearchProductListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(SearchProductDataRoot data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            // The count follows the current result, so it drops to the new size as soon as setData
            // runs.
            return data.getData().getProducts().size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchProductData searchProductData = data.getData().getProducts().get(position);
        ((SearchProductListHolder)holder).bind(searchProductData, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder gets its own listener. The object it receives must be a String; any
        // other type throws ClassCastException at the cast.
        return new SearchProductListHolder(parent, new ObjectClickListener() {
            @Override
            public void onObjectClick(Object object) {
                String id = (String) object;
                ActivityUtil.openBcBuyingAgentById(activity, id);
            }
        });
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions and so change whenever the data is replaced.
        return i;
    }
}
