/*
 * Wraps the inflated banner list layout so its root LinearLayout and its RecyclerView can be
 * reached as typed fields. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already hold. bind throws when the child is absent, so a
 * returned binding always holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBannerMain;

  /**
   * Stores the views without checking them; bind is the path that looks them up and rejects a
   * missing one first.
   */
  public BannerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBannerMain) {
    this.rootView = rootView;
    this.rvBannerMain = rvBannerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater use the parent's layout parameters
    // without attaching the view; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvBannerMain;
      RecyclerView rvBannerMain = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerMain == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root class fails here
      // with a ClassCastException.
      return new BannerListBinding((LinearLayout) rootView, rvBannerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
