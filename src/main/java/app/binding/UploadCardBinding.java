/*
 * Holds typed references to the root ConstraintLayout and thirty child views of the
 * activity_upload_card layout: seven ImageViews, nine ConstraintLayouts, two LinearLayouts, eleven
 * TextViews and one plain View. The two inflate methods build the view tree and hand it to bind,
 * which callers can also use on a root they inflated themselves. bind looks up the children one at
 * a time in a fixed order, nesting each next lookup inside the null check of the one before, and
 * calls the constructor only at the innermost level. Any failed lookup leaves the nesting and
 * reaches a single throw that reports the failing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * The constructor accepts whatever it is given, so a binding built without bind is only as
 * complete as its caller makes it.
 */
public final class UploadCardBinding implements ViewBinding {
    /**
     * getRoot returns this reference; bind fills it by casting the view it was given.
     */
    public final ConstraintLayout rootView;
    /**
     * The seven ImageView fields, from this one through ivNoticeMobileIcon, are filled in this
     * same order by bind's first seven lookups.
     */
    public final ImageView ivAllCheck;
    public final ImageView ivCard;
    public final ImageView ivCardTotalBalanceLine;
    public final ImageView ivZalbenix;
    public final ImageView ivNoticeAutoDeduceIcon;
    public final ImageView ivNoticeZalbenixIcon;
    public final ImageView ivNoticeMobileIcon;
    /**
     * From layoutAllCheck through layoutTotalBalance the fields are ConstraintLayouts, except
     * layoutPolicyList and layoutProductList, which are LinearLayouts and so place their children
     * in a single line.
     */
    public final ConstraintLayout layoutAllCheck;
    public final ConstraintLayout layoutCardInfo;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutNoticeAutoDeduce;
    public final ConstraintLayout layoutNoticeZalbenix;
    public final ConstraintLayout layoutNoticeMobile;
    public final ConstraintLayout layoutPolicy;
    public final LinearLayout layoutPolicyList;
    public final LinearLayout layoutProductList;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutTotalBalance;
    /**
     * The eleven TextView fields run from tvAllCheck to tvTitle, and bind looks them up after all
     * the containers.
     */
    public final TextView tvAllCheck;
    public final TextView tvCardDate;
    public final TextView tvCardName;
    public final TextView tvCardTotalBalance;
    public final TextView tvCardTotalBalanceLabel;
    public final TextView tvNotice;
    public final TextView tvNoticeAutoDeduce;
    public final TextView tvNoticeZalbenix;
    public final TextView tvNoticeMobile;
    public final TextView tvRegisterCard;
    public final TextView tvTitle;
    /**
     * This field is typed only as View, so bind accepts any widget class under this id without a
     * cast. It is also the last lookup, so it is checked only after every other view has been
     * found.
     */
    public final View viewPolicyDottedLine;

    /**
     * Stores each argument as given, with no null or type checks. The parameter order matches the
     * field order and the argument order used by bind, so adding a view means changing all three
     * together.
     */
    public UploadCardBinding(ConstraintLayout rootView, ImageView ivAllCheck, ImageView ivCard, ImageView ivCardTotalBalanceLine, ImageView ivZalbenix, ImageView ivNoticeAutoDeduceIcon, ImageView ivNoticeZalbenixIcon, ImageView ivNoticeMobileIcon, ConstraintLayout layoutAllCheck, ConstraintLayout layoutCardInfo, ConstraintLayout layoutNotice, ConstraintLayout layoutNoticeAutoDeduce, ConstraintLayout layoutNoticeZalbenix, ConstraintLayout layoutNoticeMobile, ConstraintLayout layoutPolicy, LinearLayout layoutPolicyList, LinearLayout layoutProductList, ConstraintLayout layoutTop, ConstraintLayout layoutTotalBalance, TextView tvAllCheck, TextView tvCardDate, TextView tvCardName, TextView tvCardTotalBalance, TextView tvCardTotalBalanceLabel, TextView tvNotice, TextView tvNoticeAutoDeduce, TextView tvNoticeZalbenix, TextView tvNoticeMobile, TextView tvRegisterCard, TextView tvTitle, View viewPolicyDottedLine) {
        this.rootView = rootView;
        this.ivAllCheck = ivAllCheck;
        this.ivCard = ivCard;
        this.ivCardTotalBalanceLine = ivCardTotalBalanceLine;
        this.ivZalbenix = ivZalbenix;
        this.ivNoticeAutoDeduceIcon = ivNoticeAutoDeduceIcon;
        this.ivNoticeZalbenixIcon = ivNoticeZalbenixIcon;
        this.ivNoticeMobileIcon = ivNoticeMobileIcon;
        this.layoutAllCheck = layoutAllCheck;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutNotice = layoutNotice;
        this.layoutNoticeAutoDeduce = layoutNoticeAutoDeduce;
        this.layoutNoticeZalbenix = layoutNoticeZalbenix;
        this.layoutNoticeMobile = layoutNoticeMobile;
        this.layoutPolicy = layoutPolicy;
        this.layoutPolicyList = layoutPolicyList;
        this.layoutProductList = layoutProductList;
        this.layoutTop = layoutTop;
        this.layoutTotalBalance = layoutTotalBalance;
        this.tvAllCheck = tvAllCheck;
        this.tvCardDate = tvCardDate;
        this.tvCardName = tvCardName;
        this.tvCardTotalBalance = tvCardTotalBalance;
        this.tvCardTotalBalanceLabel = tvCardTotalBalanceLabel;
        this.tvNotice = tvNotice;
        this.tvNoticeAutoDeduce = tvNoticeAutoDeduce;
        this.tvNoticeZalbenix = tvNoticeZalbenix;
        this.tvNoticeMobile = tvNoticeMobile;
        this.tvRegisterCard = tvRegisterCard;
        this.tvTitle = tvTitle;
        this.viewPolicyDottedLine = viewPolicyDottedLine;
    }

    /**
     * When the binding was built through bind, this is the view that was passed to bind, cast to
     * ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the inflater has no container to build the root's layout
     * params from, and nothing is attached.
     */
    public static UploadCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UploadCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than the
        // parent, while the parent still supplies layout params. Attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_upload_card, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws before
            // bind runs.
            parent.addView(root);
        }
        // bind checks the freshly inflated tree, so a layout file that lacks any expected id fails
        // here rather than on later use of a field.
        return bind(root);
    }

    // Looks up every child view; throws naming the first one that is missing.
    public static UploadCardBinding bind(View rootView) {
        // id is declared outside the nesting and reassigned before every lookup, so the throw at
        // the end still sees the id whose lookup failed.
        int id = R.id.ivAllCheck;
        // findChildViewById searches the views under rootView, not rootView itself. A null result
        // means the id is absent. The cast throws ClassCastException if a view with this id exists
        // but is not an ImageView.
        ImageView ivAllCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each if guards the next lookup, so once one view is missing no later view is searched.
        // The innermost block is reached only when all thirty lookups succeed.
        if (ivAllCheck != null) {
            id = R.id.ivCard;
            ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCard != null) {
                id = R.id.ivCardTotalBalanceLine;
                ImageView ivCardTotalBalanceLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCardTotalBalanceLine != null) {
                    id = R.id.ivZalbenix;
                    ImageView ivZalbenix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivZalbenix != null) {
                        id = R.id.ivNoticeAutoDeduceIcon;
                        ImageView ivNoticeAutoDeduceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivNoticeAutoDeduceIcon != null) {
                            id = R.id.ivNoticeZalbenixIcon;
                            ImageView ivNoticeZalbenixIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivNoticeZalbenixIcon != null) {
                                id = R.id.ivNoticeMobileIcon;
                                ImageView ivNoticeMobileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivNoticeMobileIcon != null) {
                                    // Lookups switch to ConstraintLayout here. A view with this id
                                    // of any other class, even another ViewGroup, makes the cast
                                    // fail with ClassCastException rather than return null.
                                    id = R.id.layoutAllCheck;
                                    ConstraintLayout layoutAllCheck = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutAllCheck != null) {
                                        id = R.id.layoutCardInfo;
                                        ConstraintLayout layoutCardInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutCardInfo != null) {
                                            id = R.id.layoutNotice;
                                            ConstraintLayout layoutNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutNotice != null) {
                                                // The notice containers come after layoutNotice, but
                                                // each is still searched from rootView, not from
                                                // layoutNotice, so it is found wherever it sits in
                                                // the tree.
                                                id = R.id.layoutNoticeAutoDeduce;
                                                ConstraintLayout layoutNoticeAutoDeduce = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutNoticeAutoDeduce != null) {
                                                    id = R.id.layoutNoticeZalbenix;
                                                    ConstraintLayout layoutNoticeZalbenix = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutNoticeZalbenix != null) {
                                                        id = R.id.layoutNoticeMobile;
                                                        ConstraintLayout layoutNoticeMobile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutNoticeMobile != null) {
                                                            // layoutPolicy and its list are looked up
                                                            // independently of each other. viewPolicyDottedLine,
                                                            // though named with them, is checked last of all.
                                                            id = R.id.layoutPolicy;
                                                            ConstraintLayout layoutPolicy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutPolicy != null) {
                                                                id = R.id.layoutPolicyList;
                                                                // These two ids are cast to LinearLayout, not
                                                                // ConstraintLayout, to match their field types.
                                                                // Changing the widget in the layout file requires
                                                                // changing both the cast and the field.
                                                                LinearLayout layoutPolicyList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutPolicyList != null) {
                                                                    id = R.id.layoutProductList;
                                                                    LinearLayout layoutProductList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutProductList != null) {
                                                                        id = R.id.layoutTop;
                                                                        ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        // layoutTop and layoutTotalBalance are the last
                                                                        // container lookups. A failure at either one reports
                                                                        // its own id, even though every earlier container
                                                                        // was found.
                                                                        if (layoutTop != null) {
                                                                            id = R.id.layoutTotalBalance;
                                                                            ConstraintLayout layoutTotalBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutTotalBalance != null) {
                                                                                // From here to tvTitle each lookup is cast to
                                                                                // TextView, so subclasses of TextView such as Button
                                                                                // would still pass the cast.
                                                                                id = R.id.tvAllCheck;
                                                                                TextView tvAllCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvAllCheck != null) {
                                                                                    id = R.id.tvCardDate;
                                                                                    TextView tvCardDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvCardDate != null) {
                                                                                        id = R.id.tvCardName;
                                                                                        TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvCardName != null) {
                                                                                            id = R.id.tvCardTotalBalance;
                                                                                            TextView tvCardTotalBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            // If tvCardTotalBalance is missing,
                                                                                            // tvCardTotalBalanceLabel is never searched, so the
                                                                                            // message names only the first gap even when several
                                                                                            // views are missing.
                                                                                            if (tvCardTotalBalance != null) {
                                                                                                id = R.id.tvCardTotalBalanceLabel;
                                                                                                TextView tvCardTotalBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvCardTotalBalanceLabel != null) {
                                                                                                    id = R.id.tvNotice;
                                                                                                    TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvNotice != null) {
                                                                                                        // The three notice text views are checked in the
                                                                                                        // same AutoDeduce, Zalbenix, Mobile order as their
                                                                                                        // icons and containers above, so a missing notice is
                                                                                                        // reported at the first of these positions.
                                                                                                        id = R.id.tvNoticeAutoDeduce;
                                                                                                        TextView tvNoticeAutoDeduce = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvNoticeAutoDeduce != null) {
                                                                                                            id = R.id.tvNoticeZalbenix;
                                                                                                            TextView tvNoticeZalbenix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvNoticeZalbenix != null) {
                                                                                                                id = R.id.tvNoticeMobile;
                                                                                                                TextView tvNoticeMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvNoticeMobile != null) {
                                                                                                                    // tvRegisterCard and tvTitle are plain TextViews
                                                                                                                    // like the rest. No listeners are set on them here,
                                                                                                                    // because bind only finds and stores views.
                                                                                                                    id = R.id.tvRegisterCard;
                                                                                                                    TextView tvRegisterCard = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvRegisterCard != null) {
                                                                                                                        id = R.id.tvTitle;
                                                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvTitle != null) {
                                                                                                                            id = R.id.viewPolicyDottedLine;
                                                                                                                            // No cast is needed here because the field type is
                                                                                                                            // View, which every result already is.
                                                                                                                            View viewPolicyDottedLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (viewPolicyDottedLine != null) {
                                                                                                                                // Reached only when every lookup above returned
                                                                                                                                // non-null. The cast of rootView throws
                                                                                                                                // ClassCastException if the layout's root is not a
                                                                                                                                // ConstraintLayout, and the argument order must
                                                                                                                                // match the constructor's parameter list.
                                                                                                                                return new UploadCardBinding((ConstraintLayout) rootView, ivAllCheck, ivCard, ivCardTotalBalanceLine, ivZalbenix, ivNoticeAutoDeduceIcon, ivNoticeZalbenixIcon, ivNoticeMobileIcon, layoutAllCheck, layoutCardInfo, layoutNotice, layoutNoticeAutoDeduce, layoutNoticeZalbenix, layoutNoticeMobile, layoutPolicy, layoutPolicyList, layoutProductList, layoutTop, layoutTotalBalance, tvAllCheck, tvCardDate, tvCardName, tvCardTotalBalance, tvCardTotalBalanceLabel, tvNotice, tvNoticeAutoDeduce, tvNoticeZalbenix, tvNoticeMobile, tvRegisterCard, tvTitle, viewPolicyDottedLine);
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
            }
        }
        // Reached whenever any lookup returned null. Example: if the first three image views are
        // found but ivZalbenix is not, id holds R.id.ivZalbenix, and the message is "Missing
        // required view with ID: " followed by a name of the form package:id/ivZalbenix.
        // getResourceName turns the number back into that text, so the report names the view
        // rather than giving its integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
