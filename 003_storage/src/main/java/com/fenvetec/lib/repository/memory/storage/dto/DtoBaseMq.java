/*
 * Message envelope that pairs a payload with the time it was created. toString renders both after
 * the base object's fields.
 */
package com.fenvetec.lib.repository.memory.storage.dto;

import com.fenvetec.lib.transfer.object.DtoBaseObject;

import java.time.LocalDateTime;

public class DtoBaseMq<DATA_TYPE> extends DtoBaseObject {
	private static final long serialVersionUID = 1L;
	private DATA_TYPE data;
	private LocalDateTime createdDateTime;
	
	public DtoBaseMq(String id) {
		super(id);
		this.createdDateTime = LocalDateTime.now();
	}
	
	
	public DATA_TYPE getData() {
		return data;
	}

	public void setData(DATA_TYPE data) {
		this.data = data;
	}

	public LocalDateTime getCreatedDateTime() {
		return createdDateTime;
	}

	public void setCreatedDateTime(LocalDateTime createdDateTime) {
		this.createdDateTime = createdDateTime;
	}
	

	@Override
	public String toString() {
		StringBuilder res = new StringBuilder(super.toString());
		String msg = "";
		if (data != null) {
			if (data instanceof byte[]) {
				// Byte payloads are shown as text decoded with the platform default charset, not
				// as an array reference. Null data prints as an empty string.
				msg = new String((byte[])this.data);
			} else
				msg = this.data.toString();
		}
		
		res.append(toString("data", msg));
		res.append(toString("createdDateTime", this.getCreatedDateTime()));
		return res.toString();
	}	

}
