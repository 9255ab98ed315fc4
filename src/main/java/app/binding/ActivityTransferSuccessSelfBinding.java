/*
 * Wraps the views of the transfer success layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. inflate builds the tree from
 * R.layout.activity_transfer_success_self, optionally adds it to a parent, and hands the root to
 * bind. bind finds eleven children by id and passes them, with the root, to the constructor. bind
 * can also wrap a tree inflated elsewhere, as long as that tree holds every required id. All
 * fields are final, so one instance stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class ActivityTransferSuccessSelfBinding implements ViewBinding {
    public final ConstraintLayout clBalanceList;
    public final ConstraintLayout clInfo;
    public final ConstraintLayout clToCardBalance;
    public final ImageView ivAlert;
    public final LottieAnimationView ivIcon;
    public final LinearLayout llPositiveList;
    /**
     * The top-level view that getRoot returns; bind obtains it by casting the view it was given.
     */
    public final ConstraintLayout root;
    public final TextView tvConfirm;
    public final TextView tvPointAmount;
    public final TextView tvPointName;
    public final TextView tvSwitchBalance;
    public final TextView tvToCardName;

    /**
     * Stores references only, with no lookups or null checks, so a null passed here stays null in
     * its field; bind is the path that guarantees every field is filled.
     */
    public ActivityTransferSuccessSelfBinding(ConstraintLayout rootView, ConstraintLayout clBalanceList, ConstraintLayout clInfo, ConstraintLayout clToCardBalance, ImageView ivAlert, LottieAnimationView ivIcon, LinearLayout llPositiveList, TextView tvConfirm, TextView tvPointAmount, TextView tvPointName, TextView tvSwitchBalance, TextView tvToCardName) {
        this.root = rootView;
        this.clBalanceList = clBalanceList;
        this.clInfo = clInfo;
        this.clToCardBalance = clToCardBalance;
        this.ivAlert = ivAlert;
        this.ivIcon = ivIcon;
        this.llPositiveList = llPositiveList;
        this.tvConfirm = tvConfirm;
        this.tvPointAmount = tvPointAmount;
        this.tvPointName = tvPointName;
        this.tvSwitchBalance = tvSwitchBalance;
        this.tvToCardName = tvToCardName;
    }

    /**
     * Looks up each required view in a fixed order and stops at the first missing one. id always
     * holds the id last searched, so the exception names exactly that view. A view found with an
     * unexpected type fails with ClassCastException instead, and rootView itself must be a
     * ConstraintLayout.
     */
    public static ActivityTransferSuccessSelfBinding bind(View rootView) {
        int id = R.id.clBalanceList;
        // The cast runs before the null check, so an id attached to a view of another class fails
        // here rather than at the return.
        ConstraintLayout clBalanceList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBalanceList != null) {
            id = R.id.clInfo;
            ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInfo != null) {
                id = R.id.clToCardBalance;
                ConstraintLayout clToCardBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clToCardBalance != null) {
                    id = R.id.ivAlert;
                    ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivAlert != null) {
                        id = R.id.ivIcon;
                        LottieAnimationView ivIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (ivIcon != null) {
                            id = R.id.llPositiveList;
                            LinearLayout llPositiveList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llPositiveList != null) {
                                id = R.id.tvConfirm;
                                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvConfirm != null) {
                                    id = R.id.tvPointAmount;
                                    TextView tvPointAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvPointAmount != null) {
                                        id = R.id.tvPointName;
                                        TextView tvPointName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvPointName != null) {
                                            id = R.id.tvSwitchBalance;
                                            TextView tvSwitchBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSwitchBalance != null) {
                                                id = R.id.tvToCardName;
                                                TextView tvToCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvToCardName != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root cast is the last step that can
                                                    // throw.
                                                    return new ActivityTransferSuccessSelfBinding((ConstraintLayout) rootView, clBalanceList, clInfo,
                                                            clToCardBalance, ivAlert, ivIcon, llPositiveList, tvConfirm, tvPointAmount,
                                                            tvPointName, tvSwitchBalance, tvToCardName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first three lookups succeed and ivAlert is absent, id still equals
        // R.id.ivAlert, so getResourceName gives the package:id/ivAlert form of that entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller of bind never receives a binding with an
        // empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTransferSuccessSelfBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityTransferSuccessSelfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_transfer_success_self, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation; attachToParent true with a null parent
            // fails here with NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws with the view already added to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
