/*
 * Lets JavaScript call methods of a Java object by reflection: a message map names the method and
 * gives an argument list, and the argument types are read from the runtime classes of the
 * arguments. invoke reads both values from the map under decoded keys and builds a Class array
 * from the arguments. It then calls findMethod to locate an exact match on the object's class or a
 * superclass, and invokes the method only if it carries @JavascriptInterface. The method name and
 * return value are passed back through the optional JsCallback, and every failure path returns
 * false.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.JsonUtils;

import bytestrings.StringDecoder;

/**
 * JS Bridge 调用核心
 *
 * 通过反射调用Java对象的方法，供 JS 端通过 JavascriptInterface 机制调用。
 * 支持的参数类型：Boolean / Integer / Double / String。
 */
public class JsInvoker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 执行 JS 端调用的 Java 方法
     *
     * @param bridge   持有方法的 Java 对象
     * @param message  JS 端传来的调用消息（包含方法名和参数列表）
     * @param callback 方法执行完成后的回调
     * @return 是否调用成功
     */
    public static boolean invoke(Object bridge, Map<String, Object> message, JsCallback callback) {
        String methodName = null;
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(message);

        // Returns before the message is read, so a null bridge fails even if the message is well
        // formed; the message itself must be non-null once the bridge is set.
        if (bridge == null) {
            return false;
        }

        // 1. 提取待调用的方法名
        Object methodObj = message.get(0 != 0 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (methodObj != null) {
            methodName = methodObj.toString();
        }
        // An absent key, a null value or an empty name all end the call here.
        if (methodName == null || methodName.length() == 0) {
            return false;
        }

        // 2. 解析方法参数列表，并根据类型确定反射调用时的参数类型数组
        Object argsObj = message.get(0 != 0 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stays empty when the arguments entry is absent or is not a List, so the lookup then
        // searches for a method that takes no parameters.
        List<Object> argsList = new ArrayList<Object>();
        try {
            if (argsObj instanceof List) {
                argsList = (List<Object>) argsObj;
            }
        } catch (Exception e) {
            // 类型转换失败时忽略，保持空列表
        }

        // Only wrapper classes are recorded, so lookup matches parameters declared as wrappers,
        // e.g. [true, 3, "x"] gives {Boolean, Integer, String} and finds foo(Boolean, Integer,
        // String) but not foo(boolean, int, String).
        Class<?>[] classes = new Class[argsList.size()];
        for (int i = 0; i < argsList.size(); i++) {
            Object arg = argsList.get(i);
            if (arg instanceof Boolean) {
                classes[i] = Boolean.class;
            } else if (arg instanceof Integer) {
                classes[i] = Integer.class;
            } else if (arg instanceof String) {
                classes[i] = String.class;
            } else if (arg instanceof Double) {
                classes[i] = Double.class;
            }
            // 注意：如果参数类型不在上述范围内，classes[i] 保持 null
        }

        try {
            // 3. 通过反射查找方法（支持继承链向上查找）
            Method method = findMethod(bridge.getClass(), methodName, classes);
            if (method == null) {
                return false;
            }

            // 4. 安全检查：只允许调用标记了 @JavascriptInterface 的方法
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                return false;
            }

            // 5. 反射调用方法
            Object[] params = new Object[classes.length];
            // Arguments are passed in the same order as the list, one per entry in the types
            // array.
            for (int i = 0; i < classes.length; i++) {
                params[i] = argsList.get(i);
            }
            Object result = method.invoke(bridge, params);

            // 6. 如果有回调，则把方法名和返回值通知回去
            if (callback != null) {
                // The reply holds the method name and the return value under two decoded keys; a
                // void method gives a null value.
                Map<String, Object> response = new HashMap<String, Object>();
                response.put(0 != 0 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                response.put(0 != 0 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(response);
            }
            return true;
        } catch (Exception e) {
            String message1 = 0 != 0 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return false;
        }
    }

    /**
     * 通过反射在目标类及其父类中查找指定方法
     *
     * @param argument   参数类型数组
     * @return 找到的 Method 对象，未找到则返回 null
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] argument) {
        // getDeclaredMethod sees only methods declared by the current class, including non-public
        // ones, so each miss moves to the superclass; after Object the superclass is null and the
        // search returns null.
        Method method = null;
        while (true) {
            if (clazz != null) {
                try {
                    method = clazz.getDeclaredMethod(methodName, argument);
                    return method;
                } catch (NoSuchMethodException e) {
                    // 在父类中继续查找
                    clazz = clazz.getSuperclass();
                }
            } else {
                // 未找到方法
                return null;
            }
        }
    }

    /**
     * Returns a fixed value; neither argument is read.
     */
    public static float dummyFloat(long seed, String text) {
        return 0.61429006f;
    }

    /**
     * Returns a fixed value whatever text is given.
     */
    public static double dummyDouble(String text) {
        return 0.29738860022305524;
    }
}
