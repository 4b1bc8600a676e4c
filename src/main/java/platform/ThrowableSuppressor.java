/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the nested holder class is first initialized, and
 * suppress does nothing if no matching method was found. Every failure, checked or not, leaves
 * suppress undeclared and unwrapped.
 */
package platform;

import java.lang.reflect.Method;

public class ThrowableSuppressor {

    public void suppress(Throwable cause, Throwable exception) {
        try {
            checks.Checks.checkParameterNotNull(cause, "cause");
            checks.Checks.checkParameterNotNull(exception, "exception");

            Method addMethod = SuppressedMethodHolder.addSuppressedMethod;
            // Method.invoke wraps anything addSuppressed throws, such as the
            // IllegalArgumentException for self-suppression, in an InvocationTargetException,
            // which is rethrown as is.
            if (addMethod != null) addMethod.invoke(cause, exception);
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this be written as
            // a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            checks.Checks.checkValueNotNull(methods, "throwableMethods");
            Method addMethod = null;
            for (Method method : methods) {
                checks.Checks.checkValueNotNull(method, "it");
                if (checks.Checks.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    checks.Checks.checkValueNotNull(parameterTypes, "it.parameterTypes");
                    Object onlyType = null;
                    // onlyType is the lone parameter type, or null when the count differs from
                    // one; a match needs it to equal Throwable.class.
                    if (parameterTypes.length == 1) {
                        onlyType = parameterTypes[0];
                    }
                    if (checks.Checks.areEqual(onlyType, Throwable.class)) {
                        addMethod = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = addMethod;
            // Looks for getSuppressed; the result is not kept
            for (Method method : methods) {
                checks.Checks.checkValueNotNull(method, "it");
                if (checks.Checks.areEqual(method.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
