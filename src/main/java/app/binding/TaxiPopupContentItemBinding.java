/*
 * Binds a popup content item layout with a ConstraintLayout root holding an image and a
 * ScrollView. inflate creates it under a given parent and calls bind. bind checks both children in
 * order and throws with the missing one's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiPopupContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScrollView scrollViewImage;

  public TaxiPopupContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ScrollView scrollViewImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.scrollViewImage = scrollViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiPopupContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and the flag below decides whether to
    // attach.
    View root = inflater.inflate(R.layout.item_taxi_viewpager_main_popup_content, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiPopupContentItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // ivImage is checked before scrollViewImage. If both are missing, ivImage is the one
      // reported.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scrollViewImage;
      ScrollView scrollViewImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewImage == null) {
        break missingId;
      }

      // Both children were found by this point, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new TaxiPopupContentItemBinding((ConstraintLayout) rootView, ivImage, scrollViewImage);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
