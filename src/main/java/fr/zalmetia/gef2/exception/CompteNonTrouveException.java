package fr.zalmetia.gef2.exception;

/**
 * Le login n'existe pas 
 *
 */
public class CompteNonTrouveException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public CompteNonTrouveException() {
		// Always uses "LOGIN_INCONNU#10"; the cause variant keeps the same code.
		super("LOGIN_INCONNU#10");
	}

	/**
	 * Constructeur
	 */
	public CompteNonTrouveException(Throwable aCause) {
		super("LOGIN_INCONNU#10", aCause);
	}

	
}
