/*
 * Wraps an XML fragment in a SOAP envelope and serialises SOAP messages to text. toSoapElement
 * parses the fragment into a DOM and turns it into a SOAP element. genSoapMessage places that
 * element in a new envelope's body, and genXmlSoapMessage writes a message out as a UTF-8 string
 * with an XML declaration in front.
 */
package com.fenvetec.lib.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class UtilSoap {
	/**
	 * Prefix and namespace URI declared on every envelope built by genSoapMessage, so body content
	 * can use this prefix.
	 */
	private static final String PREFIX_NAMESPACE = "ns";
	private static final String NAMESPACE = "http://www.namespace.example";

	public static String genXmlSoapMessage(SOAPMessage soapMessage) throws SOAPException, SAXException, IOException, ParserConfigurationException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        soapMessage.writeTo(out);
        
        StringBuilder res = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        // The written bytes are decoded as UTF-8, matching the encoding the prepended declaration
        // names.
        res.append(new String(out.toByteArray(), StandardCharsets.UTF_8));
        
        return res.toString();
    }
	
    public static SOAPMessage genSoapMessage(String xmlBody) throws SOAPException, SAXException, IOException, ParserConfigurationException{
    	return genSoapMessage(toSoapElement(xmlBody));
    }
    
    public static SOAPMessage genSoapMessage(SOAPElement bodyElement) throws SOAPException, SAXException, IOException, ParserConfigurationException{
    	MessageFactory messageFactory = MessageFactory.newInstance();
        SOAPMessage soapMessage = messageFactory.createMessage();
        SOAPPart soapPart = soapMessage.getSOAPPart();

        // SOAP Envelope
        SOAPEnvelope envelope = soapPart.getEnvelope();
        envelope.addNamespaceDeclaration(PREFIX_NAMESPACE, NAMESPACE);

        // SOAP Body
        SOAPBody soapBody = envelope.getBody();
        soapBody.addChildElement(bodyElement);

        // saveChanges brings the message up to date with the envelope and body edits before it is
        // returned for writing.
        soapMessage.saveChanges();

        return soapMessage;
    }
    
    public static SOAPElement toSoapElement(String xmlBody) throws SOAPException, SAXException, IOException, ParserConfigurationException
	{
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps element prefixes and URIs intact, so addDocument can carry
        // them into the SOAP body.
        builderFactory.setNamespaceAware(true);
        // do not resolve external entities or DTDs
        builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        InputStream stream = new ByteArrayInputStream(xmlBody.getBytes(StandardCharsets.UTF_8));
        Document doc = builderFactory.newDocumentBuilder().parse(stream);

        MessageFactory msgFactory = MessageFactory.newInstance();
        SOAPMessage message = msgFactory.createMessage();
        SOAPBody soapBody = message.getSOAPBody();
        
        // addDocument adds the parsed document's root to a throwaway message body and returns it
        // as a SOAPElement.
        return soapBody.addDocument(doc);
    }
}
