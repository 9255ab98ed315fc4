/*
 * Binds a dialog layout to final fields: a text view used as a confirm control, a card view, an
 * inner layout and two more text views. inflate creates the tree from the
 * dialog_cvc_error_reset_complete layout and passes it to bind. bind resolves the five children by
 * id and builds the binding only when all of them exist. getRoot returns the outer view, while
 * dialogLayout is a separate inner child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRalveTroResetCompleteBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView confirmButton;

    public final CardView descriptionCard;

    /**
     * Filled from id layoutDialog, a descendant of root and not the root itself.
     */
    public final ConstraintLayout dialogLayout;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * Parameters are positional. The TextView parameters sit in the first, fourth and fifth
     * places, so swapping tvDes and tvTitle compiles but miswires the fields.
     */
    public DialogRalveTroResetCompleteBinding(
            ConstraintLayout root,
            TextView btnConfirm,
            CardView cvDes,
            ConstraintLayout dialogLayout,
            TextView tvDes,
            TextView tvTitle
    ) {
        this.root = root;
        this.confirmButton = btnConfirm;
        this.descriptionCard = cvDes;
        this.dialogLayout = dialogLayout;
        this.descriptionText = tvDes;
        this.titleText = tvTitle;
    }

    /**
     * Five children are checked in order. The exception names only the first one missing, whose id
     * is held in id.
     */
    public static DialogRalveTroResetCompleteBinding bind(View view) {
        int id = R.id.btnConfirm;
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.cvDes;
            CardView descriptionCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (descriptionCard != null) {
                id = R.id.layoutDialog;
                ConstraintLayout dialogLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (dialogLayout != null) {
                    id = R.id.tvDes;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (descriptionText != null) {
                        id = R.id.tvTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            // The root cast happens after all children resolve. A root of another
                            // type therefore throws ClassCastException instead of the missing-view
                            // message.
                            return new DialogRalveTroResetCompleteBinding(
                                    (ConstraintLayout) view,
                                    confirmButton,
                                    descriptionCard,
                                    dialogLayout,
                                    descriptionText,
                                    titleText
                            );
                        }
                    }
                }
            }
        }
        // getResourceName gives package:type/entry; for example, it ends in id/cvDes when only the
        // card is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogRalveTroResetCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRalveTroResetCompleteBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so parent can supply layout parameters; attachToParent true
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cvc_error_reset_complete, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
