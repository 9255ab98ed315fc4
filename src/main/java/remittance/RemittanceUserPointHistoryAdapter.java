/*
 * RecyclerView adapter for user point history that also serves as the history contract's model and
 * view. Rows use the point history holder. All access goes through a private getItems that creates
 * an empty list on demand. Changing data does not refresh rows; callers must then call
 * notifyDataAll or notifyDataRangeChanged.
 */
package remittance;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceHistoryAdapterContract;
import com.dorletec.konamoney.screen.remittance.adapter.viewholder.RemittanceUserPointHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.model2.GiftMoneyInfo;

public class RemittanceUserPointHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RemittanceHistoryAdapterContract.Model, RemittanceHistoryAdapterContract.View {
    /**
     * null until setData or first access.
     */
    public List items = null;

    public final int viewType;
    public RemittanceHistoryAdapterContract.OnClickListener listener;

    public RemittanceUserPointHistoryAdapter(RemittanceHistoryAdapterContract.OnClickListener listener) {
        viewType = 0;
        this.listener = listener;
    }

    @Override
    public void setData(List items) {
        // Keeps the given list itself rather than a copy; null leads to a new empty list on the
        // next read.
        this.items = items;
    }

    @Override
    public int getItemSize() {
        return getItems().size();
    }

    /**
     * Private here, so outside code reaches the items only through the contract methods.
     */
    private List getItems(){
        if(items == null){
            items = new ArrayList();
        }
        return this.items;
    }
    @Override
    public void addItem(GiftMoneyInfo data){
        // No refresh happens here; the new row shows after a notify call.
        getItems().add(data);
    }
    @Override
    public void addItems(List list){
        // A null list argument makes addAll throw.
        getItems().addAll(list);
    }
    @Override
    public int getItemViewType(int position) {
        // The default yields 0 for each position, giving a single row type.
        return super.getItemViewType(position);
    }
    @Override
    public void removeAllItems() {
        getItems().clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemittanceUserPointHistoryViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast is valid because onCreateViewHolder only creates this holder.
        final RemittanceUserPointHistoryViewHolder holder = (RemittanceUserPointHistoryViewHolder) viewHolder;
        // position must be between 0 and getItemCount() - 1.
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
        // For example, (0, 2) rebinds the first two rows.
        notifyItemRangeChanged(startPosition, itemCount);
    }



}
