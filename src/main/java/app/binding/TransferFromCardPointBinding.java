/*
 * Keeps typed references to the eight child views of the view_transfer_from_card_point layout and
 * its ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, then calls
 * bind. bind looks up each ID in alphabetical order and throws a NullPointerException naming the
 * first ID it cannot find. Only after every lookup succeeds does bind call the constructor, which
 * stores the references in public final fields.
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

import com.dorletec.konamoney.R;

public final class TransferFromCardPointBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final View viewLine;

  /**
   * Parameters come in the same order as bind's lookups. The two TextView pairs sit side by side,
   * so swapped arguments would still compile.
   */
  public TransferFromCardPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clPoint,
      @NonNull ImageView ivAlert, @NonNull ImageView ivCheck, @NonNull TextView tvErrMsg,
      @NonNull TextView tvPointAmount, @NonNull TextView tvPointName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clError = clError;
    this.clPoint = clPoint;
    this.ivAlert = ivAlert;
    this.ivCheck = ivCheck;
    this.tvErrMsg = tvErrMsg;
    this.tvPointAmount = tvPointAmount;
    this.tvPointName = tvPointName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFromCardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root view and can be
    // passed to bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_transfer_from_card_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFromCardPointBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the ID that came back null, and control skips the return and reaches
    // the error code. Views found earlier in the sequence are dropped.
    missingId: {
      id = R.id.clError;
      ConstraintLayout clError = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clPoint;
      ConstraintLayout clPoint = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvErrMsg;
      TextView tvErrMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvPointAmount;
      TextView tvPointAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a rootView that is not a ConstraintLayout fails with a
      // ClassCastException after all eight children were found.
      return new TransferFromCardPointBinding((ConstraintLayout) rootView, clError, clPoint,
          ivAlert, ivCheck, tvErrMsg, tvPointAmount, tvPointName, viewLine);
    }
    // If, for example, tvPointName is missing, the message names <package>:id/tvPointName, since
    // the lookups before it succeeded and id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
