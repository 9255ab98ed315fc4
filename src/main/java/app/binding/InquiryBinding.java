/*
 * Binds the inquiry screen layout: a ConstraintLayout root holding an empty-state group, a
 * RecyclerView and four TextViews. inflate creates the tree and passes it to bind. bind resolves
 * each child and returns a fully populated binding, or throws with the name of the first missing
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class InquiryBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Refers to the same object as rootLayout, because bind fills both from the root view cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout containerLayout;

    public final ConstraintLayout layoutEmpty;

    public final RecyclerView recyclerView;

    public final TextView tvBtn;

    public final TextView tvEmptyContents;

    public final TextView tvEmptyTitle;

    public final TextView tvInquiryTitle;

    public InquiryBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout,
                           ConstraintLayout layoutEmpty, RecyclerView recyclerView, TextView tvBtn,
                           TextView tvEmptyContents, TextView tvEmptyTitle, TextView tvInquiryTitle) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tvBtn = tvBtn;
        this.tvEmptyContents = tvEmptyContents;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvInquiryTitle = tvInquiryTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static InquiryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InquiryBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        // Inflates detached and attaches by hand afterwards. When attachToRoot is true, root must
        // be non-null or addView throws.
        View rootView = inflater.inflate(R.layout.activity_inquiry, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Lookups run in a fixed order and id is set before each one. For example, if both tvBtn and
     * tvEmptyTitle are missing, the exception names only tvBtn.
     */
    public static InquiryBinding bind(View rootView) {
        int id;
        missingId: {
            // Taken from rootView by a cast rather than by an ID lookup, before any check runs. A
            // root of another type therefore throws ClassCastException before any child ID is
            // examined.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.layoutEmpty;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvEmptyContents;
            TextView tvEmptyContents = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyContents == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tvInquiryTitle;
            TextView tvInquiryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryTitle == null) {
                break missingId;
            }

            // containerLayout and the cast rootView are the same view, passed into two separate
            // fields.
            return new InquiryBinding((ConstraintLayout) rootView, containerLayout, layoutEmpty,
                    recyclerView, tvBtn, tvEmptyContents, tvEmptyTitle, tvInquiryTitle);
        }
        // id still holds the ID that failed the lookup, so the resource name in the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
