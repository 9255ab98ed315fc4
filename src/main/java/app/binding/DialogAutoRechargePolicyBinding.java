/*
 * Provides typed references to the five children of the auto-recharge policy dialog. bind resolves
 * them in order: the accept-all row, its check image, the policy container, then the negative and
 * positive buttons. It throws, naming the first missing id. The inflate overloads feed a freshly
 * built layout into the same bind, so a successful bind leaves no field null.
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
import com.dorletec.konamoney.R;

/**
 * The auto-recharge policy dialog: accept-all row, the policy rows container and the two buttons.
 */
public final class DialogAutoRechargePolicyBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutAllCheck;
    public final ImageView checkAll;
    /**
     * Uses the same id name, layoutPolicy, as the payment dialog binding, but here the view is a
     * LinearLayout. Each binding resolves ids against its own root, so the two do not conflict.
     */
    public final LinearLayout layoutPolicy;
    public final TextView btnNegative;
    public final TextView btnPositive;

    public DialogAutoRechargePolicyBinding(ConstraintLayout rootView, ConstraintLayout layoutAllCheck, ImageView checkAll, LinearLayout layoutPolicy, TextView btnNegative, TextView btnPositive) {
        this.rootView = rootView;
        this.layoutAllCheck = layoutAllCheck;
        this.checkAll = checkAll;
        this.layoutPolicy = layoutPolicy;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAutoRechargePolicyBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that lookup's id. For example, a
        // missing btnNegative leaves btnPositive unsearched and names btnNegative in the error.
        missingId:
        {
            id = R.id.layoutAllCheck;
            ConstraintLayout layoutAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllCheck == null) {
                break missingId;
            }

            id = R.id.checkAll;
            ImageView checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.layoutPolicy;
            LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy == null) {
                break missingId;
            }

            id = R.id.btnNegative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // Requires the dialog root to be a ConstraintLayout; the cast throws otherwise.
            return new DialogAutoRechargePolicyBinding((ConstraintLayout) rootView, layoutAllCheck, checkAll, layoutPolicy, btnNegative, btnPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogAutoRechargePolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAutoRechargePolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is false so that the result is the dialog root that bind
        // expects. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_auto_recharge_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
