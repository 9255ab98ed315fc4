// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter.command.view;

/** Receives every keypad event (a key typed or erased, or a focus key such as done). */
public interface NFilterOnClickListener {
    void onNFilterClick(NFilterTO nFilterTO);
}
