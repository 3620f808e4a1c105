/*
 * A Gson UnsafeAllocator that creates objects by reflectively calling a static method with the
 * class and a stored constructor id. It first asks InstantiationCheck about the class. A non-null
 * answer is reported through Logger2, and null is returned in place of an instance.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends UnsafeAllocator {
    public final int constructorId;
    public final Method method;

    public ReflectiveInstantiator(int constructorId, Method method) {
        this.method = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationCheck.check(cls);
        if (problem == null) {
            return method.invoke(null, new Object[]{cls, Integer.valueOf(constructorId)});
        }
        Logger2.report("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
