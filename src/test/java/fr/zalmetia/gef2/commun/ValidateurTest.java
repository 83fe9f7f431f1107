/*
 * Tests the Validateur rules for the authentication form, both called directly and through the
 * validateurAdvice that runs before IJetonService calls. A helper runs a validation that must fail
 * and maps each field to its label, skipping the leading invalid-request message.
 */
package fr.zalmetia.gef2.commun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.zalmetia.gef2.exception.ExceptionMessage;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.fwk.AppContextSingleton;
import fr.zalmetia.gef2.jeton.IJetonService;
import fr.zalmetia.gef2.to.IAuthentificationTO;
import fr.zalmetia.gef2.to.IJetonTO;
import fr.zalmetia.gef2.to.impl.AuthentificationTO;
import fr.zalmetia.gef2.to.impl.JetonTO;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.aop.framework.ProxyFactory;

/**
 * Validateur, et ValidateurAdvice devant un IJetonService.
 */
public class ValidateurTest {

	private static final String FORM = IAuthentificationTO.class.getName();

	private final Validateur validateur = new Validateur();

	/** champ -> libellé des messages après le premier, celui de la requête invalide */
	private Map champsEnErreur(Object aBean) throws Exception {
		try {
			validateur.validate(aBean, FORM);
			fail();
		} catch (ParametresException lException) {
			List lMessages = lException.getMessages();
			// The first message must be the generic invalid-request one; field messages follow
			// from index 1.
			assertEquals("REQUETE_INVALIDE#03", ((ExceptionMessage) lMessages.get(0)).getCodeErreur());
			Map lChamps = new HashMap();
			for (int lCompteur = 1; lCompteur < lMessages.size(); lCompteur++) {
				ExceptionMessage lMessage = (ExceptionMessage) lMessages.get(lCompteur);
				lChamps.put(lMessage.getChamp(), lMessage.getLibelle());
			}
			return lChamps;
		}
		return null;
	}

	@Test
	public void validerUnBean() throws Exception {
		// A complete login and password pass, and so does a null bean under a form name that has
		// no rules.
		validateur.validate(new AuthentificationTO("dupont", "secret", null, null), FORM);
		validateur.validate(null, "formulaire.absent");

		// A blank login counts as missing, so both fields report their required-field label.
		Map lChamps = champsEnErreur(new AuthentificationTO(" ", null, null, null));
		assertEquals(2, lChamps.size());
		assertEquals("Le champ login est obligatoire", lChamps.get("login"));
		assertEquals("Le champ mot de passe est obligatoire", lChamps.get("password"));

		// A null bean yields the same two field errors as the blank one.
		assertEquals(lChamps, champsEnErreur(null));
	}

	@Test
	public void lAdviceValideLesArgumentsDuService() throws Exception {
		// The target proxy just returns its first argument, so a call that gets past the advice
		// hands back the token unchanged.
		ProxyFactory lFabrique = new ProxyFactory(Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {IJetonService.class}, new InvocationHandler() {
					public Object invoke(Object aProxy, Method aMethod, Object[] aArgs) {
						return aArgs[0];
					}
				}));
		lFabrique.addAdvice((MethodBeforeAdvice) AppContextSingleton.getInstance().getBean("validateurAdvice"));
		IJetonService lService = (IJetonService) lFabrique.getProxy();

		IJetonTO lJeton = new JetonTO("J1", null, null, null);
		assertEquals(lJeton, lService.validerAuthentification(lJeton, new AuthentificationTO("dupont", "secret", null, null)));
		try {
			// The advice throws before the target runs; index 1 is the first field message, here
			// the login.
			lService.validerAuthentification(lJeton, new AuthentificationTO("", "secret", null, null));
			fail();
		} catch (ParametresException lException) {
			assertEquals("login", ((ExceptionMessage) lException.getMessages().get(1)).getChamp());
		}
	}
}
