package fr.zalmetia.gef2.exception;

/**
 * Le nouveau mot de passe n'est pas conforme aux politiques de sécurités
 *
 */
public class NouveauMotDePasseException  extends AbstractAuthentificationException {

	/**
	 * Constructeur
	 */
	public NouveauMotDePasseException() {
		// Always uses "MAUVAIS_NV_PASS#11", with or without a cause.
		super("MAUVAIS_NV_PASS#11");
	}

	/**
	 * Constructeur
	 */
	public NouveauMotDePasseException(Throwable aCause) {
		super("MAUVAIS_NV_PASS#11", aCause);
	}
	
}
