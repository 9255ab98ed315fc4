package com.dorletec.konaprepaysdk.model.data;

/** An expiry-extension push: a PushBaseData (par and cardId), as the alarm branches read it. */
public class CardExpireExtendData extends PushBaseData {
}
