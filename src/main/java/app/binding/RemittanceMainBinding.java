/*
 * Gives typed access to the views of activity_remittance_main: tab containers, their texts and
 * underlines, a count text and a NoSwipViewPager. Both inflate overloads create the tree and
 * delegate to bind. bind finds ten descendants by id and gives up at the first one that is absent.
 * The constructor then copies them into final fields whose names differ from several of the ids,
 * such as countText for R.id.count_tv.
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
import com.dorletec.konamoney.custom.NoSwipViewPager;

public final class RemittanceMainBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView countText;
    @NonNull public final ConstraintLayout historyTabItem;
    /**
     * There is a historyTabLayout but no matching request-side layout field; the request tab is
     * reachable only through requestTabItem, requestTabText and requestUnderline.
     */
    @NonNull public final ConstraintLayout historyTabLayout;
    @NonNull public final TextView historyTabText;
    @NonNull public final ConstraintLayout requestTabItem;
    @NonNull public final TextView requestTabText;
    @NonNull public final ConstraintLayout tabLayout;
    @NonNull public final View historyUnderline;
    @NonNull public final View requestUnderline;
    @NonNull public final NoSwipViewPager viewPager;

    /**
     * Parameters follow the lookup order in bind, which sorts by id name, and they keep the short
     * id-style names. The body renames them, so vHistoryTabUnderline becomes historyUnderline and
     * countTv becomes countText.
     */
    public RemittanceMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView countTv,
            @NonNull ConstraintLayout historyTabItem,
            @NonNull ConstraintLayout historyTabLayout,
            @NonNull TextView historyTabTv,
            @NonNull ConstraintLayout requestTabItem,
            @NonNull TextView requestTabTv,
            @NonNull ConstraintLayout tabLayout,
            @NonNull View vHistoryTabUnderline,
            @NonNull View vRequestTabUnderline,
            @NonNull NoSwipViewPager viewPager) {
        this.rootView = rootView;
        this.countText = countTv;
        this.historyTabItem = historyTabItem;
        this.historyTabLayout = historyTabLayout;
        this.historyTabText = historyTabTv;
        this.requestTabItem = requestTabItem;
        this.requestTabText = requestTabTv;
        this.tabLayout = tabLayout;
        this.historyUnderline = vHistoryTabUnderline;
        this.requestUnderline = vRequestTabUnderline;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, which leaves the root's layout_ attributes unresolved; pass the
     * container to the three-argument overload when there is one.
     */
    @NonNull
    public static RemittanceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemittanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the returned view is this layout's own root, which
        // is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.activity_remittance_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemittanceMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block turns each failed lookup into a jump to the error path at its end,
        // with id holding the id that failed.
        missingId:
        {
            // Ids here mix snake_case and camelCase, so a reported name may not resemble its
            // field. A missing count_tv is reported under that name, while the field is countText.
            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.history_tabItem;
            ConstraintLayout historyTabItem = ViewBindings.findChildViewById(rootView, id);
            if (historyTabItem == null) {
                break missingId;
            }

            id = R.id.history_tab_layout;
            ConstraintLayout historyTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyTabLayout == null) {
                break missingId;
            }

            id = R.id.history_tab_tv;
            TextView historyTabTv = ViewBindings.findChildViewById(rootView, id);
            if (historyTabTv == null) {
                break missingId;
            }

            id = R.id.request_tabItem;
            ConstraintLayout requestTabItem = ViewBindings.findChildViewById(rootView, id);
            if (requestTabItem == null) {
                break missingId;
            }

            id = R.id.request_tab_tv;
            TextView requestTabTv = ViewBindings.findChildViewById(rootView, id);
            if (requestTabTv == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vHistoryTabUnderline;
            View vHistoryTabUnderline = ViewBindings.findChildViewById(rootView, id);
            if (vHistoryTabUnderline == null) {
                break missingId;
            }

            id = R.id.vRequestTabUnderline;
            View vRequestTabUnderline = ViewBindings.findChildViewById(rootView, id);
            if (vRequestTabUnderline == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed; a root of any other type throws
            // ClassCastException here.
            return new RemittanceMainBinding((ConstraintLayout) rootView, countTv, historyTabItem,
                    historyTabLayout, historyTabTv, requestTabItem, requestTabTv,
                    tabLayout, vHistoryTabUnderline, vRequestTabUnderline, viewPager);
        }
        // The name comes from the root's own resources, so it resolves ids defined in the app's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
