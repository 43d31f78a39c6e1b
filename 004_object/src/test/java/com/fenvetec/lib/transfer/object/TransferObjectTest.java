/*
 * Checks the text form that TransferObject gives to fields, and the DtoAppPrm parameter object
 * built on it.
 */
package com.fenvetec.lib.transfer.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class TransferObjectTest {

	@Test
	public void appPrmGivesInstanceIdAndFields() {
		DtoAppPrm prm = new DtoAppPrm("app", "set1");
		prm.setPrmStorageType("INTERNAL");

		// The instance id joins appId and moduleSetId with a dash; an unset field renders empty.
		assertEquals("app-set1", prm.getInstanceId());
		assertEquals("appId=app,moduleSetId=set1,queueStorageType=,prmStorageType=INTERNAL,", prm.toString());

		// clone gives a distinct object with the same rendering.
		DtoAppPrm copy = (DtoAppPrm) prm.clone();
		assertNotSame(prm, copy);
		assertEquals(prm.toString(), copy.toString());
	}

	@Test
	public void listsAndMapsAreRenderedWithTheirItems() {
		TransferObject object = new TransferObject();
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("a", 1);
		map.put("b", Boolean.TRUE);

		// Collections render their items in braces, each followed by a comma. A Boolean item
		// renders as {true,}, a map entry as [key=value], null as empty, and a plain boolean
		// argument as false.
		assertEquals("l={x,2,{true,},},", object.toString("l", Arrays.asList("x", 2, true)));
		assertEquals("m={[a=1],[b={true,}],},", object.toString("m", map));
		assertEquals("n=,", object.toString("n", (Object) null));
		assertEquals("f=false,", object.toString("f", false));
	}
}
