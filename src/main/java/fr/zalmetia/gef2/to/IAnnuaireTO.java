/*
 * Read-only, serializable view of an annuaire: its id and label.
 */
package fr.zalmetia.gef2.to;

import java.io.Serializable;

public interface IAnnuaireTO extends Serializable{

	public String getAnnuaireId();	
	
	public String getAnnuaireLibelle();		
}
