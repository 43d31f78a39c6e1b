/*
 * In-memory map backend names, tested by exact name against the string; null input throws.
 */
package com.fenvetec.lib.constant;

public enum EMemMapType {
    INTERNAL,
    HAZELCAST;

    public static boolean isInternal(String memMapType) {
        return memMapType.equals(EMemMapType.INTERNAL.name());
    }

    public static boolean isHazelCast(String memMapType) {
        return memMapType.equals(EMemMapType.HAZELCAST.name());
    }

}
