/*
 * Binds a layout whose root is a ConstraintLayout holding a RecyclerView and a TextView, giving
 * callers typed references instead of repeated id lookups. Both inflate overloads end in bind, and
 * bind can also be called on a root that is already inflated. bind checks every required child and
 * throws if one is absent, so a returned instance always has both fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityEcoMileageCardSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEcoMileageCardSelect;

  @NonNull
  public final TextView tvSwapMileage;

  public ActivityEcoMileageCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEcoMileageCardSelect, @NonNull TextView tvSwapMileage) {
    this.rootView = rootView;
    this.rvEcoMileageCardSelect = rvEcoMileageCardSelect;
    this.tvSwapMileage = tvSwapMileage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoMileageCardSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoMileageCardSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout parameters and
    // attaching is done separately below. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_eco_mileage_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoMileageCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. Breaking out of this block lets the lines below
    // report exactly the first child that was not found; the lookups after it are never run.
    missingId: {
      id = R.id.rvEcoMileageCardSelect;
      RecyclerView rvEcoMileageCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvEcoMileageCardSelect == null) {
        break missingId;
      }

      id = R.id.tvSwapMileage;
      TextView tvSwapMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapMileage == null) {
        break missingId;
      }

      return new ActivityEcoMileageCardSelectBinding((ConstraintLayout) rootView,
          rvEcoMileageCardSelect, tvSwapMileage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
