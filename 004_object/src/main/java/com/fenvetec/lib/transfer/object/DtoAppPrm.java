package com.fenvetec.lib.transfer.object;

/**
 * Class dto application parameter.
 * 
 */
public class DtoAppPrm extends TransferObject {

	private static final long serialVersionUID = 1L;
	
	private String appId ;      // the id of the application
	private String moduleSetId ;
	private String queueStorageType ;
	private String prmStorageType ;
	

	/**
	 * constructor of the class
	 * @param appId
	 * @param moduleSetId
	 */
	public DtoAppPrm(String appId, String moduleSetId){
		// The storage types stay null until their setters are called.
		this.setAppId(appId);
		this.setModuleSetId(moduleSetId);
	}
	
	
	/* -----------------------------------------------------
	 * setters / getters
	 *  --------------------------------------------------- */
	
	public String getAppId() { return appId; }
	public void setAppId(String appId) { this.appId = appId; }
	public String getModuleSetId() { return moduleSetId; }
	public void setModuleSetId(String moduleSetId) { this.moduleSetId = moduleSetId; }

	/**
	 * Return complete identifier of an instance
	 * @return the instance identifier
	 */
	public String getInstanceId(){
		StringBuilder res = new StringBuilder() ;
		// Null fields are appended as the text "null", so appId "A" with no moduleSetId gives
		// "A-null"; "A" and "M" give "A-M".
		res.append(this.getAppId()).append("-").append(this.getModuleSetId()) ;
		return res.toString() ;
	}

	
	public String getQueueStorageType() { return queueStorageType; }
	public void setQueueStorageType(String queueStorageType) { this.queueStorageType = queueStorageType; }
	public String getPrmStorageType() { return prmStorageType; }	
	public void setPrmStorageType(String prmStorageType) { this.prmStorageType = prmStorageType; }
	
	/**
	 * Return string representation of the object
	 * @return the object representation
	 */
	@Override
	public String toString(){
		StringBuilder res = new StringBuilder() ;
		// String values resolve to the (Object, Object) overload, so each field prints bare, with
		// null as empty: "appId=A,moduleSetId=M,queueStorageType=,prmStorageType=,".
		res.append(toString("appId", this.getAppId())) ;
		res.append(toString("moduleSetId", this.getModuleSetId())) ;
		res.append(toString("queueStorageType", this.getQueueStorageType())) ;
		res.append(toString("prmStorageType", this.getPrmStorageType())) ;		
		return res.toString() ;
	}	

}
