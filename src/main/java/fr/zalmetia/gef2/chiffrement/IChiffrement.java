package fr.zalmetia.gef2.chiffrement;

import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;

public interface IChiffrement {

    /**
     * chiffre le paramêtre passé. <br/>
     */
    String chiffrer(String aParam) throws TechnicalException, ParametresException;

    /**
     * déchiffre le paramêtre passé. <br/>
     */
    String dechiffrer(String aParam) throws TechnicalException, ParametresException;
}
