/*
 * Holds references to the views of the activity_taxi_speech_to_text layout. The binding is built
 * either by inflating that resource through inflate or by wrapping an existing view tree through
 * bind. bind looks up eight children by id in field order and throws a NullPointerException naming
 * the first missing one. The root must be a ConstraintLayout for the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiSpeechToTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout, so code that treats it as a Button or TextView will not compile
     * without a cast.
     */
    public final ConstraintLayout btnCancel;
    public final ImageView btnFailIcon;
    public final ImageView ivReadyIcon;
    public final ConstraintLayout layoutContents;
    public final ConstraintLayout layoutFail;
    public final ConstraintLayout layoutReady;
    public final TextView tvReadyMessage;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewSpace;

    public TaxiSpeechToTextBinding(
        ConstraintLayout rootView,
        ConstraintLayout btnCancel,
        ImageView btnFailIcon,
        ImageView ivReadyIcon,
        ConstraintLayout layoutContents,
        ConstraintLayout layoutFail,
        ConstraintLayout layoutReady,
        TextView tvReadyMessage,
        View viewSpace) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnFailIcon = btnFailIcon;
        this.ivReadyIcon = ivReadyIcon;
        this.layoutContents = layoutContents;
        this.layoutFail = layoutFail;
        this.layoutReady = layoutReady;
        this.tvReadyMessage = tvReadyMessage;
        this.viewSpace = viewSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TaxiSpeechToTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent as true only with a non-null parent. The parent supplies layout
     * parameters during inflation in either case, and the view is added to it only when asked.
     */
    public static TaxiSpeechToTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_taxi_speech_to_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of rootView, not rootView itself. If btnCancel is missing, the later
     * lookups never run and that id alone is reported.
     */
    public static TaxiSpeechToTextBinding bind(View rootView) {
        // Any missing child view leaves the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.btnCancel;
            ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnFailIcon;
            ImageView btnFailIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnFailIcon == null) {
                break missingId;
            }

            id = R.id.ivReadyIcon;
            ImageView ivReadyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivReadyIcon == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutFail;
            ConstraintLayout layoutFail = ViewBindings.findChildViewById(rootView, id);
            if (layoutFail == null) {
                break missingId;
            }

            id = R.id.layoutReady;
            ConstraintLayout layoutReady = ViewBindings.findChildViewById(rootView, id);
            if (layoutReady == null) {
                break missingId;
            }

            id = R.id.tvReadyMessage;
            TextView tvReadyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyMessage == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // All eight lookups succeeded by this point, and the cast of rootView is the only
            // check left that can fail.
            return new TaxiSpeechToTextBinding((ConstraintLayout) rootView, btnCancel, btnFailIcon,
                ivReadyIcon, layoutContents, layoutFail, layoutReady, tvReadyMessage, viewSpace);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
