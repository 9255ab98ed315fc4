/*
 * Holds typed references to the seven required views of dialog_taxi_easy_pay_card_delete: three
 * ImageViews and four TextViews under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind. bind resolves each id in field order and either constructs the binding or
 * throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogTaxiEasyPayCardDeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivLineButton;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given; arguments of the same type, such as tvNegative and tvPositive,
     * can be swapped without a compile error, so the order must follow the field order.
     */
    public DialogTaxiEasyPayCardDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull ImageView ivLineButton,
            @NonNull TextView tvMessage, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.ivLineButton = ivLineButton;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so layout_* attributes on the root are not turned into layout params.
     */
    @NonNull
    public static DialogTaxiEasyPayCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static DialogTaxiEasyPayCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned root is the layout's own root; attaching happens
        // below.
        View root = inflater.inflate(R.layout.dialog_taxi_easy_pay_card_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with root already attached.
        return bind(root);
    }

    @NonNull
    public static DialogTaxiEasyPayCardDeleteBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks here, leaving id at the failing id and skipping the return.
        missingId: {
            id = R.id.ivIcon;
            // The result is assigned to an ImageView, so a different class under this id fails
            // with ClassCastException, not the missing-view message.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivLineButton;
            ImageView ivLineButton = ViewBindings.findChildViewById(rootView, id);
            if (ivLineButton == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new DialogTaxiEasyPayCardDeleteBinding((ConstraintLayout) rootView, ivIcon, ivLine,
                    ivLineButton, tvMessage, tvNegative, tvPositive, tvTitle);
        }
        // Resolves the failed id to its full resource name; for example, a tree missing only
        // tvPositive gives a message ending in id/tvPositive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
