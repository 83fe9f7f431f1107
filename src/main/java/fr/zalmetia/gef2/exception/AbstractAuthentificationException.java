/*
 * Base class for authentication failures. Each instance passes its error code up to the security
 * base and can carry an authentication object. Callers attach that object after construction with
 * the setter and read it back later.
 */
package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.to.IAuthentificationTO;

/**
 * Classe abstraite d'exception liée à l'authentification.
 * 
 */
public abstract class AbstractAuthentificationException extends AbstractSecuriteException {
	/** l'authentication */
	private IAuthentificationTO authentication = null;

	/**
	 * Constructeur
	 * 
	 * @param aCodeErreur
	 */
	public AbstractAuthentificationException(String aCodeErreur) {
		super(aCodeErreur);
	}

	public AbstractAuthentificationException(String aCodeErreur, Throwable aCause) {
		super(aCodeErreur, aCause);
	}

	public IAuthentificationTO getAuthentication() {
		return authentication;
	}

	public void setAuthentication(IAuthentificationTO aAuthentication) {
		authentication = aAuthentication;
	}

}
