/*
 * Message envelope carrying a String payload.
 */
package com.fenvetec.lib.repository.memory.storage.dto;

public class DtoMqString extends DtoBaseMq<String> {
	private static final long serialVersionUID = 1L;

	public DtoMqString(String id) {
		super(id);
	}

}
