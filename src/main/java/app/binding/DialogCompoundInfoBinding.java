/*
 * Turns the dialog_compound_info layout into a holder of typed references to its root
 * ConstraintLayout and twelve named child views. Either inflate overload loads the layout and
 * passes its root to bind. bind looks each child up by resource ID in a fixed order and builds the
 * holder only when all twelve are found. The fields are public and final, set once by the
 * constructor and read directly by callers, and getRoot hands back the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * View binding for the {@code dialog_compound_info} layout.
 */
public final class DialogCompoundInfoBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to this type, so a root of any
     * other class fails with ClassCastException once all children are found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ConstraintLayout Group: changing its visibility applies to every view it references, so
     * those views can be shown or hidden together.
     */
    @NonNull
    public final Group groupOneTime;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final CustomInfoContentsView tvCompoundInfo;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvMaxOneTime;

    @NonNull
    public final TextView tvMaxOneTimeValue;

    @NonNull
    public final TextView tvMinAmt;

    @NonNull
    public final TextView tvOneDay;

    @NonNull
    public final TextView tvOneDayValue;

    @NonNull
    public final TextView tvOneTime;

    @NonNull
    public final TextView tvOneTimeValue;

    @NonNull
    public final TextView tvPositive;

    /**
     * Stores the given views without checking them; bind is the path that guarantees each argument
     * was found in the same tree.
     */
    public DialogCompoundInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupOneTime, @NonNull ConstraintLayout layoutContents,
            @NonNull CustomInfoContentsView tvCompoundInfo, @NonNull TextView tvInfoTitle,
            @NonNull TextView tvMaxOneTime, @NonNull TextView tvMaxOneTimeValue,
            @NonNull TextView tvMinAmt, @NonNull TextView tvOneDay,
            @NonNull TextView tvOneDayValue, @NonNull TextView tvOneTime,
            @NonNull TextView tvOneTimeValue, @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.groupOneTime = groupOneTime;
        this.layoutContents = layoutContents;
        this.tvCompoundInfo = tvCompoundInfo;
        this.tvInfoTitle = tvInfoTitle;
        this.tvMaxOneTime = tvMaxOneTime;
        this.tvMaxOneTimeValue = tvMaxOneTimeValue;
        this.tvMinAmt = tvMinAmt;
        this.tvOneDay = tvOneDay;
        this.tvOneDayValue = tvOneDayValue;
        this.tvOneTime = tvOneTime;
        this.tvOneTimeValue = tvOneTimeValue;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompoundInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to derive layout parameters from, so the root's
        // layout attributes are not turned into LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompoundInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself
        // rather than the parent, which bind needs. A non-null parent still supplies matching
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_compound_info, parent, false);
        // Attaching is done by hand. attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompoundInfoBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Labelled block: each failed lookup breaks out to the error path below while id still
        // holds the ID being searched. Success returns from inside the block.
        missingId: {
            // Lookup order decides which ID is reported when several children are absent:
            // groupOneTime is checked first and tvPositive last.
            id = R.id.groupOneTime;
            Group groupOneTime = ViewBindings.findChildViewById(rootView, id);
            if (groupOneTime == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.tvCompoundInfo;
            CustomInfoContentsView tvCompoundInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCompoundInfo == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvMaxOneTime;
            TextView tvMaxOneTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxOneTime == null) {
                break missingId;
            }

            id = R.id.tvMaxOneTimeValue;
            TextView tvMaxOneTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxOneTimeValue == null) {
                break missingId;
            }

            id = R.id.tvMinAmt;
            TextView tvMinAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmt == null) {
                break missingId;
            }

            id = R.id.tvOneDay;
            TextView tvOneDay = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDay == null) {
                break missingId;
            }

            id = R.id.tvOneDayValue;
            TextView tvOneDayValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOneDayValue == null) {
                break missingId;
            }

            id = R.id.tvOneTime;
            TextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTime == null) {
                break missingId;
            }

            id = R.id.tvOneTimeValue;
            TextView tvOneTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTimeValue == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            return new DialogCompoundInfoBinding((ConstraintLayout) rootView, groupOneTime,
                    layoutContents, tvCompoundInfo, tvInfoTitle, tvMaxOneTime, tvMaxOneTimeValue,
                    tvMinAmt, tvOneDay, tvOneDayValue, tvOneTime, tvOneTimeValue, tvPositive);
        }
        // getResourceName gives the full package:id/entry form, so a missing tvMinAmt yields a
        // message ending in id/tvMinAmt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
