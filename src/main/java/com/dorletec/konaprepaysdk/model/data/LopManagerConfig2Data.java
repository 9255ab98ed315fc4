/*
 * Serializable type that declares nothing in its body.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopManagerConfig2Data implements Serializable {




}
