/*
 * Collects typed references to the child views of an inflated login screen layout, including a
 * nested binding for an included sub-layout. Callers create it either from a LayoutInflater alone,
 * which inflates with no parent, or with a parent and an attach flag; both routes end in bind.
 * bind looks up thirteen children in a fixed order. It stops at the first absent id and throws a
 * NullPointerException naming it, so every field is set once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;
import com.dorletec.konamoney.screen.member.signup.custom.CustomSignupClearEditText;

public final class LoginMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomSignupClearEditText etId;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ConstraintLayout layoutId;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * This field is not a view but the binding built from the included nf_num_view child, so that
   * sub-layout's own children are reached through it.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  @NonNull
  public final CustomPasswordView pwView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFindIdPw;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so nothing beyond the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewPw;

  public LoginMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSignupClearEditText etId, @NonNull ImageView ivArrow,
      @NonNull ImageButton ivClose, @NonNull ImageView ivLoginLogo,
      @NonNull ConstraintLayout layoutId, @NonNull ConstraintLayout layoutTitle,
      @NonNull NfNumViewBinding nfNumView, @NonNull CustomPasswordView pwView,
      @NonNull ScrollView scrollView, @NonNull TextView tvFindIdPw, @NonNull TextView tvId,
      @NonNull TextView tvTitle, @NonNull View viewPw) {
    this.rootView = rootView;
    this.etId = etId;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivLoginLogo = ivLoginLogo;
    this.layoutId = layoutId;
    this.layoutTitle = layoutTitle;
    this.nfNumView = nfNumView;
    this.pwView = pwView;
    this.scrollView = scrollView;
    this.tvFindIdPw = tvFindIdPw;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
    this.viewPw = viewPw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: it inflates unattached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, which requires a non-null parent
    // whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so on a break it names the first missing child. If, say,
    // ivClose is absent, the message names ivClose and nothing after it is searched.
    missingId: {
      id = R.id.etId;
      CustomSignupClearEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.layoutId;
      ConstraintLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nf_num_view;
      // Looked up as a plain View and then wrapped. The null check must come first because the
      // nested bind takes a non-null root.
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // The nested binding is created here, before pwView and the later ids are checked, so any
      // failure it raises surfaces ahead of theirs.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

      id = R.id.pwView;
      CustomPasswordView pwView = ViewBindings.findChildViewById(rootView, id);
      if (pwView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFindIdPw;
      TextView tvFindIdPw = ViewBindings.findChildViewById(rootView, id);
      if (tvFindIdPw == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPw;
      View viewPw = ViewBindings.findChildViewById(rootView, id);
      if (viewPw == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. A differently typed root would throw
      // ClassCastException only after all thirteen lookups pass.
      return new LoginMainBinding((ConstraintLayout) rootView, etId, ivArrow, ivClose, ivLoginLogo,
          layoutId, layoutTitle, binding_nfNumView, pwView, scrollView, tvFindIdPw, tvId, tvTitle,
          viewPw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
