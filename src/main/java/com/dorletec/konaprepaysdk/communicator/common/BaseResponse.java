package com.dorletec.konaprepaysdk.communicator.common;

import java.io.Serializable;

/**
 * Common base of the server response bodies (EmvQrPaymentResponse extends it); the failure
 * callbacks hand it over as the parsed error body.
 */
public class BaseResponse implements Serializable {
}
