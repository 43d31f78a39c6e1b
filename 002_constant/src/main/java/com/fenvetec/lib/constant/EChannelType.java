/*
 * Names the transport kinds of a channel and tests strings against them by exact name; only TCP
 * and UDP count as native channels.
 */
package com.fenvetec.lib.constant;

public enum EChannelType {
    TCP,
    UDP,
    MQTT,
    HTTP;

    /**
     * Takes the enum itself, so null gives false.
     */
    public static boolean isNativeChannel(EChannelType channelType) {
        return ((channelType == EChannelType.TCP) || (channelType == EChannelType.UDP));
    }

    public static boolean isTcp(String channelType) {
        return equalTo(EChannelType.TCP, channelType);
    }

    public static boolean isUdp(String channelType) {
        return equalTo(EChannelType.UDP, channelType);
    }

    public static boolean isMqtt(String channelType) {
        return equalTo(EChannelType.MQTT, channelType);
    }

    public static boolean isHttp(String channelType) {
        return equalTo(EChannelType.HTTP, channelType);
    }

    /**
     * Returns null for null or for any name not spelled exactly as a constant, such as "tcp".
     */
    private static EChannelType getChannelType(String channelType) {
        EChannelType res = null;

        try {
            res = EChannelType.valueOf(channelType);

        } catch (Exception ex) {
            // unknown name yields null
        }

        return res;
    }

    /**
     * Parses the string first, so isTcp("TCP") is true while isTcp(" TCP") and isTcp(null) are
     * false.
     */
    private static boolean equalTo(EChannelType eChannelType, String channelType) {
        EChannelType tmpChannelType = getChannelType(channelType);

        return ((tmpChannelType != null) && (tmpChannelType == eChannelType));
    }

}
