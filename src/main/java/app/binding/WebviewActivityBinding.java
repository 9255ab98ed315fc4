/*
 * Binds R.layout.activity_kona_webview_activity to four ImageViews, two LinearLayouts and the root
 * ConstraintLayout, which is stored both as rootView and as main. The single-argument inflate
 * delegates to the full form. That form inflates detached, attaches only on request and calls
 * bind, which finds each child by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebviewActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeBtn;

  public final ImageView goBackBtn;

  public final ImageView goForwardBtn;

  public final LinearLayout layoutFragmentContainer;

  /**
   * The same object as rootView; bind sets it from the root, not from a lookup.
   */
  public final ConstraintLayout main;

  public final LinearLayout multiToolbar;

  public final ImageView refreshBtn;

  public WebviewActivityBinding(ConstraintLayout rootView, ImageView closeBtn,
      ImageView goBackBtn, ImageView goForwardBtn,
      LinearLayout layoutFragmentContainer, ConstraintLayout main,
      LinearLayout multiToolbar, ImageView refreshBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.goBackBtn = goBackBtn;
    this.goForwardBtn = goForwardBtn;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.main = main;
    this.multiToolbar = multiToolbar;
    this.refreshBtn = refreshBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root is returned unattached.
   */
  public static WebviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View equal to the layout root; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kona_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null reports its ID. If both goForwardBtn and
   * refreshBtn are missing, the exception names goForwardBtn because it is checked earlier.
   */
  public static WebviewActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.goForwardBtn;
      ImageView goForwardBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goForwardBtn == null) {
        break missingId;
      }

      id = R.id.layoutFragmentContainer;
      LinearLayout layoutFragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      // This cast runs before multiToolbar and refreshBtn are looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException before those IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.multiToolbar;
      LinearLayout multiToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiToolbar == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new WebviewActivityBinding((ConstraintLayout) rootView, closeBtn, goBackBtn,
          goForwardBtn, layoutFragmentContainer, main, multiToolbar, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
