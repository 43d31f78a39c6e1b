/*
 * Checks the static helpers of the constant enums: name tests, lookups by name with their
 * fallbacks, macro recognition, response code names, and the storage and HTTP type defaults in
 * Constant. Each test calls only static methods, so no setup or order between tests is needed.
 */
package com.fenvetec.lib.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstantTest {

	@Test
	public void dataFormatIsFoundInsideTheCode() {
		// A data format is found inside a content type, as the upper-case JSON inside
		// "application/JSON" shows; a null gives false instead of an exception.
		assertTrue(EDataFormat.isJson("application/JSON"));
		assertTrue(EDataFormat.isXml("text/xml"));
		assertFalse(EDataFormat.isIso8583("json"));
		assertFalse(EDataFormat.isDelimited(null));
	}

	@Test
	public void namedTypesMatchOnlyTheirExactName() {
		// By contrast, type names match only the exact upper-case enum name: "integer" fails, and
		// "BYTE" is not an unsigned byte.
		assertTrue(EDataType.isInteger("INTEGER"));
		assertFalse(EDataType.isInteger("integer"));
		assertFalse(EDataType.isUByte("BYTE"));
		assertTrue(EChannelType.isTcp("TCP"));
		assertFalse(EChannelType.isHttp("SOAP"));
		// UDP counts as a native channel while MQTT does not.
		assertTrue(EChannelType.isNativeChannel(EChannelType.UDP));
		assertFalse(EChannelType.isNativeChannel(EChannelType.MQTT));
		assertTrue(EAlignment.isLeft("LEFT"));
		// An alignment name with no enum constant gives null.
		assertNull(EAlignment.getAlignment("CENTER"));
		assertTrue(EFieldKey.isFieldKey("#REQUEST#"));
		// #REQUEST# is a field key but not the data key.
		assertFalse(EFieldKey.isData("#REQUEST#"));
		// A suffixed name such as REQ_FORWARD_2 counts as a request forward, but REQ_MAPPED does
		// not.
		assertTrue(EFlow.isReqForward("REQ_FORWARD_2"));
		assertFalse(EFlow.isReqForward("REQ_MAPPED"));
		assertTrue(EMemMapType.isHazelCast("HAZELCAST"));
		assertFalse(EMemQType.isInternal("internal"));
	}

	@Test
	public void unknownNamesKeepTheDefault() {
		// An unknown name falls back to a default: INTERNAL for queues, DEFAULT for HTTP clients
		// and JETTY for HTTP servers. Known names give their own constant.
		assertEquals(EMemQType.INTERNAL, EMemQType.getEnum("KAFKA"));
		assertEquals(EMemQType.HAZELCAST, EMemQType.getEnum("HAZELCAST"));
		assertEquals(EHttpCliType.DEFAULT, EHttpCliType.getHttpCliType("NETTY"));
		assertTrue(EHttpCliType.isAsyncApache(EHttpCliType.getHttpCliType("ASYNC_APACHE").name()));
		assertEquals(EHttpSvrType.JETTY, EHttpSvrType.getHttpCliType("NETTY"));
		assertTrue(EHttpSvrType.isSimple(EHttpSvrType.getHttpCliType("SIMPLE").name()));
	}

	@Test
	public void macrosAreRecognised() {
		// A macro needs both braces. Any name inside them counts as a macro, but only listed names
		// such as NOW_UTC are predefined, and isNow does not match {NOW_UTC}.
		assertTrue(EMacro.isMacro("{ANY}"));
		assertFalse(EMacro.isMacro("ANY}"));
		assertTrue(EMacro.isPredefined("{NOW_UTC}"));
		assertFalse(EMacro.isPredefined("{ANY}"));
		assertTrue(EMacro.isSignature("{SIGNATURE}"));
		assertTrue(EMacro.isNowUtc("{NOW_UTC}"));
		assertFalse(EMacro.isNow("{NOW_UTC}"));
	}

	@Test
	public void responseCodesGiveNameAndMessage() {
		// The short code TO names TIMEOUT and INVALID_RESP has the message INVALID_RESPONSE, while
		// an unknown code gives an empty string rather than null.
		assertTrue(EResponseCode.isSucceed("00"));
		assertFalse(EResponseCode.isSucceed("ERR"));
		assertEquals("TIMEOUT", EResponseCode.getName("TO"));
		assertEquals("INVALID_RESPONSE", EResponseCode.getMessage("INVALID_RESP"));
		assertEquals("", EResponseCode.getName("99"));
	}

	@Test
	public void defaultsAreInternalStorage() {
		// Queues and maps default to INTERNAL storage; the HTTP server defaults to JETTY and the
		// client to ASYNC.
		assertEquals("INTERNAL", Constant.MEM_Q_TYPE);
		assertEquals("INTERNAL", Constant.MEM_MAP_TYPE);
		assertEquals("JETTY", Constant.HTTP_SVR_TYPE);
		assertEquals("ASYNC", Constant.HTTP_CLI_TYPE);
	}
}
