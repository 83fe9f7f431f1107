/*
 * Implements IJetonTO. The id, application and creation date are fixed at construction, and the
 * authentification can be replaced later through setAuthentification. toString nests the
 * application and authentification, so their own masking rules apply.
 */
package fr.zalmetia.gef2.to.impl;

import fr.zalmetia.gef2.to.IApplicationTO;
import fr.zalmetia.gef2.to.IAuthentificationTO;
import fr.zalmetia.gef2.to.IJetonTO;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JetonTO implements IJetonTO {

	/**
	 * Serialization uses this value to match stream and class versions.
	 */
	static final long serialVersionUID = -2034012326757728263L;

	private String jetonId;
	
	private IApplicationTO application;
	
	private Date dateCreation;
	
	private IAuthentificationTO authentification;

	public JetonTO(String aJetonId, IApplicationTO aApplication, Date aDateCreation, IAuthentificationTO aAuthentification) {
		jetonId = aJetonId;
		application = aApplication;
		dateCreation = aDateCreation;
		authentification = aAuthentification;
	}	
	
	public IApplicationTO getApplication() {
		return application;
	}

	public IAuthentificationTO getAuthentification() {
		return authentification;
	}

	public Date getDateCreation() {
		return dateCreation;
	}

	public String getJetonId() {
		return jetonId;
	}
	
	/**
	 * The authentification is printed through its own toString, which hides the password when it
	 * is an AuthentificationTO.
	 */
	public String toString() {
		return new ToStringBuilder(this)
		.append("jetonId", jetonId)
		.append("application", application)
		.append("dateCreation", dateCreation)
		.append("authentification", authentification)		
		.toString();
	}

	/**
	 * The only mutator here. It replaces the whole authentification reference, so the jeton then
	 * reflects the new object.
	 */
	public void setAuthentification(IAuthentificationTO aAuthentification) {
		authentification=aAuthentification;
	}
	
}
