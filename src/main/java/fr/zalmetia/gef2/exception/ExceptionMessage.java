package fr.zalmetia.gef2.exception;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Cette classe décrit un message d'erreur destiné à l'IHM.
 * 
 */
public class ExceptionMessage implements Serializable {

	/** serialVersionUID */
	static final long serialVersionUID = 5831416028077196255L;
	/** le libelle */
	private String libelle = null;
	/** le niveau */
	private String niveau = null;
	/** la priorite */
	private Integer priorite = null;
	/** champ */
	private String champ = null;
	/** le tableau de coordonnees */
	private String tabCoordonnees = null;
	/** le code d'erreur */
	private String codeErreur = null;

	/**
	 * Constructeur
	 */
	public ExceptionMessage() {

	}

	/**
	 * Constructeur
	 * 
	 * @param aCode
	 *            le code d'erreur
	 */
	public ExceptionMessage(String aCode) {
		// Only the code is set; the label stays null until a wrapper copies a resolved message.
		codeErreur = aCode;
		
	}

	/**
	 * Field name attached to the message; null when the message concerns no field.
	 */
	public String getChamp() {
		return champ;
	}

	public void setChamp(String aChamp) {
		champ = aChamp;
	}

	/**
	 * @return le libelle
	 */
	public String getLibelle() {
		return libelle;
	}

	/**
	 * Methode d'initialisation de Libelle
	 * 
	 * @param aLibelle
	 *            Le libelle &agrave; initialiser.
	 */
	public void setLibelle(String aLibelle) {
		this.libelle = aLibelle;
	}

	/**
	 * @return le code d'erreur
	 */
	public String getCodeErreur() {
		return codeErreur;
	}

	/**
	 * setter
	 * 
	 * @param aCodeErreur
	 *            le code d'erreur
	 */
	public void setCodeErreur(String aCodeErreur) {
		codeErreur = aCodeErreur;
	}

	public String getNiveau() {
		return niveau;
	}

	public void setNiveau(String aNiveau) {
		niveau = aNiveau;
	}

	/**
	 * @return priorite
	 */
	public Integer getPriorite() {
		// An Integer, so null means no priority was given.
		return priorite;
	}

	/**
	 * @param aPriorite
	 *            la priorite à affecter
	 */
	public void setPriorite(Integer aPriorite) {
		priorite = aPriorite;
	}

	/**
	 * @return tabCoordonnees
	 */
	public String getTabCoordonnees() {
		return tabCoordonnees;
	}

	/**
	 * @param aTabCoordonnees
	 *            le tabCoordonnees à affecter
	 */
	public void setTabCoordonnees(String aTabCoordonnees) {
		tabCoordonnees = aTabCoordonnees;
	}

	/**
	 * Retourne une description textuelle de l'objet.
	 * 
	 * @return une description textuelle de l'objet
	 */
	public String toString() {
		// tabCoordonnees is not included in this description.
		return new ToStringBuilder(this).append("libelle", libelle).append("niveau", niveau).append("priorite", priorite).append(
				"champ", champ).append("codeErreur", codeErreur).toString();
	}

}
