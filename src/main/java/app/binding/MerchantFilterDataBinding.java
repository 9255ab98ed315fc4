/*
 * Binds one filter-option row: inflate builds and optionally attaches it, and bind resolves the
 * row's three children plus the root, which must be a ConstraintLayout. The root also serves as
 * clRoot, so both fields refer to one object. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MerchantFilterDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContents;

    /**
     * Same object as rootView; it is assigned from the root instead of found by id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final TextView tvFilter;

    public MerchantFilterDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContents, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivCheckBox, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.clContents = clContents;
        this.clRoot = clRoot;
        this.ivCheckBox = ivCheckBox;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed only for layout parameters; when attachToParent is true it must be
     * non-null, since addView is called on it.
     */
    @NonNull
    public static MerchantFilterDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_merchant_filter_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantFilterDataBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Runs lookups in field order and breaks at the first missing view, leaving its id in id.
        missingId: {
            id = R.id.clContents;
            ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
            if (clContents == null) {
                break missingId;
            }

            // Cast happens after the clContents lookup, so a root of another type throws
            // ClassCastException only if clContents was found.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.ivCheckBox;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            return new MerchantFilterDataBinding((ConstraintLayout) rootView, clContents, clRoot,
                    ivCheckBox, tvFilter);
        }
        // Turns the recorded id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
