/*
 * Single callback that passes an untyped object together with its position.
 */
package com.dorletec.konamoney.listener;

public interface ObjectPositionListener {
    void onObjectPosition(Object obj, int position);
}
