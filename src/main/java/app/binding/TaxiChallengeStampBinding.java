/*
 * Binds the item_taxi_challenge_stamp layout to a holder of seven numbered ImageViews and three
 * ConstraintLayouts under a ConstraintLayout root. bind resolves the ten children by ID, the
 * stamps first and then the layouts, and builds the holder only when all are found. The first
 * absent one stops the search and is named in a NullPointerException. inflate produces the root
 * that bind receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiChallengeStampBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seven stamp fields are separate, not an array, so code that steps through them by number
   * must name each field. ivStamp1 through ivStamp7 match R.id.ivStamp1 through R.id.ivStamp7 one
   * to one.
   */
  @NonNull
  public final ImageView ivStamp1;

  @NonNull
  public final ImageView ivStamp2;

  @NonNull
  public final ImageView ivStamp3;

  @NonNull
  public final ImageView ivStamp4;

  @NonNull
  public final ImageView ivStamp5;

  @NonNull
  public final ImageView ivStamp6;

  @NonNull
  public final ImageView ivStamp7;

  @NonNull
  public final ConstraintLayout layoutStamp;

  @NonNull
  public final ConstraintLayout layoutStamp1;

  @NonNull
  public final ConstraintLayout layoutStamp2;

  /**
   * Takes eleven references by position. The seven ImageView parameters share a type, so passing
   * two stamps in the wrong order compiles and swaps them without any error.
   */
  public TaxiChallengeStampBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStamp1,
      @NonNull ImageView ivStamp2, @NonNull ImageView ivStamp3, @NonNull ImageView ivStamp4,
      @NonNull ImageView ivStamp5, @NonNull ImageView ivStamp6, @NonNull ImageView ivStamp7,
      @NonNull ConstraintLayout layoutStamp, @NonNull ConstraintLayout layoutStamp1,
      @NonNull ConstraintLayout layoutStamp2) {
    this.rootView = rootView;
    this.ivStamp1 = ivStamp1;
    this.ivStamp2 = ivStamp2;
    this.ivStamp3 = ivStamp3;
    this.ivStamp4 = ivStamp4;
    this.ivStamp5 = ivStamp5;
    this.ivStamp6 = ivStamp6;
    this.ivStamp7 = ivStamp7;
    this.layoutStamp = layoutStamp;
    this.layoutStamp1 = layoutStamp1;
    this.layoutStamp2 = layoutStamp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiChallengeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the stamp layout's root. When attachToParent is true the
    // root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_taxi_challenge_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiChallengeStampBinding bind(@NonNull View rootView) {
    int id;
    // With ivStamp1 to ivStamp6 present and ivStamp7 absent, the lookup sets id to R.id.ivStamp7
    // and breaks, and the three layout lookups are skipped.
    missingId: {
      id = R.id.ivStamp1;
      ImageView ivStamp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp1 == null) {
        break missingId;
      }

      id = R.id.ivStamp2;
      ImageView ivStamp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp2 == null) {
        break missingId;
      }

      id = R.id.ivStamp3;
      ImageView ivStamp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp3 == null) {
        break missingId;
      }

      id = R.id.ivStamp4;
      ImageView ivStamp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp4 == null) {
        break missingId;
      }

      id = R.id.ivStamp5;
      ImageView ivStamp5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp5 == null) {
        break missingId;
      }

      id = R.id.ivStamp6;
      ImageView ivStamp6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp6 == null) {
        break missingId;
      }

      id = R.id.ivStamp7;
      ImageView ivStamp7 = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp7 == null) {
        break missingId;
      }

      id = R.id.layoutStamp;
      ConstraintLayout layoutStamp = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp == null) {
        break missingId;
      }

      id = R.id.layoutStamp1;
      ConstraintLayout layoutStamp1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp1 == null) {
        break missingId;
      }

      id = R.id.layoutStamp2;
      ConstraintLayout layoutStamp2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp2 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast still requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new TaxiChallengeStampBinding((ConstraintLayout) rootView, ivStamp1, ivStamp2, ivStamp3,
          ivStamp4, ivStamp5, ivStamp6, ivStamp7, layoutStamp, layoutStamp1, layoutStamp2);
    }
    // The message names the ID as "com.dorletec.konamoney:id/ivStamp3", not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
