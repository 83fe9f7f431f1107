package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.commun.CommunConstantes;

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
		super(CommunConstantes.MSG_KEY_ERR_MAUVAIS_NV_PASS);
	}

	/**
	 * Constructeur
	 */
	public NouveauMotDePasseException(Throwable aCause) {
		super(CommunConstantes.MSG_KEY_ERR_MAUVAIS_NV_PASS, aCause);
	}
	
}
