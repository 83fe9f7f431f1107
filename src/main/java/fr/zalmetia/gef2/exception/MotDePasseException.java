/*
 * Authentication exception for a wrong password. Both constructors pass the same fixed message key
 * up, and one also keeps the cause.
 */
package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.commun.CommunConstantes;

/**
 * Le mot de passe est erroné. 
 *
 */
public class MotDePasseException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public MotDePasseException() {
		super(CommunConstantes.MSG_KEY_ERR_MAUVAIS_PASS);
	}

	/**
	 * Constructeur
	 */
	public MotDePasseException(Throwable aCause) {
		super(CommunConstantes.MSG_KEY_ERR_MAUVAIS_PASS, aCause);
	}

}
