package fr.zalmetia.gef2.exception;

/**
 * Always uses "CHGMT_PASS#08"; the cause variant keeps the same code.
 */
public class MotDePasseExpireException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public MotDePasseExpireException() {
		super("CHGMT_PASS#08");
	}

	/**
	 * Constructeur
	 */
	public MotDePasseExpireException(Throwable aCause) {
		super("CHGMT_PASS#08", aCause);
	}
	
	
	
}
