/*
 * Keeps its own copy of the merchant list and the maximum, both set by setMerchants, and lays out
 * positions as 0 for the count row, 1 to n for the merchants and n + 1 for the register row.
 * getItemCount, getItemViewType and onBindViewHolder all follow that layout. Nothing redraws until
 * notifyAdapter is called after setMerchants.
 */
package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import java.util.ArrayList;
import java.util.List;

import contract.MerchantAdapterContract;
import listener.MerchantListener;

/**
 * The card's registered regular merchants: a count row (count / maximum, opens the summary), one
 * row per merchant (name and discount), and a register row while fewer than the maximum are
 * registered.
 */
public class RegularMerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MerchantAdapterContract.View, MerchantAdapterContract.Model {

    private static final int TYPE_COUNT = 0;
    private static final int TYPE_MERCHANT = 1;
    private static final int TYPE_REGISTER = 2;

    private final Context context;
    private final MerchantListener listener;
    private final PrepaidCardData prepaidCard;
    private final List<RegularDiscountMerchantData> merchants = new ArrayList<>();
    /**
     * Stays 0 until setMerchants, so canRegister is false and only the count row shows.
     */
    private int maxMerchants = 0;

    public RegularMerchantAdapter(Context context, MerchantListener listener, PrepaidCardData prepaidCard) {
        this.context = context;
        this.listener = listener;
        this.prepaidCard = prepaidCard;
    }

    @Override
    public void setMerchants(List<RegularDiscountMerchantData> list, int maxMerchants) {
        // Copied into the adapter's own list, so later changes to the caller's list don't reach
        // the rows; a null list counts as none.
        merchants.clear();
        if (list != null) merchants.addAll(list);
        this.maxMerchants = maxMerchants;
        // Fires on each set with no merchants, before any redraw.
        if (merchants.isEmpty() && listener != null) listener.onEmptyList();
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    private boolean canRegister() {
        // With a maximum of 5, four merchants leave a register row; five or more do not.
        return merchants.size() < maxMerchants;
    }

    @Override
    public int getItemCount() {
        // Example: 3 merchants under a maximum of 5 give 1 + 3 + 1 = 5 rows.
        return 1 + merchants.size() + (canRegister() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_COUNT;
        // Positions 1 to size are merchants; anything beyond is the register row.
        if (position <= merchants.size()) return TYPE_MERCHANT;
        return TYPE_REGISTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_COUNT ? R.layout.item_regular_merchant_count
                : viewType == TYPE_MERCHANT ? R.layout.item_regular_merchant : R.layout.item_regular_merchant_register;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // A plain anonymous holder is enough because binding looks up its views on itemView each
        // time.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View item = holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_COUNT:
                ((TextView) item.findViewById(R.id.tvCount)).setText(
                        context.getString(R.string.frequenter_01_count, merchants.size(), maxMerchants));
                item.setOnClickListener(v -> listener.onSummaryRequested());
                break;
            case TYPE_MERCHANT:
                // Offset by one for the count row at position 0.
                RegularDiscountMerchantData merchant = merchants.get(position - 1);
                ((TextView) item.findViewById(R.id.tvMerchantName)).setText(merchant.getMerchantName());
                ((TextView) item.findViewById(R.id.tvDiscount)).setText(
                        context.getString(R.string.frequenter_01_discount, merchant.getDiscountValue()));
                item.setOnClickListener(v -> listener.onMerchantClick(merchant));
                break;
            default:
                item.setOnClickListener(v -> listener.onRegisterClick());
                break;
        }
    }
}
