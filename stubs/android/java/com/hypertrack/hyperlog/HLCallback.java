/*
 * Stand-in for the HyperLog logging library (com.hypertrack.hyperlog, not served from a Maven
 * registry): the result of a log upload.
 */
package com.hypertrack.hyperlog;

public abstract class HLCallback {

    public abstract void onSuccess(Object response);

    public abstract void onError(Exception error);
}
