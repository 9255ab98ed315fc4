/*
 * Binds the item_main_op_my_card_list_empty layout. It holds a banner view, an inner
 * ConstraintLayout with an icon and a text, and a load-more text view, all under a
 * ConstraintLayout root that is also exposed as container. inflate creates the tree and bind
 * checks each child in turn. bind throws on the first missing ID, and otherwise builds the
 * binding, whose fields are all final.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MyCardEmptyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as CustomDAView. The view at cdvBanner must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.screen.da.custom.CustomDAView banner;

  /**
   * A looked-up child found by clEmptyView. It is a different object from container and rootView,
   * even though all three are ConstraintLayouts.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final android.widget.ImageView emptyIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView emptyText;

  @androidx.annotation.NonNull
  public final android.widget.TextView loadMoreButton;

  /**
   * emptyView and container share the type ConstraintLayout and sit next to each other, so
   * swapping them compiles. bind passes the looked-up child first and the root second.
   */
  public MyCardEmptyBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.dorletec.konamoney.screen.da.custom.CustomDAView banner,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout emptyView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @androidx.annotation.NonNull android.widget.ImageView emptyIcon,
      @androidx.annotation.NonNull android.widget.TextView emptyText,
      @androidx.annotation.NonNull android.widget.TextView loadMoreButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.emptyView = emptyView;
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyCardEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for addView.
    android.view.View root = inflater.inflate(R.layout.item_main_op_my_card_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MyCardEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cdvBanner;
      com.dorletec.konamoney.screen.da.custom.CustomDAView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      // The local keeps the resource name clEmptyView and becomes the emptyView field through the
      // constructor.
      androidx.constraintlayout.widget.ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      // Cast after the banner and empty-view lookups but before the icon lookup. A root of the
      // wrong type therefore throws ClassCastException before ivEmpty, tvEmpty or tvLoadMoreBtn is
      // checked.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.ivEmpty;
      android.widget.ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvLoadMoreBtn;
      android.widget.TextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      return new MyCardEmptyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, banner, clEmptyView,
          container, emptyIcon, emptyText, loadMoreButton);
    }
    // For example, if only tvLoadMoreBtn is absent, the four lookups before it succeed and the
    // message names tvLoadMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
