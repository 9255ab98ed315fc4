/*
 * Binds the activity_delivery_map_detail layout, whose RelativeLayout root has a single required
 * ImageView, ivMapTransparent. inflate creates the tree detached, optionally adds it to a parent,
 * and passes it to bind, which looks up that one child before building the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryMapDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapTransparent;

  public DeliveryMapDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMapTransparent) {
    this.rootView = rootView;
    this.ivMapTransparent = ivMapTransparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, while passing parent still lets its
    // layout params apply. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_delivery_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMapDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the missing view.
    missingId: {
      id = R.id.ivMapTransparent;
      ImageView ivMapTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTransparent == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's top element is some
      // other type.
      return new DeliveryMapDetailBinding((RelativeLayout) rootView, ivMapTransparent);
    }
    // Only reachable when ivMapTransparent is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
