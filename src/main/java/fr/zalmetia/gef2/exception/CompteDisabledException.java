package fr.zalmetia.gef2.exception;

/**
 * Always uses "LOGIN_REVOQUE#09"; the cause variant keeps the same code.
 */
public class CompteDisabledException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public CompteDisabledException() {
		super("LOGIN_REVOQUE#09");
	}

	/**
	 * Constructeur
	 */
	public CompteDisabledException(Throwable aCause) {
		super("LOGIN_REVOQUE#09", aCause);
	}
	
}
