/*
 * Binds the activity_faq layout to typed fields. The static inflate methods build the view tree
 * without attaching it, bind casts the root to LinearLayout, and the private constructor looks up
 * each child once by id. The lookups are not checked, so an id absent from this layout leaves its
 * field null rather than failing here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_faq: the search field with its buttons, the category tabs with the
 * more button, and the pull-to-refresh list with its empty view.
 */
public final class ActivityFaqBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout layoutSearch;
    @NonNull public final EditText etSearch;
    @NonNull public final ImageView btnDelete;
    @NonNull public final ImageView btnSearch;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ImageView ivMore;
    @NonNull public final CustomRefreshLayout refreshLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LinearLayout emptyView;

    /**
     * Every lookup runs once here, so each field keeps pointing at a view of this one inflated
     * tree for the binding's whole life.
     */
    private ActivityFaqBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutSearch = rootView.findViewById(R.id.layoutSearch);
        this.etSearch = rootView.findViewById(R.id.etSearch);
        this.btnDelete = rootView.findViewById(R.id.btnDelete);
        this.btnSearch = rootView.findViewById(R.id.btnSearch);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.ivMore = rootView.findViewById(R.id.ivMore);
        this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.emptyView = rootView.findViewById(R.id.emptyView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attachment is left to the addView below so both cases share one path.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when rootView is not a LinearLayout, for example a
        // root taken from another layout.
        return new ActivityFaqBinding((LinearLayout) rootView);
    }
}
