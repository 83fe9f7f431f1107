/*
 * Commons Validator rule that passes only when the bean is non-null and the field's property, read
 * as a string, is neither null nor blank.
 */
package fr.zalmetia.gef2.commun.process;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.GenericValidator;
import org.apache.commons.validator.util.ValidatorUtils;

public class TestValidator {

	  /**
     * Private constructor to prevent instantiation.
     */
    private TestValidator() {
    	
    }

	
	  public static boolean validateRequired(Object bean, Field field) {
        boolean isValid = false;
        
        // A null bean fails at once, before any property lookup is attempted.
        if (null == bean) {
        	return false;
        }
        String value = ValidatorUtils.getValueAsString(bean, field.getProperty());

        isValid = !GenericValidator.isBlankOrNull(value);

        return isValid;
    }

	 
}
