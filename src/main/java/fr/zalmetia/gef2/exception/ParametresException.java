package fr.zalmetia.gef2.exception;

/**
 * Exception en cas de problemes de parametres suite &agrave; une requete utilisateur.
 */
public class ParametresException extends BusinessException {

	public ParametresException() {
		super(new ExceptionMessage("REQUETE_INVALIDE#03"));
	}
	
	public ParametresException(Throwable aCause) {
		// This constructor leaves the wrapper empty, so the code is added explicitly.
		super("REQUETE_INVALIDE#03", aCause);
		addMessageByCode("REQUETE_INVALIDE#03");
	}

}
