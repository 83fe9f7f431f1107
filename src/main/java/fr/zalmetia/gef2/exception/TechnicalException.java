package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.exception.process.MessageWrapper;

import java.io.Serializable;
import java.util.List;

/**
 * Classe d'exception pour les erreurs techniques. utilise une liste de {@link ExceptionMessage} afin de remonter les différents messages liés à une
 * erreur (actuellement une seule liste possible pour la remontée d'info)
 * 
 * 
 */
public class TechnicalException extends Exception implements Serializable {
	
	/** le message wrapper */
	private MessageWrapper messageWrapper = new MessageWrapper();

	/**
	 * Construit une nouvelle exception.
	 * 
	 * @param aMessage
	 *            Le message.
	 * @param aCause
	 *            le cause
	 */
	public TechnicalException(String aMessage, Throwable aCause) {
		// Leaves the wrapper empty, so getMessage returns aMessage itself.
		super(aMessage, aCause);
	}

	/**
	 * Construit une nouvelle exception.
	 * 
	 * @param aMessage
	 *            Le message d'erreur.
	 * @param aCause
	 *            La cause de l'exception.
	 */
	public TechnicalException(ExceptionMessage aMessage, Throwable aCause) {
		// Only the code is used. A null message or code leaves the wrapper empty, so getMessage
		// returns the cause's description.
		super(aCause);

		if (aMessage != null && aMessage.getCodeErreur() != null) {
			addMessageByCode(aMessage.getCodeErreur());
		}
	}	
	
	/**
	 * @return Le message d'erreur.
	 */
	public String getMessage() {
		// The first wrapped label wins over the Throwable message; if that label is null, the
		// fallback applies.
		if (messageWrapper != null && messageWrapper.getMessage() != null) {
			return messageWrapper.getMessage();
		} else {
			return super.getMessage();
		}
	}
	
	/**
	 * Retourne les messages de la {@link MessageWrapper}.
	 * 
	 * @return les messages de la {@link MessageWrapper}
	 */
	public List getMessages() {
		// Returns the wrapper's live list; changes affect this exception.
		return messageWrapper.getMessages();
	}

	/**
	 * ajoute le {@link ExceptionMessage} au {@link MessageWrapper}.
	 * 
	 * @param aMessage
	 *            représentant le message d'erreur
	 */
	public void addMessage(ExceptionMessage aMessage) {
		messageWrapper.addMessage(aMessage);
	}
	
	/**
	 * ajoute le message lié à ce code au {@link MessageWrapper}.
	 * 
	 * @param aCode
	 *            le code du message
	 */
	public void addMessageByCode(String aCode) {
		messageWrapper.addMessageByCode(aCode);
	}

}
