/*
 * Final subclass of QueueBase that declares no members of its own.
 */
package concurrent.dispatch;

import internal.QueueBase;

public final class TaskQueue extends QueueBase {
}
