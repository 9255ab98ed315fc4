/*
 * Binds the view_auto_recharge_policy layout: a policy name TextView, a check ImageView inside its
 * own ConstraintLayout, and an arrow container. inflate builds the tree detached, adds it to the
 * parent only on request, and hands it to bind. bind resolves the four children in a fixed order.
 * If one is missing, it throws a NullPointerException naming that id instead of returning a partly
 * filled binding.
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

public final class ViewAutoRechargePolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnArrow;

    @NonNull
    public final ImageView checkPolicy;

    @NonNull
    public final ConstraintLayout layoutCheck;

    @NonNull
    public final TextView tvPolicyName;

    public ViewAutoRechargePolicyBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout btnArrow,
        @NonNull ImageView checkPolicy,
        @NonNull ConstraintLayout layoutCheck,
        @NonNull TextView tvPolicyName
    ) {
        this.rootView = rootView;
        this.btnArrow = btnArrow;
        this.checkPolicy = checkPolicy;
        this.layoutCheck = layoutCheck;
        this.tvPolicyName = tvPolicyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload, so callers always supply the inflater, an optional parent
     * and an attach flag, as when inflating a row inside a list or container.
     */
    @NonNull
    public static ViewAutoRechargePolicyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.view_auto_recharge_policy, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView; with a
        // parent, the root is added at the end of its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so after a break it still names the child that was not
     * found.
     */
    @NonNull
    public static ViewAutoRechargePolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnArrow;
            ConstraintLayout btnArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnArrow == null) {
                break missingId;
            }

            id = R.id.checkPolicy;
            ImageView checkPolicy = ViewBindings.findChildViewById(rootView, id);
            if (checkPolicy == null) {
                break missingId;
            }

            id = R.id.layoutCheck;
            ConstraintLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheck == null) {
                break missingId;
            }

            id = R.id.tvPolicyName;
            TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyName == null) {
                break missingId;
            }

            // Reached only when all four children exist; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ViewAutoRechargePolicyBinding((ConstraintLayout) rootView, btnArrow,
                    checkPolicy, layoutCheck, tvPolicyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
