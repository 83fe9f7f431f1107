/*
 * Authentication exception for an unknown login. It is always built with the same fixed message
 * key, with or without an underlying cause.
 */
package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.commun.CommunConstantes;

/**
 * Le login n'existe pas 
 *
 */
public class CompteNonTrouveException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public CompteNonTrouveException() {
		super(CommunConstantes.MSG_KEY_ERR_LOGIN_INCONNU);
	}

	/**
	 * Constructeur
	 */
	public CompteNonTrouveException(Throwable aCause) {
		super(CommunConstantes.MSG_KEY_ERR_LOGIN_INCONNU, aCause);
	}

	
}
