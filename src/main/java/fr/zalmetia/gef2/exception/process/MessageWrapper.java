package fr.zalmetia.gef2.exception.process;

import fr.zalmetia.framework.message.Message;
import fr.zalmetia.framework.message.MessageManager;
import fr.zalmetia.gef2.exception.ExceptionMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper permettant d'encapsuler un ou plusieurs messages d'exception.
 * 
 */
public class MessageWrapper implements Serializable {

	/** Le logger. */
	private static final Log LOG = LogFactory.getLog(MessageWrapper.class);

	/** La liste des messages encapsulés. */
	private List messages = null;


	/** serialVersionUID */
	private static final long serialVersionUID = -7215226393753237996L;

	/**
	 * Constructeur.
	 * 
	 */
	public MessageWrapper() {
		// Capacity 1, since a wrapper usually holds a single message.
		messages = new ArrayList(1);
	}

	/**
	 * Constructeur.
	 * 
	 * @param aCode
	 *            Un message encapsulé.
	 */
	public MessageWrapper(String aCode) {
		super();
		// Lookup failures produce a placeholder message rather than an exception.
		Message lGeneraliMessage = findOrCreateGeneraliMessage(aCode);		
		messages= new ArrayList(1);
		messages.add(copyToMessageSerialisable(lGeneraliMessage));
	}

	/**
	 * Constructeur.
	 * <p>
	 * Valorise le wrapper par les messages renseignés dans le tableau.
	 * </p>
	 * 
	 * @param aCode
	 *            Un tableau de messages d'exception.
	 */
	public MessageWrapper(String[] aCode) {
		super();
		// A null array throws NullPointerException; an empty array gives an empty wrapper.
		// Messages keep the order of the codes.
		List lMessages= new ArrayList(aCode.length);

		for (int lCompteur = 0; lCompteur < aCode.length; lCompteur++) {
			Message lGeneraliMessage = findOrCreateGeneraliMessage(aCode[lCompteur]);
			lMessages.add(copyToMessageSerialisable(lGeneraliMessage));
		}

		messages = lMessages;
	}

	// ./-----------------\\
	// ---- Autres méthodes

	/**
	 * Ajoute un message au wrapper.
	 * 
	 * @param aMessage
	 *            Le message à ajouter.
	 */
	public void addMessage(ExceptionMessage aMessage) {
		// Stored as given, with no lookup; a null entry is accepted.
		messages.add(aMessage);
	}

	/**
	 * Ajoute un message au wrapper.
	 * 
	 * @param aCode
	 *            le code du message à ajouter
	 */
	public void addMessageByCode(String aCode) {
		// Resolved through MessageManager, or replaced by a placeholder when lookup throws.
		messages.add(copyToMessageSerialisable(findOrCreateGeneraliMessage(aCode)));
	}

	/**
	 * Permet d'obtenir le libellé du premier message dans la liste.
	 * <p>
	 * Retourne null si aucun message n'est présent dans le wrapper.
	 * </p>
	 * 
	 * @return Le libellé du premier message dans la liste, null si aucun message n'est présent dans le wrapper.
	 */
	public String getMessage() {
		String lMessage = null;

		try {
			// Catches an empty or null list, a null first entry, or a first entry that is not an
			// ExceptionMessage. Each case logs an error and returns null.
			lMessage = ((ExceptionMessage) messages.get(0)).getLibelle();
		} catch (RuntimeException lException) {
			LOG.error("Aucun message trouv\u00e9");
		}
		return lMessage;
	}

	/**
	 * Copie un message du framework dans un {@link ExceptionMessage} sérialisable.
	 * 
	 * @param aGeneraliMessage
	 *            le message generale
	 * @return le {@link ExceptionMessage}
	 */
	private static ExceptionMessage copyToMessageSerialisable(Message aGeneraliMessage) {
		// Only the label, code and field are copied; level, priority and coordinates stay null.
		ExceptionMessage lMessage = new ExceptionMessage();
		lMessage.setLibelle(aGeneraliMessage.getLibelle());
		if(aGeneraliMessage.getCodeErreur() != null) {			
			lMessage.setCodeErreur(aGeneraliMessage.getCodeErreur());
		}
		if(aGeneraliMessage.getChamp() != null) {
			lMessage.setChamp(aGeneraliMessage.getChamp());
		}
		
		return lMessage;
	}

	
    /**
     * Recherche le message associé au code, ou en crée un par défaut s'il est introuvable.
     * @param aCodeErreur le code d'erreur
     * @return le message
     */
    private static Message findOrCreateGeneraliMessage(String aCodeErreur) {
        String lMessageTexte = null;
        Message lMessage = null;
        
        try {
            // Any lookup exception is logged and replaced by a message whose label names the key.
            lMessage = MessageManager.getInstance().getMessage(aCodeErreur);
        } catch (Exception lException) {
            lMessageTexte = new StringBuffer().append("Message non trouv\u00e9 pour la cl\u00e9 ").append(aCodeErreur).toString();
            LOG.warn(lMessageTexte,	lException);
            lMessage = new Message();
            // A null code stays null.
            if(aCodeErreur != null) {             
                lMessage.setCodeErreur(aCodeErreur);
            }
            lMessage.setLibelle(lMessageTexte);
        }
        
        return lMessage;
    }

	
	/**
	 * @return la liste des messages
	 */
	public List getMessages() {
		// The live list is returned, not a copy.
		return messages;
	}

	/**
	 * @param aMessages
	 *            la liste des messages à affecter
	 */
	public void setMessages(List aMessages) {
		// Replaces the list as-is; with a null list, getMessage returns null and addMessage
		// throws.
		messages = aMessages;
	}

}
