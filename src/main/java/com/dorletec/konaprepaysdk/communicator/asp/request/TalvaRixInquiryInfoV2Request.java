package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TalvaRixInquiryInfoV2Request {
}
