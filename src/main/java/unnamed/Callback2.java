package unnamed;

/**
 * Paired hooks that receive the same Transition type on entry and exit.
 */
public abstract class Callback2 {
   public abstract void onEnter(Transition transition);

   public abstract void onExit(Transition transition);
}
