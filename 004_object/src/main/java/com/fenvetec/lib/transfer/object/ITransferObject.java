package com.fenvetec.lib.transfer.object;

import java.io.Serializable;

/**
 * Interface for all transfer objects
 * 
 */
public interface ITransferObject extends Serializable {
	
}
