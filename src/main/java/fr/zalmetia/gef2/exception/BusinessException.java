package fr.zalmetia.gef2.exception;

import fr.zalmetia.gef2.exception.process.MessageWrapper;

import java.io.Serializable;
import java.util.List;

/**
 * Classe d'exception pour les erreurs métiers. utilise une liste de {@link ExceptionMessage} afin de remonter les différents messages liés à une
 * erreur (actuellement une seule liste possible pour la remontée d'info)
 * 
 */
public class BusinessException extends Exception implements Serializable {
	/** le message wrapper */
	private MessageWrapper messageWrapper = new MessageWrapper();

	/**
	 * Construit une nouvelle exception.
	 * 
	 * @param aMessage
	 *            Le message.
	 */
	public BusinessException(String aMessage, Throwable aCause) {
		// Leaves the wrapper empty, so getMessage falls back to aMessage, e.g. "x" for new
		// BusinessException("x", cause).
		super(aMessage, aCause);
	}

	
	/**
	 * Construit une nouvelle exception.
	 * 
	 * @param aMessage
	 *            Le message.
	 */
	public BusinessException(ExceptionMessage aMessage) {
		// The wrapper field is initialised right after super(), so adding to it here is possible.
		super();

		// Only the code is used; the label and other fields of aMessage are ignored. A null
		// message or code leaves the wrapper empty.
		if (aMessage != null && aMessage.getCodeErreur() != null) {
			addMessageByCode(aMessage.getCodeErreur());
		}
	}

	/**
	 * Construit une nouvelle exception.
	 * 
	 * @param aMessage
	 *            Le message d'erreur.
	 * @param aCause
	 *            La cause de l'exception.
	 */
	public BusinessException(ExceptionMessage aMessage, Throwable aCause) {
		super(aCause);

		if (aMessage != null && aMessage.getCodeErreur() != null) {
			addMessageByCode(aMessage.getCodeErreur());
		}
	}

	// ./-------------\\
	// ---- Getters & setters

	/**
	 * @return Le message d'erreur.
	 */
	public String getMessage() {
		// Prefers the first wrapped label. The null check matters because setMessageWrapper
		// accepts null.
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
		// Returns the wrapper's live list.
		return messageWrapper.getMessages();
	}
	
	/**
	 * @return le wrapper
	 */
	public MessageWrapper getMessageWrapper() {
		return messageWrapper;
	}

	/**
	 * @param aWrappedException
	 *            Le wrapper à affecter
	 */
	public void setMessageWrapper(MessageWrapper aWrappedException) {
		messageWrapper = aWrappedException;
	}

	// ./-----------------\\
	// ---- Autres méthodes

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
	 * ajoute le {@link ExceptionMessage} au {@link MessageWrapper}.
	 * 
	 * @param aCode
	 *            le code de l'erreur
	 */
	public void addMessageByCode(String aCode) {
		messageWrapper.addMessageByCode(aCode);
	}

}
