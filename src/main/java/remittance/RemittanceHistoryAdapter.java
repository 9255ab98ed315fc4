/*
 * RecyclerView adapter for remittance history that also serves as the contract's model and view.
 * Every read and change goes through getItems, which creates an empty list on demand. The data
 * methods never refresh the list on screen, so callers must follow them with notifyDataAll or
 * notifyDataRangeChanged.
 */
package remittance;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceHistoryAdapterContract;
import com.dorletec.konamoney.screen.remittance.adapter.viewholder.RemittanceHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.model2.GiftMoneyInfo;

public class RemittanceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RemittanceHistoryAdapterContract.Model, RemittanceHistoryAdapterContract.View {
    /**
     * Stays null until setData or the first getItems call.
     */
    public List items = null;

    public final int viewType;
    public RemittanceHistoryAdapterContract.OnClickListener listener;

    public RemittanceHistoryAdapter(RemittanceHistoryAdapterContract.OnClickListener listener) {
        viewType = 0;
        this.listener = listener;
    }

    @Override
    public void setData(List items) {
        // Stores the caller's list itself, so later adds and clears change that list; passing null
        // resets the adapter to an empty list on the next access.
        this.items = items;
    }

    @Override
    public int getItemSize() {
        return getItems().size();
    }

    /**
     * Lazily replaces a null list with a new empty ArrayList, so callers never get null.
     */
    public final List getItems(){
        if(items == null){
            items = new ArrayList();
        }
        return this.items;
    }
    @Override
    public void addItem(GiftMoneyInfo data){
        // Only appends; the row appears after the caller sends a notify call.
        getItems().add(data);
    }
    @Override
    public void addItems(List list){
        getItems().addAll(list);
    }
    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so every row shares one view type and onCreateViewHolder ignores
        // it.
        return super.getItemViewType(position);
    }
    @Override
    public void removeAllItems() {
        getItems().clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemittanceHistoryViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only creates this holder type.
        final RemittanceHistoryViewHolder holder = (RemittanceHistoryViewHolder) viewHolder;
        // position must lie in 0 to getItemCount() - 1.
        holder.bind(getItems().get(position), position);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataRangeChanged(int startPosition, int itemCount) {
        // For example, (2, 3) rebinds positions 2, 3 and 4.
        notifyItemRangeChanged(startPosition, itemCount);
    }
}
