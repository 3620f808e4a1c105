/*
 * Continuation frame that holds a suspended call's state, label and source across suspension, and
 * re-enters SuspendInvoker.invoke when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends BaseContinuation {
  public NodeHolder state;
  public Object result;
  public int label;
  public SuspendSource source;

  public SuspendState(Continuation cont) {
    super(cont);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return SuspendInvoker.invoke( null, null, this);
  }
}
