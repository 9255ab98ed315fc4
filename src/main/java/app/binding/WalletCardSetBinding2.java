/*
 * Binds the activity_wallet_card_set layout: a card container, one RecyclerView and three text
 * views are found by id under the root and kept in final fields. inflate creates the tree, and
 * bind validates it, throwing NullPointerException that names the first id absent. Otherwise
 * getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class WalletCardSetBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layoutCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvContents1;

    @NonNull
    public final TextView tvContents2;

    /**
     * Parameters follow the field order and the order bind looks children up. The three TextView
     * parameters share a type, so swapping them compiles but mislabels the fields.
     */
    public WalletCardSetBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutCard, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvComplete, @NonNull TextView tvContents1,
            @NonNull TextView tvContents2) {
        this.rootLayout = rootView;
        this.layoutCard = layoutCard;
        this.recyclerView = recyclerView;
        this.tvComplete = tvComplete;
        this.tvContents1 = tvContents1;
        this.tvContents2 = tvContents2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WalletCardSetBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletCardSetBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the root joins parent only through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_wallet_card_set, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletCardSetBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each step sets id before its lookup and breaks out on null, so the code after the block
        // knows which id failed. Only the first absent view in this order is reported.
        missingId: {
            id = R.id.layoutCard;
            ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvContents1;
            TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents1 == null) {
                break missingId;
            }

            id = R.id.tvContents2;
            TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents2 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new WalletCardSetBinding2((ConstraintLayout) rootView, layoutCard, recyclerView,
                    tvComplete, tvContents1, tvContents2);
        }
        // For example, if only tvContents2 is absent, id holds R.id.tvContents2, and the message
        // ends with package:id/tvContents2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
