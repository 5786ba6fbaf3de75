/*
 * Reads system properties through reflection. The constructor loads a class by a decoded name and
 * looks up its public method that takes one String, and getProperty invokes that method statically
 * with a key. The lookup runs once, when the lazily built singleton is created, and the Method is
 * kept in a static field. If either step fails the field stays null, and every read returns an
 * empty string. Exceptions during a read are swallowed, and results are trimmed. The ratio and
 * blankText helpers return fixed values that callers discard.
 */
package app.immersion;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    // ==================== 常量定义 ====================
    private static final String EMPTY = "";
    // ==================== 静态字段 ====================
    private static Method sGetMethod = null;
    // ==================== 单例模式 ====================
    private static volatile SystemPropertyReader sInstance = null;

    // ==================== 私有构造函数 ====================
    private SystemPropertyReader() {
        ratioFromSeed(1669076789, 4469058652720783835L);
        // loadClassByName may return null, and findGetMethod passes that null through. sGetMethod
        // is static but written only here, so it is set once, when the single instance is built.
        Class<?> sysClass = loadClassByName(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sGetMethod = findGetMethod(sysClass);
    }

    // ==================== 公共方法 ====================

    /**
     * 获取单例实例
     */
    public static SystemPropertyReader getInstance() {
        // The field is volatile, so the double-checked locking hands other threads a fully
        // constructed instance. The inner test stops two threads that both saw null from building
        // two readers.
        if (sInstance == null) {
            blankTextWithSeed(-1891932724, 953217788, "", -950285840293699991L);
            synchronized (SystemPropertyReader.class) {
                if (sInstance == null) {
                    sInstance = new SystemPropertyReader();
                }
                ratioFromFlag(-615021101, true);
            }
        }
        return sInstance;
    }

    /**
     * 根据类名加载类
     * 先尝试使用Class.forName()，如果失败则尝试使用ClassLoader.getSystemClassLoader()
     *
     * @param className 类名（包含包名）
     * @return 加载的Class对象，失败返回null
     */
    private Class loadClassByName(String className) {
        Class<?> sysClass = null;

        // 方法1：使用Class.forName()加载类
        try {
            // Class.forName uses this class's loader and initialises the class. On
            // ClassNotFoundException the system class loader gets a second try, and loadClass does
            // not initialise. Only ClassNotFoundException is caught, so linkage or initialiser
            // errors propagate out of the constructor.
            sysClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ratioFromSeed(-1515132550, -8073514965317362528L);
            e.getMessage();
            // 方法2：使用系统类加载器加载类
            try {
                ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                sysClass = systemClassLoader.loadClass(className);
            } catch (ClassNotFoundException ex) {
                ex.getMessage();
                sysClass = null;
            }
        }

        return sysClass;
    }

    /**
     * 查找接收一个String参数的公共方法
     */
    private Method findGetMethod(Class clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                // getMethod sees only public methods, including inherited ones. Any failure, such
                // as a wrong name or parameter type, leaves the result null.
                method = clazz.getMethod(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                e.getMessage();
                return method;
            }
        }
        ratioFromLongs(-3159433381268438081L, -5495793014788747527L);
        return method;
    }

    // ==================== 公共方法 ====================

    /**
     * 读取系统属性
     * 
     * @param key 属性键
     * @return 属性值，如果获取失败返回空字符串
     */
    public final String getProperty(String key) {
        // 参数检查
        if (key == null) {
            return EMPTY;
        }

        // A null key returns early above, so a key is never passed to invoke as null.
        String value = null;
        try {
            Method method = sGetMethod;
            if (method != null) {
                // A null receiver works only for a static method; an instance method throws
                // NullPointerException. A non-String result throws ClassCastException, and
                // exceptions from inside the target arrive as InvocationTargetException. The catch
                // below turns each of these into an empty string.
                value = (String) method.invoke(null, new Object[]{key});
            }
            ratioFromSeed(-1151937945, 2756833350970057647L);
            // The value is trimmed, so " 1.0 " is returned as "1.0". A null result or a missing
            // method both give the empty string, so callers never receive null.
            if (value != null) {
                // 去除前后空格
                value = value.trim();
            } else {
                value = EMPTY;
            }
        } catch (Exception e) {
            value = EMPTY;
            blankTextWithSeed(-1183389346, -747312, "", 8612058829296634544L);
        }

        return value;
    }

    /**
     * These helpers return fixed values regardless of arguments. Every call in this class discards
     * the result.
     */
    public static String blankText(int i, String s, String s1) {
        return "";
    }

    public static String blankTextWithSeed(int i, int i1, String s, long seed) {
        return "";
    }

    public static double ratioFromFlag(int i, boolean flag) {
        return 0.9606665703662879;
    }

    public static double ratioFromLongs(long first, long second) {
        return 0.6758195265980165;
    }

    public static double ratioFromSeed(int i, long seed) {
        return 0.040792178413218916;
    }
}
