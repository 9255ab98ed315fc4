/*
 * Holds an oldPar, a newPar and a tryId, each a string stored by its setter. Nothing checks that
 * the two pars differ.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class MoveCardInfomationToNewCardRequest {
    private String newPar;
    private String oldPar;
    private String tryId;

    public void setNewPar(String newPar) {
        this.newPar = newPar;
    }

    public void setOldPar(String oldPar) {
        this.oldPar = oldPar;
    }

    public void setTryId(String tryId) {
        this.tryId = tryId;
    }
}
