/*
 * Channel contract for a secure element: assign a channel, select an applet, transmit command
 * APDUs into a response buffer and close the channel, with each call returning a long result.
 */
package com.zalbenix.chipmanager3;

public interface SEInterface {
    long selectApplet(byte[] aid, String Version, byte[] rpdu);
    long assignChannel();
    long transmit(byte[] apdu, byte[] rpdu);
    long closeChannel();
}
