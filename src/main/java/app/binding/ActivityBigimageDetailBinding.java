/*
 * Binds the activity_bigimage_detail layout to a holder whose RelativeLayout root and one
 * LinearLayout child are set once and never change. Both inflate overloads end in bind, which
 * finds the child by ID, so a built instance always holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityBigimageDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout constrainLinearLayout;

  public ActivityBigimageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constrainLinearLayout) {
    this.rootView = rootView;
    this.constrainLinearLayout = constrainLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigimageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater turns none of the root's layout_ attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so parent only supplies LayoutParams and the call
    // returns this layout's root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bigimage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigimageDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the throw, with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.constrain_linearlayout;
      LinearLayout constrainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityBigimageDetailBinding((RelativeLayout) rootView, constrainLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
