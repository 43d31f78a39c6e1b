/*
 * Message envelope carrying a raw byte array payload.
 */
package com.fenvetec.lib.repository.memory.storage.dto;

public class DtoMqByte extends DtoBaseMq<byte[]> {
	private static final long serialVersionUID = 1L;

	public DtoMqByte(String id) {
		super(id);
	}

}
