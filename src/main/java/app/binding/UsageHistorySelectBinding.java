/*
 * Wraps the item_usage_history_select layout: inflate creates the view tree and passes its root to
 * bind, which finds the check box and title by id and returns a binding holding them. The root is
 * exposed twice, as rootView and as layout, and both fields hold the same ConstraintLayout
 * instance. If either child is absent, bind throws a NullPointerException naming the first missing
 * id, checking cbCheck before tvTitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class UsageHistorySelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvTitle;

    public UsageHistorySelectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull ConstraintLayout layout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.layout = layout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageHistorySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the addView below is the only attachment, and
        // it runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_usage_history_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return UsageHistorySelectBinding.bind(root);
    }

    @NonNull
    public static UsageHistorySelectBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.cbCheck;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            // No lookup is done for layout because it is the root itself, so this step can never
            // leave the block.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and layout receive the same object, so a change made through one field is
            // seen through the other.
            return new UsageHistorySelectBinding((ConstraintLayout) rootView, cbCheck, layout,
                    tvTitle);
        }
        // id still holds whichever lookup failed, cbCheck or tvTitle, because each id is assigned
        // just before its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
