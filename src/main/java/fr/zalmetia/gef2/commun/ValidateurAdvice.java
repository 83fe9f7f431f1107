/*
 * Spring before-advice that validates each argument of an intercepted call before the call runs,
 * using the declared parameter type's fully qualified class name as the form name.
 */
package fr.zalmetia.gef2.commun;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.springframework.aop.MethodBeforeAdvice;

/**
 * intercepter pour le validateur.
 * 
 */
public class ValidateurAdvice implements MethodBeforeAdvice {

	/**
	 * {@inheritDoc}
	 */
	public void before(Method aMethod, Object[] aParams, Object aTarget)
			throws Throwable {
		Validateur validateur = null;
		Class[] paramTypes = aMethod.getParameterTypes();

		// Only null or Serializable arguments are checked, and the first ParametresException stops
		// the loop and the call itself.
		for (int lCompteur = 0; lCompteur < aParams.length; lCompteur++) {
			if (aParams[lCompteur] == null
					|| aParams[lCompteur] instanceof Serializable) {
				validateur = new Validateur();
				validateur.validate(aParams[lCompteur], paramTypes[lCompteur].getName());
			}
		}
	}

}
