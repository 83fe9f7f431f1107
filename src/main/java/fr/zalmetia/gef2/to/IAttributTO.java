/*
 * Serializable key/value pair, both exposed as strings.
 */
package fr.zalmetia.gef2.to;

import java.io.Serializable;

public interface IAttributTO extends Serializable {

	public String getKey();

	public String getValue();
}
