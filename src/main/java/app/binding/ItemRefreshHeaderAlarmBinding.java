/*
 * Binds the item_refresh_header_alarm layout: a ConstraintLayout root holding one ImageView found
 * under the refresh_imageView id. Only the three-argument inflate is offered, so callers always
 * choose a parent and whether to attach. bind throws if the image view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRefreshHeaderAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView refreshImageView;

  public ItemRefreshHeaderAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView refreshImageView) {
    this.rootView = rootView;
    this.refreshImageView = refreshImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshHeaderAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent when parent is given, but it is added to parent
    // only by the addView below.
    View root = inflater.inflate(R.layout.item_refresh_header_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefreshHeaderAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is refresh_imageView, written differently from the field name
      // refreshImageView; the lookup uses only the id.
      id = R.id.refresh_imageView;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      return new ItemRefreshHeaderAlarmBinding((ConstraintLayout) rootView, refreshImageView);
    }
    // This is reached only when the image view lookup returned null, so the message always names
    // refresh_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
