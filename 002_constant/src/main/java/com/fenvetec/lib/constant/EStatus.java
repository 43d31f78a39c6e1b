/*
 * Three outcome states of an operation: succeeded, failed or in progress.
 */
package com.fenvetec.lib.constant;

public enum EStatus {
	SUCCEED,
	FAILED,
	INPROGRESS
}
