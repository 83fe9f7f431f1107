/*
 * Serializable login data: login, passwords, creation date, application, annuaire and a details
 * set. It has setters for the two passwords, the chiffree flag and details.
 */
package fr.zalmetia.gef2.to;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public interface IAuthentificationTO extends Serializable {

	/**
	 * Says whether the password fields currently hold encrypted values;
	 * AbstractChiffrementAuthHelper checks it and flips it.
	 */
	public Boolean getChiffree();

	public IAnnuaireTO getAnnuaire();

	public IApplicationTO getApplication();

	public Date getDateCreation();

	public String getLogin();

	public String getPassword();
	
	public String getNewPassword();	
	
	public void setPassword(String aPassword);	
	
	public void setNewPassword(String aPassword);		
	
	public void setChiffree(Boolean aChiffree);		

	public Set getDetails();
	
	public void setDetails(Set aUserDetails);

}
