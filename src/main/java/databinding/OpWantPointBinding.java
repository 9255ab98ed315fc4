/*
 * Binds op_want_point, one point row with its name, balance and amount used. bind looks up the
 * three text views in order and throws at the first one absent, naming it. There is only the
 * three-argument inflate, so callers always state a parent and whether to attach.
 */
package databinding;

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

/**
 * Binding for op_want_point: one point row of the automatic-use screen (name, balance, reserved
 * amount).
 */
public final class OpWantPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointAmountUse;

  @NonNull
  public final TextView tvPointName;

  public OpWantPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPointAmount,
      @NonNull TextView tvPointAmountUse, @NonNull TextView tvPointName) {
    this.rootView = rootView;
    this.tvPointAmount = tvPointAmount;
    this.tvPointAmountUse = tvPointAmountUse;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload: a caller without a parent passes null and false.
   */
  @NonNull
  public static OpWantPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.op_want_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpWantPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first view checked; if it is absent, the other two are never looked up.
      id = R.id.tvPointAmount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointAmountUse;
      TextView tvPointAmountUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmountUse == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout root to be a ConstraintLayout.
      return new OpWantPointBinding((ConstraintLayout) rootView, tvPointAmount, tvPointAmountUse,
          tvPointName);
    }
    // The id still holds the failed lookup, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
