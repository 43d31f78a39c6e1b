/*
 * Two mapper target kinds, DEFAULT and FORWARD_REQ, with no behavior attached.
 */
package com.fenvetec.lib.constant;

public enum EMapperTargetType {
	DEFAULT,

	FORWARD_REQ
}
