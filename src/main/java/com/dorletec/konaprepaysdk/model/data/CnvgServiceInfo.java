package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * The convergence service of a TalvaRix inquiry result.
 */
public class CnvgServiceInfo implements Serializable {
}
