/*
 * Gives typed access to the views of the activity_change_password layout: alert and title texts, a
 * close button, a password entry view, a progress bar, and an included section held as its own
 * NfNumViewBinding. inflate creates the tree and passes it to bind. bind checks each child id in
 * field order and throws a NullPointerException naming the first one that is absent. The included
 * section is found like any other child and then passed to NfNumViewBinding.bind, so this binding
 * exposes that nested binding rather than a raw View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView alertTextView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * Holds the nested binding built from the nf_num_view child, not the child view itself.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  @NonNull
  public final CustomPasswordView passwordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView titleTextView;

  public ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView alertTextView, @NonNull ImageButton closeImageButton,
      @NonNull NfNumViewBinding nfNumView, @NonNull CustomPasswordView passwordView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.closeImageButton = closeImageButton;
    this.nfNumView = nfNumView;
    this.passwordView = passwordView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: alert, close, include, password, progress, title. The first null
    // jumps past the return to the throw, with id left on that view.
    missingId: {
      id = R.id.alert_textView;
      CustomTextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.close_imageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.nf_num_view;
      // Typed as a plain View because only its presence is checked here; the typed wrapper is made
      // on the next step.
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If it throws, that exception surfaces instead of this
      // method's missing-id error for any later view, such as passwordView.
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

      id = R.id.title_textView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails here with ClassCastException
      // even when every child was found.
      return new ChangePasswordBinding((RelativeLayout) rootView, alertTextView, closeImageButton,
          binding_nfNumView, passwordView, progressBar, titleTextView);
    }
    // The failing id is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
