/*
 * Binds the usage-history cash info dialog layout by holding typed references to its 27 child
 * views plus the root. inflate builds the tree from R.layout.dialog_usage_history_cash_info and
 * passes the root to bind. bind resolves every child by id in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that carries that id's resource name. Five fields
 * are ConstraintLayout Group objects, which apply visibility to the views they reference. Two
 * nested ConstraintLayouts hold the info section and its bubble.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogUsageHistoryCashInfoBinding implements ViewBinding {
    /**
     * The view that bind received, kept as is rather than looked up by id; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout infoBubbleLayout;

    /**
     * A Group: changing its visibility affects every view it references, so the visibility of one
     * member set on its own can be overridden by the group.
     */
    @NonNull
    public final Group expireGroup;

    @NonNull
    public final Group expireInfoGroup;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final Group infoBubbleGroup;

    @NonNull
    public final Group totalGroup;

    @NonNull
    public final ImageView expireInfoIcon;

    @NonNull
    public final ImageView infoButtonIcon;

    /**
     * Bound to R.id.ivTipArr; the field name differs from the id, so search by id when editing the
     * layout.
     */
    @NonNull
    public final ImageView tipArrow;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView expire;

    @NonNull
    public final TextView expireDate;

    @NonNull
    public final TextView expireTitle;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalPayment;

    @NonNull
    public final TextView totalPaymentTitle;

    @NonNull
    public final TextView totalUse;

    @NonNull
    public final TextView totalUseTitle;

    @NonNull
    public final TextView use;

    @NonNull
    public final TextView useTitle;

    /**
     * Typed only as View, so callers get no subclass methods, and the layout may use any view
     * class for this id.
     */
    @NonNull
    public final View dotBorder;

    /**
     * Stores the given views without checks. The non-null and type guarantees come from bind, not
     * from this constructor.
     */
    public DialogUsageHistoryCashInfoBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout infoBubbleLayout,
                                              @NonNull Group expireGroup, @NonNull Group expireInfoGroup, @NonNull Group infoGroup,
                                              @NonNull Group infoBubbleGroup, @NonNull Group totalGroup,
                                              @NonNull ImageView expireInfoIcon, @NonNull ImageView infoButtonIcon,
                                              @NonNull ImageView tipArrow, @NonNull TextView amount, @NonNull TextView badge,
                                              @NonNull TextView confirm, @NonNull TextView expire, @NonNull TextView expireDate,
                                              @NonNull TextView expireTitle, @NonNull TextView message, @NonNull TextView payment,
                                              @NonNull TextView paymentTitle, @NonNull TextView title,
                                              @NonNull TextView totalPayment, @NonNull TextView totalPaymentTitle,
                                              @NonNull TextView totalUse, @NonNull TextView totalUseTitle,
                                              @NonNull TextView use, @NonNull TextView useTitle, @NonNull View dotBorder) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.infoBubbleLayout = infoBubbleLayout;
        this.expireGroup = expireGroup;
        this.expireInfoGroup = expireInfoGroup;
        this.infoGroup = infoGroup;
        this.infoBubbleGroup = infoBubbleGroup;
        this.totalGroup = totalGroup;
        this.expireInfoIcon = expireInfoIcon;
        this.infoButtonIcon = infoButtonIcon;
        this.tipArrow = tipArrow;
        this.amount = amount;
        this.badge = badge;
        this.confirm = confirm;
        this.expire = expire;
        this.expireDate = expireDate;
        this.expireTitle = expireTitle;
        this.message = message;
        this.payment = payment;
        this.paymentTitle = paymentTitle;
        this.title = title;
        this.totalPayment = totalPayment;
        this.totalPaymentTitle = totalPaymentTitle;
        this.totalUse = totalUse;
        this.totalUseTitle = totalUseTitle;
        this.use = use;
        this.useTitle = useTitle;
        this.dotBorder = dotBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUsageHistoryCashInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes get no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUsageHistoryCashInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. Adding the root by
        // hand keeps the returned root as the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.dialog_usage_history_cash_info, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the freshly inflated root, so a layout change that drops any required id makes
        // this path throw.
        return bind(root);
    }

    @NonNull
    public static DialogUsageHistoryCashInfoBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: a break jumps straight to the error lines after it, and id keeps the
        // value from the failing lookup. For example, if clInfo and clInfoBubble are found but
        // groupExpire is not, the message names groupExpire and no later id is checked.
        missingId: {
            id = R.id.clInfo;
            // findChildViewById searches the views under rootView and returns null when the id is
            // absent. The result type is inferred from the variable, so a view of another class
            // fails with ClassCastException at this assignment rather than reaching the missing-id
            // path.
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.clInfoBubble;
            ConstraintLayout infoBubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoBubbleLayout == null) {
                break missingId;
            }

            id = R.id.groupExpire;
            // A Group must be declared in the layout under this id like any other view; a Group
            // missing from the layout makes bind fail just as a missing widget does.
            Group expireGroup = ViewBindings.findChildViewById(rootView, id);
            if (expireGroup == null) {
                break missingId;
            }

            id = R.id.groupExpireInfo;
            Group expireInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (expireInfoGroup == null) {
                break missingId;
            }

            id = R.id.groupInfo;
            Group infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break missingId;
            }

            id = R.id.groupInfoBubble;
            Group infoBubbleGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoBubbleGroup == null) {
                break missingId;
            }

            id = R.id.groupTotal;
            Group totalGroup = ViewBindings.findChildViewById(rootView, id);
            if (totalGroup == null) {
                break missingId;
            }

            id = R.id.ivExpireInfo;
            ImageView expireInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (expireInfoIcon == null) {
                break missingId;
            }

            // Bound to R.id.ivInfoBtn; the field and id names differ, so keep this pair in step
            // when renaming either.
            id = R.id.ivInfoBtn;
            ImageView infoButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonIcon == null) {
                break missingId;
            }

            id = R.id.ivTipArr;
            ImageView tipArrow = ViewBindings.findChildViewById(rootView, id);
            if (tipArrow == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvBadge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tvExpire;
            TextView expire = ViewBindings.findChildViewById(rootView, id);
            if (expire == null) {
                break missingId;
            }

            id = R.id.tvExpireDate;
            TextView expireDate = ViewBindings.findChildViewById(rootView, id);
            if (expireDate == null) {
                break missingId;
            }

            id = R.id.tvExpireTitle;
            TextView expireTitle = ViewBindings.findChildViewById(rootView, id);
            if (expireTitle == null) {
                break missingId;
            }

            // Field message is bound to R.id.tvMsg. Renaming the id in the layout needs this
            // lookup changed too, or bind throws here.
            id = R.id.tvMsg;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            TextView payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.tvPaymentTitle;
            TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTitle == null) {
                break missingId;
            }

            // Every text view up to here must exist before this one is tried, so a missing tvTitle
            // is reported only if all the earlier ids are present.
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvTotalPayment;
            TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
            if (totalPayment == null) {
                break missingId;
            }

            id = R.id.tvTotalPaymentTitle;
            TextView totalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalUse;
            TextView totalUse = ViewBindings.findChildViewById(rootView, id);
            if (totalUse == null) {
                break missingId;
            }

            id = R.id.tvTotalUseTitle;
            TextView totalUseTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalUseTitle == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView use = ViewBindings.findChildViewById(rootView, id);
            if (use == null) {
                break missingId;
            }

            id = R.id.tvUseTitle;
            TextView useTitle = ViewBindings.findChildViewById(rootView, id);
            if (useTitle == null) {
                break missingId;
            }

            // Looked up as plain View, so any view type with id vDotBorder passes the type check.
            id = R.id.vDotBorder;
            View dotBorder = ViewBindings.findChildViewById(rootView, id);
            if (dotBorder == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeed. The cast requires the root passed to bind
            // to be a ConstraintLayout, and the argument order must match the constructor's
            // parameter order.
            return new DialogUsageHistoryCashInfoBinding((ConstraintLayout) rootView, infoLayout,
                    infoBubbleLayout, expireGroup, expireInfoGroup, infoGroup, infoBubbleGroup,
                    totalGroup, expireInfoIcon, infoButtonIcon, tipArrow, amount, badge, confirm,
                    expire, expireDate, expireTitle, message, payment, paymentTitle, title,
                    totalPayment, totalPaymentTitle, totalUse, totalUseTitle, use, useTitle,
                    dotBorder);
        }
        // getResourceName gives the package-qualified name of the id that failed, which is the
        // text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
