/*
 * Shows one list of merchants for the frequenter registration screen, either most visited or last
 * used, as chosen by the type passed to setup. setup must be called before the view is created.
 * onViewCreated then calls refresh, which asks the presenter for merchants of that type and for
 * the host activity's prepaid card, and replaces the list with the result. The inner adapter
 * inflates one row per merchant showing its name, and a tap passes that merchant, cast to its
 * type's data class, to the listener.
 */
package impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity;
import com.dorletec.konamoney.screen.frequenter.contract.MerchantListType;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;

import java.util.ArrayList;
import java.util.List;

import contract.RegistListener;
import contract.RegistPresenter;

/**
 * One page of the registration screen: the card's most visited (VISIT) or last used (LAST)
 * merchants, loaded through the presenter; tapping one hands it to the listener.
 */
public class MerchantListFragment extends Fragment {

    private MerchantListType type;
    private RegistPresenter presenter;
    private RegistListener listener;
    /**
     * Backing list of the adapter; refresh's callback only ever replaces it as a whole.
     */
    private final List<DiscountMerchantBaseData> merchants = new ArrayList<>();
    private RecyclerView recyclerView;

    public void setup(MerchantListType type, RegistPresenter presenter, RegistListener listener) {
        this.type = type;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frequenter_regist_list, container, false);
        recyclerView = root.findViewById(R.id.rvMerchants);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // adapter is a field initialised when the fragment is constructed, so it exists before
        // onCreateView runs.
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    /** Loads the list again (nothing until the page is shown). */
    public void refresh() {
        // refresh does nothing before setup has given a presenter, before onCreateView has set
        // recyclerView, or when the host is another activity type, since the card comes from
        // FrequenterRegistActivity.
        if (presenter == null || recyclerView == null || !(getActivity() instanceof FrequenterRegistActivity)) return;
        presenter.loadMerchants(type, ((FrequenterRegistActivity) getActivity()).getPrepaidCard(), loaded -> {
            // Clearing and then adding all items replaces the whole list, so calling refresh again
            // does not duplicate rows.
            merchants.clear();
            merchants.addAll(loaded);
            adapter.notifyDataSetChanged();
        });
    }

    private void onMerchantClick(DiscountMerchantBaseData merchant) {
        if (listener == null) return;
        // The cast relies on the presenter returning DiscountMerchantByLastData for LAST and
        // DiscountMerchantByVisitData otherwise; a mismatch throws ClassCastException.
        if (type == MerchantListType.LAST)
            listener.onLastMerchantSelected((DiscountMerchantByLastData) merchant);
        else
            listener.onVisitMerchantSelected((DiscountMerchantByVisitData) merchant);
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frequenter_regist_merchant, parent, false);
            // An anonymous empty subclass, because RecyclerView.ViewHolder is abstract. The row's
            // views are looked up again on each bind.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DiscountMerchantBaseData merchant = merchants.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvMerchantName)).setText(merchant.getMerchantName());
            // The click listener captures this row's merchant and is replaced on each rebind, so a
            // recycled row reports its current merchant.
            holder.itemView.setOnClickListener(v -> onMerchantClick(merchant));
        }

        @Override
        public int getItemCount() {
            return merchants.size();
        }
    };
}
