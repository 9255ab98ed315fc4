/*
 * Wraps an inflated folder-edit dialog layout in a holder whose final fields reference its root,
 * one text input, two images, four ConstraintLayout containers and three text views. inflate
 * inflates the layout resource and passes the root to bind; a caller holding an inflated view can
 * call bind directly. bind resolves each child by ID in a fixed order and builds the holder only
 * when all ten were found, so its fields are never null. A missing child ends the lookups with a
 * NullPointerException that names the absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class FolderEditDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An EditText, the only editable child; its current text comes from getText on this field.
   */
  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ConstraintLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final ConstraintLayout layoutFolderEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public FolderEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFolderName, @NonNull ImageView ivAlert, @NonNull ImageView ivDel,
      @NonNull ConstraintLayout layoutAlert, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutEdit, @NonNull ConstraintLayout layoutFolderEdit,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.ivAlert = ivAlert;
    this.ivDel = ivDel;
    this.layoutAlert = layoutAlert;
    this.layoutButton = layoutButton;
    this.layoutEdit = layoutEdit;
    this.layoutFolderEdit = layoutFolderEdit;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root then has no container to turn its layout
   * attributes into LayoutParams.
   */
  @NonNull
  public static FolderEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachToRoot is false, so the inflater
    // returns the layout root itself for bind to search.
    View root = inflater.inflate(R.layout.dialog_delivery_bookmark_folder_edit, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderEditDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still names the missing child; with
    // etFolderName checked first, a layout lacking both it and tvTitle reports etFolderName.
    missingId: {
      id = R.id.etFolderName;
      // The result is cast to the declared type without a check, so a view of another type at this
      // ID throws ClassCastException rather than the missing-view error.
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      ConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutFolderEdit;
      ConstraintLayout layoutFolderEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root throws
      // ClassCastException here after every child lookup has succeeded.
      return new FolderEditDialogBinding((ConstraintLayout) rootView, etFolderName, ivAlert, ivDel,
          layoutAlert, layoutButton, layoutEdit, layoutFolderEdit, tvCancel, tvOk, tvTitle);
    }
    // Only a break reaches this point; getResourceName gives the readable name of the absent ID,
    // or throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
