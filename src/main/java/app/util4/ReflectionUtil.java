/*
 * Reflection helpers that call a method by name on a given class or on a class loaded by name,
 * plus an exact-signature variant that searches up the superclass chain. A null instance suits
 * static methods. The by-name helpers print every failure and return null, so null can mean no
 * match, a failure, or a void or null result.
 */
package app.util4;

import java.lang.reflect.Method;

public class ReflectionUtil {


	public static Object invokeMethod(
	Class<?> target,
	Object instance,
	String methodName,
	Object... args) {

		try {
			Method[] methods = target.getDeclaredMethods();

			// Only methods declared on the class itself are searched, and getDeclaredMethods
			// returns them in no fixed order. With overloads, the one invoked is whichever comes
			// first; if the argument count is wrong, null comes back without the other overloads
			// being tried.
			for (Method method : methods) {
				if (!method.getName().equals(methodName))
					continue;

				method.setAccessible(true);
				return method.invoke(instance,args);
			}

		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
			
	}

	public static Object invokeMethodByName(
	String className,
	Object instance,
	String methodName,
	Object... args) {

		try {
			// Class.forName loads the class through this class's loader and initializes it. A
			// missing class is printed and gives null.
			Class<?> cls = Class.forName(className);
			Method[] methods = cls.getDeclaredMethods();
			for (Method method : methods) {
				if (!method.getName().equals(methodName))
					continue;

				method.setAccessible(true);
				return method.invoke(instance,args);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
	}

	public static Object invokeDeclaredMethod(
	Class<?> target,
	Object instance,
	String methodName,
	Class<?>[] paramTypes,
	Object[] args) {

		try {
			// Needs the exact parameter types. getDeclaredMethod does not see inherited methods,
			// hence the superclass walk in the catch.
			Method method = target.getDeclaredMethod(methodName,paramTypes);
			method.setAccessible(true);
			return method.invoke(instance,args);

		} catch (Throwable t) {

			if (t instanceof NoSuchMethodException) {
				// Retries on each superclass until one declares the method. Above Object,
				// getSuperclass returns null and the search ends with null.
				Class<?> parent = target.getSuperclass();
				if (parent == null)
					return null;

				return invokeDeclaredMethod(
						parent,
						instance,
						methodName,
						paramTypes,
						args);
			}

			// A failure thrown by the invoked method arrives wrapped in InvocationTargetException;
			// if its cause is an IllegalArgumentException, it is rethrown with the same message.
			// Any other failure returns null silently, including invoke's own argument mismatch,
			// whose cause is null.
			Throwable cause = t.getCause();
			if (cause instanceof IllegalArgumentException) {
				throw new IllegalArgumentException(cause.getMessage());
			}
		}
		return null;
	}

}
