/*
 * Binds the affiliate-point layout, activity_affiliate_point_main, to typed references. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up twenty-one
 * descendants by resource id and passes them, with the root, to the constructor. The object only
 * holds final references into that tree, so it keeps no state of its own. A caller can inflate
 * through this class or call bind on a tree that already exists. In both cases the root must be a
 * ConstraintLayout holding every listed id, or bind throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class AffiliatePointMainBinding implements ViewBinding {
    /**
     * The top of the inflated tree and the value getRoot returns; every other field is a
     * descendant of it that was found by id.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final CustomDAView cdvBanner;
    @NonNull public final ImageView ivAlert1;
    @NonNull public final ImageView ivAlert2;
    @NonNull public final ImageView ivTitleIcon;
    /**
     * Field names reorder the resource id names, for example affiliateLayout comes from
     * R.id.layoutAffiliate and middleLine from R.id.viewMiddleLine, so trace a layout change by id
     * rather than by field name.
     */
    @NonNull public final ConstraintLayout affiliateLayout;
    @NonNull public final ConstraintLayout contentsLayout;
    @NonNull public final ConstraintLayout infoLayout;
    @NonNull public final ConstraintLayout infoLayout1;
    @NonNull public final ConstraintLayout infoLayout2;
    @NonNull public final ConstraintLayout titleLayout;
    @NonNull public final ConstraintLayout waitPointLayout;
    @NonNull public final ConstraintLayout waitPointAreaLayout;
    @NonNull public final TextView affiliateText;
    @NonNull public final TextView historyText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView transferText;
    @NonNull public final TextView waitPointText;
    @NonNull public final TextView waitPointTitleText;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View middleLine;

    /**
     * Parameters follow bind's lookup order, which is alphabetical by resource id and puts
     * recyclerView and scrollView before the text views, unlike the field order. With eight
     * ConstraintLayout and six TextView parameters, a call with arguments swapped still compiles,
     * so match each argument to its parameter name.
     */
    public AffiliatePointMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomDAView cdvBanner,
            @NonNull ImageView ivAlert1,
            @NonNull ImageView ivAlert2,
            @NonNull ImageView ivTitleIcon,
            @NonNull ConstraintLayout affiliateLayout,
            @NonNull ConstraintLayout contentsLayout,
            @NonNull ConstraintLayout infoLayout,
            @NonNull ConstraintLayout infoLayout1,
            @NonNull ConstraintLayout infoLayout2,
            @NonNull ConstraintLayout titleLayout,
            @NonNull ConstraintLayout waitPointLayout,
            @NonNull ConstraintLayout waitPointAreaLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView affiliateText,
            @NonNull TextView historyText,
            @NonNull TextView titleText,
            @NonNull TextView transferText,
            @NonNull TextView waitPointText,
            @NonNull TextView waitPointTitleText,
            @NonNull View middleLine) {
        this.rootView = rootView;
        this.cdvBanner = cdvBanner;
        this.ivAlert1 = ivAlert1;
        this.ivAlert2 = ivAlert2;
        this.ivTitleIcon = ivTitleIcon;
        this.affiliateLayout = affiliateLayout;
        this.contentsLayout = contentsLayout;
        this.infoLayout = infoLayout;
        this.infoLayout1 = infoLayout1;
        this.infoLayout2 = infoLayout2;
        this.titleLayout = titleLayout;
        this.waitPointLayout = waitPointLayout;
        this.waitPointAreaLayout = waitPointAreaLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.affiliateText = affiliateText;
        this.historyText = historyText;
        this.titleText = titleText;
        this.transferText = transferText;
        this.waitPointText = waitPointText;
        this.waitPointTitleText = waitPointTitleText;
        this.middleLine = middleLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root are not resolved against any
     * container; use the three-argument form when the parent is known.
     */
    @NonNull
    public static AffiliatePointMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AffiliatePointMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns this layout's own root rather than
        // parent. parent still supplies layout params for the root when it is not null.
        View root = inflater.inflate(R.layout.activity_affiliate_point_main, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same tree as attaching during inflation,
            // while root stays the view that is handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be used on a tree inflated elsewhere, provided rootView is a ConstraintLayout and
     * every id below can be found under it.
     */
    @NonNull
    public static AffiliatePointMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // code at the end, with id still holding the id that failed.
        missingId:
        {
            // id is set before each lookup, so the value left in it names whichever view was not
            // found. If cdvBanner and ivAlert1 are both absent, only cdvBanner is reported,
            // because lookups stop at the first miss.
            id = R.id.cdvBanner;
            CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdvBanner == null) {
                break missingId;
            }

            id = R.id.ivAlert1;
            ImageView ivAlert1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert1 == null) {
                break missingId;
            }

            id = R.id.ivAlert2;
            ImageView ivAlert2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert2 == null) {
                break missingId;
            }

            id = R.id.ivTitleIcon;
            ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            id = R.id.layoutAffiliate;
            ConstraintLayout affiliateLayout = ViewBindings.findChildViewById(rootView, id);
            if (affiliateLayout == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentsLayout == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.layoutInfo1;
            ConstraintLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout1 == null) {
                break missingId;
            }

            id = R.id.layoutInfo2;
            ConstraintLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout2 == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.layoutWaitPoint;
            ConstraintLayout waitPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitPointLayout == null) {
                break missingId;
            }

            id = R.id.layoutWaitPointArea;
            ConstraintLayout waitPointAreaLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitPointAreaLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAffiliate;
            TextView affiliateText = ViewBindings.findChildViewById(rootView, id);
            if (affiliateText == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            TextView transferText = ViewBindings.findChildViewById(rootView, id);
            if (transferText == null) {
                break missingId;
            }

            id = R.id.tvWaitPoint;
            TextView waitPointText = ViewBindings.findChildViewById(rootView, id);
            if (waitPointText == null) {
                break missingId;
            }

            id = R.id.tvWaitPointTitle;
            TextView waitPointTitleText = ViewBindings.findChildViewById(rootView, id);
            if (waitPointTitleText == null) {
                break missingId;
            }

            id = R.id.viewMiddleLine;
            View middleLine = ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-view message.
            return new AffiliatePointMainBinding((ConstraintLayout) rootView, cdvBanner, ivAlert1,
                    ivAlert2, ivTitleIcon, affiliateLayout, contentsLayout, infoLayout,
                    infoLayout1, infoLayout2, titleLayout, waitPointLayout, waitPointAreaLayout,
                    recyclerView, scrollView, affiliateText, historyText, titleText, transferText, waitPointText,
                    waitPointTitleText, middleLine);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; an
        // id the resources do not know would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
