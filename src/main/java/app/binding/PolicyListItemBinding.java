/*
 * Gives typed access to the title, the row container and the button of the
 * activity_policy_service_detail_list layout, which inflate builds and bind then resolves. bind
 * looks up the three children in order and throws at the first absent one, naming its id, so a
 * returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * The service policy list screen: title, the policy rows container and the button.
 */
public final class PolicyListItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final LinearLayout llPolicyList;
    public final TextView tvBtn;

    public PolicyListItemBinding(ConstraintLayout rootView, TextView tvTitle, LinearLayout llPolicyList, TextView tvBtn) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.llPolicyList = llPolicyList;
        this.tvBtn = tvBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PolicyListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each findChildViewById result is cast to the local's declared type, so a view with
            // this id but another class fails with ClassCastException rather than the missing-view
            // message.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.llPolicyList;
            LinearLayout llPolicyList = ViewBindings.findChildViewById(rootView, id);
            if (llPolicyList == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            return new PolicyListItemBinding((ConstraintLayout) rootView, tvTitle, llPolicyList, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PolicyListItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added by hand; parent must be non-null whenever
     * attachToParent is true, or addView throws.
     */
    public static PolicyListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_policy_service_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
