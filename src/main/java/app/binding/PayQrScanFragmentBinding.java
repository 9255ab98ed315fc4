/*
 * Gives typed references to the children of the fragment_pay_qr_scan layout. The layout holds a
 * DecoratedBarcodeView from the imported barcodescanner library, a layout group for the
 * no-permission state, and two Space views. inflate creates the tree and hands it to bind. bind
 * looks up seven required children and passes them to the constructor in a fixed order. The first
 * child not found ends bind with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorletec.konamoney.R;

public final class PayQrScanFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final Space defaultBottomSpace;

  @NonNull
  public final AppCompatTextView grantPermissionText;

  /**
   * Keeps its resource ID name, while its icon and text are renamed to noPermissionIcon and
   * noPermissionText.
   */
  @NonNull
  public final ConstraintLayout clHasNoPermission;

  @NonNull
  public final AppCompatImageView noPermissionIcon;

  @NonNull
  public final AppCompatTextView noPermissionText;

  /**
   * Read from R.id.spaceTop, and defaultBottomSpace from R.id.spaceDefaultBottom.
   */
  @NonNull
  public final Space topSpace;

  /**
   * Parameter order is barcode view, no-permission layout, icon, bottom space, top space, then the
   * two texts. The two Spaces and the two texts share types, so swapping them at the call in bind
   * would compile but cross the fields.
   */
  public PayQrScanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull ConstraintLayout noPermissionLayout,
      @NonNull AppCompatImageView noPermissionIcon, @NonNull Space defaultBottomSpace,
      @NonNull Space topSpace, @NonNull AppCompatTextView noPermissionText,
      @NonNull AppCompatTextView grantPermissionText) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.defaultBottomSpace = defaultBottomSpace;
    this.grantPermissionText = grantPermissionText;
    this.clHasNoPermission = noPermissionLayout;
    this.noPermissionIcon = noPermissionIcon;
    this.noPermissionText = noPermissionText;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayQrScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the fragment root itself, and any parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pay_qr_scan, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayQrScanFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.barcodeView;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.clHasNoPermission;
      ConstraintLayout clHasNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (clHasNoPermission == null) {
        break missingId;
      }

      id = R.id.ivNoPermission;
      AppCompatImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.spaceDefaultBottom;
      Space spaceDefaultBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceDefaultBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvNoPermission;
      AppCompatTextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      // Stored as grantPermissionText. The other text, tvNoPermission, becomes noPermissionText.
      id = R.id.tvPlzGrantPermission;
      AppCompatTextView tvPlzGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPlzGrantPermission == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's root, or ClassCastException is thrown
      // once all lookups pass.
      return new PayQrScanFragmentBinding((ConstraintLayout) rootView, barcodeView,
          clHasNoPermission, ivNoPermission, spaceDefaultBottom, spaceTop, tvNoPermission,
          tvPlzGrantPermission);
    }
    // getResourceName gives the full name of the first ID not found, in package:type/entry form,
    // and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
