/*
 * Transition view: id, creation date, annuaire and jeton. Unlike the other transfer interfaces, it
 * does not extend Serializable.
 */
package fr.zalmetia.gef2.to;

import java.util.Date;

public interface ITransitionTO {

	public IAnnuaireTO getAnnuaire();

	public Date getDateCreation();	
	
	public IJetonTO getJeton();	
	
	public String getTransitionId();		
	
}
