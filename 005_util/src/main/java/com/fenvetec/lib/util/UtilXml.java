/*
 * Reads values out of XML text with StAX streaming parsers and converts XML to JSON through
 * org.json. The two getXmlValue methods map element names to their trimmed text: one handles a
 * list of wanted names, the other the elements nested inside a chosen element. getXmlPart copies
 * out the inner XML of the first element with a given name. Each parses from a UTF-8 byte stream
 * with external entities off, and closes its reader and stream in finally through closeStream.
 */
package com.fenvetec.lib.util;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;
import org.json.XML;

public class UtilXml {
	
	private static final Logger logger = LogManager.getLogger(UtilXml.class);
	
	public static String toJsonString(String xml){
	    JSONObject jsonObject = XML.toJSONObject(xml);
	    return jsonObject.toString();
	}
	
	/**
	 * Returns null when no listed element is found. A repeated name keeps the value of its last
	 * occurrence.
	 */
	public static Map<String, Object> getXmlValue(String xml, List<String> field) throws XMLStreamException{
		Map<String, Object> res = null;
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		inputFactory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.FALSE);
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		// Coalescing delivers an element's text as one CHARACTERS event, so a single assignment
		// captures it.
		inputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		
		ByteArrayInputStream inputStream = null;
		XMLStreamReader streamReader = null;
		int event;
		String nodeId, fieldvalue = null;
		try{
			inputStream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
			streamReader = inputFactory.createXMLStreamReader(inputStream);

			while(streamReader.hasNext()){
				event = streamReader.next();

				switch(event){
					case XMLStreamConstants.START_ELEMENT:
						fieldvalue = "";
						break;
					case XMLStreamConstants.CHARACTERS:
						fieldvalue = streamReader.getText().trim();
						break;
					case XMLStreamConstants.END_ELEMENT:
						// fieldvalue holds the last text seen, so a parent may take its child's
						// text. In <a><b>x</b></a>, both a and b map to x if listed, while
						// whitespace between </b> and </a> would give a an empty value.
						nodeId = streamReader.getLocalName();

						if(field.contains(nodeId)){
							if(res == null) res = new HashMap<String, Object>();
							res.put(nodeId, fieldvalue);
						}
						break;
				}
			}
		}finally{
			closeStream(inputStream);
			closeStream(streamReader);
		}
		
		return res;
	}
	
	/**
	 * Collects every element nested inside startNodeId as name to text, excluding startNodeId
	 * itself. Returns null if that element never appears, and a later occurrence of it starts a
	 * fresh map.
	 */
	public static Map<String, Object> getXmlValue(String xml, String startNodeId) throws XMLStreamException{
		Map<String, Object> res = null;
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		inputFactory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.FALSE);
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);

		ByteArrayInputStream inputStream = null;
		XMLStreamReader streamReader = null;
		int event;
		String nodeId = "";
		StringBuilder nodeValue = new StringBuilder();
		
		boolean isInSelectedNode = false;
		try{
			inputStream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
			streamReader = inputFactory.createXMLStreamReader(inputStream);

			while(streamReader.hasNext()){
				event = streamReader.next();
				nodeId = "";
	
				switch(event){
					case XMLStreamConstants.START_ELEMENT:
						nodeId = streamReader.getLocalName();
						nodeValue = new StringBuilder();
						if(startNodeId.equals(nodeId)){
							res = new HashMap<String, Object>();
							isInSelectedNode = true;
						}
						break;
					case XMLStreamConstants.CHARACTERS:
						// Without coalescing, text can arrive in several events, so the pieces are
						// appended rather than assigned.
						nodeValue.append(streamReader.getText().trim());
						break;

					case XMLStreamConstants.END_ELEMENT:
						nodeId = streamReader.getLocalName();
	
						if(startNodeId.equals(nodeId)){
							// The flag is cleared before the check below, so the selected node's
							// own end tag adds no entry.
							isInSelectedNode = false;
						}
						
						if(isInSelectedNode){
							res.put(nodeId, nodeValue.toString());
							nodeValue = new StringBuilder();
						}
						break;
				}
			}
		}finally{
			closeStream(inputStream);			
			closeStream(streamReader);
		}
		
		return res;
	}
	
	/**
	 * Returns the inner XML of the first element named nodeId, without its own tags, or an empty
	 * string if none matches. Copying stops at the first end tag with that name.
	 */
	public static String getXmlPart(String xml, String nodeId) throws XMLStreamException{
		String res = "";
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
		ByteArrayInputStream inputStream = null;
		XMLEventReader eventReader = null;
		XMLEventWriter eventWriter = null;
		StringWriter stringWriter = null;

		XMLEvent event;
		try{
			inputStream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
			eventReader = inputFactory.createXMLEventReader(inputStream); 

			stringWriter = new StringWriter();

			while(eventReader.hasNext()){
				event = eventReader.nextEvent();
				if(event.isStartElement() && ((StartElement)event).getName().getLocalPart().equals(nodeId)){
					eventWriter = outputFactory.createXMLEventWriter(stringWriter);
				}else if(event.isEndElement() && ((EndElement)event).getName().getLocalPart().equals(nodeId)){
					break;
				}else if(eventWriter != null){
					eventWriter.add(event);
				}
			}
			// The writer may buffer events, so it is flushed before the StringWriter is read.
			if(eventWriter != null) eventWriter.flush();
			res = stringWriter.toString();
		}finally{
			closeStream(inputStream);
			closeStream(eventWriter);
			closeStream(eventReader);
		}
		return res;		
	}
	
	/**
	 * Close failures are logged and swallowed, so cleanup in finally does not replace the method's
	 * result or exception. The null check covers a failure that happens before the resource was
	 * created.
	 */
	private static void closeStream(ByteArrayInputStream stream){
		try{
		    if(stream != null) stream.close();

		} catch(Exception e){
			logger.error("Exception!!!", e);
		}
	}
	
	private static void closeStream(XMLEventReader reader){
		try{
	        if(reader != null) reader.close();

		} catch(Exception e){
			logger.error("Exception!!!", e);
		}
	}
	
	private static void closeStream(XMLEventWriter writer){
		try{
	       if(writer != null) writer.close();

		} catch(Exception e){
			logger.error("Exception!!!", e);
		}
	}
	
	private static void closeStream(XMLStreamReader stream){
		try{
		    if(stream != null) stream.close();

		} catch(Exception e){
			logger.error("Exception!!!", e);
		}
	}
}
