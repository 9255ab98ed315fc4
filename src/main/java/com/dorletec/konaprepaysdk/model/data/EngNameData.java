package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * The English name given with a card issuance request.
 */
public class EngNameData implements Serializable {
}
