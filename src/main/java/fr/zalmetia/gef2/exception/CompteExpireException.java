/*
 * Authentication exception for an expired account, whose error code is chosen by the caller.
 */
package fr.zalmetia.gef2.exception;

public class CompteExpireException  extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public CompteExpireException(String aCodeErreur) {
		super(aCodeErreur);
	}

	public CompteExpireException(String aCodeErreur, Throwable aCause) {
		super(aCodeErreur, aCause);
	}
	
}
