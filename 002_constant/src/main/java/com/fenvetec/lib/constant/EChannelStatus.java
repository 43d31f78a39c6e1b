/*
 * Names the three states a channel's connection can be in.
 */
package com.fenvetec.lib.constant;

public enum EChannelStatus {
	CONNECTED,
	DISCONNECTED,
	DISCONNECTING
}
