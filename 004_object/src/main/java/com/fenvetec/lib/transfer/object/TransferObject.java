package com.fenvetec.lib.transfer.object;

import java.util.List;
import java.util.Map;

/**
 * Base class all transfer objects should extend. This class provides
 * various operations helper.
 * 
 */
public class TransferObject implements ITransferObject, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * clone the given instance of transfer object
	 */
	@Override
	public Object clone() {
		Object res = null ;
		// This class implements Cloneable, so the exception does not occur and the result is
		// non-null. The copy is shallow: subclass fields such as lists share the same objects.
		try { res = super.clone() ; } 
		catch (CloneNotSupportedException e) {}		
		return res ;
	}
	
	
	/**
	 * Return the string representation of the given list rendered as string
	 * @return the string representation of the given fieldId and data.
	 */
	protected String toString(String fieldId, List<?> data){
		StringBuilder res = new StringBuilder() ;
		// Every element gets a trailing comma, and a null list prints as empty braces: ["a","b"]
		// gives "f={a,b,},", null gives "f={},".
		res.append(fieldId).append("={") ;
		if (data!=null){
			for(int i=0; i<data.size(); i++)
				res.append(toString(data.get(i))).append(",") ;
		}		
		res.append("},") ;
		return res.toString() ;
	}

	
	/**
	 * Return the string representation of the given map rendered as string
	 * @return the string representation of the given fieldId and data.
	 */
	protected String toString(String fieldId, Map<String, ?> data){
		StringBuilder res = new StringBuilder() ;
		res.append(fieldId).append("={") ;
		if (data!=null){
			// Entries follow the map's own key order, so output order is stable only for ordered
			// maps.
			for(String key : data.keySet())
				res.append("[").append(key).append("=").append(toString(data.get(key))).append("],") ;
		}		
		res.append("},") ;
		return res.toString() ;
	}

	
	/**
	 * Return the string representation of the given object rendered as string
	 * @return the string representation of the given fieldId and data.
	 */
	protected String toString(Object fieldId, Object data){
		StringBuilder res = new StringBuilder() ;
		res.append(fieldId).append("=").append(toString(data)).append(",") ;
		return res.toString() ;
	}

	
	/**
	 * Return the string representation of the given boolean rendered as string
	 * @return the string representation of the given fieldId and data.
	 */
	protected String toString(String fieldId, boolean data){
		StringBuilder res = new StringBuilder() ;
		res.append(fieldId).append("=").append(String.valueOf(data)).append(",") ;
		return res.toString() ;
	}

	
	/**
	 * Return the string representation of the given int rendered as string
	 * @return the string representation of the given fieldId and data.
	 */
	protected String toString(String fieldId, int data){
		StringBuilder res = new StringBuilder() ;
		res.append(fieldId).append("=").append(String.valueOf(data)).append(",") ;
		return res.toString() ;
	}

	
	/**
	 * Return the string representation of the given data rendered as string
	 * @return the string representation of the given data.
	 */
	private String toString(Object data){
		StringBuilder res = new StringBuilder() ;
		if (data!=null){
			// Only these four types print bare. Any other type, Boolean included, is wrapped, so
			// true gives "{true,}". Null gives "".
			if ((data instanceof String) || (data instanceof Short)
				|| (data instanceof Integer) || (data instanceof Long))
				res.append(data.toString()) ;
			else
				res.append("{").append(data.toString()).append(",").append("}") ;
		}
		return res.toString() ;
	}
}
