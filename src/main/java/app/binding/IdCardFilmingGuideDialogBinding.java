/*
 * Binds the dialog_id_card_filming_guide layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up nine child views by ID in a fixed order and builds an
 * instance around them, or throws naming the first ID it cannot find. The four
 * CustomInfoContentsView fields, three ConstraintLayouts and two TextViews are final, so an
 * instance keeps pointing at the one tree it was bound to, whose root getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class IdCardFilmingGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomInfoContentsView contents00;

  @NonNull
  public final CustomInfoContentsView contents01;

  @NonNull
  public final CustomInfoContentsView contents02;

  @NonNull
  public final CustomInfoContentsView contents03;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; going through bind is what guarantees none are
   * null.
   */
  public IdCardFilmingGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInfoContentsView contents00, @NonNull CustomInfoContentsView contents01,
      @NonNull CustomInfoContentsView contents02, @NonNull CustomInfoContentsView contents03,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clDes,
      @NonNull ConstraintLayout layoutDialog, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contents00 = contents00;
    this.contents01 = contents01;
    this.contents02 = contents02;
    this.contents03 = contents03;
    this.clButton = clButton;
    this.clDes = clDes;
    this.layoutDialog = layoutDialog;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdCardFilmingGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardFilmingGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the manual addView below is the only attachment,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_id_card_filming_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdCardFilmingGuideDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw with id set to the failing ID.
    missingId: {
      // id is assigned before every lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.cicvFContents00;
      CustomInfoContentsView contents00 = ViewBindings.findChildViewById(rootView, id);
      if (contents00 == null) {
        break missingId;
      }

      id = R.id.cicvFContents01;
      CustomInfoContentsView contents01 = ViewBindings.findChildViewById(rootView, id);
      if (contents01 == null) {
        break missingId;
      }

      id = R.id.cicvFContents02;
      CustomInfoContentsView contents02 = ViewBindings.findChildViewById(rootView, id);
      if (contents02 == null) {
        break missingId;
      }

      id = R.id.cicvFContents03;
      CustomInfoContentsView contents03 = ViewBindings.findChildViewById(rootView, id);
      if (contents03 == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.clDes;
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: a layout root that is not a ConstraintLayout raises ClassCastException
      // here, only after all nine lookups have succeeded.
      return new IdCardFilmingGuideDialogBinding((ConstraintLayout) rootView, contents00, contents01,
          contents02, contents03, clButton, clDes, layoutDialog, tvPositive, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name. For example, the name ends in
    // id/tvTitle when only tvTitle was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
