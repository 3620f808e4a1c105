package unnamed;

import java.lang.reflect.Modifier;

public abstract class InstantiationCheck {
    /**
     * Says why cls cannot be instantiated, or null when it can.
     */
    public static String check(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + cls.getName();
        }
        return null;
    }
}
