/*
 * Binds mo_set_bluetooth_print, the printer settings panel. bind looks up its five children in
 * order and stops at the first one absent, throwing with that view's resource name. Only a layout
 * holding all five yields a binding, so every field of a returned binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binding for mo_set_bluetooth_print: the store owner's Bluetooth printer row (label, button),
 * the auto-print toggle and the test-print button.
 */
public final class MoSetBluetoothPrintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBluetoothSetting;

  @NonNull
  public final TextView tvBluetoothSetting;

  @NonNull
  public final Button btnBluetoothSetting;

  @NonNull
  public final ToggleButton toggleAuto;

  @NonNull
  public final Button btnTestPrint;

  /**
   * A public constructor with no checks; only bind guarantees that the views come from one layout.
   */
  public MoSetBluetoothPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBluetoothSetting, @NonNull TextView tvBluetoothSetting,
      @NonNull Button btnBluetoothSetting, @NonNull ToggleButton toggleAuto,
      @NonNull Button btnTestPrint) {
    this.rootView = rootView;
    this.layoutBluetoothSetting = layoutBluetoothSetting;
    this.tvBluetoothSetting = tvBluetoothSetting;
    this.btnBluetoothSetting = btnBluetoothSetting;
    this.toggleAuto = toggleAuto;
    this.btnTestPrint = btnTestPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoSetBluetoothPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoSetBluetoothPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; attachment happens through addView when
    // asked.
    View root = inflater.inflate(R.layout.mo_set_bluetooth_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every inflate path ends here, so missing views fail at inflation rather than at first use.
   */
  @NonNull
  public static MoSetBluetoothPrintBinding bind(@NonNull View rootView) {
    // Keeps the id currently looked up, so the error message below names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups search the views below rootView, not the root itself.
      id = R.id.layoutBluetoothSetting;
      LinearLayout layoutBluetoothSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothSetting == null) {
        break missingId;
      }

      id = R.id.tvBluetoothSetting;
      TextView tvBluetoothSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothSetting == null) {
        break missingId;
      }

      id = R.id.btnBluetoothSetting;
      Button btnBluetoothSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothSetting == null) {
        break missingId;
      }

      id = R.id.toggleAuto;
      ToggleButton toggleAuto = ViewBindings.findChildViewById(rootView, id);
      if (toggleAuto == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the other four were found.
      id = R.id.btnTestPrint;
      Button btnTestPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPrint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new MoSetBluetoothPrintBinding((LinearLayout) rootView, layoutBluetoothSetting,
          tvBluetoothSetting, btnBluetoothSetting, toggleAuto, btnTestPrint);
    }
    // For example, if toggleAuto is absent, btnTestPrint is never looked up and the message names
    // toggleAuto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
