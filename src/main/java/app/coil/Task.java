/*
 * Defines a task with start and complete hooks that do nothing by default, and an execute step
 * that returns Unit without suspending.
 */
package app.coil;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface Task {

    default public void start() {}

    default public void complete() {}

    default public Object execute(Continuation continuation) {return Unit.INSTANCE;}

}
