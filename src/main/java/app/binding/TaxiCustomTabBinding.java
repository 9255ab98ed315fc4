/*
 * Gives typed access to a three-tab strip. Each tab has its own ConstraintLayout container, a text
 * label and an indicator image, numbered 1 to 3. inflate builds the view detached, optionally adds
 * it to a parent, and passes it to bind. bind finds all nine children before constructing the
 * instance. The fields are grouped by kind, all three lines, then all layouts, then all labels, so
 * tab n is made up of ivTabLineN, layoutTabN and tvTabN.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiCustomTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabLine1;

  @NonNull
  public final ImageView ivTabLine2;

  @NonNull
  public final ImageView ivTabLine3;

  @NonNull
  public final ConstraintLayout layoutTab1;

  @NonNull
  public final ConstraintLayout layoutTab2;

  @NonNull
  public final ConstraintLayout layoutTab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  public TaxiCustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabLine1,
      @NonNull ImageView ivTabLine2, @NonNull ImageView ivTabLine3,
      @NonNull ConstraintLayout layoutTab1, @NonNull ConstraintLayout layoutTab2,
      @NonNull ConstraintLayout layoutTab3, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.ivTabLine1 = ivTabLine1;
    this.ivTabLine2 = ivTabLine2;
    this.ivTabLine3 = ivTabLine3;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists here, so callers must supply parent and the attach
    // flag. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_taxi_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCustomTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups follow field order, not tab order. All three lines are checked before any
    // layout, so with ivTabLine3 and layoutTab1 both missing, the error names ivTabLine3.
    missingId: {
      id = R.id.ivTabLine1;
      ImageView ivTabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine1 == null) {
        break missingId;
      }

      id = R.id.ivTabLine2;
      ImageView ivTabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine2 == null) {
        break missingId;
      }

      id = R.id.ivTabLine3;
      ImageView ivTabLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine3 == null) {
        break missingId;
      }

      // The tab containers are looked up anywhere under the root. The indicator images and labels
      // are searched from the root as well, not inside their tab's container.
      id = R.id.layoutTab1;
      ConstraintLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layoutTab2;
      ConstraintLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layoutTab3;
      ConstraintLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The nine same-typed groups make positional mistakes easy. Swapping tvTab1 and tvTab2 in
      // this call still compiles but binds the labels to the wrong tabs.
      return new TaxiCustomTabBinding((ConstraintLayout) rootView, ivTabLine1, ivTabLine2,
          ivTabLine3, layoutTab1, layoutTab2, layoutTab3, tvTab1, tvTab2, tvTab3);
    }
    // A resource id with no name in the current resources makes getResourceName throw
    // Resources.NotFoundException before the NullPointerException is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
