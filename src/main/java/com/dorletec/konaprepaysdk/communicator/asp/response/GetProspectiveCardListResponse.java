package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetProspectiveCardListResponse implements Serializable {
}
