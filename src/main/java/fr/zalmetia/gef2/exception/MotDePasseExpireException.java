/*
 * Authentication exception for a password that must be changed, built from one fixed message key,
 * with or without a cause.
 */
package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.commun.CommunConstantes;

public class MotDePasseExpireException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public MotDePasseExpireException() {
		super(CommunConstantes.MSG_KEY_ERR_CHGMT_PASS);
	}

	/**
	 * Constructeur
	 */
	public MotDePasseExpireException(Throwable aCause) {
		super(CommunConstantes.MSG_KEY_ERR_CHGMT_PASS, aCause);
	}
	
	
	
}
