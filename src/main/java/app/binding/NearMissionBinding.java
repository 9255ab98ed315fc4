/*
 * Data binding class for a layout with a root ConstraintLayout and two AppCompatImageView
 * children, and no variables or observed fields. The public constructor maps the root into a
 * three-slot array and passes the slots to the base class. dirtyFlags then tracks whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it without applying anything else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

public class NearMissionBinding extends DataBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  /**
   * Maps each child id to its slot in the bindings array, ivMisson to 1 and ivNearMission to 2.
   * Slot 0 holds the root, which is why mapBindings is asked for three slots.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  /**
   * Zero means no rebind is pending. Every read and write happens under synchronized(this), so
   * hasPendingBindings sees a reset made by executeBindings on another thread.
   */
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(R.id.ivMisson, 1);
    VIEWS_WITH_IDS.put(R.id.ivNearMission, 2);
  }

  public NearMissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
  }

  public NearMissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2]);
    // The root layout's tag is cleared and the binding is registered on root before invalidateAll,
    // which sets dirtyFlags to 1 and requests the first rebind.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }

    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No fields are observed, so a change report never asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }
}
