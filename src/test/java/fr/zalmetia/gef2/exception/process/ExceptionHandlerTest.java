/*
 * Tests how ExceptionHandler turns Acegi authentication exceptions into the library's own
 * exceptions, and how codes resolve to labels. Account and password cases are returned as
 * functional exceptions that keep the same authentication object. Missing credentials, directory
 * failures, and null or unknown exceptions are thrown instead. A last test uses reflection to
 * check that every message-code constant has a catalogue entry.
 */
package fr.zalmetia.gef2.exception.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import fr.zalmetia.gef2.commun.CommunConstantes;
import fr.zalmetia.gef2.exception.AbstractAuthentificationException;
import fr.zalmetia.gef2.exception.CompteDisabledException;
import fr.zalmetia.gef2.exception.CompteExpireException;
import fr.zalmetia.gef2.exception.CompteLockedException;
import fr.zalmetia.gef2.exception.CompteNonTrouveException;
import fr.zalmetia.gef2.exception.MotDePasseException;
import fr.zalmetia.gef2.exception.MotDePasseExpireException;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;
import fr.zalmetia.gef2.to.impl.AuthentificationTO;

import java.lang.reflect.Field;

import javax.naming.OperationNotSupportedException;

import org.acegisecurity.AccountExpiredException;
import org.acegisecurity.AuthenticationCredentialsNotFoundException;
import org.acegisecurity.AuthenticationException;
import org.acegisecurity.AuthenticationServiceException;
import org.acegisecurity.BadCredentialsException;
import org.acegisecurity.CredentialsExpiredException;
import org.acegisecurity.DisabledException;
import org.acegisecurity.LockedException;
import org.acegisecurity.userdetails.UsernameNotFoundException;
import org.junit.Test;

/**
 * ExceptionHandler et la résolution des codes en libellés.
 */
public class ExceptionHandlerTest {

	/**
	 * Prefix that MessageWrapper returns when the catalogue has no entry for a code.
	 */
	private static final String INTROUVABLE = "Message non trouv\u00e9 pour la cl\u00e9";

	private final ExceptionHandler handler = new ExceptionHandler();

	private final AuthentificationTO auth = new AuthentificationTO("dupont", "secret", null, null);

	/**
	 * Checks the returned exception's exact class and its label, and that it keeps the very
	 * authentication object passed in.
	 */
	private void verifier(AuthenticationException aException, Class aAttendue, String aLibelle) throws Exception {
		AbstractAuthentificationException lResultat = handler.handleException(aException, auth);
		assertEquals(aAttendue, lResultat.getClass());
		assertEquals(aLibelle, lResultat.getMessage());
		assertSame(auth, lResultat.getAuthentication());
	}

	@Test
	public void lesExceptionsAcegiDeviennentFonctionnelles() throws Exception {
		verifier(new BadCredentialsException("bad"), MotDePasseException.class, "Le mot de passe est erron\u00e9");
		verifier(new UsernameNotFoundException("inconnu"), CompteNonTrouveException.class, "Le login est inconnu");
		// Here the cause decides the mapping: OperationNotSupportedException means a revoked
		// account. A naming AuthenticationException with Password expired maps to an expired
		// password, while one with invalid stays a wrong password.
		verifier(new BadCredentialsException("bad", new OperationNotSupportedException("revoque")),
				CompteDisabledException.class, "Le compte est r\u00e9voqu\u00e9");
		verifier(new BadCredentialsException("bad", new javax.naming.AuthenticationException("Password expired")),
				MotDePasseExpireException.class, "Le mot de passe a expir\u00e9, il doit \u00eatre chang\u00e9");
		verifier(new BadCredentialsException("bad", new javax.naming.AuthenticationException("invalid")),
				MotDePasseException.class, "Le mot de passe est erron\u00e9");
		verifier(new CredentialsExpiredException("expire"), MotDePasseExpireException.class,
				"Le mot de passe a expir\u00e9, il doit \u00eatre chang\u00e9");
		verifier(new DisabledException("desactive"), CompteDisabledException.class, "Le compte est r\u00e9voqu\u00e9");
		// Locked and expired accounts get their own classes but share the internal-error label.
		verifier(new LockedException("verrouille"), CompteLockedException.class, "Erreur interne");
		verifier(new AccountExpiredException("expire"), CompteExpireException.class, "Erreur interne");
	}

	@Test
	public void lesAutresCasSontLances() throws Exception {
		try {
			// Missing credentials are thrown as a ParametresException holding two messages, the
			// invalid-request one plus one more.
			handler.handleException(new AuthenticationCredentialsNotFoundException("absents"), auth);
			fail();
		} catch (ParametresException lException) {
			assertEquals("La requ\u00eate est invalide", lException.getMessage());
			assertEquals(2, lException.getMessages().size());
		}
		// A null exception and an anonymous unknown subclass both end as a TechnicalException with
		// the internal-error label; of these three, only the service exception names the
		// directory.
		AuthenticationException[] lTechniques = {
			new AuthenticationServiceException("annuaire"), null, new AuthenticationException("autre") {}
		};
		String[] lLibelles = {"L'annuaire est indisponible", "Erreur interne", "Erreur interne"};
		for (int lCompteur = 0; lCompteur < lTechniques.length; lCompteur++) {
			try {
				handler.handleException(lTechniques[lCompteur], auth);
				fail();
			} catch (TechnicalException lException) {
				assertEquals(lLibelles[lCompteur], lException.getMessage());
			}
		}
	}

	@Test
	public void chaqueCodeAUnLibelle() throws Exception {
		Field[] lChamps = CommunConstantes.class.getFields();
		for (int lCompteur = 0; lCompteur < lChamps.length; lCompteur++) {
			// Only public constants named MSG_KEY... hold codes, and each must resolve to a real
			// label rather than the not-found prefix.
			if (lChamps[lCompteur].getName().startsWith("MSG_KEY")) {
				String lCode = (String) lChamps[lCompteur].get(null);
				assertFalse(lCode, new MessageWrapper(lCode).getMessage().startsWith(INTROUVABLE));
			}
		}
		// An unknown code does not throw; the result is the prefix, a space and the code.
		assertEquals(INTROUVABLE + " INCONNU#99", new MessageWrapper("INCONNU#99").getMessage());
	}
}
