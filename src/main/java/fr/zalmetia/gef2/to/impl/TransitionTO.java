/*
 * Implements ITransitionTO with four private fields set once by the constructor. No setter exists,
 * so they only change through the objects they point to.
 */
package fr.zalmetia.gef2.to.impl;

import fr.zalmetia.gef2.to.IAnnuaireTO;
import fr.zalmetia.gef2.to.IJetonTO;
import fr.zalmetia.gef2.to.ITransitionTO;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TransitionTO implements ITransitionTO {

	/**
	 * No serialVersionUID, since neither this class nor ITransitionTO is Serializable.
	 */
	private String transitionId;
	
	private Date dateCreation;
	
	private IAnnuaireTO annuaire;

	private IJetonTO jeton;	
	
	public TransitionTO(String aTransitionId, Date aDateCreation, IAnnuaireTO aAnnuaire, IJetonTO aJeton) {
		transitionId = aTransitionId;
		dateCreation = aDateCreation;
		annuaire = aAnnuaire;
		jeton = aJeton;
	}	
	
	public IAnnuaireTO getAnnuaire() {
		return annuaire;
	}

	public Date getDateCreation() {
		return dateCreation;
	}

	public IJetonTO getJeton() {
		return jeton;
	}

	public String getTransitionId() {
		return transitionId;
	}
	
	/**
	 * Nests the jeton's toString, so printing a transition prints its jeton and, through it, the
	 * authentification, with password masking applied when that is an AuthentificationTO.
	 */
	public String toString() {
		return new ToStringBuilder(this)
		.append("transitionId", transitionId)
		.append("dateCreation", dateCreation)
		.append("annuaire", annuaire)
		.append("jeton", jeton)
		.toString();
	}
	
}
