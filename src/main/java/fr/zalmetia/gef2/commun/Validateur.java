/*
 * Validates beans with Commons Validator against forms declared in validator-rules.xml and
 * validation.xml, which a static block loads once into shared ValidatorResources. validate runs
 * the form the caller names. Through getErrors, it turns each failed rule into an ExceptionMessage
 * whose label comes from the ApplicationResources bundle, and throws them all together in one
 * ParametresException. Loading the class fails if either XML file cannot be read or parsed.
 */
package fr.zalmetia.gef2.commun;

import fr.zalmetia.gef2.exception.ExceptionMessage;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.validator.Field;
import org.apache.commons.validator.Form;
import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorAction;
import org.apache.commons.validator.ValidatorException;
import org.apache.commons.validator.ValidatorResources;
import org.apache.commons.validator.ValidatorResult;
import org.apache.commons.validator.ValidatorResults;
import org.xml.sax.SAXException;

/**
 * Validateur : 
 * 
 */
public class Validateur {

    /**
     * log
     */
    private static final Log LOG = LogFactory.getLog(Validateur.class);

    /**
     * application ressource.
     */
    private static final ResourceBundle APP_RESOURCES = ResourceBundle
            .getBundle("fr.zalmetia.gef2.commun.ApplicationResources");

    /**
     * ressources de validation.
     */
    private static ValidatorResources resources;
    /**
     * on configure ici le nombre de fichiers de déclaration de validation.
     */
    private static final int NB_FICHIERS_VALIDATION = 2;

    /**
     * l'initialisation des resources ValidatorResources se fait ici.
     */
    static {
        // Both names have no leading slash, so they resolve relative to this class's package and
        // both XML files must sit beside it.
        InputStream[] lIspfiles = new InputStream[NB_FICHIERS_VALIDATION];
        String lXmlFileName = "validator-rules.xml";
        lIspfiles[0] = Validateur.class.getResourceAsStream(lXmlFileName);
        lXmlFileName = "validation.xml";
        lIspfiles[1] = Validateur.class.getResourceAsStream(lXmlFileName);
        try {
            resources = new ValidatorResources(lIspfiles);
        } catch (IOException ioe) {
            throw new MissingResourceException(
                    "Erreur de configuration de l'application ", Validateur.class
                            .getName(), lXmlFileName);
        } catch (SAXException sxe) {
            throw new IllegalArgumentException(
                    "Erreur de configuration de l'application dans "
                            + lXmlFileName + " : " + sxe.getMessage());
        }
    }

    /**
     * valide le bean passe en parametre. <br/>
     * 
     * @param aBean :
     * @param aBeanName :
     * @throws ParametresException :
     * @throws TechnicalException :
     */
    public void validate(final Object aBean, final String aBeanName)
            throws ParametresException, TechnicalException {
        ValidatorResults lResults = null;
        try {
            // aBeanName picks the form to run, and the bean is registered under BEAN_PARAM so the
            // validator actions can read its properties.
            Validator lValidator = new Validator(resources, aBeanName);
            lValidator.setParameter(Validator.BEAN_PARAM, aBean);

            lResults = lValidator.validate();

            List lErrors =
                Validateur.getErrors(aBean, lResults, resources, aBeanName);
            // getErrors returns null rather than an empty list when everything passed, hence the
            // null check before building the exception.
            if (lErrors != null && lErrors.size() > 0) {
                ParametresException lParametresException = new ParametresException();
                Iterator iter = lErrors.iterator();
                while (iter.hasNext()) {
                    lParametresException.addMessage((ExceptionMessage) iter
                            .next());
                }
                throw lParametresException;
            }

        } catch (ValidatorException lException) {
            // Configuration or invocation problems inside the validator are reported as internal
            // errors, not as invalid parameters.
            throw new TechnicalException(new ExceptionMessage(
                    CommunConstantes.MSG_KEY_ERR_ERREUR_INTERNE),
                    lException);

        }
    }

    /**
     * Teste la validité d'un bean via le Validator. <br/>
     * 
     * @param aBean
     *          object
     * @param aResults
     *          ValidatorResults
     * @param aResources
     *          ValidatorResources
     * @param aBeanName
     *          string
     * @return tout les messages d erreurs
     */
    public static List getErrors(final Object aBean,
            final ValidatorResults aResults,
            final ValidatorResources aResources, final String aBeanName) {
        boolean success = true;
        List errors = new ArrayList();

        if (LOG.isDebugEnabled()) {
            LOG.debug("Validation : " + aBean);
        }
        // The form is looked up for the JVM default locale under the same aBeanName, so result
        // property names can be mapped back to field definitions.
        Form form = aResources.getForm(Locale.getDefault(), aBeanName);
        // Get a list of the form properties
        Iterator lPropertyNames = aResults.getPropertyNames().iterator();
        while (lPropertyNames.hasNext()) {

            String lPropName = (String) lPropertyNames.next();

            Field field = form.getField(lPropName);
            if (LOG.isDebugEnabled()) {
                LOG.debug(lPropName + " -> " + field);
            }
            String lPrettyFieldName = null;
            // A field with no first argument shows its raw property name; otherwise the argument's
            // key is looked up in the bundle, and getString throws MissingResourceException if the
            // key is absent.
            if (field == null || field.getArg(0) == null) {
                lPrettyFieldName = lPropName;
            } else {
                lPrettyFieldName = APP_RESOURCES.getString(field.getArg(0)
                        .getKey());
            }

            ValidatorResult lResult = aResults.getValidatorResult(lPropName);
            Map lActionMap = lResult.getActionMap();
            for (Iterator keys = lActionMap.keySet().iterator(); keys.hasNext();) {
                String actName = (String) keys.next();

                if (LOG.isDebugEnabled()) {
                    if (lResult.isValid(actName)) {
                        LOG.debug(lPropName + "[" + actName + "] (PASSED)");
                    } else {
                        LOG.debug(lPropName + " [" + actName + "] (FAILED)");
                    }
                }

                ValidatorAction lAction = aResources
                        .getValidatorAction(actName);

                // Each failing action adds its own message, so a property that fails two rules
                // gives two entries.
                if (!lResult.isValid(actName)) {

                    // success only drives the final debug log; the returned list carries the real
                    // outcome.
                    success = false;

                    // The action's msg key gives a pattern in which {0} is replaced by the display
                    // name, e.g. "{0} manquant" with "Login" gives "Login manquant".
                    String lMessage = APP_RESOURCES.getString(lAction.getMsg());
                    Object args[] = {
                        lPrettyFieldName
                    };
                    ExceptionMessage lCompleteMsg = new ExceptionMessage();
                    lCompleteMsg.setChamp(lPropName);
                    lCompleteMsg.setLibelle(MessageFormat.format(lMessage,
                            args));
                    errors.add(lCompleteMsg);

                    if (LOG.isDebugEnabled()) {
                        LOG.debug("     Error message will be: "
                                + MessageFormat.format(lMessage, args));
                    }
                }

            }

        }

        if (success) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("VALIDATION OK");
            }
        } else {
            if (LOG.isDebugEnabled()) {
                LOG.debug("VALIDATION ECHEC");
            }
        }

        // An empty list becomes null, which is what validate tests for.
        if (errors.size() == 0) {
            errors = null;
        }
        return errors;
    }

}
