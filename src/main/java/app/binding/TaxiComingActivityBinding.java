/*
 * View binding for the taxi-coming activity layout, holding a CoordinatorLayout, a LinearLayout
 * and the nested binding of an included layout. bind finds each piece by id and turns the included
 * layout's root into its own binding through TaxiCallBottomSheetBinding.bind. It throws naming the
 * first id of this layout that it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiComingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from its id: bind looks this up with R.id.includeBottomSheet, and a
   * failure message names that id, not bottomSheet.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final TaxiCallBottomSheetBinding taxiComing;

  @NonNull
  public final LinearLayout layoutMap;

  public TaxiComingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull TaxiCallBottomSheetBinding taxiComing,
      @NonNull LinearLayout layoutMap) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.taxiComing = taxiComing;
    this.layoutMap = layoutMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiComingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiComingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout itself; attaching with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_taxi_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiComingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeBottomSheet;
      CoordinatorLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.includeTaxiComing;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are bound by the nested binding on the next line.
      View includeTaxiComing = ViewBindings.findChildViewById(rootView, id);
      if (includeTaxiComing == null) {
        break missingId;
      }
      // Runs only after the null check, so it gets a non-null view; id is not changed by this
      // call, so the message below can only name ids looked up in this method.
      TaxiCallBottomSheetBinding taxiComing = TaxiCallBottomSheetBinding.bind(includeTaxiComing);

      id = R.id.layoutMap;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      return new TaxiComingActivityBinding((ConstraintLayout) rootView, bottomSheet, taxiComing,
          layoutMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
