/*
 * Holds a pause flag and a duration int; they are false and 0 when left unset.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopPauseServiceRequest {
    private boolean pause;
    private int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}
