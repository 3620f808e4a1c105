package unnamed;

/*
 * Stand-in for a library internal that DispatchRunnable2 reaches, named from its use: the owner of
 * the listener that kind 0 hands an error or results to. Only the members it calls.
 */
public class ResultsListenerOwner {
    public ResultsListener listener;
}
