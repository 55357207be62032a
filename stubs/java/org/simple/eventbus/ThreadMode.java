// Stand-in for the AndroidEventBus library (org.simple.eventbus), not served: a small working
// replacement written from the app's calls.
package org.simple.eventbus;

/**
 * The thread a subscriber method is called on.
 */
public enum ThreadMode {
    /** Posted to the main thread's looper. */
    MAIN,
    /** Called at once on the thread that posts the event. */
    POST,
    /** Called on a background thread. */
    ASYNC
}
