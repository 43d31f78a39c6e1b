package com.fenvetec.lib.constant;

public enum EMemMapType {
    INTERNAL,
    HAZELCAST;

    public static boolean isInternal(String memQType) {
        return memQType.equals(EMemMapType.INTERNAL.name());
    }

    public static boolean isHazelCast(String memQType) {
        return memQType.equals(EMemMapType.HAZELCAST.name());
    }

}
