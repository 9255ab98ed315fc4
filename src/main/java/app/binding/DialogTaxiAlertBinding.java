/*
 * Binds the views of the dialog_taxi_alert layout to typed fields, so callers reach a title, a
 * message, two text buttons and their container without looking them up. The inflate methods build
 * the view tree and pass its root to bind. bind finds each child by id in a fixed order and builds
 * the instance. If any id is missing, it throws a NullPointerException naming that id. The
 * instance holds only final view references, set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final, so a binding stays tied to the view tree it was built from; a new
 * inflation needs a new binding.
 */
public final class DialogTaxiAlertBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final ConstraintLayout layoutButton;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are assigned by position. The two TextView buttons share a type, so swapping them
     * at a call site compiles but wires the wrong view.
     */
    public DialogTaxiAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNegative,
            @NonNull TextView btnPositive, @NonNull ConstraintLayout layoutButton, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.layoutButton = layoutButton;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogTaxiAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaxiAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the inflater build layout params from
        // it. Attaching happens on the next line instead, which calls addView on the parent, so a
        // true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.dialog_taxi_alert, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogTaxiAlertBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception at the end names the first view
        // not found. For example, if btnNegative exists but btnPositive does not, the message ends
        // with btnPositive's resource name.
        int id = R.id.btnNegative;
        TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNegative != null) {
            id = R.id.btnPositive;
            TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.layoutButton;
                ConstraintLayout layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutButton != null) {
                    id = R.id.tvMessage;
                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMessage != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The root is cast here, so a top element that is not a
                            // ConstraintLayout fails with ClassCastException rather than the
                            // missing-view error.
                            return new DialogTaxiAlertBinding((ConstraintLayout) rootView, btnNegative,
                                    btnPositive, layoutButton, tvMessage, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
