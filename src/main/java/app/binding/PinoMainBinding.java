/*
 * Gives typed access to the item_pino_main layout: a ConstraintLayout root with three nested
 * ConstraintLayouts (clHeader, clCenter, clBottom), two images and six text views. inflate
 * inflates the item without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind looks up the eleven children by id in field order, keeping the current id so the
 * first missing view can be named in the exception. Only then does it cast the root and call the
 * constructor.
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

public final class PinoMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvSender;

  /**
   * Declared and looked up as a TextView, so the view carrying this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView tvViewLine;

  /**
   * Stores the references unchecked. The three ConstraintLayout parameters come first and share a
   * type, so their order must match between bind and this signature.
   */
  public PinoMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDoc, @NonNull TextView tvDate,
      @NonNull TextView tvDday, @NonNull TextView tvDocTitle, @NonNull TextView tvReadState,
      @NonNull TextView tvSender, @NonNull TextView tvViewLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clHeader = clHeader;
    this.ivArrow = ivArrow;
    this.ivDoc = ivDoc;
    this.tvDate = tvDate;
    this.tvDday = tvDday;
    this.tvDocTitle = tvDocTitle;
    this.tvReadState = tvReadState;
    this.tvSender = tvSender;
    this.tvViewLine = tvViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the item root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_pino_main, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with clBottom, so a layout missing both clBottom and tvSender reports only
    // clBottom.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
        break missingId;
      }

      id = R.id.tvDocTitle;
      TextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tvReadState;
      TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadState == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvViewLine;
      TextView tvViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all lookups, so a missing child is reported before a
      // wrong root type.
      return new PinoMainBinding((ConstraintLayout) rootView, clBottom, clCenter, clHeader, ivArrow,
          ivDoc, tvDate, tvDday, tvDocTitle, tvReadState, tvSender, tvViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name from getResourceName ends in the id's name, for example id/tvViewLine if only the
    // final lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
