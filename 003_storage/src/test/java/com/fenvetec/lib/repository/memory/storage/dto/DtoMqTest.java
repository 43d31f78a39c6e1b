/*
 * Checks the queue message DTOs for text, bytes and a SearchableList. Each keeps its id and data,
 * stamps its creation time when built, and renders as id, data and createdDateTime fields.
 */
package com.fenvetec.lib.repository.memory.storage.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetec.lib.component.SearchableList;

import java.time.LocalDateTime;

import org.junit.Test;

public class DtoMqTest {

	@Test
	public void messagesCarryIdDataAndCreationTime() {
		LocalDateTime before = LocalDateTime.now();
		DtoMqString text = new DtoMqString("m1");
		text.setData("hello");
		DtoMqByte bytes = new DtoMqByte("m2");
		bytes.setData("abc".getBytes());
		SearchableList<String, Object> list = new SearchableList<String, Object>();
		list.set("k", "v");
		DtoMqSearchable searchable = new DtoMqSearchable("m3");
		searchable.setData(list);

		assertEquals("m1", text.getId());
		// The creation time is set at construction, so it is no earlier than the time read before.
		assertFalse(text.getCreatedDateTime().isBefore(before));
		// Each field is written as name=value followed by a comma; the time is rendered in braces
		// with its own trailing comma.
		assertEquals("id=m1,data=hello,createdDateTime={" + text.getCreatedDateTime() + ",},", text.toString());
		// Byte data renders as its text, and data never set renders as empty.
		assertTrue(bytes.toString().startsWith("id=m2,data=abc,"));
		assertTrue(searchable.toString().startsWith("id=m3,data=" + list + ","));
		assertTrue(new DtoMqString("m4").toString().startsWith("id=m4,data=,"));
	}
}
