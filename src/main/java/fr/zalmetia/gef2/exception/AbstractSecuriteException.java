/*
 * Security exception base that wraps a bare error code in an ExceptionMessage, so the business
 * exception turns it into its message list.
 */
package fr.zalmetia.gef2.exception;

/**
 * Classe abstraite d'exception liée à la sécurité.
 * 
 */
public abstract class AbstractSecuriteException extends BusinessException {
	public AbstractSecuriteException(String aCodeErreur) {
		super(new ExceptionMessage(aCodeErreur));
	}

	public AbstractSecuriteException(String aCodeErreur, Throwable aCause) {
		super(new ExceptionMessage(aCodeErreur), aCause);
	}	

}
