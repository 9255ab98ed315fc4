/*
 * Single callback that reports a clicked item by its position.
 */
package com.dorletec.konamoney.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
