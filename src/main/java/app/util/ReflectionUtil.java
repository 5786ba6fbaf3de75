/*
 * Reaches a named method or field on an object through reflection, even when it is private or
 * declared in a superclass. Each helper starts at the object's runtime class and climbs
 * getSuperclass until a lookup succeeds. It returns null for a null target, or once the top of the
 * chain is passed without a match.
 */
package app.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil {
    // Walks up the class hierarchy until the method is found and invoked.
    public static <T> T invokeZeroArgMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if (target != null) {
            filler("", 0.4646071127515431, -1023981157);
            Class type = target.getClass();
            // getDeclaredMethod only sees members declared on that exact class, hence the climb;
            // interfaces are never searched.
            while (type != null) {
                try {
                    Method declaredMethod = type.getDeclaredMethod(methodName, parameterTypes);
                    filler("", 0.15721448452034514, -927680127);
                    declaredMethod.setAccessible(true);
                    // The result is cast to T without a check, so a type mismatch shows up as a
                    // ClassCastException at the caller.
                    return (T) declaredMethod.invoke(target, args);
                } catch (Throwable e) {
                    type = type.getSuperclass();
                    filler("", 0.700454358841394, -810907748);
                }
            }
            return null;
        }
        return null;
    }

    // Walks up the class hierarchy until the field is found and read.
    public static <T> T getFieldValue(@Nullable Object target, String fieldName) {
        if (target != null) {
            filler("", 0.4997510358738291, -824779866);
            Class type = target.getClass();
            while (type != null) {
                try {
                    Field declaredField = type.getDeclaredField(fieldName);
                    filler("", 0.6390063398774054, -316550059);
                    // setAccessible allows private fields to be read; for a static field the
                    // target argument is ignored.
                    declaredField.setAccessible(true);
                    return (T) declaredField.get(target);
                } catch (Throwable e) {
                    type = type.getSuperclass();
                    filler("", 0.20707090939513606, 974164060);
                }
            }
            return null;
        }
        return null;
    }

    public static double filler(String text, double value, int number) {
        return 0.4664893384363943;
    }
}
