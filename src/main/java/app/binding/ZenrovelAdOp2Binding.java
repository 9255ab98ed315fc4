/*
 * Binds the layout activity_zenrovel_ad_op2, which exposes no child views, only its root. inflate
 * builds the tree and passes it to bind. bind checks and casts the root, then constructs the
 * binding around it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

/**
 * ZENROVEL 광고 ActivityBinding
 */
public final class ZenrovelAdOp2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ZenrovelAdOp2Binding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZenrovelAdOp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenrovelAdOp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params. When attachToParent is true,
        // parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_zenrovel_ad_op2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenrovelAdOp2Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up. The root must be a ConstraintLayout, or the cast throws
        // ClassCastException.
        return new ZenrovelAdOp2Binding((ConstraintLayout) rootView);
    }
}
