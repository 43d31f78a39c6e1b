package com.fenvetec.lib.transfer.object;

/**
 * Base class of transfer objects identified by an id.
 */
public class DtoBaseObject extends TransferObject {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * constructor of the class
	 * @param id the identifier of the object
	 */
	public DtoBaseObject(String id) {
		this.id = id;
	}

	public String getId() { return id; }

	/**
	 * Return string representation of the object
	 * @return the object representation
	 */
	@Override
	public String toString() {
		StringBuilder res = new StringBuilder();
		res.append(toString("id", this.getId()));
		return res.toString();
	}
}
