/*
 * Binds the dialog_donate_social_number layout into typed references to its root ConstraintLayout
 * and four child views. Inflation goes through the three-argument inflate, which hands the new
 * root to bind. bind looks each child up by ID in order and constructs the holder only when all
 * four are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogDonateSocialNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final CustomTextView positiveTextView;

    @NonNull
    public final CustomInfoContentsView tvMessage;

    /**
     * Assigns the views unchanged and checks nothing; bind is what ensures each one was found
     * under the same root.
     */
    public DialogDonateSocialNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutTitle,
            @NonNull CustomTextView positiveTextView, @NonNull CustomInfoContentsView tvMessage) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutTitle = layoutTitle;
        this.positiveTextView = positiveTextView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDonateSocialNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDonateSocialNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root. The parent, when
        // given, only supplies LayoutParams and is attached to afterwards.
        View root = inflater.inflate(R.layout.dialog_donate_social_number, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDonateSocialNumberBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves the ID of the failed
        // child for the message below.
        missingId: {
            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.positiveTextView;
            CustomTextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
            if (positiveTextView == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            CustomInfoContentsView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root cast succeeds only for a ConstraintLayout root; any other root type throws
            // ClassCastException here even though every child was found.
            return new DialogDonateSocialNumberBinding((ConstraintLayout) rootView, layoutContent,
                    layoutTitle, positiveTextView, tvMessage);
        }
        // Example: if tvMessage is absent but the earlier children exist, id is R.id.tvMessage and
        // the message ends in id/tvMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
