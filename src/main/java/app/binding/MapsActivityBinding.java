/*
 * Wraps a layout with a RelativeLayout root, a custom text view, an ImageButton and a
 * HeightWrappingViewPager as final fields. inflate builds the layout and passes its root to bind,
 * which finds the three children in order and throws naming the first missing id. getRoot returns
 * RelativeLayout, matching the cast bind applies to the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.HeightWrappingViewPager;

public final class MapsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addressTextView;

  @NonNull
  public final ImageButton locationImageButton;

  @NonNull
  public final HeightWrappingViewPager mapViewPager;

  public MapsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addressTextView, @NonNull ImageButton locationImageButton,
      @NonNull HeightWrappingViewPager mapViewPager) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.locationImageButton = locationImageButton;
    this.mapViewPager = mapViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource ids use underscores, such as address_textView, while the fields are
      // camelCase; the lookup goes by the resource id, so a renamed id in the layout must be
      // renamed here too.
      id = R.id.address_textView;
      CustomTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.location_imageButton;
      ImageButton locationImageButton = ViewBindings.findChildViewById(rootView, id);
      if (locationImageButton == null) {
        break missingId;
      }

      // Checked last, so if both the button and the pager are missing, only location_imageButton
      // is reported.
      id = R.id.map_viewPager;
      HeightWrappingViewPager mapViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mapViewPager == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all three children are found; a root of another type
      // fails here with ClassCastException.
      return new MapsActivityBinding((RelativeLayout) rootView, addressTextView,
          locationImageButton, mapViewPager);
    }
    // Reports the missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
