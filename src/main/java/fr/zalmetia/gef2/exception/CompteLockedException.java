/*
 * Authentication exception for a locked account, with a caller-supplied error code and optional
 * cause.
 */
package fr.zalmetia.gef2.exception;

public class CompteLockedException  extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public CompteLockedException(String aCodeErreur) {
		super(aCodeErreur);
	}

	public CompteLockedException(String aCodeErreur, Throwable aCause) {
		super(aCodeErreur, aCause);
	}

	
}
