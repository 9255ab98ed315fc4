/*
 * Wraps the marketing-popup dialog layout in typed references. inflate builds the view tree from
 * R.layout.dialog_setting_marketing_popup and hands its root to bind. bind looks up the title,
 * content, positive and negative text views by id and stores them, together with the root, in
 * final fields. Callers then use those fields instead of looking views up again. If any of the
 * four views is absent, construction fails at once with a NullPointerException that names the
 * first missing id.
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

public final class DialogSettingMarketingPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView negative;

    @NonNull
    public final TextView positive;

    @NonNull
    public final TextView title;

    public DialogSettingMarketingPopupBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull TextView content, @NonNull TextView negative, @NonNull TextView positive,
                                               @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingMarketingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent, and its own
        // layout_ attributes have no parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingMarketingPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand below, so bind
        // receives the layout's root rather than the parent. The parent, when given, still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_setting_marketing_popup, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingMarketingPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so after a break id still holds the first
        // view not found. Ids are checked in the order written here.
        missingId: {
            id = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            TextView negative = ViewBindings.findChildViewById(rootView, id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed. The cast requires the root view itself to
            // be a ConstraintLayout.
            return new DialogSettingMarketingPopupBinding((ConstraintLayout) rootView, content,
                    negative, positive, title);
        }
        // getResourceName turns the int id into its resource name, so the message identifies the
        // layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
