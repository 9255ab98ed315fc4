/*
 * Holds the views of the dialog_delivery_best_lank layout in typed final fields so callers skip
 * their own lookups. Both inflate overloads end in bind, which checks eight ids in a fixed order
 * and builds the holder only if all are found. The first absent id is named in a
 * NullPointerException. getRoot returns the root that bind received.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryBestRankDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final TextView dialogText2;

  @NonNull
  public final TextView dialogText3;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that confirms each one
   * exists before calling this.
   */
  public DeliveryBestRankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogText1, @NonNull TextView dialogText2, @NonNull TextView dialogText3,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.dialogText3 = dialogText3;
    this.itemLayout = itemLayout;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.layoutMain = layoutMain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBestRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryBestRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are built for it; the literal false keeps the inflater
    // from attaching, which is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_delivery_best_lank, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBestRankDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogText1;
      // Searches the views beneath rootView for the id; null means the tree has no such view, and
      // the break skips the constructor to reach the throw.
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialogText2;
      TextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialogText3;
      TextView dialogText3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText3 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs rootView to be a
      // ConstraintLayout, else it throws ClassCastException.
      return new DeliveryBestRankDialogBinding((ConstraintLayout) rootView, dialogText1, dialogText2,
          dialogText3, itemLayout, ivLine, ivLine2, layoutMain, tvConfirm);
    }
    // Example: if dialogText1 is found but dialogText2 is not, id holds R.id.dialogText2 and
    // getResourceName turns it into that entry's full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
