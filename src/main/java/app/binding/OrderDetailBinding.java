/*
 * Inflates R.layout.view_order_detail without attaching and binds its one required child,
 * R.id.layoutDetailInfo. bind throws a NullPointerException naming that id if the child is absent.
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

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind passes the same object for rootView and rootLayout, so both fields name one LinearLayout.
   */
  public OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailInfoLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.detailInfoLayout = detailInfoLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    int id = R.id.layoutDetailInfo;
    LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
    if (detailInfoLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child lookup, so an absent child is reported before a wrong
    // root type would be.
    return new OrderDetailBinding((LinearLayout) rootView, detailInfoLayout,
        (LinearLayout) rootView);
  }
}
