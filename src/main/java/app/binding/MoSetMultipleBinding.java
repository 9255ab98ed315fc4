/*
 * Binds the item_mo_set_multiple layout, rooted at a ConstraintLayout, to final fields for a
 * ToggleButton, a nested ConstraintLayout and a TextView. inflate builds the tree and calls bind.
 * bind checks the three child IDs in order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MoSetMultipleBinding
        implements
        ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ToggleButton keeps its own checked state; this binding only holds the reference and
     * attaches no listeners.
     */
    @NonNull
    public final ToggleButton toggleButton;

    @NonNull
    public final ConstraintLayout orderAcceptableLayout;

    @NonNull
    public final TextView merchantName;

    public MoSetMultipleBinding(
            @NonNull ConstraintLayout root,
            @NonNull ToggleButton toggleButton,
            @NonNull ConstraintLayout orderAcceptableLayout,
            @NonNull TextView merchantName
    ) {
        this.root = root;
        this.toggleButton = toggleButton;
        this.orderAcceptableLayout = orderAcceptableLayout;
        this.merchantName = merchantName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MoSetMultipleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the method gets the new root back; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_mo_set_multiple, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoSetMultipleBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Checked first, so a layout missing both btnToggle and tvMerchantName reports
            // btnToggle.
            id = R.id.btnToggle;
            ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            id = R.id.itemOrderAcceptable;
            ConstraintLayout orderAcceptableLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderAcceptableLayout == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root cast fails with
            // ClassCastException for a root that is not a ConstraintLayout.
            return new MoSetMultipleBinding((ConstraintLayout) rootView, toggleButton,
                    orderAcceptableLayout, merchantName);
        }
        // Converts the failed int ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
