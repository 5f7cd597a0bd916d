/*
 * A runnable unit of work that exposes its result, completion state, reset, release and a
 * listener.
 */
package app.core2;

import listeners.TaskListener;

import results.TaskResult;

public interface Task extends Runnable {
    TaskResult getResult();

    boolean isFinished();

    void release();

    void reset();

    void setListener(TaskListener listener);
}
