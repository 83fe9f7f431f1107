package fr.zalmetia.gef2.commun;

/**
 * CommunConstantes :
 * 
 */
public final class CommunConstantes {

    /**
     * jetonId.
     */
    public static final String REQUEST_JETONID = "jetonId";
    /**
     * transitionAnnuaireId.
     */
    public static final String REQUEST_TRANSITIONANNUAIREID = "transitionAnnuaireId";
    /**
     * transitionId.
     */
    public static final String REQUEST_TRANSITIONID = "transitionId";

    /** ************************** MESSAGES ***************************** */
    // Message OK.
    /**
     * messages key REQ OK.
     */
    public static final String MSG_KEY_REQ_OK = "00";
    // Message KO.
    /**
     * messages key ANNAIRE INDISPONIBLE.
     */
    public static final String MSG_KEY_ERR_ANNUAIRE_INDISPO =
            "ANNUAIRE_INDISPO#01";
    /**
     * messages key erreur interne.
     */
    public static final String MSG_KEY_ERR_ERREUR_INTERNE =
            "ERREUR_INTERNE#02";
    /**
     * messages key ERREUR REQUETE INVALIDE.
     */
    public static final String MSG_KEY_ERR_REQUETE_INVALIDE =
            "REQUETE_INVALIDE#03";
    /**
     * messages key PARAMETRES INVALIDES.
     */
    public static final String MSG_KEY_ERR_PARAM_INVALIDE =
            "PARAM_INVALIDE#04";
    /**
     * messages key JETON INVALIDE.
     */
    public static final String MSG_KEY_ERR_JETON_INVALIDE =
            "JETON_INVALIDE#05";
    /**
     * messages key UTILISATEUR EXISTE.
     */
    public static final String MSG_KEY_ERR_AUTH_EXIST = "AUTH_EXIST#06";
    /**
     * messages key MAUVAIS PWD.
     */
    public static final String MSG_KEY_ERR_MAUVAIS_PASS = "MAUVAIS_PASS#07";
    /**
     * messages key CHANGEMENT PASSWORD REQUIS.
     */
    public static final String MSG_KEY_ERR_CHGMT_PASS = "CHGMT_PASS#08";
    /**
     * messages key LOGIN REVOQUE.
     */
    public static final String MSG_KEY_ERR_LOGIN_REVOQUE =
            "LOGIN_REVOQUE#09";
    /**
     * messages key LOGIN INCONNU.
     */
    public static final String MSG_KEY_ERR_LOGIN_INCONNU =
            "LOGIN_INCONNU#10";
    /**
     * messages key NEW PASSWORD EST IDENTYIQUE A L'ANCIEN.
     */
    public static final String MSG_KEY_ERR_MAUVAIS_NV_PASS =
            "MAUVAIS_NV_PASS#11";
    /**
     * messages key ERREUR TRANSITION INVALIDE.
     */
    public static final String MSG_KEY_ERR_TRANSITION_INVALIDE =
            "TRANSITION_INVALIDE#13";
    /**
     * messages key ERREUR ANNUAIRE INVALIDE.
     */
    public static final String MSG_KEY_ERR_ANNUAIRE_INVALIDE =
            "ANNUAIRE_INVALIDE#14";
    /**
     * messages key MOT DE PASSE DU NAVIGATEUR NON CHIFFRE.
     */
    public static final String MSG_KEY_AUTH_NON_CHIFFREE =
            "AUTH_NON_CHIFFREE#15";
    /**
     * messages key MOT DE PASSE DU NAVIGATEUR CHIFFRE.
     */
    public static final String MSG_KEY_AUTH_CHIFFREE =
            "AUTH_CHIFFREE#16";
    /**
     * messages key ERREUR CRYPTO_ERROR.
     */
    public static final String MSG_KEY_ERR_CRYPTO_ERROR =
            "CRYPTO_ERROR#02";
    /**
     * messages key SUCCES CHANGEMENT DE MOT DE PASE.
     */
    public static final String MSG_KEY_AUTH_PWD_CHANGED =
            "AUTH_PWD_CHANGED";

}
