/*
 * Authentication exception for a disabled or revoked account. Both constructors use the same fixed
 * message key, optionally keeping a cause.
 */
package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.commun.CommunConstantes;

public class CompteDisabledException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public CompteDisabledException() {
		super(CommunConstantes.MSG_KEY_ERR_LOGIN_REVOQUE);
	}

	/**
	 * Constructeur
	 */
	public CompteDisabledException(Throwable aCause) {
		super(CommunConstantes.MSG_KEY_ERR_LOGIN_REVOQUE, aCause);
	}
	
}
