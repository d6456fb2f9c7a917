/*
 * Deferred callback whose step number is used to trim queues.
 */
package app.fragment;

public interface PendingAction {
    
    void execute();

    int getStep();
}
