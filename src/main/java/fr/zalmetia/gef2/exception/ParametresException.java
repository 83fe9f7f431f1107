package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.commun.CommunConstantes;

/**
 * Exception en cas de problemes de parametres suite &agrave; une requete utilisateur.
 */
public class ParametresException extends BusinessException {

	public ParametresException() {
		super(new ExceptionMessage(CommunConstantes.MSG_KEY_ERR_REQUETE_INVALIDE));
	}
	
	public ParametresException(Throwable aCause) {
		// This constructor leaves the wrapper empty, so the code is added explicitly.
		super(CommunConstantes.MSG_KEY_ERR_REQUETE_INVALIDE, aCause);
		addMessageByCode(CommunConstantes.MSG_KEY_ERR_REQUETE_INVALIDE);
	}

}
