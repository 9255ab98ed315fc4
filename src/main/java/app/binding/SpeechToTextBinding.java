/*
 * Binds the activity_kona_speech_to_text layout to typed fields, including the ready and fail
 * layouts with their icons and messages. inflate creates the tree and passes its root to bind.
 * bind requires every listed child by id and builds the binding only once all are found. A missing
 * child ends binding with a NullPointerException naming its id.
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

public final class SpeechToTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnCancel is typed as a ConstraintLayout, so the view under that id must be a
   * ConstraintLayout, not a button widget.
   */
  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final ImageView ivFailIcon;

  @NonNull
  public final ImageView ivReadyIcon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutFail;

  @NonNull
  public final ConstraintLayout layoutReady;

  @NonNull
  public final TextView tvFailMessage;

  @NonNull
  public final TextView tvReadyKey;

  @NonNull
  public final TextView tvReadyMessage;

  /**
   * Any view class satisfies this field, since it is typed as View.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Stores the views without validation; bind is the path that guarantees each is non-null.
   */
  public SpeechToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCancel, @NonNull ImageView ivFailIcon,
      @NonNull ImageView ivReadyIcon, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutFail, @NonNull ConstraintLayout layoutReady,
      @NonNull TextView tvFailMessage, @NonNull TextView tvReadyKey,
      @NonNull TextView tvReadyMessage, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivFailIcon = ivFailIcon;
    this.ivReadyIcon = ivReadyIcon;
    this.layoutContents = layoutContents;
    this.layoutFail = layoutFail;
    this.layoutReady = layoutReady;
    this.tvFailMessage = tvFailMessage;
    this.tvReadyKey = tvReadyKey;
    this.tvReadyMessage = tvReadyMessage;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_kona_speech_to_text, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, and this attach happens before bind checks
      // the children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechToTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow this order, with id set first each time, so when several children are missing
    // the earliest here is the one named.
    missingId: {
      id = R.id.btnCancel;
      ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivFailIcon;
      ImageView ivFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailIcon == null) {
        break missingId;
      }

      id = R.id.ivReadyIcon;
      ImageView ivReadyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutFail;
      ConstraintLayout layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.layoutReady;
      ConstraintLayout layoutReady = ViewBindings.findChildViewById(rootView, id);
      if (layoutReady == null) {
        break missingId;
      }

      id = R.id.tvFailMessage;
      TextView tvFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMessage == null) {
        break missingId;
      }

      id = R.id.tvReadyKey;
      TextView tvReadyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyKey == null) {
        break missingId;
      }

      id = R.id.tvReadyMessage;
      TextView tvReadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyMessage == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new SpeechToTextBinding((ConstraintLayout) rootView, btnCancel, ivFailIcon, ivReadyIcon,
          layoutContents, layoutFail, layoutReady, tvFailMessage, tvReadyKey, tvReadyMessage,
          viewSpace);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
