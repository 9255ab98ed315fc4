/*
 * Gives typed access to a layout whose LinearLayout root holds a PDF viewer, a WebView and one
 * TextView. inflate leads to bind, which looks each of these up by id in a fixed order. bind
 * throws naming the first id it cannot find, so a returned instance always has all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorletec.konamoney.R;

public final class ActivityPelibWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * PDFView comes from a third-party PDF library, and the layout must declare that same class for
   * the typed lookup to succeed.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvPhishingBtn;

  /**
   * Both pdfView and webView are bound; this class sets no visibility or content on either.
   */
  @NonNull
  public final WebView webView;

  public ActivityPelibWebviewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull TextView tvPhishingBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvPhishingBtn = tvPhishingBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelibWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelibWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; any attaching happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.activity_pelib_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelibWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // pdfView is checked first, so a layout lacking both pdfView and webView reports pdfView.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvPhishingBtn;
      TextView tvPhishingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhishingBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups have passed.
      return new ActivityPelibWebviewBinding((LinearLayout) rootView, pdfView, tvPhishingBtn,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
