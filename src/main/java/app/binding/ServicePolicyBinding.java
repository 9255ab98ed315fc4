/*
 * Gives typed access to a policy row layout: a root LinearLayout holding an ImageView, a
 * CustomTextView and a plain View. inflate builds R.layout.view_service_policy, optionally
 * attaches it to parent, and passes the new root to bind. bind finds the three children by id and
 * fails with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ServicePolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewTopLine;

  public ServicePolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull CustomTextView tvTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the inflated row itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.view_service_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePolicyBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ServicePolicyBinding((LinearLayout) rootView, ivDetail, tvTitle, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
