package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one value. */
public interface rl0 extends Function1<Object, Object> {
}
