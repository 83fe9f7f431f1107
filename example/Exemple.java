/*
 * Runs the library end to end from the shared Spring context. It writes a key, then encrypts and
 * decrypts a login's password in place. It validates one good and one bad authentication form,
 * turns an authentication failure into its message, and prints a generated SQL name. The key must
 * be written before the chiffrement bean is used, and chiffrer and dechiffrer must alternate on
 * the same object.
 */
import fr.zalmetia.gef2.chiffrement.IChiffrement;
import fr.zalmetia.gef2.chiffrement.process.KeyGen;
import fr.zalmetia.gef2.commun.Validateur;
import fr.zalmetia.gef2.exception.ExceptionMessage;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.process.ExceptionHandler;
import fr.zalmetia.gef2.fwk.AppContextSingleton;
import fr.zalmetia.gef2.fwk.GenereSQLRequestHelper;
import fr.zalmetia.gef2.to.AbstractChiffrementAuthHelper;
import fr.zalmetia.gef2.to.IAuthentificationTO;
import fr.zalmetia.gef2.to.impl.AuthentificationTO;

import java.util.Iterator;

import org.acegisecurity.BadCredentialsException;

/**
 * Exemple d'utilisation de la librairie, lancé depuis la racine du projet après le build.
 */
public class Exemple {

	public static void main(String[] aArgs) throws Exception {
		// la clef ./keyfile.dat, lue par le bean chiffrement
		KeyGen.main(new String[0]);
		// The context is fetched only after the key file exists.
		AppContextSingleton lContexte = AppContextSingleton.getInstance();

		IChiffrement lChiffrement = (IChiffrement) lContexte.getBean("chiffrement");
		IAuthentificationTO lAuth = new AuthentificationTO("dupont", "secret", null, null);
		AbstractChiffrementAuthHelper.chiffrer(lAuth, lChiffrement);
		System.out.println("chiffr\u00e9 : " + lAuth.getPassword());
		AbstractChiffrementAuthHelper.dechiffrer(lAuth, lChiffrement);
		System.out.println("d\u00e9chiffr\u00e9 : " + lAuth.getPassword());

		Validateur lValidateur = (Validateur) lContexte.getBean("validateur");
		String lForm = IAuthentificationTO.class.getName();
		lValidateur.validate(lAuth, lForm);
		System.out.println("validation de " + lAuth.getLogin() + " : OK");
		try {
			// An empty login fails validation, and each message of the ParametresException carries
			// one label.
			lValidateur.validate(new AuthentificationTO("", "secret", null, null), lForm);
		} catch (ParametresException lException) {
			for (Iterator lIter = lException.getMessages().iterator(); lIter.hasNext();) {
				System.out.println("validation : " + ((ExceptionMessage) lIter.next()).getLibelle());
			}
		}

		// handleException returns the mapped exception rather than throwing it; for bad
		// credentials its message is the wrong-password label.
		System.out.println("authentification : " + new ExceptionHandler().handleException(
				new BadCredentialsException("Bad credentials"), lAuth).getMessage());

		GenereSQLRequestHelper lHelper = (GenereSQLRequestHelper) lContexte.getBean("genereSQLRequestHelper");
		// getSql prefixes the name with the package, so this prints PKG_JETON_1.f_valider_jeton.
		System.out.println("SQL : " + lHelper.getSql("f_valider_jeton"));
	}
}
