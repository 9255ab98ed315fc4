/*
 * Gives typed access to the views of fragment_mo_cancel: an empty-state view, a RecyclerView and a
 * refresh layout, plus the root, which is stored as both root and container. bind finds them in
 * the order emptyView, recyclerView, refreshLayout, casting the root in between. It throws a
 * NullPointerException that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class MoCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * CustomEmptyView and CustomRefreshLayout are app classes. The view under each id must be that
     * class or a subclass, because the assignment in bind casts it.
     */
    @NonNull
    public final CustomEmptyView emptyView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomRefreshLayout refreshLayout;

    public MoCancelBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEmptyView emptyView,
            @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
            @NonNull CustomRefreshLayout refreshLayout) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MoCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is valid only when attachToParent is false, since the attach step below
        // calls addView on it.
        View root = inflater.inflate(R.layout.fragment_mo_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // This cast runs only after emptyView was found. A wrong root type throws
            // ClassCastException here, before recyclerView is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView reaches the constructor both through this cast and through container, so
            // root and container are the same object.
            return new MoCancelBinding((ConstraintLayout) rootView, emptyView, container, recyclerView, refreshLayout);
        }
        // Reached only through a break. id still holds emptyView, recyclerView or refreshLayout,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
