/*
 * Tests key generation, string encryption and the helper that encrypts an authentication object in
 * place. Before each test a fresh AES key is written into a temporary folder, and a
 * ChiffrementImpl is built over that file and initialised. No test therefore depends on a key file
 * in the working directory.
 */
package fr.zalmetia.gef2.chiffrement.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.to.AbstractChiffrementAuthHelper;
import fr.zalmetia.gef2.to.impl.AuthentificationTO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.apache.commons.codec.binary.Base64;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResource;

/**
 * KeyGen, ChiffrementImpl et AbstractChiffrementAuthHelper.
 */
public class ChiffrementImplTest {

	/**
	 * Label raised when dechiffrer gets text that is not ciphertext, whether called directly or
	 * through the helper.
	 */
	private static final String LIBELLE_NON_CHIFFREE = "Le mot de passe n'est pas chiffr\u00e9";

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private ChiffrementImpl chiffrement;

	@Before
	public void genererClef() {
		KeyGen.main(new String[] {dossier.getRoot().getPath()});
		chiffrement = new ChiffrementImpl(new FileSystemResource(new File(dossier.getRoot(), KeyGen.KEY_FILE)), null);
		chiffrement.init();
	}

	@Test
	public void keyGenEcritUneClefAes192EnBase64() throws Exception {
		byte[] lClef = Files.readAllBytes(new File(dossier.getRoot(), KeyGen.KEY_FILE).toPath());
		// The file holds Base64 text, and 24 decoded bytes make a 192-bit AES key.
		assertEquals(24, Base64.decodeBase64(lClef).length);

		PrintStream lSortie = System.out;
		ByteArrayOutputStream lTexte = new ByteArrayOutputStream();
		// Standard output is captured because KeyGen reports a failed write there instead of
		// throwing; the finally block restores it for the rest of the run.
		System.setOut(new PrintStream(lTexte));
		try {
			KeyGen.main(new String[] {new File(dossier.getRoot(), "absent").getPath()});
		} finally {
			System.setOut(lSortie);
		}
		assertTrue(lTexte.toString().startsWith("Erreur survenue "));
	}

	@Test
	public void chiffrerPuisDechiffrerRendLeTexte() throws Exception {
		String lChiffre = chiffrement.chiffrer("secret");
		// The ciphertext must differ from the clear text, and a round trip must restore it.
		assertFalse("secret".equals(lChiffre));
		assertEquals("secret", chiffrement.dechiffrer(lChiffre));
		try {
			// A blank string is refused with the invalid-request label.
			chiffrement.chiffrer(" ");
			fail();
		} catch (ParametresException lException) {
			assertEquals("La requ\u00eate est invalide", lException.getMessage());
		}
		try {
			chiffrement.dechiffrer("secret");
			fail();
		} catch (ParametresException lException) {
			assertEquals(LIBELLE_NON_CHIFFREE, lException.getMessage());
		}
	}

	@Test
	public void chiffrerUneAuthentificationEnPlace() throws Exception {
		// The last argument sets the encrypted flag to false, so the helper accepts the object.
		AuthentificationTO lAuth = new AuthentificationTO("dupont", "ancien", "nouveau", null, null, null, Boolean.FALSE);
		// Both the password and the new password are encrypted and the flag turns true; that flag
		// is what blocks the second chiffrer below.
		AbstractChiffrementAuthHelper.chiffrer(lAuth, chiffrement);
		assertEquals("ancien", chiffrement.dechiffrer(lAuth.getPassword()));
		assertEquals("nouveau", chiffrement.dechiffrer(lAuth.getNewPassword()));
		assertTrue(lAuth.getChiffree().booleanValue());
		try {
			AbstractChiffrementAuthHelper.chiffrer(lAuth, chiffrement);
			fail();
		} catch (ParametresException lException) {
			assertEquals("Le mot de passe est d\u00e9j\u00e0 chiffr\u00e9", lException.getMessage());
		}

		AbstractChiffrementAuthHelper.dechiffrer(lAuth, chiffrement);
		assertEquals("ancien", lAuth.getPassword());
		assertEquals("nouveau", lAuth.getNewPassword());
		assertFalse(lAuth.getChiffree().booleanValue());
		try {
			// Once decrypted, the flag is false again, so a second dechiffrer is refused with the
			// not-encrypted label.
			AbstractChiffrementAuthHelper.dechiffrer(lAuth, chiffrement);
			fail();
		} catch (ParametresException lException) {
			assertEquals(LIBELLE_NON_CHIFFREE, lException.getMessage());
		}
	}
}
