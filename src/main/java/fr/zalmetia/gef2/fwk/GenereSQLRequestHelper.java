/*
 * Builds the qualified name of a database routine by putting the versioned package name from
 * PkgOracleVersionManager in front of it.
 */
package fr.zalmetia.gef2.fwk;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;


public class GenereSQLRequestHelper {
	
	private static final Log LOG = LogFactory.getLog(GenereSQLRequestHelper.class);
	
	private PkgOracleVersionManager versionManager;
	
	public GenereSQLRequestHelper(PkgOracleVersionManager aVersionManager) {
		versionManager = aVersionManager;
	}
	
	/**
	 * With package PKG, version 2 and function F, the result is PKG_2.F.
	 */
	public String getSql(String aFunctionName) {

		StringBuffer sql = new StringBuffer(versionManager.getPkgFullName());
		sql.append(".");
		sql.append(aFunctionName);
		
		return sql.toString();
	}
}
