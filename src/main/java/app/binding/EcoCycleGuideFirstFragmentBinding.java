/*
 * Binds the fragment_eco_cycle_guide_first layout, giving typed access to its top image, title and
 * content text. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * looks up the three children in order and returns a binding only when all three exist.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/fragment_eco_cycle_guide_first.xml}
 * 에코사이클 가이드 첫번째 Fragment layout
 */
public final class EcoCycleGuideFirstFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivTopImage;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references without checks; bind is the path that guarantees none of them is null.
     */
    public EcoCycleGuideFirstFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivTopImage, @NonNull TextView tvContent1,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivTopImage = ivTopImage;
        this.tvContent1 = tvContent1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EcoCycleGuideFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a container with attachToParent false gives the root LayoutParams from that
        // container without adding the root to it.
        View root = inflater.inflate(R.layout.fragment_eco_cycle_guide_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcoCycleGuideFirstFragmentBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in field order; if ivTopImage is absent, nothing else is searched and
            // ivTopImage is the id named in the exception.
            id = R.id.ivTopImage;
            ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.tvContent1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view of the tree is not a
            // ConstraintLayout.
            return new EcoCycleGuideFirstFragmentBinding((ConstraintLayout) rootView, ivTopImage,
                tvContent1, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
