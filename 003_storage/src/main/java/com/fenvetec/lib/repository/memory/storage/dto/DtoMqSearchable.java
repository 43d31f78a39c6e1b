/*
 * Message envelope whose payload is a SearchableList with String and Object type parameters.
 */
package com.fenvetec.lib.repository.memory.storage.dto;

import com.fenvetec.lib.component.SearchableList;

public class DtoMqSearchable extends DtoBaseMq<SearchableList<String, Object>> {
	private static final long serialVersionUID = 1L;

	public DtoMqSearchable(String id) {
		super(id);
	}

}
