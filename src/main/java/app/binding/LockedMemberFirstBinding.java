/*
 * Gives typed access to the views of the layout R.layout.fragment_locked_member_first: two images,
 * two inner ConstraintLayouts, two CustomInfoContentsView views and six text views under a
 * ConstraintLayout root. inflate creates that tree and passes its root to bind. bind resolves the
 * twelve children in a fixed order and reports the first missing one through a
 * NullPointerException; otherwise it builds the binding with the root cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class LockedMemberFirstBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDottedLine;

    @NonNull
    public final ImageView ivLocked;

    @NonNull
    public final ConstraintLayout layoutBottomContents;

    @NonNull
    public final ConstraintLayout layoutLockedInfo;

    /**
     * tvContents1 and tvContents2 are typed as CustomInfoContentsView, so bind accepts only a view
     * of that class or a subclass under each id.
     */
    @NonNull
    public final CustomInfoContentsView tvContents1;

    @NonNull
    public final CustomInfoContentsView tvContents2;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWebSubTitle;

    /**
     * Assigns the thirteen references as given with no null checks; of the paths shown, only bind
     * supplies views it has first verified.
     */
    public LockedMemberFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDottedLine,
            @NonNull ImageView ivLocked, @NonNull ConstraintLayout layoutBottomContents,
            @NonNull ConstraintLayout layoutLockedInfo, @NonNull CustomInfoContentsView tvContents1,
            @NonNull CustomInfoContentsView tvContents2, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
            @NonNull TextView tvId, @NonNull TextView tvIdTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvWebSubTitle) {
        this.rootView = rootView;
        this.ivDottedLine = ivDottedLine;
        this.ivLocked = ivLocked;
        this.layoutBottomContents = layoutBottomContents;
        this.layoutLockedInfo = layoutLockedInfo;
        this.tvContents1 = tvContents1;
        this.tvContents2 = tvContents2;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvId = tvId;
        this.tvIdTitle = tvIdTitle;
        this.tvTitle = tvTitle;
        this.tvWebSubTitle = tvWebSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockedMemberFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params only. false defers attachment to the explicit
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_locked_member_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockedMemberFirstBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Once a lookup fails, id still holds that child's id, and the break skips every remaining
        // lookup and the constructor.
        missingId: {
            id = R.id.ivDottedLine;
            ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (ivDottedLine == null) {
                break missingId;
            }

            id = R.id.ivLocked;
            ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
            if (ivLocked == null) {
                break missingId;
            }

            id = R.id.layoutBottomContents;
            ConstraintLayout layoutBottomContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomContents == null) {
                break missingId;
            }

            id = R.id.layoutLockedInfo;
            ConstraintLayout layoutLockedInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLockedInfo == null) {
                break missingId;
            }

            id = R.id.tvContents1;
            // The generic result of findChildViewById is cast to CustomInfoContentsView on
            // assignment, so a view of another class under this id throws ClassCastException here
            // instead of reaching the null check.
            CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents1 == null) {
                break missingId;
            }

            id = R.id.tvContents2;
            CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents2 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateTitle;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvIdTitle;
            TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTitle == null) {
                break missingId;
            }

            // Example: if tvTitle is absent, the ten lookups before it succeed, id is set to
            // R.id.tvTitle and the block breaks. The message then ends with the package:id/tvTitle
            // resource name, and tvWebSubTitle is never looked up.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWebSubTitle;
            TextView tvWebSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebSubTitle == null) {
                break missingId;
            }

            // The root is cast here, after all twelve lookups pass, so a root of another class
            // throws ClassCastException rather than the missing-view exception.
            return new LockedMemberFirstBinding((ConstraintLayout) rootView, ivDottedLine, ivLocked,
                    layoutBottomContents, layoutLockedInfo, tvContents1, tvContents2, tvDate, tvDateTitle, tvId,
                    tvIdTitle, tvTitle, tvWebSubTitle);
        }
        // getResourceName maps the failing id to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
