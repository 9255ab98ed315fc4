/*
 * Keeps typed references to the views of the fragment_delivery_my layout so callers can reach them
 * without looking each one up again. inflate builds the view tree from that layout and passes it
 * to bind. bind looks up 33 required descendants by resource id in a fixed order and stores them,
 * with the root, in one instance whose fields are all final. If an id is not found, bind stops at
 * the first gap and throws a NullPointerException that names that id, so it never returns a
 * binding with a null field. Callers use either inflate or bind, and bind needs a tree inflated
 * from the matching layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * 배달 MY 화면
 */
public final class DeliveryMyBinding implements ViewBinding {
    /**
     * The top-level view of the layout. bind casts the view it receives to ConstraintLayout, so
     * the layout's root element must be one. getRoot returns this same object.
     */
    public final ConstraintLayout root;

    /**
     * Each field from here on is a descendant that bind found under the root. All are final and
     * set once in the constructor. bind calls the constructor only after every lookup has returned
     * a view, so no field set by bind is null.
     */
    public final ImageView btnLeft;
    public final ImageView btnRight;
    /**
     * CustomDAView is an app class. bind's assignment casts the found view to it, so the view
     * under this id must be that class or a subclass, or bind throws ClassCastException.
     */
    public final CustomDAView cdvBanner;
    /**
     * emptyView, emptyView1 and ivMyCouponYn are typed as plain View, so any kind of view under
     * those ids satisfies bind. Code that needs type-specific methods must cast these itself.
     */
    public final View emptyView;
    public final View emptyView1;
    public final ImageView ivArrowCoupon;
    public final ImageView ivArrowEvent;
    public final ImageView ivBanner;
    public final ImageView ivIndicator1;
    public final ImageView ivIndicator2;
    public final ImageView ivLine1;
    public final ImageView ivLine2;
    public final ImageView ivLine3;
    public final ImageView ivLineEventBottom;
    public final View ivMyCouponYn;
    public final ImageView ivNoticeNew;
    public final ImageView ivTierIcon;
    public final ConstraintLayout layoutBack;
    public final ConstraintLayout layoutBanner;
    public final ConstraintLayout layoutCouponAndEvent;
    public final ConstraintLayout layoutEvent;
    public final ConstraintLayout layoutMyCoupon;
    public final ConstraintLayout layoutTitle;
    public final ConstraintLayout layoutUserLevel;
    public final ConstraintLayout layoutUserSummary;
    public final ViewPager myViewPager;
    public final ScrollView scrollView;
    public final CustomTextView tvEvent;
    public final CustomTextView tvLevel;
    public final CustomTextView tvLevelTitle;
    public final CustomTextView tvLevelToBenefit;
    public final CustomTextView tvMyCoupon;
    public final CustomTextView tvName;

    /**
     * Stores each argument as given, with no checks. Because the constructor is public, only
     * bindings made by bind are guaranteed to have non-null fields.
     */
    public DeliveryMyBinding(ConstraintLayout root, ImageView btnLeft, ImageView btnRight,
            CustomDAView cdvBanner, View emptyView, View emptyView1, ImageView ivArrowCoupon,
            ImageView ivArrowEvent, ImageView ivBanner, ImageView ivIndicator1,
            ImageView ivIndicator2, ImageView ivLine1, ImageView ivLine2, ImageView ivLine3,
            ImageView ivLineEventBottom, View ivMyCouponYn, ImageView ivNoticeNew,
            ImageView ivTierIcon, ConstraintLayout layoutBack, ConstraintLayout layoutBanner,
            ConstraintLayout layoutCouponAndEvent, ConstraintLayout layoutEvent,
            ConstraintLayout layoutMyCoupon, ConstraintLayout layoutTitle,
            ConstraintLayout layoutUserLevel, ConstraintLayout layoutUserSummary,
            ViewPager myViewPager, ScrollView scrollView, CustomTextView tvEvent,
            CustomTextView tvLevel, CustomTextView tvLevelTitle, CustomTextView tvLevelToBenefit,
            CustomTextView tvMyCoupon, CustomTextView tvName) {
        this.root = root;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cdvBanner = cdvBanner;
        this.emptyView = emptyView;
        this.emptyView1 = emptyView1;
        this.ivArrowCoupon = ivArrowCoupon;
        this.ivArrowEvent = ivArrowEvent;
        this.ivBanner = ivBanner;
        this.ivIndicator1 = ivIndicator1;
        this.ivIndicator2 = ivIndicator2;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivLine3 = ivLine3;
        this.ivLineEventBottom = ivLineEventBottom;
        this.ivMyCouponYn = ivMyCouponYn;
        this.ivNoticeNew = ivNoticeNew;
        this.ivTierIcon = ivTierIcon;
        this.layoutBack = layoutBack;
        this.layoutBanner = layoutBanner;
        this.layoutCouponAndEvent = layoutCouponAndEvent;
        this.layoutEvent = layoutEvent;
        this.layoutMyCoupon = layoutMyCoupon;
        this.layoutTitle = layoutTitle;
        this.layoutUserLevel = layoutUserLevel;
        this.layoutUserSummary = layoutUserSummary;
        this.myViewPager = myViewPager;
        this.scrollView = scrollView;
        this.tvEvent = tvEvent;
        this.tvLevel = tvLevel;
        this.tvLevelTitle = tvLevelTitle;
        this.tvLevelToBenefit = tvLevelToBenefit;
        this.tvMyCoupon = tvMyCoupon;
        this.tvName = tvName;
    }

    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout that bind received, so
     * the whole inflated tree is reachable from here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DeliveryMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach. LayoutInflater
        // can still use parent to build layout params, and the attach step is done explicitly just
        // below.
        View root = inflater.inflate(R.layout.fragment_delivery_my, parent, false);
        // When true, parent.addView inserts the new tree before binding, so parent must be
        // non-null in that case or this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A missing id therefore throws only after the tree has
        // already been added to the parent.
        return bind(root);
    }

    public static DeliveryMyBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so when a
        // break leaves the block, it still names the view that was not found.
        int id;
        // A labeled block used as a forward jump. Any break missingId skips the constructor and
        // falls through to the error path after the block, while finishing every lookup returns
        // from inside it.
        missingId: {
            id = R.id.btnLeft;
            // ViewBindings.findChildViewById searches rootView's descendants for the id and
            // returns null when none matches. The result type comes from the variable, so a view
            // of another class under that id fails with ClassCastException at the assignment, not
            // with null.
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // Lookups run in declaration order, and the block is left at the first null. For
            // example, if both cdvBanner and tvName were absent, the exception names cdvBanner.
            id = R.id.cdvBanner;
            CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdvBanner == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.emptyView1;
            View emptyView1 = ViewBindings.findChildViewById(rootView, id);
            if (emptyView1 == null) {
                break missingId;
            }

            id = R.id.ivArrowCoupon;
            ImageView ivArrowCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowCoupon == null) {
                break missingId;
            }

            id = R.id.ivArrowEvent;
            ImageView ivArrowEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowEvent == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivIndicator1;
            ImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator1 == null) {
                break missingId;
            }

            id = R.id.ivIndicator2;
            ImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator2 == null) {
                break missingId;
            }

            id = R.id.ivLine1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.ivLine2;
            ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine2 == null) {
                break missingId;
            }

            id = R.id.ivLine3;
            ImageView ivLine3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine3 == null) {
                break missingId;
            }

            id = R.id.ivLineEventBottom;
            ImageView ivLineEventBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivLineEventBottom == null) {
                break missingId;
            }

            id = R.id.ivMyCouponYn;
            View ivMyCouponYn = ViewBindings.findChildViewById(rootView, id);
            if (ivMyCouponYn == null) {
                break missingId;
            }

            id = R.id.ivNoticeNew;
            ImageView ivNoticeNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeNew == null) {
                break missingId;
            }

            id = R.id.ivTierIcon;
            ImageView ivTierIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTierIcon == null) {
                break missingId;
            }

            id = R.id.layoutBack;
            ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutCouponAndEvent;
            ConstraintLayout layoutCouponAndEvent = ViewBindings.findChildViewById(rootView, id);
            if (layoutCouponAndEvent == null) {
                break missingId;
            }

            id = R.id.layoutEvent;
            ConstraintLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
            if (layoutEvent == null) {
                break missingId;
            }

            id = R.id.layoutMyCoupon;
            ConstraintLayout layoutMyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyCoupon == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layoutUserLevel;
            ConstraintLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserLevel == null) {
                break missingId;
            }

            id = R.id.layoutUserSummary;
            ConstraintLayout layoutUserSummary = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserSummary == null) {
                break missingId;
            }

            id = R.id.myViewPager;
            ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvEvent;
            CustomTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvLevelTitle;
            CustomTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelTitle == null) {
                break missingId;
            }

            id = R.id.tvLevelToBenefit;
            CustomTextView tvLevelToBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelToBenefit == null) {
                break missingId;
            }

            id = R.id.tvMyCoupon;
            CustomTextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCoupon == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all 33 lookups. A wrong root
            // type is therefore reported only when no child id is missing, and it surfaces as
            // ClassCastException on this line.
            return new DeliveryMyBinding((ConstraintLayout) rootView, btnLeft, btnRight, cdvBanner, emptyView, emptyView1, ivArrowCoupon, ivArrowEvent, ivBanner, ivIndicator1, ivIndicator2, ivLine1, ivLine2, ivLine3, ivLineEventBottom, ivMyCouponYn, ivNoticeNew, ivTierIcon, layoutBack, layoutBanner, layoutCouponAndEvent, layoutEvent, layoutMyCoupon, layoutTitle, layoutUserLevel, layoutUserSummary, myViewPager, scrollView, tvEvent, tvLevel, tvLevelTitle, tvLevelToBenefit, tvMyCoupon, tvName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, and it throws Resources.NotFoundException if the id is unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException with the resource name appended. The
        // local String called missingId does not clash with the block label, because Java keeps
        // labels and variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
