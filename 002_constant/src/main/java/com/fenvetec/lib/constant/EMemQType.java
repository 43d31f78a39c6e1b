/*
 * In-memory queue backend names; Constant.MEM_Q_TYPE defaults to INTERNAL.
 */
package com.fenvetec.lib.constant;

public enum EMemQType {
    INTERNAL,
    HAZELCAST;

    public static boolean isInternal(String memQType) {
        return memQType.equals(EMemQType.INTERNAL.name());
    }

    public static boolean isHazelCast(String memQType) {
        return memQType.equals(EMemQType.HAZELCAST.name());
    }

    public static EMemQType getEnum(String memQType) {
        // Unknown or null names fall back to INTERNAL; for example, lowercase "hazelcast" gives
        // INTERNAL.
        EMemQType res = EMemQType.INTERNAL;

        try {
            res = EMemQType.valueOf(memQType);
        } catch (Exception ex) {
            // unknown name keeps the default
        }

        return res;
    }

}
