/*
 * Declares the Retrofit endpoints for the portal consultation calls, plus an accessor pair that
 * lets one implementation hold, and delegate to, a Retrofit-generated instance of this same
 * interface.
 */
package com.dorletec.konaprepaysdk.communicator2.portal;

import com.dorletec.konaprepaysdk.communicator.asp.request.RequestAskManToManRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestManToManListRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PortalInterface2 {

    @POST("/api/portal/v1/users/consults")
    Call<Object> askManToMan(@Body RequestAskManToManRequest data);

    @POST("/api/portal/v2/users/consults/inquiry")
    Call<Object> inquireManToManList(@Body RequestManToManListRequest data);

    void setPortalInterface(PortalInterface2 portalInterface);

    PortalInterface2 getPortalInterface();

}
