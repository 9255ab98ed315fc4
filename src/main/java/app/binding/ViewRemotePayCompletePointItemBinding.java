/*
 * Binds the view_remote_pay_complete_point_item layout, a ConstraintLayout with two text views, to
 * typed fields. The inflate methods inflate the layout and call bind. bind finds tvPointAmount and
 * then tvPointName, and throws a NullPointerException that names the first one absent.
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

public final class ViewRemotePayCompletePointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointName;

  public ViewRemotePayCompletePointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPointAmount, @NonNull TextView tvPointName) {
    this.rootView = rootView;
    this.tvPointAmount = tvPointAmount;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot itself.
   */
  @NonNull
  public static ViewRemotePayCompletePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemotePayCompletePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment is always deferred with
    // false and done by hand below.
    View root = inflater.inflate(R.layout.view_remote_pay_complete_point_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemotePayCompletePointItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id at the failing view; if tvPointAmount is missing, id is R.id.tvPointAmount
    // and tvPointName is never looked up.
    missingId: {
      id = R.id.tvPointAmount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewRemotePayCompletePointItemBinding((ConstraintLayout) rootView, tvPointAmount,
          tvPointName);
    }
    // Only a break reaches this point, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
