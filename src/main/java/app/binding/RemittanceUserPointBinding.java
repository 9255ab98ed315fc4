/*
 * Holds typed references to the root of the layout inflated from
 * R.layout.activity_remittance_user_point and to its single required child, a NoSwipViewPager.
 * inflate builds the view tree and hands it to bind. bind looks up the pager by ID and constructs
 * the holder. If the pager is missing, bind throws with the resource name of its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.NoSwipViewPager;

public final class RemittanceUserPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoSwipViewPager viewPager;

  public RemittanceUserPointBinding(@NonNull LinearLayout rootView,
      @NonNull NoSwipViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. When attachToParent is
    // true, a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_remittance_user_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceUserPointBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // With one required view, a failed lookup always leaves R.id.viewPager in id for the error
    // message.
    missingId: {
      id = R.id.viewPager;
      NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RemittanceUserPointBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
