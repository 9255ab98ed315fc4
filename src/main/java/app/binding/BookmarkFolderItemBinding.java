/*
 * Wraps the views of one bookmark folder row so callers reach the check icon and the folder-name
 * text through typed fields instead of repeated lookups. inflate builds the row from its layout
 * and hands the root to bind, which finds each child by ID. The instance only holds references, so
 * every field stays tied to that one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * 북마크 폴더 아이템
 */
public final class BookmarkFolderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, because the child
   * lookup searches only descendants and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final ImageView tvCheck;

  @NonNull
  public final TextView tvFolderName;

  public BookmarkFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCopy, @NonNull ImageView tvCheck,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.tvCheck = tvCheck;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout
    // parameters without attaching twice. When attachToParent is true, parent is dereferenced and
    // must be given.
    View root = inflater.inflate(R.layout.view_bookmark_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkFolderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R.id.tvCheck;
      ImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      return new BookmarkFolderItemBinding((ConstraintLayout) rootView, rootCopy, tvCheck,
          tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
