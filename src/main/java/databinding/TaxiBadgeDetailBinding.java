/*
 * Binds the taxi_badge_detail layout: its LinearLayout root and the badge RecyclerView. inflate
 * always inflates without a parent and passes the result to bind, which returns the binding or
 * throws naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binding for taxi_badge_detail: the driver's badge list.
 */
public final class TaxiBadgeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBadge;

  public TaxiBadgeDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewBadge) {
    this.rootView = rootView;
    this.recyclerViewBadge = recyclerViewBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params from the XML are not applied and the view is
    // not attached, so the caller must place getRoot() itself.
    return bind(inflater.inflate(R.layout.taxi_badge_detail, null, false));
  }

  @NonNull
  public static TaxiBadgeDetailBinding bind(@NonNull View rootView) {
    // The only required child, so a single null check decides between returning the binding and
    // the error built from the id's resource name.
    int id = R.id.recyclerViewBadge;
    RecyclerView recyclerViewBadge = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewBadge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TaxiBadgeDetailBinding((LinearLayout) rootView, recyclerViewBadge);
  }
}
