/*
 * Wraps a layout whose root holds a NestedScrollView and a TextView, giving both as final fields.
 * The one-argument inflate delegates to the three-argument form, which inflates and hands the root
 * to bind. bind finds the two children in order and throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryMadeInMemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvMadeInMemo;

  public DeliveryMadeInMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvMadeInMemo) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tvMadeInMemo = tvMadeInMemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMadeInMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached and its layout params from the
    // layout file are not applied until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMadeInMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_made_in_memo, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMadeInMemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Both lookups set id first, so a missing tvMadeInMemo is reported even when nestedScrollView
    // was found.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvMadeInMemo;
      TextView tvMadeInMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeInMemo == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new DeliveryMadeInMemoBinding((ConstraintLayout) rootView, nestedScrollView,
          tvMadeInMemo);
    }
    // getResourceName yields the package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
