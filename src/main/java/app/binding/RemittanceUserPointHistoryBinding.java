/*
 * Binds the item_remittance_user_point_history layout, rooted at a ConstraintLayout, to eighteen
 * of its descendants: text views, nested ConstraintLayouts and plain Views. inflate creates the
 * tree and passes it to bind. bind looks up every ID in a fixed order and either constructs the
 * binding with all fields set or throws with the first ID it could not find.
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

public final class RemittanceUserPointHistoryBinding
        implements
        ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it, and the nested layouts
     * below are separate descendants.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView acceptText;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView amountAlertText;

    @NonNull
    public final ConstraintLayout amountLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ConstraintLayout fromToLayout;

    @NonNull
    public final TextView fromToText;

    /**
     * Declared as View, so only View members are reachable; treating it as a more specific type
     * needs an explicit cast.
     */
    @NonNull
    public final View historyIcon;

    @NonNull
    public final ConstraintLayout historyLayout;

    @NonNull
    public final TextView historyLogText;

    @NonNull
    public final TextView historyText;

    /**
     * lineView1 and lineView2 are distinct views under distinct IDs, and bind checks each one on
     * its own.
     */
    @NonNull
    public final View lineView1;

    @NonNull
    public final View lineView2;

    @NonNull
    public final TextView nameText;

    /**
     * Also declared as plain View, like historyIcon.
     */
    @NonNull
    public final View newBadgeIcon;

    @NonNull
    public final TextView phoneNumberText;

    /**
     * Annotations are not enforced at runtime; bind is what guarantees every argument was found.
     */
    public RemittanceUserPointHistoryBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView acceptText,
            @NonNull ConstraintLayout actionLayout,
            @NonNull TextView amountAlertText,
            @NonNull ConstraintLayout amountLayout,
            @NonNull TextView amountText,
            @NonNull TextView cancelText,
            @NonNull TextView dateText,
            @NonNull ConstraintLayout fromToLayout,
            @NonNull TextView fromToText,
            @NonNull View historyIcon,
            @NonNull ConstraintLayout historyLayout,
            @NonNull TextView historyLogText,
            @NonNull TextView historyText,
            @NonNull View lineView1,
            @NonNull View lineView2,
            @NonNull TextView nameText,
            @NonNull View newBadgeIcon,
            @NonNull TextView phoneNumberText
    ) {
        this.root = root;
        this.acceptText = acceptText;
        this.actionLayout = actionLayout;
        this.amountAlertText = amountAlertText;
        this.amountLayout = amountLayout;
        this.amountText = amountText;
        this.cancelText = cancelText;
        this.dateText = dateText;
        this.fromToLayout = fromToLayout;
        this.fromToText = fromToText;
        this.historyIcon = historyIcon;
        this.historyLayout = historyLayout;
        this.historyLogText = historyLogText;
        this.historyText = historyText;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.nameText = nameText;
        this.newBadgeIcon = newBadgeIcon;
        this.phoneNumberText = phoneNumberText;
    }

    /**
     * Required by ViewBinding; returns the root held in the field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The only inflate overload here, so callers always pass a parent, which may be null, and the
     * attach flag.
     */
    @NonNull
    public static RemittanceUserPointHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the new root, not the parent, while a non-null
        // parent still sets its layout params.
        View root = inflater.inflate(R.layout.item_remittance_user_point_history, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, the exception comes from bind after the root may already have
        // been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any inflated tree; IDs are searched among rootView's descendants, so an ID placed on
     * rootView itself would not count.
     */
    @NonNull
    public static RemittanceUserPointHistoryBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out with id still set to that ID; only a complete pass reaches
        // the return.
        missingId: {
            // Lookups run in this fixed order, so with acceptTv and phoneNumberTv both absent, the
            // error names acceptTv.
            id = R.id.acceptTv;
            TextView acceptText = ViewBindings.findChildViewById(rootView, id);
            if (acceptText == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.amountAlertTv;
            TextView amountAlertText = ViewBindings.findChildViewById(rootView, id);
            if (amountAlertText == null) {
                break missingId;
            }

            id = R.id.amountLayout;
            ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amountTv;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.cancelTv;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.fromToLayout;
            ConstraintLayout fromToLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromToLayout == null) {
                break missingId;
            }

            id = R.id.fromToTv;
            TextView fromToText = ViewBindings.findChildViewById(rootView, id);
            if (fromToText == null) {
                break missingId;
            }

            // Fetched as View, so this lookup succeeds whatever view class carries the ID, unlike
            // the typed lookups, which throw ClassCastException on a class mismatch.
            id = R.id.historyIv;
            View historyIcon = ViewBindings.findChildViewById(rootView, id);
            if (historyIcon == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.historyLogTv;
            TextView historyLogText = ViewBindings.findChildViewById(rootView, id);
            if (historyLogText == null) {
                break missingId;
            }

            id = R.id.historyTv;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }

            id = R.id.lineView1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.lineView2;
            View lineView2 = ViewBindings.findChildViewById(rootView, id);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.newBadgeIv;
            View newBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (newBadgeIcon == null) {
                break missingId;
            }

            // Last of the eighteen lookups; getting past it means every field can be set.
            id = R.id.phoneNumberTv;
            TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            // Arguments follow the constructor order; the root cast throws ClassCastException if
            // the tree is not rooted at a ConstraintLayout.
            return new RemittanceUserPointHistoryBinding((ConstraintLayout) rootView, acceptText,
                    actionLayout, amountAlertText, amountLayout, amountText, cancelText, dateText,
                    fromToLayout, fromToText, historyIcon, historyLayout, historyLogText,
                    historyText, lineView1, lineView2, nameText, newBadgeIcon, phoneNumberText);
        }
        // Turns the failed ID into its resource name, for example <package>:id/dateTv when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
