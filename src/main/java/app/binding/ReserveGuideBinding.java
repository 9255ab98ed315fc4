/*
 * Binds a layout whose only required child is a WebView and gives callers the WebView and the
 * ConstraintLayout root. With one child, bind does a single lookup and throws at once if it fails,
 * so no labeled block is needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class ReserveGuideBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView guideWebView;

  public ReserveGuideBinding(@NonNull ConstraintLayout rootView, @NonNull WebView guideWebView) {
    this.rootView = rootView;
    this.guideWebView = guideWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reserve_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveGuideBinding bind(@NonNull View rootView) {
    // The field is guideWebView, but its id is reserveGuideWebView.
    int id = R.id.reserveGuideWebView;
    WebView guideWebView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (guideWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind only finds the WebView; it applies no settings and loads no page.
    return new ReserveGuideBinding((ConstraintLayout) rootView, guideWebView);
  }
}
