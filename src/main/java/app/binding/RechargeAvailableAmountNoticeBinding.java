/*
 * Holds direct references to the views of the dialog_recharge_available_amount_notice layout, so
 * callers can read and set them without repeated lookups. A caller gets an instance in one of two
 * ways: inflate builds the layout from resources and hands the new root to bind, or the caller
 * passes an existing root view to bind. bind looks up each child id in a fixed order and
 * constructs the object only once every lookup succeeds; otherwise it throws, naming the first id
 * that failed. After construction the fields never change, so each binding stays tied to the one
 * view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every other view is reached through the public final fields below.
 */
public final class RechargeAvailableAmountNoticeBinding implements ViewBinding {
    /**
     * The image views are filled by bind from the id that shares each field's name, and none is
     * null in an instance that bind returns.
     */
    public final ImageView ivAspNotice;
    /**
     * The four numbered notice slots repeat one pattern: an ImageView here, a ConstraintLayout in
     * layoutNoticeMessage1 to 4 and a TextView in tvNoticeMessage1 to 4, each bound from its own
     * matching id.
     */
    public final ImageView ivNoticeMessage1;
    public final ImageView ivNoticeMessage2;
    public final ImageView ivNoticeMessage3;
    public final ImageView ivNoticeMessage4;
    public final ImageView ivUserLimitAspNotice;
    /**
     * These ConstraintLayout fields are child containers found by id, unlike rootLayout further
     * down, which is the root view itself.
     */
    public final ConstraintLayout layoutAspNotice;
    public final ConstraintLayout layoutContents;
    public final ConstraintLayout layoutLimit;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutNoticeMessage1;
    public final ConstraintLayout layoutNoticeMessage2;
    public final ConstraintLayout layoutNoticeMessage3;
    public final ConstraintLayout layoutNoticeMessage4;
    public final ConstraintLayout layoutUser;
    public final ConstraintLayout layoutUserLimit;
    public final ConstraintLayout layoutUserLimitAspNotice;
    /**
     * rootLayout is the view passed to bind, not a looked-up child, so it is the only field with
     * no findChildViewById call behind it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The TextView fields come last in both the declarations and the lookup order in bind, so a
     * missing text view is reported only after every image view and container has been found.
     */
    public final TextView tvAspNotice;
    public final TextView tvConfirm;
    public final TextView tvLimit;
    public final TextView tvLimitAmount;
    public final TextView tvLimitLabel;
    public final TextView tvMaxLimit;
    public final TextView tvMaxLimitAmount;
    public final TextView tvNoticeMessage1;
    public final TextView tvNoticeMessage2;
    public final TextView tvNoticeMessage3;
    public final TextView tvNoticeMessage4;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final TextView tvUserLimit;
    public final TextView tvUserLimitAspNotice;

    /**
     * Stores each argument unchanged and checks nothing itself. The non-null guarantee therefore
     * holds only for instances built by bind, not for direct calls. Many parameters share a type,
     * so swapping two of them still compiles but wires the wrong view to a field. Keep the order
     * as the root first, then the same order as the arguments at the construction site in bind.
     */
    public RechargeAvailableAmountNoticeBinding(ConstraintLayout rootLayout, ImageView ivAspNotice, ImageView ivNoticeMessage1, ImageView ivNoticeMessage2, ImageView ivNoticeMessage3, ImageView ivNoticeMessage4, ImageView ivUserLimitAspNotice, ConstraintLayout layoutAspNotice, ConstraintLayout layoutContents, ConstraintLayout layoutLimit, ConstraintLayout layoutNotice, ConstraintLayout layoutNoticeMessage1, ConstraintLayout layoutNoticeMessage2, ConstraintLayout layoutNoticeMessage3, ConstraintLayout layoutNoticeMessage4, ConstraintLayout layoutUser, ConstraintLayout layoutUserLimit, ConstraintLayout layoutUserLimitAspNotice, TextView tvAspNotice, TextView tvConfirm, TextView tvLimit, TextView tvLimitAmount, TextView tvLimitLabel, TextView tvMaxLimit, TextView tvMaxLimitAmount, TextView tvNoticeMessage1, TextView tvNoticeMessage2, TextView tvNoticeMessage3, TextView tvNoticeMessage4, TextView tvSubTitle, TextView tvTitle, TextView tvUserLimit, TextView tvUserLimitAspNotice) {
        this.rootLayout = rootLayout;
        this.ivAspNotice = ivAspNotice;
        this.ivNoticeMessage1 = ivNoticeMessage1;
        this.ivNoticeMessage2 = ivNoticeMessage2;
        this.ivNoticeMessage3 = ivNoticeMessage3;
        this.ivNoticeMessage4 = ivNoticeMessage4;
        this.ivUserLimitAspNotice = ivUserLimitAspNotice;
        this.layoutAspNotice = layoutAspNotice;
        this.layoutContents = layoutContents;
        this.layoutLimit = layoutLimit;
        this.layoutNotice = layoutNotice;
        this.layoutNoticeMessage1 = layoutNoticeMessage1;
        this.layoutNoticeMessage2 = layoutNoticeMessage2;
        this.layoutNoticeMessage3 = layoutNoticeMessage3;
        this.layoutNoticeMessage4 = layoutNoticeMessage4;
        this.layoutUser = layoutUser;
        this.layoutUserLimit = layoutUserLimit;
        this.layoutUserLimitAspNotice = layoutUserLimitAspNotice;
        this.tvAspNotice = tvAspNotice;
        this.tvConfirm = tvConfirm;
        this.tvLimit = tvLimit;
        this.tvLimitAmount = tvLimitAmount;
        this.tvLimitLabel = tvLimitLabel;
        this.tvMaxLimit = tvMaxLimit;
        this.tvMaxLimitAmount = tvMaxLimitAmount;
        this.tvNoticeMessage1 = tvNoticeMessage1;
        this.tvNoticeMessage2 = tvNoticeMessage2;
        this.tvNoticeMessage3 = tvNoticeMessage3;
        this.tvNoticeMessage4 = tvNoticeMessage4;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvUserLimit = tvUserLimit;
        this.tvUserLimitAspNotice = tvUserLimitAspNotice;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast. It returns the same root object on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Short form that passes a null parent and false. The root is inflated without parent layout
     * params and stays detached, so the caller must attach or display it.
     */
    public static RechargeAvailableAmountNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. attachToParent decides only whether the root is added
     * to viewGroup afterwards. When attachToParent is true, viewGroup must be non-null, because
     * addView is called on it directly and would throw NullPointerException.
     */
    public static RechargeAvailableAmountNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here, even when attachToParent is true, makes LayoutInflater return the
        // inflated root instead of the parent, and bind needs the root. A non-null viewGroup is
        // still used to build the root's layout params.
        View root = layoutInflater.inflate(R.layout.dialog_recharge_available_amount_notice, viewGroup, false);
        // Attaching is done by hand after inflation. The root is appended as the last child of
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView. If it throws, a root added above stays attached to
        // viewGroup even though no binding is returned.
        return bind(root);
    }

    /**
     * Checks the ids from ivAspNotice through tvUserLimitAspNotice in field declaration order.
     * Each check is nested inside the previous one's success, so the constructor at the centre
     * runs only when all 32 children are present. Example: if the layout lacks both tvConfirm and
     * tvTitle, tvConfirm is checked first, so the exception names tvConfirm and tvTitle is never
     * looked up. view must be the ConstraintLayout root itself, or the final cast throws
     * ClassCastException.
     */
    public static RechargeAvailableAmountNoticeBinding bind(View view) {
        // id is reassigned before every lookup and read only after a lookup fails. When control
        // reaches the throw, id therefore holds the id of the first view that came back null.
        int id = R.id.ivAspNotice;
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself. A found view of another class makes this cast throw ClassCastException
        // instead of reaching the NullPointerException at the end.
        ImageView ivAspNotice = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivAspNotice != null) {
            id = R.id.ivNoticeMessage1;
            ImageView ivNoticeMessage1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivNoticeMessage1 != null) {
                id = R.id.ivNoticeMessage2;
                ImageView ivNoticeMessage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivNoticeMessage2 != null) {
                    id = R.id.ivNoticeMessage3;
                    ImageView ivNoticeMessage3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivNoticeMessage3 != null) {
                        id = R.id.ivNoticeMessage4;
                        ImageView ivNoticeMessage4 = (ImageView) ViewBindings.findChildViewById(view, id);
                        // The last of the four numbered notice images. Its slot's container and
                        // text are checked later in the sequence, so a layout missing the whole
                        // slot is reported by this image's id.
                        if (ivNoticeMessage4 != null) {
                            id = R.id.ivUserLimitAspNotice;
                            ImageView ivUserLimitAspNotice = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivUserLimitAspNotice != null) {
                                id = R.id.layoutAspNotice;
                                // Containers are checked after all the image views.
                                // layoutNoticeMessage1 to 4 follow layoutNotice, so their failure
                                // messages come in that same order.
                                ConstraintLayout layoutAspNotice = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutAspNotice != null) {
                                    id = R.id.layoutContents;
                                    ConstraintLayout layoutContents = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (layoutContents != null) {
                                        id = R.id.layoutLimit;
                                        ConstraintLayout layoutLimit = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (layoutLimit != null) {
                                            id = R.id.layoutNotice;
                                            ConstraintLayout layoutNotice = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (layoutNotice != null) {
                                                id = R.id.layoutNoticeMessage1;
                                                ConstraintLayout layoutNoticeMessage1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (layoutNoticeMessage1 != null) {
                                                    id = R.id.layoutNoticeMessage2;
                                                    ConstraintLayout layoutNoticeMessage2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutNoticeMessage2 != null) {
                                                        id = R.id.layoutNoticeMessage3;
                                                        ConstraintLayout layoutNoticeMessage3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (layoutNoticeMessage3 != null) {
                                                            id = R.id.layoutNoticeMessage4;
                                                            ConstraintLayout layoutNoticeMessage4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (layoutNoticeMessage4 != null) {
                                                                id = R.id.layoutUser;
                                                                ConstraintLayout layoutUser = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (layoutUser != null) {
                                                                    id = R.id.layoutUserLimit;
                                                                    ConstraintLayout layoutUserLimit = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (layoutUserLimit != null) {
                                                                        id = R.id.layoutUserLimitAspNotice;
                                                                        ConstraintLayout layoutUserLimitAspNotice = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (layoutUserLimitAspNotice != null) {
                                                                            id = R.id.tvAspNotice;
                                                                            // From here the checks cover the TextView fields,
                                                                            // again in declaration order, starting with
                                                                            // tvAspNotice.
                                                                            TextView tvAspNotice = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvAspNotice != null) {
                                                                                id = R.id.tvConfirm;
                                                                                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvConfirm != null) {
                                                                                    id = R.id.tvLimit;
                                                                                    TextView tvLimit = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvLimit != null) {
                                                                                        id = R.id.tvLimitAmount;
                                                                                        TextView tvLimitAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvLimitAmount != null) {
                                                                                            id = R.id.tvLimitLabel;
                                                                                            TextView tvLimitLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvLimitLabel != null) {
                                                                                                id = R.id.tvMaxLimit;
                                                                                                TextView tvMaxLimit = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvMaxLimit != null) {
                                                                                                    id = R.id.tvMaxLimitAmount;
                                                                                                    TextView tvMaxLimitAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvMaxLimitAmount != null) {
                                                                                                        id = R.id.tvNoticeMessage1;
                                                                                                        TextView tvNoticeMessage1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvNoticeMessage1 != null) {
                                                                                                            id = R.id.tvNoticeMessage2;
                                                                                                            TextView tvNoticeMessage2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvNoticeMessage2 != null) {
                                                                                                                id = R.id.tvNoticeMessage3;
                                                                                                                TextView tvNoticeMessage3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvNoticeMessage3 != null) {
                                                                                                                    id = R.id.tvNoticeMessage4;
                                                                                                                    TextView tvNoticeMessage4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    // Last of the numbered notice texts; the title,
                                                                                                                    // subtitle and user-limit texts follow it.
                                                                                                                    if (tvNoticeMessage4 != null) {
                                                                                                                        id = R.id.tvSubTitle;
                                                                                                                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvSubTitle != null) {
                                                                                                                            id = R.id.tvTitle;
                                                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvTitle != null) {
                                                                                                                                id = R.id.tvUserLimit;
                                                                                                                                TextView tvUserLimit = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvUserLimit != null) {
                                                                                                                                    id = R.id.tvUserLimitAspNotice;
                                                                                                                                    TextView tvUserLimitAspNotice = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvUserLimitAspNotice != null) {
                                                                                                                                        // Reached only when every lookup above returned
                                                                                                                                        // non-null. The arguments follow the constructor's
                                                                                                                                        // parameter order with the root first, and the cast
                                                                                                                                        // of view to ConstraintLayout is the last step that
                                                                                                                                        // can fail.
                                                                                                                                        return new RechargeAvailableAmountNoticeBinding((ConstraintLayout) view, ivAspNotice, ivNoticeMessage1, ivNoticeMessage2, ivNoticeMessage3, ivNoticeMessage4, ivUserLimitAspNotice, layoutAspNotice, layoutContents, layoutLimit, layoutNotice, layoutNoticeMessage1, layoutNoticeMessage2, layoutNoticeMessage3, layoutNoticeMessage4, layoutUser, layoutUserLimit, layoutUserLimitAspNotice, tvAspNotice, tvConfirm, tvLimit, tvLimitAmount, tvLimitLabel, tvMaxLimit, tvMaxLimitAmount, tvNoticeMessage1, tvNoticeMessage2, tvNoticeMessage3, tvNoticeMessage4, tvSubTitle, tvTitle, tvUserLimit, tvUserLimitAspNotice);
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
            }
        }
        // Reached when any lookup returns null, because each failed check skips all the nested
        // code inside it. getResourceName turns the numeric id into its full resource name, so the
        // message names the view rather than a number. If the id has no resource name,
        // getResourceName throws Resources.NotFoundException in place of this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
