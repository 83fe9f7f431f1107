/*
 * Serializable jeton: its id and creation date, plus the application and authentification it
 * refers to.
 */
package fr.zalmetia.gef2.to;

import java.io.Serializable;
import java.util.Date;

public interface IJetonTO extends Serializable {

	public IApplicationTO getApplication();

	public IAuthentificationTO getAuthentification();

	public Date getDateCreation();
	
	public String getJetonId();	
}
