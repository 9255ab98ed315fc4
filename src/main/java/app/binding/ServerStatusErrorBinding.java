/*
 * Binds the server-status error screen to typed references for an icon, a contents container and
 * three text views. inflate builds the layout, optionally attaches it to a parent, and calls bind.
 * bind resolves each child by id in declaration order and stops at the first absent one, reporting
 * it through a NullPointerException with the resource name. The resulting instance only holds
 * references and keeps no other state.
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

public final class ServerStatusErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final TextView tvContents1;

    @NonNull
    public final TextView tvExist;

    @NonNull
    public final TextView tvMainTitle;

    public ServerStatusErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout layoutContents, @NonNull TextView tvContents1,
            @NonNull TextView tvExist, @NonNull TextView tvMainTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutContents = layoutContents;
        this.tvContents1 = tvContents1;
        this.tvExist = tvExist;
        this.tvMainTitle = tvMainTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent there are no container layout parameters, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_status_error, parent, false);
        // Adding after inflation, rather than through the inflater's attach flag, keeps root
        // pointing at the inflated layout; with attachToRoot true the inflater would return the
        // parent instead, and bind would receive the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerStatusErrorBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a shared failure path. Every failed lookup breaks out with id
        // still holding the last id tried, across five lookups, so only the first missing view is
        // reported even if several are absent.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.tvContents1;
            TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents1 == null) {
                break missingId;
            }

            id = R.id.tvExist;
            TextView tvExist = ViewBindings.findChildViewById(rootView, id);
            if (tvExist == null) {
                break missingId;
            }

            id = R.id.tvMainTitle;
            TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            return new ServerStatusErrorBinding((ConstraintLayout) rootView, ivIcon,
                    layoutContents, tvContents1, tvExist, tvMainTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
