/*
 * Holds typed references to the views of the item_transfer_card layout, so callers can reach its
 * image and text views without repeated lookups. inflate builds the view tree from that layout and
 * passes the root to bind. bind looks up seven child views by id in a fixed order and builds the
 * binding only when every one is found. The first absent id stops the lookup, and bind throws a
 * NullPointerException naming that id's resource. getRoot returns the ConstraintLayout that bind
 * was given.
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

public final class TransferCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivZalbenix;

    @NonNull
    public final View ivDim;

    @NonNull
    public final TextView tvCardBalance;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardStatus;

    @NonNull
    public final TextView tvWon;

    /**
     * Stores the given views as they are; bind is the path that checks each one is non-null before
     * calling this.
     */
    public TransferCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
            @NonNull ImageView ivZalbenix, @NonNull View ivDim, @NonNull TextView tvCardBalance,
            @NonNull TextView tvCardName, @NonNull TextView tvCardStatus,
            @NonNull TextView tvWon) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.ivDim = ivDim;
        this.tvCardBalance = tvCardBalance;
        this.tvCardName = tvCardName;
        this.tvCardStatus = tvCardStatus;
        this.tvWon = tvWon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent; attaching is left to the addView call below, which runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_transfer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TransferCardBinding.bind(root);
    }

    @NonNull
    public static TransferCardBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed,
        // and the code after the block turns it into the message.
        missingId: {
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.ivDim;
            // ivDim is looked up as a plain View, so a view of any class with this id satisfies
            // the check.
            View ivDim = ViewBindings.findChildViewById(rootView, id);
            if (ivDim == null) {
                break missingId;
            }

            id = R.id.tvCardBalance;
            TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalance == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardStatus;
            TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStatus == null) {
                break missingId;
            }

            id = R.id.tvWon;
            TextView tvWon = ViewBindings.findChildViewById(rootView, id);
            if (tvWon == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new TransferCardBinding((ConstraintLayout) rootView, ivCard, ivZalbenix, ivDim,
                    tvCardBalance, tvCardName, tvCardStatus, tvWon);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message;
        // for example, a missing tvWon yields a name ending in id/tvWon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
