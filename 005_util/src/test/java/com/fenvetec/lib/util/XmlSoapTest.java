/*
 * Checks the XML helpers on a small inline document (JSON conversion, leaf lookup by tag name,
 * children of one node, inner markup) and the SOAP helpers that wrap a payload in an envelope and
 * serialize it.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.junit.Test;

public class XmlSoapTest {
	private static final String XML = "<r><s><b>1</b><c>x</c></s><d>2</d></r>";

	@Test
	public void xmlToJson() {
		// Numeric text becomes JSON numbers and other text stays quoted.
		assertEquals("{\"r\":{\"s\":{\"b\":1,\"c\":\"x\"},\"d\":2}}", UtilXml.toJsonString(XML));
	}

	@Test
	public void valuesOfNamedFields() throws Exception {
		Map<String, Object> values = UtilXml.getXmlValue(XML, Arrays.asList("b", "d"));

		assertEquals(2, values.size());
		assertEquals("1", values.get("b"));
		assertEquals("2", values.get("d"));
		// When no name matches, the result is null rather than an empty map.
		assertNull(UtilXml.getXmlValue(XML, Arrays.asList("z")));

		// An empty element yields "" and the entity "&amp;" is decoded.
		values = UtilXml.getXmlValue("<r><a>1</a><b></b><c>x &amp; y</c></r>", Arrays.asList("b", "c"));
		assertEquals("", values.get("b"));
		assertEquals("x & y", values.get("c"));
	}

	@Test
	public void valuesUnderOneNode() throws Exception {
		Map<String, Object> values = UtilXml.getXmlValue(XML, "s");

		assertEquals(2, values.size());
		assertEquals("1", values.get("b").toString());
		assertEquals("x", values.get("c").toString());
		assertNull(UtilXml.getXmlValue(XML, "z"));
		// The node is found even when it is not the root's first child.
		assertEquals("1", UtilXml.getXmlValue("<r><h>h</h><s><b>1</b></s></r>", "s").get("b"));
	}

	@Test
	public void partInsideOneNode() throws Exception {
		assertEquals("<b>1</b><c>x</c>", UtilXml.getXmlPart(XML, "s"));
		// A missing node gives an empty string here, but null from getXmlValue.
		assertEquals("", UtilXml.getXmlPart(XML, "z"));
	}

	@Test
	public void soapMessageWrapsTheBody() throws Exception {
		SOAPMessage message = UtilSoap.genSoapMessage("<m:req xmlns:m=\"http://m\"><m:id>5</m:id></m:req>");
		SOAPElement body = (SOAPElement) message.getSOAPBody().getChildElements().next();
		String xml = UtilSoap.genXmlSoapMessage(message);

		assertEquals("req", body.getLocalName());
		assertEquals("5", body.getTextContent());
		// The output begins with an XML declaration and the envelope declares an "ns" namespace
		// beside the payload's own prefix.
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope "));
		assertTrue(xml.contains("xmlns:ns=\"http://www.namespace.example\""));
		assertTrue(xml.contains("<SOAP-ENV:Body><m:req "));
		assertTrue(xml.contains("<m:id>5</m:id></m:req></SOAP-ENV:Body>"));
	}
}
