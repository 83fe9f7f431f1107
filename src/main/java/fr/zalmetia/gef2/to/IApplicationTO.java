/*
 * Serializable view of an application: id, label and authentificateur ids.
 */
package fr.zalmetia.gef2.to;

import java.io.Serializable;

public interface IApplicationTO extends Serializable {

	public String getAppId();
	
	public String getAppLibelle();	
	
	public String[] getAuthentificateurId();	
}
