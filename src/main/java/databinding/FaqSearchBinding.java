/*
 * Binds the faq_search layout. inflate creates the tree without attaching it, bind casts the root
 * to LinearLayout, and the constructor resolves each child by id with findViewById. The category
 * tabs here use the id tabCategory, not tabLayout. Nothing checks the lookups, so a missing id
 * leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of faq_search: the search field with its buttons, the category tabs, the
 * result count, the result list and the empty view.
 */
public final class FaqSearchBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout layoutSearch;
    @NonNull public final EditText etSearch;
    @NonNull public final ImageView btnDelete;
    @NonNull public final ImageView btnSearch;
    @NonNull public final TabLayout tabCategory;
    @NonNull public final ImageView ivMore;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final LinearLayout layoutTotalCount;
    @NonNull public final TextView tvTotalCount;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LinearLayout emptyView;

    /**
     * All lookups happen once at construction; the fields never change afterwards, because they
     * are final.
     */
    private FaqSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutSearch = rootView.findViewById(R.id.layoutSearch);
        this.etSearch = rootView.findViewById(R.id.etSearch);
        this.btnDelete = rootView.findViewById(R.id.btnDelete);
        this.btnSearch = rootView.findViewById(R.id.btnSearch);
        this.tabCategory = rootView.findViewById(R.id.tabCategory);
        this.ivMore = rootView.findViewById(R.id.ivMore);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.layoutTotalCount = rootView.findViewById(R.id.layoutTotalCount);
        this.tvTotalCount = rootView.findViewById(R.id.tvTotalCount);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.emptyView = rootView.findViewById(R.id.emptyView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static FaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.faq_search, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent ends in a NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqSearchBinding bind(@NonNull View rootView) {
        // rootView must be the LinearLayout root of faq_search, otherwise the cast throws
        // ClassCastException.
        return new FaqSearchBinding((LinearLayout) rootView);
    }
}
