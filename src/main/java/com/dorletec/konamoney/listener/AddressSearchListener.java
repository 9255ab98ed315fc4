/*
 * Single callback that reports the chosen address item together with the list type it came from.
 */
package com.dorletec.konamoney.listener;

import com.dorletec.konamoney.data.jackson.item.Juso;
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract;

public interface AddressSearchListener {
    void onJusoSelect(Juso juso, AddressSearchSubContract.LIST_TYPE type);
}
