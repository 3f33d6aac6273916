package com.syrorio.jbroker.util;

/**
 * Class lookups that give null, not an exception, when the class is not there.
 */
public class ClassUtil {
    /**
     * Uses the loader that loaded ClassUtil, not the thread's context loader.
     */
    public static Class forName(String name) {
        return forName(name, ClassUtil.class.getClassLoader());
    }

    public static Class forName(String name, ClassLoader loader) {
        try {
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (LinkageError e) {
            return null;
        }
    }
}
