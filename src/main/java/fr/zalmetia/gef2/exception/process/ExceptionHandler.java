/*
 * Maps an exception raised by the security layer to one of the application's authentication
 * exceptions. When the failure is not an authentication outcome, it throws a parameter or
 * technical exception instead. handleException runs independent instanceof checks, so a later
 * match overwrites an earlier one, then attaches the caller's authentication object. A private
 * helper walks the cause chain looking for a substring; no instance state is kept.
 */
package fr.zalmetia.gef2.exception.process;

import fr.zalmetia.gef2.commun.CommunConstantes;
import fr.zalmetia.gef2.exception.AbstractAuthentificationException;
import fr.zalmetia.gef2.exception.CompteDisabledException;
import fr.zalmetia.gef2.exception.CompteExpireException;
import fr.zalmetia.gef2.exception.CompteLockedException;
import fr.zalmetia.gef2.exception.CompteNonTrouveException;
import fr.zalmetia.gef2.exception.ExceptionMessage;
import fr.zalmetia.gef2.exception.MotDePasseException;
import fr.zalmetia.gef2.exception.MotDePasseExpireException;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;
import fr.zalmetia.gef2.to.IAuthentificationTO;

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
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Traitement des Exceptions remontees des systemes et mise en perspective avec les criteres fonctionnels.
 * 
 */
public class ExceptionHandler {

	/** the logger */
	private static final Log LOG = LogFactory.getLog(ExceptionHandler.class);

	/** message emis vers le LOG */
	private static final String LOG_MSG_AUTH_EXCEPTION_NON_RECONNUE = "L'exception d'authentification renvoy\u00e9e par l'annuaire n'est pas reconnue";
	

	/**
	 * Constructeur
	 */
	public ExceptionHandler() {
	}

	/**
	 * Remonte d&#039;une exception systeme vers une exception fonctionelle dans le cas de l'authentification.
	 * 
	 * @param aException
	 *            L'exception d'authentification.
	 * @param aTO
	 *            AuthentificationTO
	 * @return AbstractAuthentificationException
	 * @throws ParametresException
	 *             si les credentials sont absents
	 * @throws TechnicalException
	 *             si l'annuaire est indisponible ou l'exception non reconnue
	 */
	public AbstractAuthentificationException handleException(AuthenticationException aException, IAuthentificationTO aTO) throws TechnicalException,
			ParametresException {

		// Stays null until a known type matches; still null at the end means the exception could
		// not be mapped.
		AbstractAuthentificationException lException = null;
		// A null input is reported as an unrecognised exception instead of failing in the checks
		// below.
		if (aException == null) {
			throw new TechnicalException(new ExceptionMessage(CommunConstantes.MSG_KEY_ERR_ERREUR_INTERNE), new RuntimeException(
					LOG_MSG_AUTH_EXCEPTION_NON_RECONNUE));
		}

		// An expired account is reported with the internal-error key, not a dedicated one.
		if (aException instanceof AccountExpiredException) {
			lException = new CompteExpireException(CommunConstantes.MSG_KEY_ERR_ERREUR_INTERNE);
		}

		// Missing credentials are a request problem. The security layer's own message is added
		// after the default invalid-request entry, and the exception is thrown.
		if (aException instanceof AuthenticationCredentialsNotFoundException) {
			ParametresException lNewException = new ParametresException();
			ExceptionMessage lNewExceptionMessage = new ExceptionMessage();
			lNewExceptionMessage.setLibelle(aException.getMessage());
			lNewException.addMessage(lNewExceptionMessage);
			throw lNewException;
		}
		
		// An unavailable authentication service becomes a technical failure that keeps the
		// original as cause.
		if (aException instanceof AuthenticationServiceException) {
			throw new TechnicalException(new ExceptionMessage(CommunConstantes.MSG_KEY_ERR_ANNUAIRE_INDISPO), aException);
		}		

		// Defaults to a wrong password, then is refined, and the last matching test wins. For
		// example, a chain holding both OperationNotSupportedException and a naming
		// AuthenticationException with "expired" ends as password-expired.
		if (aException instanceof BadCredentialsException) {
			lException = new MotDePasseException(aException);
			if (aException instanceof UsernameNotFoundException) {
				lException = new CompteNonTrouveException(aException);
			}
			if (aException.contains(OperationNotSupportedException.class)) {
				lException = new CompteDisabledException(aException);
			}
			// The search is case sensitive and skips this exception's own message, starting at its
			// cause.
			if (aException.contains(javax.naming.AuthenticationException.class) 
					&& searchMessageInNestedException(aException, "expired")) {
				lException = new MotDePasseExpireException(aException);
			}
		}

		// These account-status checks run even after an earlier match. Unlike the bad-credentials
		// branch, they are built without the original cause.
		if (aException instanceof CredentialsExpiredException ) {
			lException = new MotDePasseExpireException();
		}

		if (aException instanceof DisabledException ) {
			lException = new CompteDisabledException();
		}

		if (aException instanceof LockedException ) {
			lException = new CompteLockedException(CommunConstantes.MSG_KEY_ERR_ERREUR_INTERNE);
		}
		
		
		// Unhandled types end here, with the original exception kept inside the wrapping cause.
		if (lException == null) {
			throw new TechnicalException(new ExceptionMessage(CommunConstantes.MSG_KEY_ERR_ERREUR_INTERNE), new RuntimeException(
					LOG_MSG_AUTH_EXCEPTION_NON_RECONNUE, aException));
		}

		// Only the returned exception gets the authentication object; the thrown ones never do.
		lException.setAuthentication(aTO);
		return lException;
	}

	/**
	 * Walks getCause links from the direct cause and returns true at the first message containing
	 * the text. Null messages are skipped, and the walk ends at a null cause.
	 */
	private boolean searchMessageInNestedException(Throwable aException, String aSearchedMessage) {
		Throwable lCause = null;
		boolean isFind = false;
		
		lCause = aException.getCause();
		
		while (lCause != null) {
			String lMessage = lCause.getMessage();
			if (lMessage != null && lMessage.indexOf(aSearchedMessage) != -1) {
				isFind = true;
				break;
			}
			lCause = lCause.getCause();
		}
		
		return isFind;
	}
	
	
}
