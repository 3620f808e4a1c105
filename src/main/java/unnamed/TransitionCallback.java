package unnamed;

/**
 * Paired hooks that receive the same Transition type on entry and exit.
 */
public abstract class TransitionCallback {
   public abstract void onEnter(Transition transition);

   public abstract void onExit(Transition transition);
}
