/*
 * Gives typed access to the views of the fragment_delivery_bookmark_list layout, including a
 * RecyclerView and a TabLayout. inflate builds the tree under an optional parent and passes the
 * root to bind. bind resolves fourteen required descendants by id and throws on the first one
 * absent, so a successful binding has every field set. Callers keep the instance and use getRoot
 * as the fragment's view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

public final class FragmentDeliveryBookmarkListBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyTitle;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * RecyclerView from AndroidX; the element with this id must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView rvMerchant;

  /**
   * TabLayout from the Material Components library; any other view type with this id fails the
   * typed assignment in bind.
   */
  @NonNull
  public final TabLayout tlFolder;

  @NonNull
  public final TextView tvBookMarkGuild;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  /**
   * Only stores the references; presence and type checks all happen in bind before this is called.
   */
  public FragmentDeliveryBookmarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEditor, @NonNull ImageView ivGuide1,
      @NonNull ImageView ivGuide2, @NonNull ConstraintLayout layoutBookmark,
      @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutEmptyTitle,
      @NonNull ConstraintLayout layoutToolBar, @NonNull RecyclerView rvMerchant,
      @NonNull TabLayout tlFolder, @NonNull TextView tvBookMarkGuild, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEditor = ivEditor;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.layoutBookmark = layoutBookmark;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyTitle = layoutEmptyTitle;
    this.layoutToolBar = layoutToolBar;
    this.rvMerchant = rvMerchant;
    this.tlFolder = tlFolder;
    this.tvBookMarkGuild = tvBookMarkGuild;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists here, so callers pick the parent and attach flag;
   * null with false gives a detached root whose layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentDeliveryBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the parent only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_delivery_bookmark_list, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBookmarkListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break from any lookup below lands after this block, with id holding the failed resource.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivGuide1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.ivGuide2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.layoutBookmark;
      ConstraintLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Lookups by id find views whatever their visibility, so layoutEmpty and layoutBookmark must
      // both exist in the layout even when only one is shown.
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyTitle;
      ConstraintLayout layoutEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.rvMerchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tlFolder;
      TabLayout tlFolder = ViewBindings.findChildViewById(rootView, id);
      if (tlFolder == null) {
        break missingId;
      }

      id = R.id.tvBookMarkGuild;
      TextView tvBookMarkGuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMarkGuild == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEmpty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups returned views; the cast then requires a
      // ConstraintLayout root.
      return new FragmentDeliveryBookmarkListBinding((ConstraintLayout) rootView, ivClose, ivEditor,
          ivGuide1, ivGuide2, layoutBookmark, layoutEmpty, layoutEmptyTitle, layoutToolBar,
          rvMerchant, tlFolder, tvBookMarkGuild, tvCount, tvTitle, tvTitleEmpty);
    }
    // Example: a layout missing only tvCount passes the first eleven lookups and fails with a
    // message ending id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
