/*
 * Gives typed references to a card row: a CheckBox, two ImageViews and two TextViews under a
 * ConstraintLayout root. inflate builds item_cvc_error_list, a layout named differently from the
 * class, and bind resolves cbSelect, ivCard, ivZalbeNix, tvCardName and tvCardNum by id, in that
 * order. bind throws on the first missing id; otherwise it returns a binding whose final fields
 * never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class RalveTroListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivZalbeNix;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardNum;

    /**
     * Two ImageView parameters and two TextView parameters sit side by side, so swapped arguments
     * still compile but bind the wrong views.
     */
    public RalveTroListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix, @NonNull TextView tvCardName,
            @NonNull TextView tvCardNum) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivCard = ivCard;
        this.ivZalbeNix = ivZalbeNix;
        this.tvCardName = tvCardName;
        this.tvCardNum = tvCardNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RalveTroListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. A true attachToParent then calls addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cvc_error_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RalveTroListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.cbSelect;
            // A CheckBox or subclass must carry R.id.cbSelect; a view of a different class throws
            // ClassCastException rather than breaking out.
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivZalbeNix;
            ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbeNix == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardNum;
            TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNum == null) {
                break missingId;
            }

            // Reached only when all five children were found. The root must be a ConstraintLayout,
            // or this cast throws.
            return new RalveTroListItemBinding((ConstraintLayout) rootView, cbSelect, ivCard,
                    ivZalbeNix, tvCardName, tvCardNum);
        }
        // For example, with tvCardName missing, id holds R.id.tvCardName and the exception message
        // ends with that resource's full name; tvCardNum is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
