package fr.zalmetia.gef2.exception;

/**
 * Le mot de passe est erroné. 
 *
 */
public class MotDePasseException extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public MotDePasseException() {
		// Always uses "MAUVAIS_PASS#07"; the cause variant keeps the same code.
		super("MAUVAIS_PASS#07");
	}

	/**
	 * Constructeur
	 */
	public MotDePasseException(Throwable aCause) {
		super("MAUVAIS_PASS#07", aCause);
	}

}
