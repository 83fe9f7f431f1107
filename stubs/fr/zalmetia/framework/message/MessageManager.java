/*
 * Remplacement (stubs/) du MessageManager du framework de messages du fournisseur,
 * qu'aucun registre ne sert : seuls les membres appelés par MessageWrapper.
 */
package fr.zalmetia.framework.message;

import java.util.ResourceBundle;

/**
 * Résout un code d'erreur en son libellé, lu dans le catalogue messages.properties du classpath.
 */
public final class MessageManager {

	/** le nom du catalogue */
	private static final String CATALOGUE = "messages";

	/** l'instance unique */
	private static MessageManager instance = null;

	/** le catalogue des libellés */
	private ResourceBundle catalogue = ResourceBundle.getBundle(CATALOGUE);

	private MessageManager() {
	}

	public static synchronized MessageManager getInstance() {
		if (instance == null) {
			instance = new MessageManager();
		}
		return instance;
	}

	/**
	 * @param aCodeErreur le code d'erreur
	 * @return le message portant le code et son libellé
	 * @throws java.util.MissingResourceException si le catalogue n'a pas ce code
	 */
	public Message getMessage(String aCodeErreur) {
		Message lMessage = new Message();
		lMessage.setLibelle(catalogue.getString(aCodeErreur));
		lMessage.setCodeErreur(aCodeErreur);
		return lMessage;
	}
}
