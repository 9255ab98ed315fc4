/*
 * Binds the dialog_delivery_bookmark_folder_change layout to typed fields. inflate creates the
 * view tree and passes its root to bind. bind finds seven child views by id and calls the
 * constructor, which only stores them. If any id is absent from the tree, bind throws an exception
 * naming that id instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryBookmarkFolderDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  /**
   * A LinearLayout, so code using this binding can add and remove child views here directly.
   */
  @NonNull
  public final LinearLayout layoutFolderList;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Must be a NestedScrollView in the layout, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView nsFolder;

  /**
   * Typed as ImageView, so the view carrying this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvAddFolder;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the fields unchanged; a direct caller, rather than bind, must ensure the views are
   * non-null and belong to one tree.
   */
  public DeliveryBookmarkFolderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContents, @NonNull LinearLayout layoutFolderList,
      @NonNull ConstraintLayout layoutTitle, @NonNull NestedScrollView nsFolder,
      @NonNull ImageView tvAddFolder, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.layoutFolderList = layoutFolderList;
    this.layoutTitle = layoutTitle;
    this.nsFolder = nsFolder;
    this.tvAddFolder = tvAddFolder;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBookmarkFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryBookmarkFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_delivery_bookmark_folder_change, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBookmarkFolderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView's children. The first miss breaks out of the block, leaving id
    // set to the missing view's id for the message below.
    missingId: {
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutFolderList;
      LinearLayout layoutFolderList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderList == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nsFolder;
      NestedScrollView nsFolder = ViewBindings.findChildViewById(rootView, id);
      if (nsFolder == null) {
        break missingId;
      }

      id = R.id.tvAddFolder;
      ImageView tvAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFolder == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new DeliveryBookmarkFolderDialogBinding((ConstraintLayout) rootView, layoutContents,
          layoutFolderList, layoutTitle, nsFolder, tvAddFolder, tvClose, tvTitle);
    }
    // Turns the id integer into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
