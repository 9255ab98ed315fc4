/*
 * Binds a layout to final fields: seven container layouts, four text views, a ViewPager2 and two
 * plain Views. inflate produces the view tree, and bind resolves fourteen children by id, one
 * after another, inside nested checks. The first absent id ends the search with an exception that
 * names it. Constructor parameter names follow the layout ids while field names are spelled out,
 * so the constructor is where the two naming schemes meet. getRoot returns the root that bind
 * cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Filled from the view with id clBackBtn. Several ids here, such as clInfo and clTab, drop the
     * Layout suffix that the fields and parameters carry.
     */
    public final ConstraintLayout backButtonLayout;

    public final ConstraintLayout barLayout;

    public final ConstraintLayout infoLayout;

    public final ConstraintLayout tabLayout;

    public final ConstraintLayout tabHistoryLayout;

    public final ConstraintLayout tabHistoryTitleLayout;

    public final ConstraintLayout tabRemittanceLayout;

    public final TextView historyCountText;

    public final TextView tabHistoryText;

    public final TextView tabRemittanceText;

    public final TextView titleText;

    /**
     * Filled from id viewPagerMain and cast to ViewPager2, so a view of another class under that
     * id makes bind fail with ClassCastException.
     */
    public final ViewPager2 viewPager;

    /**
     * Typed only as View, as is tabRemittanceView, so bind needs no cast for these ids and any
     * view class satisfies the lookup.
     */
    public final View tabHistoryView;

    public final View tabRemittanceView;

    /**
     * Arguments must come in the order bind passes them. Many share a type, so swapping two
     * ConstraintLayout or TextView arguments still compiles but wires fields to the wrong views.
     */
    public ActivityTransferBinding(
            ConstraintLayout root,
            ConstraintLayout clBackButtonLayout,
            ConstraintLayout clBarLayout,
            ConstraintLayout clInfoLayout,
            ConstraintLayout clTabLayout,
            ConstraintLayout clTabHistoryLayout,
            ConstraintLayout clTabHistoryTitleLayout,
            ConstraintLayout clTabRemittanceLayout,
            TextView tvHistoryCount,
            TextView tvTabHistory,
            TextView tvTabRemittance,
            TextView tvTitle,
            ViewPager2 viewPagerMain,
            View viewTabHistory,
            View viewTabRemittance
    ) {
        this.root = root;
        this.backButtonLayout = clBackButtonLayout;
        this.barLayout = clBarLayout;
        this.infoLayout = clInfoLayout;
        this.tabLayout = clTabLayout;
        this.tabHistoryLayout = clTabHistoryLayout;
        this.tabHistoryTitleLayout = clTabHistoryTitleLayout;
        this.tabRemittanceLayout = clTabRemittanceLayout;
        this.historyCountText = tvHistoryCount;
        this.tabHistoryText = tvTabHistory;
        this.tabRemittanceText = tvTabRemittance;
        this.titleText = tvTitle;
        this.viewPager = viewPagerMain;
        this.tabHistoryView = viewTabHistory;
        this.tabRemittanceView = viewTabRemittance;
    }

    /**
     * Fourteen lookups run in declaration order, each only after the previous one succeeds. For a
     * layout missing only tvTitle, the first ten succeed and the eleventh fails. No later id is
     * looked up, even if it is present.
     */
    public static ActivityTransferBinding bind(View view) {
        // id is reassigned before every lookup and left unchanged after a failed one. This lets the
        // code after the nested ifs name the view that was absent.
        int id = R.id.clBackBtn;
        ConstraintLayout clBackButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clBackButtonLayout != null) {
            id = R.id.clBarLayout;
            ConstraintLayout clBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clBarLayout != null) {
                id = R.id.clInfo;
                ConstraintLayout clInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (clInfoLayout != null) {
                    id = R.id.clTab;
                    ConstraintLayout clTabLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (clTabLayout != null) {
                        id = R.id.clTabHistory;
                        ConstraintLayout clTabHistoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (clTabHistoryLayout != null) {
                            id = R.id.clTabHistoryTitle;
                            ConstraintLayout clTabHistoryTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (clTabHistoryTitleLayout != null) {
                                id = R.id.clTabRemittance;
                                ConstraintLayout clTabRemittanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (clTabRemittanceLayout != null) {
                                    id = R.id.tvHistoryCount;
                                    TextView tvHistoryCount = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvHistoryCount != null) {
                                        id = R.id.tvTabHistory;
                                        TextView tvTabHistory = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTabHistory != null) {
                                            id = R.id.tvTabRemittance;
                                            TextView tvTabRemittance = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTabRemittance != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTitle != null) {
                                                    id = R.id.viewPagerMain;
                                                    ViewPager2 viewPagerMain = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                    if (viewPagerMain != null) {
                                                        id = R.id.viewTabHistory;
                                                        View viewTabHistory = ViewBindings.findChildViewById(view, id);
                                                        if (viewTabHistory != null) {
                                                            id = R.id.viewTabRemittance;
                                                            View viewTabRemittance = ViewBindings.findChildViewById(view, id);
                                                            if (viewTabRemittance != null) {
                                                                // The root is cast only here, after all children are
                                                                // found. A root that is not a ConstraintLayout
                                                                // therefore fails with ClassCastException rather
                                                                // than with the missing-view message.
                                                                return new ActivityTransferBinding(
                                                                        (ConstraintLayout) view,
                                                                        clBackButtonLayout,
                                                                        clBarLayout,
                                                                        clInfoLayout,
                                                                        clTabLayout,
                                                                        clTabHistoryLayout,
                                                                        clTabHistoryTitleLayout,
                                                                        clTabRemittanceLayout,
                                                                        tvHistoryCount,
                                                                        tvTabHistory,
                                                                        tvTabRemittance,
                                                                        tvTitle,
                                                                        viewPagerMain,
                                                                        viewTabHistory,
                                                                        viewTabRemittance
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name. It throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTransferBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ActivityTransferBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false and adding by hand lets parent supply layout
        // parameters while the caller decides whether to add. With attachToParent true and a null
        // parent, parent.addView throws.
        View root = inflater.inflate(R.layout.activity_transfer, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Returns the same view that was passed to bind, which also contains every child field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
