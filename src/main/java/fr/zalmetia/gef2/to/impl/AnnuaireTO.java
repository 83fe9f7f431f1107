/*
 * Mutable IAnnuaireTO holding an annuaire id and label, set through the constructor or the
 * setters.
 */
package fr.zalmetia.gef2.to.impl;

import fr.zalmetia.gef2.to.IAnnuaireTO;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AnnuaireTO implements IAnnuaireTO {

	/**
	 * Serialization reads this value whatever its access modifier, so it pins the stream version.
	 */
	static final long serialVersionUID = -4205685178908438415L;

	/**
	 * Both fields are public, so code can also change them directly without going through the
	 * setters.
	 */
	public String annuaireId;

	public String annuaireLibelle;

	public AnnuaireTO(String annuaireId, String annuaireLibelle) {
		this.annuaireId = annuaireId;
		this.annuaireLibelle = annuaireLibelle;
	}

	public void setAnnuaireId(String annuaireId) {
		this.annuaireId = annuaireId;
	}

	public void setAnnuaireLibelle(String annuaireLibelle) {
		this.annuaireLibelle = annuaireLibelle;
	}

	/**
	 * Prints both fields using the default ToStringBuilder style.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("annuaireId", this.annuaireId).append("annuaireLibelle", this.annuaireLibelle).toString();
	}

	@Override
	public String getAnnuaireId() {		
		return annuaireId;
	}

	@Override
	public String getAnnuaireLibelle() {
		return annuaireLibelle;
	}
	
}
