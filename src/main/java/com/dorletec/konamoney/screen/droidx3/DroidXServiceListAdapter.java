/*
 * Shows one check box per list item and keeps the checked states in a boolean array indexed by
 * position, apart from the row views, so that recycled rows show the right state. getView binds
 * each box to its flag and, on every toggle, tells the listener whether all rows are now checked.
 * ensureSize runs before getView, getChecked and setAllChecked use the array, so it follows the
 * adapter's count after items are added or removed.
 */
package com.dorletec.konamoney.screen.droidx3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.core.util.Consumer;

import java.util.List;

/**
 * Rows of the scan result list, each with a check box. The listener hears whether every row is
 * checked after a row changes.
 */
public class DroidXServiceListAdapter<T> extends ArrayAdapter<T> {

    private final int resource;
    /**
     * One flag per position. ensureSize replaces the array rather than changing it in place.
     */
    private boolean[] checked;
    private Consumer<Boolean> listener;

    public DroidXServiceListAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
        this.resource = resource;
        this.checked = new boolean[items.size()];
    }

    public void setListener(Consumer<Boolean> listener) {
        this.listener = listener;
    }

    public void setAllChecked(boolean allChecked) {
        // Only the flags change here; a box shows the new state when getView next binds its row.
        ensureSize();
        for (int i = 0; i < checked.length; i++) {
            checked[i] = allChecked;
        }
    }

    public boolean getChecked(int position) {
        ensureSize();
        return checked[position];
    }

    /**
     * Resizes the flags to getCount() and keeps the leading ones: 3 flags with a count of 5 give
     * the old 3 plus 2 unchecked.
     */
    private void ensureSize() {
        if (checked.length != getCount()) {
            boolean[] resized = new boolean[getCount()];
            System.arraycopy(checked, 0, resized, 0, Math.min(checked.length, resized.length));
            checked = resized;
        }
    }

    private boolean isAllChecked() {
        for (boolean c : checked) {
            if (!c) return false;
        }
        // An empty list counts as not all checked.
        return checked.length > 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ensureSize();
        // The row layout must inflate to a ViewGroup. The box is added as its last child, and a
        // reused row finds it there again.
        ViewGroup row = (ViewGroup) convertView;
        CheckBox checkBox;
        if (row == null) {
            row = (ViewGroup) LayoutInflater.from(getContext()).inflate(resource, parent, false);
            checkBox = new CheckBox(getContext());
            row.addView(checkBox);
        } else {
            checkBox = (CheckBox) row.getChildAt(row.getChildCount() - 1);
        }
        // The old listener is cleared before setChecked, so binding a recycled row neither writes
        // its former position's flag nor calls the listener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(String.valueOf(getItem(position)));
        checkBox.setChecked(checked[position]);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With 3 rows all checked, unchecking row 1 sets checked[1] to false and the listener
            // gets false.
            checked[position] = isChecked;
            if (listener != null) {
                listener.accept(isAllChecked());
            }
        });
        return row;
    }
}
