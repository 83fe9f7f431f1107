/*
 * Holds a package name and a version, and joins them into a versioned package name for
 * GenereSQLRequestHelper.
 */
package fr.zalmetia.gef2.fwk;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;


public class PkgOracleVersionManager {
	
	private static final Log LOG = LogFactory.getLog(GenereSQLRequestHelper.class);
	
	private String version = null;
	private String pkgName = null;
	
	private PkgOracleVersionManager(String aPkgName , String aVersion){
		version = aVersion;
		pkgName = aPkgName;
	}

	public String getVersion() {
		return version;
	}

	public String getPkgName() {
		return pkgName;
	}
	
	/**
	 * Joins the two with an underscore, so PKG and 2 give PKG_2. A null pkgName makes the
	 * StringBuffer constructor throw NullPointerException, while a null version is appended as the
	 * text null.
	 */
	public String getPkgFullName() {
		return new String(new StringBuffer(pkgName).append("_").append(version));
	}
}
