/*
 * Binds a policy row layout with a policy name, a check image inside a check layout, and an arrow
 * layout. inflate creates the tree detached and hands its root to bind. bind resolves the four
 * children in order and returns a populated instance, or throws naming the first missing one.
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

public final class RechargeOpPolicyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Declared as ConstraintLayout, so the view with id btnArrow must be one; the generic lookup
     * casts to this type.
     */
    public final ConstraintLayout btnArrow;
    public final ImageView checkPolicy;
    public final ConstraintLayout layoutCheck;
    public final TextView tvPolicyName;

    public RechargeOpPolicyBinding(ConstraintLayout rootView, ConstraintLayout btnArrow, ImageView checkPolicy, ConstraintLayout layoutCheck, TextView tvPolicyName) {
        this.rootView = rootView;
        this.btnArrow = btnArrow;
        this.checkPolicy = checkPolicy;
        this.layoutCheck = layoutCheck;
        this.tvPolicyName = tvPolicyName;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RechargeOpPolicyBinding bind(@NonNull View view) {
        // id is updated before each lookup. E.g. when btnArrow, checkPolicy and layoutCheck exist
        // but tvPolicyName does not, id ends as R.id.tvPolicyName and the thrown message names it.
        int id = R.id.btnArrow;
        ConstraintLayout btnArrow = ViewBindings.findChildViewById(view, id);
        if(btnArrow != null) {
            id = R.id.checkPolicy;
            ImageView checkPolicy = ViewBindings.findChildViewById(view, id);
            if(checkPolicy != null) {
                id = R.id.layoutCheck;
                ConstraintLayout layoutCheck = ViewBindings.findChildViewById(view, id);
                if(layoutCheck != null) {
                    id = R.id.tvPolicyName;
                    TextView tvPolicyName = ViewBindings.findChildViewById(view, id);
                    if(tvPolicyName != null) {
                        return new RechargeOpPolicyBinding(((ConstraintLayout)view), btnArrow, checkPolicy, layoutCheck, tvPolicyName);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RechargeOpPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This class has only this three-argument inflate. With attachToParent true, the root is
        // added to parent after inflating, so parent cannot be null in that case.
        View root = inflater.inflate(R.layout.view_recharge_op_policy, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return RechargeOpPolicyBinding.bind(root);
    }
}
