/*
 * Binds the login intro screen and holds typed references to its logo, text views and a nested
 * content layout. Instances come from inflate, which by default builds the activity layout with no
 * parent. inflate then calls bind, which resolves all eight children in a fixed order and throws
 * at the first one it cannot find. Callers read the public fields and hand getRoot to the hosting
 * screen.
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

public final class LoginIntroBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView btnSignUp;
    public final ImageView ivLogo;
    public final ConstraintLayout layoutContents;
    public final TextView tvLogin;
    public final TextView tvSignUpContents;
    public final TextView tvSignUpContents2;
    public final TextView tvSignUpSubTitle;
    public final TextView tvSignUpTitle;

    /**
     * Stores the given references as they are. Only bind checks that they are non-null, so a
     * direct caller must supply every view.
     */
    public LoginIntroBinding(ConstraintLayout rootView, TextView btnSignUp, ImageView ivLogo, ConstraintLayout layoutContents, TextView tvLogin, TextView tvSignUpContents, TextView tvSignUpContents2, TextView tvSignUpSubTitle, TextView tvSignUpTitle) {
        this.rootView = rootView;
        this.btnSignUp = btnSignUp;
        this.ivLogo = ivLogo;
        this.layoutContents = layoutContents;
        this.tvLogin = tvLogin;
        this.tvSignUpContents = tvSignUpContents;
        this.tvSignUpContents2 = tvSignUpContents2;
        this.tvSignUpSubTitle = tvSignUpSubTitle;
        this.tvSignUpTitle = tvSignUpTitle;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoginIntroBinding bind(@NonNull View view) {
        // Each nested level runs only when the previous child was found, and id is updated just
        // before every search. E.g. if tvLogin is missing, id equals R.id.tvLogin when control
        // falls out of the nest, and that name goes into the exception.
        int id = R.id.btnSignUp;
        TextView btnSignUp = ViewBindings.findChildViewById(view, id);
        if(btnSignUp != null) {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if(ivLogo != null) {
                id = R.id.layoutContents;
                ConstraintLayout layoutContents = ViewBindings.findChildViewById(view, id);
                if(layoutContents != null) {
                    id = R.id.tvLogin;
                    TextView tvLogin = ViewBindings.findChildViewById(view, id);
                    if(tvLogin != null) {
                        id = R.id.tvSignUpContents;
                        TextView tvSignUpContents = ViewBindings.findChildViewById(view, id);
                        if(tvSignUpContents != null) {
                            id = R.id.tvSignUpContents2;
                            TextView tvSignUpContents2 = ViewBindings.findChildViewById(view, id);
                            if(tvSignUpContents2 != null) {
                                id = R.id.tvSignUpSubTitle;
                                TextView tvSignUpSubTitle = ViewBindings.findChildViewById(view, id);
                                if(tvSignUpSubTitle != null) {
                                    id = R.id.tvSignUpTitle;
                                    TextView tvSignUpTitle = ViewBindings.findChildViewById(view, id);
                                    if(tvSignUpTitle != null) {
                                        // The outer view itself becomes rootView, so it must be a
                                        // ConstraintLayout or this cast throws.
                                        return new LoginIntroBinding(((ConstraintLayout)view), btnSignUp, ivLogo, layoutContents, tvLogin, tvSignUpContents, tvSignUpContents2, tvSignUpSubTitle, tvSignUpTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name string for the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, so nothing is attached and the inflater has no container to
        // build the root's layout params from.
        return LoginIntroBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LoginIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater returns the layout root rather than parent. Attaching is
        // done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_intro, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return LoginIntroBinding.bind(root);
    }
}
