/*
 * Binds the eco mileage transfer dialog layout to typed view references. inflate creates the view
 * tree from the layout resource and delegates to bind. bind finds nine children by ID and passes
 * them, with the root, to the constructor. Callers then read views from the final public fields
 * and display getRoot. A missing child stops construction with an exception naming the first
 * absent ID.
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

public final class EcoMileageTransferDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names here differ from the IDs they are found under: cardImage comes from ivCardImage,
   * closeButton from ivClose, itemLayout from layoutItem, and the text fields from tv-prefixed
   * IDs. Renaming either side means updating the matching lookup in bind.
   */
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout swapMileageLayout;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView swapMileageText;

  @NonNull
  public final TextView swapTitleText;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final TextView wonText;

  /**
   * Copies references without checks; going through bind is what ensures none is null.
   */
  public EcoMileageTransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout swapMileageLayout,
      @NonNull TextView cardNameText, @NonNull TextView swapMileageText,
      @NonNull TextView swapTitleText, @NonNull TextView transferText, @NonNull TextView wonText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.closeButton = closeButton;
    this.itemLayout = itemLayout;
    this.swapMileageLayout = swapMileageLayout;
    this.cardNameText = cardNameText;
    this.swapMileageText = swapMileageText;
    this.swapTitleText = swapTitleText;
    this.transferText = transferText;
    this.wonText = wonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoMileageTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it receives the root through
   * addView.
   */
  @NonNull
  public static EcoMileageTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root layout parameters suited to that parent. It
    // also keeps the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_eco_mileage_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoMileageTransferDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out with its ID kept in id.
    int id;
    // Example: if ivCardImage, ivClose and layoutItem resolve but layoutSwapMileage does not, id
    // holds R.id.layoutSwapMileage and the later text lookups never run.
    missingId: {
      id = R.id.ivCardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layoutSwapMileage;
      ConstraintLayout swapMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapMileageLayout == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvSwapMileage;
      TextView swapMileageText = ViewBindings.findChildViewById(rootView, id);
      if (swapMileageText == null) {
        break missingId;
      }

      id = R.id.tvSwapTitle;
      TextView swapTitleText = ViewBindings.findChildViewById(rootView, id);
      if (swapTitleText == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView wonText = ViewBindings.findChildViewById(rootView, id);
      if (wonText == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root fails with ClassCastException
      // only after every child was found.
      return new EcoMileageTransferDialogBinding((ConstraintLayout) rootView, cardImage, closeButton,
          itemLayout, swapMileageLayout, cardNameText, swapMileageText, swapTitleText, transferText,
          wonText);
    }
    // Only reached on a break; the ID is converted to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
