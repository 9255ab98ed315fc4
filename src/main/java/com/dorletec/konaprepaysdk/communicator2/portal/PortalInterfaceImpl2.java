/*
 * Singleton PortalInterface2 that forwards each endpoint call to a delegate, normally the Retrofit
 * proxy installed by PortalInterfaceFactory2.
 */
package com.dorletec.konaprepaysdk.communicator2.portal;

import com.dorletec.konaprepaysdk.communicator.asp.request.RequestAskManToManRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestManToManListRequest;

import retrofit2.Call;

public class PortalInterfaceImpl2 implements PortalInterface2 {
    /**
     * Holder class: INSTANCE is created once, when this nested class is first initialised by a
     * getInstance call.
     */
    public static class InnerPortalInterfaceImpl2 {
        private static final PortalInterface2 INSTANCE = new PortalInterfaceImpl2();

        public static PortalInterface2 getInstance() {
            return InnerPortalInterfaceImpl2.INSTANCE;
        }

        private InnerPortalInterfaceImpl2() {
        }
    }

    public static PortalInterface2 getInstance() {
        return PortalInterfaceImpl2.InnerPortalInterfaceImpl2.getInstance();
    }

    public PortalInterface2 portalInterface = null;

    @Override
    public void setPortalInterface(PortalInterface2 portalInterface) {
        this.portalInterface = portalInterface;
    }

    @Override
    public PortalInterface2 getPortalInterface() {
        return portalInterface;
    }

    @Override
    public Call askManToMan(RequestAskManToManRequest data) {
        // Until the factory installs a delegate, portalInterface is null and this throws
        // NullPointerException, so obtain the instance through
        // PortalInterfaceFactory2.getPortalInterface().
        return portalInterface.askManToMan(data);
    }
    @Override
    public Call inquireManToManList(RequestManToManListRequest data) {
        return portalInterface.inquireManToManList(data);
    }

}
