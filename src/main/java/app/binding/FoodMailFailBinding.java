/*
 * View binding for a failure screen layout. inflate builds the view tree and passes its root to
 * bind. bind looks up ten required children (a button, an image, a call-center container and seven
 * text views) in a fixed order and stores them with the root in final fields. Lookup stops at the
 * first missing id and throws, naming that id, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class FoodMailFailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final Button btnInCall;

    public final ImageView ivImg;

    public final ConstraintLayout layoutCallCenter;

    public final TextView tvMsg1;

    public final TextView tvMsg2;

    public final TextView tvMsg31;

    public final TextView tvMsg32;

    public final TextView tvMsg33;

    public final TextView tvMsg34;

    public final TextView tvMsg4;

    public FoodMailFailBinding(ConstraintLayout rootView, Button btnInCall,
        ImageView ivImg, ConstraintLayout layoutCallCenter, TextView tvMsg1,
        TextView tvMsg2, TextView tvMsg31, TextView tvMsg32, TextView tvMsg33,
        TextView tvMsg34, TextView tvMsg4) {
        this.rootLayout = rootView;
        this.btnInCall = btnInCall;
        this.ivImg = ivImg;
        this.layoutCallCenter = layoutCallCenter;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg31 = tvMsg31;
        this.tvMsg32 = tvMsg32;
        this.tvMsg33 = tvMsg33;
        this.tvMsg34 = tvMsg34;
        this.tvMsg4 = tvMsg4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static FoodMailFailBinding inflate(LayoutInflater inflater) {
        // Null parent with no attachment: the root is inflated without parent-derived layout
        // params and is left detached.
        return inflate(inflater, null, false);
    }

    public static FoodMailFailBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so inflate returns the layout root rather than the parent;
        // attachment is done by hand just below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_food_mail_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FoodMailFailBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so when a lookup returns null the break carries
        // that id to the error path below.
        missingId: {
            id = R.id.btnInCall;
            Button btnInCall = ViewBindings.findChildViewById(rootView, id);
            if (btnInCall == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.layoutCallCenter;
            // The lookup's return type is inferred from the variable, so a view of another type
            // under this id fails with ClassCastException rather than the missing-view error.
            ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallCenter == null) {
                break missingId;
            }

            id = R.id.tvMsg1;
            TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg1 == null) {
                break missingId;
            }

            id = R.id.tvMsg2;
            TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg2 == null) {
                break missingId;
            }

            id = R.id.tvMsg31;
            TextView tvMsg31 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg31 == null) {
                break missingId;
            }

            id = R.id.tvMsg32;
            TextView tvMsg32 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg32 == null) {
                break missingId;
            }

            id = R.id.tvMsg33;
            TextView tvMsg33 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg33 == null) {
                break missingId;
            }

            id = R.id.tvMsg34;
            TextView tvMsg34 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg34 == null) {
                break missingId;
            }

            id = R.id.tvMsg4;
            TextView tvMsg4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg4 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child was found, so a
            // wrong root type surfaces last.
            return new FoodMailFailBinding((ConstraintLayout) rootView, btnInCall, ivImg,
                layoutCallCenter, tvMsg1, tvMsg2, tvMsg31, tvMsg32, tvMsg33, tvMsg34, tvMsg4);
        }
        // Turns the failing integer id into its resource name, so a layout lacking tvMsg4 yields a
        // message ending in that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
