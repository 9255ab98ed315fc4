/*
 * Binds an error dialog layout made of a contents container, a top image, three text views and a
 * positive-action text view. Both inflate overloads end in bind. bind finds the six required
 * children by id in a fixed order and builds the holder, or stops at the first absent one and
 * throws an exception naming its resource.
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

public final class DialogEcoErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final TextView guideText1;

  @NonNull
  public final TextView guideText2;

  @NonNull
  public final TextView positive;

  /**
   * Keeps references exactly as bind passes them. Field names differ from the layout ids: imageTop
   * comes from ivTop, and contents comes from clContents.
   */
  public DialogEcoErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contents, @NonNull ImageView imageTop, @NonNull TextView challenge,
      @NonNull TextView guideText1, @NonNull TextView guideText2, @NonNull TextView positive) {
    this.rootView = rootView;
    this.contents = contents;
    this.imageTop = imageTop;
    this.challenge = challenge;
    this.guideText1 = guideText1;
    this.guideText2 = guideText2;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEcoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_eco_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcoErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clContents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      // tvGuide1 and tvGuide2 become guideText1 and guideText2, in that order.
      id = R.id.tvGuide1;
      TextView guideText1 = ViewBindings.findChildViewById(rootView, id);
      if (guideText1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView guideText2 = ViewBindings.findChildViewById(rootView, id);
      if (guideText2 == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView must be a ConstraintLayout for this
      // cast.
      return new DialogEcoErrorBinding((ConstraintLayout) rootView, contents, imageTop, challenge,
          guideText1, guideText2, positive);
    }
    // id is the first id whose lookup failed. For example, it is tvChallenge if clContents and
    // ivTop exist but tvChallenge does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
