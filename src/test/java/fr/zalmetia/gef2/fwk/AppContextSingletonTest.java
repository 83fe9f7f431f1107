/*
 * Checks that the shared Spring context is a single instance and that two of its beans work: the
 * SQL helper, and the chiffrement bean reading the key from the working directory.
 */
package fr.zalmetia.gef2.fwk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.zalmetia.gef2.chiffrement.IChiffrement;
import fr.zalmetia.gef2.chiffrement.process.KeyGen;

import org.junit.Test;

/**
 * Le contexte Spring partagé et ses beans.
 */
public class AppContextSingletonTest {

	@Test
	public void leContexteDonneLeNomDeFonctionOracle() {
		assertSame(AppContextSingleton.getInstance(), AppContextSingleton.getInstance());
		GenereSQLRequestHelper lHelper = (GenereSQLRequestHelper) AppContextSingleton.getInstance()
				.getBean("genereSQLRequestHelper");
		// getSql prefixes the function name with PKG_JETON_1.
		assertEquals("PKG_JETON_1.f", lHelper.getSql("f"));
	}

	@Test
	public void leBeanChiffrementLitLaClefDuRepertoireCourant() throws Exception {
		// la clef est écrite là où le README l'attend : ./keyfile.dat
		KeyGen.main(new String[0]);
		IChiffrement lChiffrement = (IChiffrement) AppContextSingleton.getInstance().getBean("chiffrement");
		// A round trip through the context bean gives back the clear text.
		assertEquals("secret", lChiffrement.dechiffrer(lChiffrement.chiffrer("secret")));
	}
}
