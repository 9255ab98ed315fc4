/*
 * Wraps the transportation-card request activity layout and keeps its LinearLayout root and a
 * single required child, a CustomRequestTransportationCardWebView. Both inflate overloads inflate
 * that layout and hand the root to bind. Bind finds the web view by id and builds the binding, or
 * throws naming the id when the web view is absent.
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
import com.dorletec.konamoney.custom.CustomRequestTransportationCardWebView;

public final class ActivityRequestTransportationCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRequestTransportationCardWebView webView;

  public ActivityRequestTransportationCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRequestTransportationCardWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestTransportationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestTransportationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated view is not yet in parent. The optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_transportation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestTransportationCardBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = R.id.request_transportation_card_webview;
      CustomRequestTransportationCardWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The web view must be a descendant of rootView, and rootView itself must be a LinearLayout
      // for this cast to succeed.
      return new ActivityRequestTransportationCardBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
