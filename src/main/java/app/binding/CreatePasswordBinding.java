/*
 * Binds the views of the activity_create_password layout to typed final fields. An included
 * sub-layout is exposed as its own NfNumViewBinding rather than as a plain view. Both inflate
 * methods end in bind, which looks up the children in a fixed order and throws on the first
 * missing ID. The root must be a ConstraintLayout, because bind casts it when it builds the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;

public final class CreatePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutPwAlert;

  /**
   * Holds a nested binding, so the included layout's inner views are reached through nfNumView
   * rather than through fields here.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  @NonNull
  public final CustomPasswordView passwordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPwAlert;

  @NonNull
  public final TextView tvTitle;

  public CreatePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLine, @NonNull ConstraintLayout layoutPwAlert,
      @NonNull NfNumViewBinding nfNumView, @NonNull CustomPasswordView passwordView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPwAlert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.layoutPwAlert = layoutPwAlert;
    this.nfNumView = nfNumView;
    this.passwordView = passwordView;
    this.progressBar = progressBar;
    this.tvPwAlert = tvPwAlert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent by hand only if asked; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutPwAlert;
      ConstraintLayout layoutPwAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwAlert == null) {
        break missingId;
      }

      // The ID used here is the one on the include, in snake case, unlike the camel-case IDs
      // around it. The view found is kept as a plain View until it is wrapped on the following
      // lines.
      id = R.id.nf_num_view;
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception the nested bind throws propagates from
      // here, ahead of any report of a missing passwordView, progressBar, tvPwAlert or tvTitle.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

      id = R.id.passwordView;
      CustomPasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPwAlert;
      TextView tvPwAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPwAlert == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes into the instance. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CreatePasswordBinding((ConstraintLayout) rootView, ivIcon, ivLine, layoutPwAlert,
          binding_nfNumView, passwordView, progressBar, tvPwAlert, tvTitle);
    }
    // id names the first missing view found in this method. A failure inside the nested bind never
    // reaches this point, because it leaves the method as its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
