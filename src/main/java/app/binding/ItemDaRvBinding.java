/*
 * Binds the item_da_rv layout. bind takes the root as container, finds the cvContainer card and
 * the vCommon view, and passes vCommon to WebViewImageBinding.bind, so the result holds a nested
 * binding rather than a raw view. Any id that is not found ends in a NullPointerException that
 * names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binding for item_da_rv. The included view with id vCommon is wrapped in its own nested
 * WebViewImageBinding.
 */
public final class ItemDaRvBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvContainer;

    /**
     * A binding object rather than a view. WebViewImageBinding.bind builds it from the view found
     * under vCommon, and only after that view was found to be non-null.
     */
    @NonNull
    public final WebViewImageBinding common;

    public ItemDaRvBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull CardView cvContainer, @NonNull WebViewImageBinding common) {
        this.root = rootView;
        this.container = container;
        this.cvContainer = cvContainer;
        this.common = common;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDaRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_da_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDaRvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.cvContainer;
            // A view of another class under cvContainer throws ClassCastException at this cast
            // rather than giving null.
            CardView cvContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContainer == null) {
                break missingId;
            }

            // The included view is found by its own id and then bound separately. If
            // WebViewImageBinding.bind throws, that exception leaves this method unchanged.
            id = R.id.vCommon;
            View vCommon = ViewBindings.findChildViewById(rootView, id);
            // Checking vCommon for null here means a missing view is reported under its own id,
            // vCommon, instead of passing null to WebViewImageBinding.bind.
            if (vCommon == null) {
                break missingId;
            }
            WebViewImageBinding common = WebViewImageBinding.bind(vCommon);

            // root and container receive the same cast object, so they are identical in every
            // binding this method returns.
            return new ItemDaRvBinding((ConstraintLayout) rootView, container, cvContainer, common);
        }
        // The error path runs only after a break. It uses the id of cvContainer or vCommon,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
