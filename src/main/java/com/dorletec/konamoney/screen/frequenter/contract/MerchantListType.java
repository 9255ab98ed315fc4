package com.dorletec.konamoney.screen.frequenter.contract;

/** Which merchant list a frequent-merchant registration comes from: recently paid, or most visited. */
public enum MerchantListType {
    LAST,
    VISIT
}
