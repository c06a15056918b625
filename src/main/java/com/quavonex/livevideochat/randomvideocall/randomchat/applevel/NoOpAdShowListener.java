/*
 * Implements the method-less AdShowListener and discards the manager argument.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

public class NoOpAdShowListener implements MyApplication.AdShowListener {
    public NoOpAdShowListener(MyApplication.AppOpenAdManager adManager) {
    }
}
