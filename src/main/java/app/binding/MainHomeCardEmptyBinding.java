/*
 * Holds typed references to the views of the card-empty home layout. inflate creates that layout,
 * attaches it to a parent when asked, and calls bind. bind finds six children in order, then
 * builds the holder with the root cast to ConstraintLayout. Any absent child makes bind throw a
 * NullPointerException that names the first missing id.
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

public final class MainHomeCardEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as TextView, so whatever view carries this id in the layout must be a TextView or a
     * subclass, or the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final TextView btnMyLocalChange;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutText;

    @NonNull
    public final TextView tvCardEmptyNotice;

    @NonNull
    public final TextView tvMyLocalChange;

    /**
     * Plain field assignment with no checks; callers outside bind must supply the right non-null
     * views in this order.
     */
    public MainHomeCardEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnMyLocalChange, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutText,
            @NonNull TextView tvCardEmptyNotice, @NonNull TextView tvMyLocalChange) {
        this.rootView = rootView;
        this.btnMyLocalChange = btnMyLocalChange;
        this.ivIcon = ivIcon;
        this.layoutContents = layoutContents;
        this.layoutText = layoutText;
        this.tvCardEmptyNotice = tvCardEmptyNotice;
        this.tvMyLocalChange = tvMyLocalChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so the parent supplies only layout parameters; with attachToParent true
     * the parent must be non-null for addView.
     */
    @NonNull
    public static MainHomeCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_home_contents_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHomeCardEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Lookups stop at the first failure. For example, if layoutText is absent,
        // btnMyLocalChange, ivIcon and layoutContents are found, id is left at R.id.layoutText,
        // and that id is reported.
        missingId: {
            id = R.id.btnMyLocalChange;
            TextView btnMyLocalChange = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocalChange == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutText;
            ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.tvCardEmptyNotice;
            TextView tvCardEmptyNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvCardEmptyNotice == null) {
                break missingId;
            }

            id = R.id.tvMyLocalChange;
            TextView tvMyLocalChange = ViewBindings.findChildViewById(rootView, id);
            if (tvMyLocalChange == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root cast throws ClassCastException
            // if the inflated root is not a ConstraintLayout.
            return new MainHomeCardEmptyBinding((ConstraintLayout) rootView, btnMyLocalChange,
                    ivIcon, layoutContents, layoutText, tvCardEmptyNotice, tvMyLocalChange);
        }
        // Converts the id left by the break into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
