/*
 * Mutable IAuthentificationTO built through four constructors, each setting a different subset of
 * login, passwords, creation date, application, annuaire, chiffree flag and details. Any field a
 * constructor leaves out stays null, except chiffree, which starts at false.
 * AbstractChiffrementAuthHelper rewrites the passwords and flag through the setters, and toString
 * never prints a password value.
 */
package fr.zalmetia.gef2.to.impl;

import fr.zalmetia.gef2.to.IAnnuaireTO;
import fr.zalmetia.gef2.to.IApplicationTO;
import fr.zalmetia.gef2.to.IAuthentificationTO;

import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AuthentificationTO implements IAuthentificationTO {

	static final long serialVersionUID = -2059124937471630801L;

	private String login = null;

	private String password = null;

	private String newPassword = null;

	private Date dateCreation = null;

	private IApplicationTO application = null;

	private IAnnuaireTO annuaire = null;

	/**
	 * Only the four-argument constructor keeps this default. The others overwrite it with their
	 * argument, which may be null and would then make the helper's unboxing throw.
	 */
	private Boolean chiffree = new Boolean(false);
	
	/**
	 * Raw Set: its element type is not fixed here.
	 */
	private Set details;

	/**
	 * Leaves dateCreation, newPassword and details null, and chiffree false.
	 */
	public AuthentificationTO(String aLogin, String aPassword, IApplicationTO aApplication, IAnnuaireTO aAnnuaire) {
		login = aLogin;
		password = aPassword;
		application = aApplication;
		annuaire = aAnnuaire;
	}

	/**
	 * Sets everything except newPassword and details, which stay null.
	 */
	public AuthentificationTO(String aLogin, String aPassword, Date aDateCreation, IApplicationTO aApplication, IAnnuaireTO aAnnuaire, Boolean aIsChiffree) {
		login = aLogin;
		password = aPassword;
		dateCreation = aDateCreation;
		application = aApplication;
		annuaire = aAnnuaire;
		chiffree = aIsChiffree;
	}
	
	/**
	 * The only constructor that sets details; newPassword stays null.
	 */
	public AuthentificationTO(String aLogin, String aPassword, Date aDateCreation, IApplicationTO aApplication, IAnnuaireTO aAnnuaire, Boolean aIsChiffree, Set aDetails) {
		login = aLogin;
		password = aPassword;
		dateCreation = aDateCreation;
		application = aApplication;
		annuaire = aAnnuaire;
		chiffree = aIsChiffree;
		details = aDetails;	
	}	
	
	/**
	 * The only constructor that sets newPassword; details stays null here.
	 */
	public AuthentificationTO(String aLogin, String aPassword, String aNewPassword, Date aDateCreation, IApplicationTO aApplication, IAnnuaireTO aAnnuaire, Boolean aIsChiffree) {
		login = aLogin;
		password = aPassword;
		newPassword = aNewPassword;
		dateCreation = aDateCreation;
		application = aApplication;
		annuaire = aAnnuaire;
		chiffree = aIsChiffree;
	}	

	@Override
	public String getNewPassword() {
		return newPassword;
	}	
	
	@Override
	public Boolean getChiffree() {
		return chiffree;
	}

	@Override
	public IAnnuaireTO getAnnuaire() {
		return annuaire;
	}

	@Override
	public IApplicationTO getApplication() {
		return application;
	}

	@Override
	public Date getDateCreation() {
		return dateCreation;
	}

	@Override
	public String getLogin() {
		return login;
	}

	@Override
	public String getPassword() {
		return password;
	}

	/**
	 * Shows a fixed [PROTECTED] marker in place of the password and skips that entry entirely when
	 * password is null. newPassword, dateCreation and details are never printed.
	 */
	@Override
	public String toString() {

		ToStringBuilder builder = new ToStringBuilder(this);

		builder.append("login", login);

		if (password != null) {
			builder.append("password", "[PROTECTED]");
		}

		builder.append("chiffree", chiffree);
		builder.append("annuaire", annuaire);
		builder.append("application", application);

		return builder.toString();
	}


	@Override
	public void setNewPassword(String aNewPassword) {
		this.newPassword = aNewPassword;
		
	}

	/**
	 * Called by the helper to swap the stored value between clear and encrypted forms.
	 */
	@Override
	public void setPassword(String aPassword) {
		this.password  = aPassword;		
	}

	@Override
	public void setChiffree(Boolean aChiffree) {
		this.chiffree = aChiffree;
		
	}

	@Override
	public Set getDetails() {
		return details;
	}

	/**
	 * Stores the given set reference as is, so later changes to that set show through getDetails.
	 */
	@Override
	public void setDetails(Set aUserDetails) {
		this.details = aUserDetails;
	}
}
