package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * One e-pay service linked to a card.
 */
public class EpayInfo implements Serializable {
}
