/*
 * Gives typed access to the two text views of the view_custom_op_usage_detail_result layout:
 * inflate builds the view tree and hands its root to bind, which either returns an instance
 * holding the views or throws naming the first one it could not find.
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

/**
 * 설명: view_custom_op_usage_detail_result 레이아웃의 ViewBinding 이다.
 */
public final class CustomOpUsageDetailResultBinding implements ViewBinding {

    /**
     * rootLayout and rootContainer always refer to the same ConstraintLayout, since bind passes
     * its single cast of the root view for both.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout rootContainer;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvValue;
    
    public CustomOpUsageDetailResultBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull ConstraintLayout rootContainer,
                                             @NonNull TextView tvName,
                                             @NonNull TextView tvValue) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CustomOpUsageDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without adding
        // the view yet; the add happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_custom_op_usage_detail_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CustomOpUsageDetailResultBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view error.
        ConstraintLayout rootContainer =
             (ConstraintLayout) rootView;
        
        int id;
        
        // Each id is assigned before its lookup so that a break leaves id naming the missing view;
        // if tvName is found but tvValue is not, the message carries tvValue's resource name.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new CustomOpUsageDetailResultBinding(rootContainer,
                    rootContainer,
                    tvName,
                    tvValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
