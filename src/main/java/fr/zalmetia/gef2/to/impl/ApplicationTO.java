/*
 * Implements IApplicationTO. The id and label are fixed at construction, and the list of
 * authentificateur ids grows one entry at a time through addAuthentificateurId.
 */
package fr.zalmetia.gef2.to.impl;

import fr.zalmetia.gef2.to.IApplicationTO;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ApplicationTO implements IApplicationTO {

	private static final long serialVersionUID = -5398020587972816400L;

	private String appId = null;

	private String appLibelle = null;

	/**
	 * Stays null until the first add, so getAuthentificateurId returns null, not an empty array,
	 * for an application that has none.
	 */
	private String[] authentificateurId = null;

	public ApplicationTO(String aAppId, String aAppLibelle) {
		appId = aAppId;
		appLibelle = aAppLibelle;
	}

	@Override
	public String getAppId() {
		return appId;
	}

	@Override
	public String getAppLibelle() {
		return appLibelle;
	}

	/**
	 * Returns the internal array itself, so a caller can overwrite its entries.
	 */
	@Override
	public String[] getAuthentificateurId() {
		return authentificateurId;
	}

	/**
	 * Each call copies into a new array one slot longer: adding a and then b gives [a, b].
	 * Duplicates and nulls are stored as given.
	 */
	public void addAuthentificateurId(String aAuthentificateurId) {

		if (this.authentificateurId == null) {
			this.authentificateurId = new String[1];
			this.authentificateurId[0] = aAuthentificateurId;
		} else {
			// grow the array by one and append the new id at the end
			int size = authentificateurId.length;
			String temp[] = new String[size + 1];

			System.arraycopy(this.authentificateurId, 0, temp, 0, size);
			this.authentificateurId = temp;
			this.authentificateurId[size] = aAuthentificateurId;
		}

	}

	@Override
	public String toString() {
		// ToStringBuilder prints the array's contents rather than its identity.
		return new ToStringBuilder(this).append("appId", appId).append("appLibelle", appLibelle).append("authentificateurId", authentificateurId).toString();
	}

}
