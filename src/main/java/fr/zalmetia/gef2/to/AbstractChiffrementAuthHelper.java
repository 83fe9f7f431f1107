/*
 * Static helpers that encrypt or decrypt, in place, the password and new password of an
 * authentification object through an IChiffrement. They use the chiffree flag to refuse a second
 * pass in the same direction.
 */
package fr.zalmetia.gef2.to;

import fr.zalmetia.gef2.chiffrement.IChiffrement;
import fr.zalmetia.gef2.commun.CommunConstantes;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;
import fr.zalmetia.gef2.exception.process.MessageWrapper;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractChiffrementAuthHelper {
	
	/**
	 * With a private constructor in an abstract class, no instance can be made, so only the static
	 * methods are used.
	 */
	private AbstractChiffrementAuthHelper() {
	
	}

	public static void chiffrer(IAuthentificationTO aAuth, IChiffrement aChiffrement)
	throws ParametresException, TechnicalException {
		
		// getChiffree is unboxed here, so a null flag throws NullPointerException before any check
		// message is built.
		if (aAuth.getChiffree()) {
			ParametresException lException = new ParametresException();
			lException.setMessageWrapper(new MessageWrapper(CommunConstantes.MSG_KEY_AUTH_CHIFFREE));
			throw lException;
		}
		
		aAuth.setPassword(aChiffrement.chiffrer(aAuth.getPassword()));
		// The new password is optional: null, empty or whitespace-only values are left untouched.
		if(StringUtils.isNotBlank(aAuth.getNewPassword())) {
			aAuth.setNewPassword(aChiffrement.chiffrer(aAuth.getNewPassword()));
		}
		// The flag changes only after both fields are converted. If chiffrer throws partway,
		// password may already be encrypted while chiffree still reads false.
		aAuth.setChiffree(new Boolean(true));
	}
	
	public static void dechiffrer(IAuthentificationTO aAuth, IChiffrement aChiffrement)
	throws ParametresException, TechnicalException {
		
		// The same unboxing applies here, so a null flag also ends in NullPointerException.
		if (!aAuth.getChiffree()) {
			ParametresException lException = new ParametresException();
			lException.setMessageWrapper(new MessageWrapper(CommunConstantes.MSG_KEY_AUTH_NON_CHIFFREE));
			throw lException;
		}
		
		aAuth.setPassword(aChiffrement.dechiffrer(aAuth.getPassword()));
		if(StringUtils.isNotBlank(aAuth.getNewPassword())) {
			aAuth.setNewPassword(aChiffrement.dechiffrer(aAuth.getNewPassword()));
		}
		aAuth.setChiffree(new Boolean(false));
	}
	
}
