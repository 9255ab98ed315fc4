/*
 * Binds a step item whose ConstraintLayout root holds an icon and three text views. There is no
 * inflate method, so the layout must be inflated elsewhere and passed to bind. bind resolves the
 * four children by ID and either returns the binding or throws with the first missing view's name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class StepBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivStepIcon;

    public final AppCompatTextView tvStep;

    public final AppCompatTextView tvStepContent;

    /**
     * Declared as a plain TextView, unlike the two AppCompatTextView fields, so bind accepts any
     * TextView class under this ID.
     */
    public final TextView tvStepTitle;

    public StepBinding(ConstraintLayout rootLayout, AppCompatImageView ivStepIcon,
                        AppCompatTextView tvStep, AppCompatTextView tvStepContent, TextView tvStepTitle) {
        this.rootLayout = rootLayout;
        this.ivStepIcon = ivStepIcon;
        this.tvStep = tvStep;
        this.tvStepContent = tvStepContent;
        this.tvStepTitle = tvStepTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks ivStepIcon, tvStep, tvStepContent and tvStepTitle in that order, setting id before
     * each one. If tvStep and tvStepTitle are both missing, only tvStep is reported.
     */
    public static StepBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivStepIcon;
            AppCompatImageView ivStepIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStepIcon == null) {
                break missingId;
            }

            id = R.id.tvStep;
            AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tvStepContent;
            AppCompatTextView tvStepContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStepContent == null) {
                break missingId;
            }

            id = R.id.tvStepTitle;
            TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTitle == null) {
                break missingId;
            }

            // rootView is cast rather than searched, so it must itself be a ConstraintLayout or
            // this line throws ClassCastException.
            return new StepBinding((ConstraintLayout) rootView, ivStepIcon, tvStep, tvStepContent,
                    tvStepTitle);
        }
        // Reached only through a break, with id still holding the ID of the first missing view;
        // its resource name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
