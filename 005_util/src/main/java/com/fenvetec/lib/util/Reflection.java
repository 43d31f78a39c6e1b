/*
 * Creates objects from fully qualified class names, optionally with constructor parameter types
 * and arguments, and optionally only when the loaded class extends a given superclass or
 * implements a given interface. Each entry point loads the class with Class.forName, checks it
 * through the recursive hierarchy helpers, and returns null when the name has no value or the
 * check fails. Any reflective failure is logged and rethrown wrapped in a RuntimeException, so
 * callers handle no checked exceptions.
 */
package com.fenvetec.lib.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Reflection {

    private static final Logger logger = LogManager.getLogger(Reflection.class);

    public static Object getClass(String clazz) {
        Object res = null;

        try {
            if (Validation.hasValue(clazz)) {
                Class<?> clazzObject = Class.forName(clazz);

                // Needs an accessible no-argument constructor; otherwise the reflective exception
                // ends up in the RuntimeException below.
                res = clazzObject.newInstance();
            }
            
		} catch(Exception e) {
            logger.error("Exception!!!", e);

			throw new RuntimeException(e);
        }

        return res;
    }

    public static Object getClass(Class<?> superClazz, String clazz) {
        Object res = null;

        try {
            if (Validation.hasValue(clazz)) {
                Class<?> clazzObject = Class.forName(clazz);

                // A failed hierarchy check is not an error: res stays null, so callers must test
                // for null.
                if (Reflection.hasSuperClass(superClazz, clazzObject)) {
                    res = clazzObject.newInstance();
                }
            }
            
		} catch(Exception e) {
            logger.error("Exception!!!", e);

			throw new RuntimeException(e);
        }

        return res;
    }

    public static Object getClass(String clazz, Class<?>[] parameterTypes,
            Object... initargs) {
        Object res = null;

        try {
            if (Validation.hasValue(clazz)) {
                Class<?> clazzObject = Class.forName(clazz);
                // getDeclaredConstructor matches parameterTypes exactly, e.g. a constructor taking
                // int needs int.class, not Integer.class, and initargs must line up with them.
                res = clazzObject.getDeclaredConstructor(parameterTypes).newInstance(initargs);
            }
        } catch (Exception e) {
			logger.error("Exception!!!", e);
						
			throw new RuntimeException(e);
        }

        return res;
    }

    public static Object getClass(Class<?> superClazz, String clazz,
            Class<?>[] parameterTypes,
            Object... initargs) {
        Object res = null;

        try {
            if (Validation.hasValue(clazz)) {
                Class<?> clazzObject = Class.forName(clazz);

                if (Reflection.hasSuperClass(superClazz, clazzObject)) {
                    res = clazzObject.getDeclaredConstructor(parameterTypes).newInstance(initargs);
                }
            }
        } catch (Exception e) {
			logger.error("Exception!!!", e);
						
			throw new RuntimeException(e);
        }

        return res;
    }

    public static Object getClassWithInterface(Class<?> clazzInterface, 
            String clazz, 
            Class<?>[] parameterTypes,
            Object... initargs) {
        Object res = null;

        try {
            if (Validation.hasValue(clazz)) {
                Class<?> clazzObject = Class.forName(clazz);

                // Returns null rather than throwing when the class does not implement
                // clazzInterface.
                if (Reflection.hasInterface(clazzInterface, clazzObject)) {
                    res = clazzObject.getDeclaredConstructor(parameterTypes).newInstance(initargs);
                }
            }
        } catch (Exception e) {
			logger.error("Exception!!!", e);
			
			throw new RuntimeException(e);
        }

        return res;
    }

    // Walks up the superclass chain looking for superClazz
    private static boolean hasSuperClass(Class<?> superClazz, Class<?> clazz) {
        boolean res = false;

        // The search starts at the superclass, so a class equal to superClazz itself does not
        // match; it climbs until getSuperclass returns null past Object.
        Class<?> tmp = clazz.getSuperclass();

        if (tmp != null) {
			if (!superClazz.equals(tmp)) {
                res = Reflection.hasSuperClass(superClazz, tmp);
            } else {
                res = true;
            }
        }

        return res;
    }

    private static boolean hasInterface(Class<?> clazzInterface, Class<?> clazz) {
        boolean res = false;

        // getInterfaces lists only the interfaces a class declares directly, and the search is
        // then repeated on each superclass; interfaces that other interfaces extend are not
        // followed.
        Class<?>[] interfaces = clazz.getInterfaces();

        if (interfaces != null && interfaces.length > 0) {
            for (int i = 0; i < interfaces.length; i++) {
                if (clazzInterface.equals(interfaces[i])) {
                    res = true;
                    break;
                }

            }
        }

        if (!res) {
            Class<?> superClass = clazz.getSuperclass();

            if (superClass != null) {
                res = Reflection.hasInterface(clazzInterface, superClass);
            }
        }

        return res;
    }
}
