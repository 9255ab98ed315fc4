/*
 * Holds typed references to the four required views of dialog_select_upload_card: a
 * ConstraintLayout under ivClose and three TextViews. inflate builds the tree and passes the root
 * to bind. bind resolves each id in order and either builds the binding or throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogSelectUploadCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ivClose is typed as ConstraintLayout; bind fails with ClassCastException if the view under
     * this id is of another class.
     */
    @NonNull
    public final ConstraintLayout ivClose;

    @NonNull
    public final TextView tvCheckCard;

    @NonNull
    public final TextView tvNormalCard;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given; the three TextView arguments can be swapped without a compile
     * error, so order must follow the fields.
     */
    public DialogSelectUploadCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ivClose, @NonNull TextView tvCheckCard,
            @NonNull TextView tvNormalCard, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCheckCard = tvCheckCard;
        this.tvNormalCard = tvNormalCard;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static DialogSelectUploadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_select_upload_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectUploadCardBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break leaves id at the failed lookup and skips to the throw.
        missingId: {
            id = R.id.ivClose;
            ConstraintLayout ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvCheckCard;
            TextView tvCheckCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckCard == null) {
                break missingId;
            }

            id = R.id.tvNormalCard;
            TextView tvNormalCard = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalCard == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all four lookups succeed; requires the root to be a
            // ConstraintLayout.
            return new DialogSelectUploadCardBinding((ConstraintLayout) rootView, ivClose,
                    tvCheckCard, tvNormalCard, tvTitle);
        }
        // Builds the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
