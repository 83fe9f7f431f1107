/*
 * Remplacement (stubs/) de la classe Message du framework de messages du fournisseur,
 * qu'aucun registre ne sert : seuls les membres appelés par MessageWrapper.
 */
package fr.zalmetia.framework.message;

/**
 * Message du framework : un code d'erreur et son libellé.
 */
public class Message {

	/** le code d'erreur */
	private String codeErreur = null;

	/** le libelle */
	private String libelle = null;

	/** le champ concerné */
	private String champ = null;

	public String getCodeErreur() {
		return codeErreur;
	}

	public void setCodeErreur(String aCodeErreur) {
		codeErreur = aCodeErreur;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String aLibelle) {
		libelle = aLibelle;
	}

	public String getChamp() {
		return champ;
	}
}
