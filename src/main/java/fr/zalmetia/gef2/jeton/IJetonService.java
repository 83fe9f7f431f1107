/*
 * Declares the service operations in terms of the transfer objects of the to package. Two of them
 * take an IJetonTO plus authentification data and return an IJetonTO. One turns a jeton, an
 * annuaire and an application into an ITransitionTO, and one turns a transition back into a jeton
 * for a given application.
 */
package fr.zalmetia.gef2.jeton;

import fr.zalmetia.gef2.exception.BusinessException;
import fr.zalmetia.gef2.exception.CompteDisabledException;
import fr.zalmetia.gef2.exception.CompteExpireException;
import fr.zalmetia.gef2.exception.CompteLockedException;
import fr.zalmetia.gef2.exception.CompteNonTrouveException;
import fr.zalmetia.gef2.exception.MotDePasseException;
import fr.zalmetia.gef2.exception.MotDePasseExpireException;
import fr.zalmetia.gef2.exception.NouveauMotDePasseException;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;
import fr.zalmetia.gef2.to.IAnnuaireTO;
import fr.zalmetia.gef2.to.IApplicationTO;
import fr.zalmetia.gef2.to.IAuthentificationTO;
import fr.zalmetia.gef2.to.IJetonTO;
import fr.zalmetia.gef2.to.ITransitionTO;

public interface IJetonService {

	/**
	 * Beyond the general technical and business exceptions, it declares separate exceptions for
	 * each account or password failure, so callers can tell them apart.
	 */
	public IJetonTO validerAuthentification(IJetonTO aJetonTo, IAuthentificationTO aAuthentificationTo) throws TechnicalException, BusinessException,
			CompteDisabledException,
			CompteExpireException,
			CompteLockedException,
			CompteNonTrouveException,
			MotDePasseException,
			MotDePasseExpireException,
			NouveauMotDePasseException,
			ParametresException;
	
	/**
	 * Takes the same arguments and declares the same exceptions as validerAuthentification.
	 * IAuthentificationTO carries a newPassword field next to password for this kind of call.
	 */
	public IJetonTO changerMotDePasse(IJetonTO aJetonTO,IAuthentificationTO aAuthentificationTO) throws TechnicalException, BusinessException,
			CompteDisabledException,
			CompteExpireException,
			CompteLockedException,
			CompteNonTrouveException,
			MotDePasseException,
			MotDePasseExpireException,
			NouveauMotDePasseException,
			ParametresException;
	
	/**
	 * Declares only business, technical and parameter exceptions, none of the account or password
	 * ones.
	 */
	public ITransitionTO creerTransition(IJetonTO aJetonTo, IAnnuaireTO aAnnuaireTo, IApplicationTO aApplicationTo) throws BusinessException,
			TechnicalException,
			ParametresException;

	/**
	 * Counterpart of creerTransition: ITransitionTO exposes its jeton through getJeton, and this
	 * call maps a transition back to an IJetonTO for the given application.
	 */
	public IJetonTO validerTransition(ITransitionTO aTransitionTo, IApplicationTO aApplicationTo) throws BusinessException,
			TechnicalException,
			ParametresException;
	
}
