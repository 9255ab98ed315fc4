/*
 * Gives typed access to the views of the dialog_cdd_noti layout: four CustomInfoContentsView
 * blocks, three ConstraintLayout containers, and the title and positive texts. inflate creates the
 * view tree and passes its root to bind. bind looks up each required child by id, fails fast on
 * the first absent one, and only then builds the holder. bind also works on a root inflated
 * elsewhere, as long as that root is a ConstraintLayout holding all nine ids. The fields are final
 * and filled only by the constructor.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class CddNotiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomInfoContentsView infoContents00;

    @NonNull
    public final CustomInfoContentsView infoContents01;

    @NonNull
    public final CustomInfoContentsView infoContents02;

    @NonNull
    public final CustomInfoContentsView infoContents03;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ConstraintLayout descriptionLayout;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters run in the same order as the fields: the four info blocks, then buttonLayout,
     * descriptionLayout and dialogLayout, then the two texts. bind passes them in exactly this
     * order.
     */
    public CddNotiBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomInfoContentsView infoContents00, @NonNull CustomInfoContentsView infoContents01, @NonNull CustomInfoContentsView infoContents02, @NonNull CustomInfoContentsView infoContents03, @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout descriptionLayout, @NonNull ConstraintLayout dialogLayout, @NonNull TextView positiveText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.infoContents00 = infoContents00;
        this.infoContents01 = infoContents01;
        this.infoContents02 = infoContents02;
        this.infoContents03 = infoContents03;
        this.buttonLayout = buttonLayout;
        this.descriptionLayout = descriptionLayout;
        this.dialogLayout = dialogLayout;
        this.positiveText = positiveText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CddNotiBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container. The result is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CddNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
        // ConstraintLayout. With true, inflate would return the parent instead. When attaching is
        // asked for, addView does it afterwards.
        View root = inflater.inflate(R.layout.dialog_cdd_noti, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView on null
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CddNotiBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Lookups run in this fixed order, and the first null one breaks out of the block, so only
        // the earliest absent id is reported. For example, with both cicvContents02 and tvTitle
        // absent, id ends as R.id.cicvContents02 and the error names it.
        missingId:
        {
            // findChildViewById casts its result to the declared type. If the layout puts a
            // different view class under one of these ids, the assignment throws
            // ClassCastException rather than the missing-view error.
            id = R.id.cicvContents00;
            CustomInfoContentsView infoContents00 = ViewBindings.findChildViewById(rootView, id);
            if (infoContents00 == null) {
                break missingId;
            }

            id = R.id.cicvContents01;
            CustomInfoContentsView infoContents01 = ViewBindings.findChildViewById(rootView, id);
            if (infoContents01 == null) {
                break missingId;
            }

            id = R.id.cicvContents02;
            CustomInfoContentsView infoContents02 = ViewBindings.findChildViewById(rootView, id);
            if (infoContents02 == null) {
                break missingId;
            }

            id = R.id.cicvContents03;
            CustomInfoContentsView infoContents03 = ViewBindings.findChildViewById(rootView, id);
            if (infoContents03 == null) {
                break missingId;
            }

            // The three containers are required like the texts. A layout variant that drops any of
            // them makes bind throw even if the remaining views exist.
            id = R.id.clButton;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.clDes;
            ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.layoutDialog;
            ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            // tvPositive is the only button-like text bound here. Together with tvTitle, it is
            // checked last, so it is reported only when every earlier lookup succeeded.
            id = R.id.tvPositive;
            TextView positiveText = ViewBindings.findChildViewById(rootView, id);
            if (positiveText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout. Otherwise it
            // throws ClassCastException after all children were found.
            return new CddNotiBinding((ConstraintLayout) rootView, infoContents00, infoContents01, infoContents02, infoContents03, buttonLayout, descriptionLayout, dialogLayout, positiveText, titleText);
        }
        // Reached only through a break, when id holds the failing lookup. The resource name is
        // used so the NullPointerException message shows the id by name, not as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
