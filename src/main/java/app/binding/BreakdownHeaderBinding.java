/*
 * Holds the inflated header row of a breakdown list together with direct references to its line
 * image and subtitle text, so callers can reach those views without repeated lookups. inflate
 * builds the view tree from the layout resource and passes it to bind. bind finds each required
 * child by ID and throws if one is absent. The constructor only stores what bind found, and
 * getRoot returns the top-level layout for placing in a parent or list row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BreakdownHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivLine;  // 아이콘
    public final CustomTextView tvSubTitle;  // 내용


    public BreakdownHeaderBinding(ConstraintLayout root, ImageView ivLine,
                                  CustomTextView tvSubTitle) {
        this.root = root; //레이아웃

        this.ivLine = ivLine;
        this.tvSubTitle = tvSubTitle;
    }


    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        return this.root;
    }


    @NotNull
    public static BreakdownHeaderBinding inflate(@NotNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent while leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.item_breakdown_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NotNull
    public static BreakdownHeaderBinding bind(@NotNull View rootView) {

        int id;
        id = R.id.ivLine;
        ImageView ivLine = ((ImageView) ViewBindings.findChildViewById(rootView, id));

        // ivLine is looked up first, so when both children are missing only ivLine's resource name
        // appears in the exception.
        if (ivLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            id = R.id.tvSubTitle;
            CustomTextView tvSubTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);

            if (tvSubTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // ConstraintLayout.
            return new BreakdownHeaderBinding((ConstraintLayout) rootView,
                    ivLine, tvSubTitle);
        }
    }
}
