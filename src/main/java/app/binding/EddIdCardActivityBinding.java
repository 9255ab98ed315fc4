/*
 * Binds a screen layout rooted in a LinearLayout whose only required child is a FrameLayout
 * container. The one-argument inflate uses no parent and leaves the view unattached, so the caller
 * can set getRoot() as content. bind then checks the container and fails fast if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * EDD 신분증 인증 스크린
 */
public final class EddIdCardActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEddIdCard;

  public EddIdCardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEddIdCard) {
    this.rootView = rootView;
    this.flEddIdCard = flEddIdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddIdCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes from the XML are not turned into
    // layout parameters. The container that finally receives the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EddIdCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edd_idcard_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddIdCardActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.flEddIdCard;
      FrameLayout flEddIdCard = ViewBindings.findChildViewById(rootView, id);
      if (flEddIdCard == null) {
        break missingId;
      }

      return new EddIdCardActivityBinding((LinearLayout) rootView, flEddIdCard);
    }
    // getResourceName turns the failing ID into its package:type/name form, ending in
    // id/flEddIdCard here. An ID unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
