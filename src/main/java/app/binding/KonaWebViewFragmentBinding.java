/*
 * Holds typed references to a fragment layout that contains a custom web view and a PDF view.
 * inflate builds the tree and passes its root to bind. bind requires both children and throws,
 * naming the first missing ID, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomKonaWebView;

public final class KonaWebViewFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CustomKonaWebView webView;

  public final PDFView pdfView;

  public KonaWebViewFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull CustomKonaWebView webView, @NonNull PDFView pdfView) {
    this.root = root;
    this.webView = webView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KonaWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind needs. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_kona_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KonaWebViewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The web view is checked before the PDF view, so when both are missing the message names
    // konaWebview.
    missingId: {
      id = R.id.konaWebview;
      CustomKonaWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new KonaWebViewFragmentBinding((ConstraintLayout) rootView, webView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
