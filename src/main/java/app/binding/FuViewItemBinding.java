/*
 * Binds one row layout: its root, a container, and an included block whose own binding is built by
 * WebViewErrorBinding.bind. bind finds clContainer and the included root by id, then hands the
 * included view to that nested bind. The row's binding therefore holds a finished binding object
 * rather than the raw included view. The inflate overloads build the row layout and go through the
 * same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * One FU row of the FU list: the container and the included FU card (web view, image and error view).
 */
public final class FuViewItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout clContainer;
    public final WebViewErrorBinding fuCommon;

    public FuViewItemBinding(ConstraintLayout rootView, ConstraintLayout clContainer, WebViewErrorBinding fuCommon) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.fuCommon = fuCommon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FuViewItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.fuCommon;
            // Looked up as a plain View because only its id is needed here. The nested bind
            // resolves the included layout's own children.
            View fuCommon = ViewBindings.findChildViewById(rootView, id);
            if (fuCommon == null) {
                break missingId;
            }
            // Runs only after fuCommon was found. Any exception from the nested bind propagates
            // out of this bind, since nothing here catches it.
            WebViewErrorBinding fuCommonBinding = WebViewErrorBinding.bind(fuCommon);

            return new FuViewItemBinding((ConstraintLayout) rootView, clContainer, fuCommonBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FuViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FuViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is false so that it returns the row root for bind. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_fu_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
