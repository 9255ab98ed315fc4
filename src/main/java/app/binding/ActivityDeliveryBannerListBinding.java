/*
 * Binds the activity_delivery_banner_list layout, whose LinearLayout root must contain one
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks the list up and returns
 * the binding, or throws a NullPointerException naming the id when the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityDeliveryBannerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The field name differs from the id it is bound to: bind looks it up under R.id.rvBannerMain,
   * so a missing list is reported as rvBannerMain.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  public ActivityDeliveryBannerListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView bannerRecyclerView) {
    this.root = root;
    this.bannerRecyclerView = bannerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDeliveryBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBannerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvBannerMain;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityDeliveryBannerListBinding((LinearLayout) rootView, bannerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
