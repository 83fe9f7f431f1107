/*
 * Encrypts and decrypts strings with one AES key read from a Spring resource, and returns
 * ciphertext as Base64 text. The constructor only stores the key resource. init must run before
 * chiffrer or dechiffrer, because it builds the Base64 codec and the two ciphers they share. The
 * key file must hold the Base64 form of the raw key bytes, as KeyGen writes it. Blank or
 * unencrypted input raises ParametresException, and other crypto failures raise
 * TechnicalException.
 */
package fr.zalmetia.gef2.chiffrement.process;

import fr.zalmetia.gef2.chiffrement.IChiffrement;
import fr.zalmetia.gef2.commun.CommunConstantes;
import fr.zalmetia.gef2.commun.Validateur;
import fr.zalmetia.gef2.exception.ExceptionMessage;
import fr.zalmetia.gef2.exception.ParametresException;
import fr.zalmetia.gef2.exception.TechnicalException;
import fr.zalmetia.gef2.exception.process.MessageWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;

public class ChiffrementImpl implements IChiffrement {
    /**
     * log pour trace
     */
    private static final Log LOG   = LogFactory.getLog(ChiffrementImpl.class);

    private static final String LOG_MSG_ERREURCONF = "Erreur de configuration du chiffrement - ";
    /**
     * KeyGen uses this too, so generated keys and these ciphers name the same algorithm.
     */
    protected static final String ALG_NAME = "AES";

    /**
     * Encoder
     */
    private BinaryEncoder encoder;

    /**
     * Decoder
     */
    private BinaryDecoder decoder;

    /**
     * chiffrement
     */
    private Cipher cEnc;

    /**
     * déchiffrement
     */
    private Cipher cDec;

    /**
     * fichier de la clef
     */
    private Resource keyfile;

    /**
     * Constructeur. <br/>
     * 
     * @param aKeyFile clef de chiffrement
     * @param aValidateur
     */
    public ChiffrementImpl(final Resource aKeyFile, final Validateur aValidateur) {
        super();
        // The validator argument is not kept, and nothing is read from the key resource until
        // init.
        keyfile = aKeyFile;
    }

    /**
     * Initialisation. <br/>
     * 
     * <p>
     * 
     */
    public void init() {
        encoder = new Base64();
        decoder = new Base64();
        try {
            // The resource holds Base64 text, so it is decoded to raw key bytes; a KeyGen file of
            // 32 characters gives 24 bytes, an AES-192 key.
            byte[] privateKeyBytes = decoder.decode(getByte(keyfile
                    .getInputStream()));
            SecretKeySpec skeySpec =
                new SecretKeySpec(privateKeyBytes, ALG_NAME);
            cEnc = Cipher.getInstance(ALG_NAME);
            cEnc.init(Cipher.ENCRYPT_MODE, skeySpec);

            if (LOG.isDebugEnabled()) {
                LOG.debug("encrypt cipher blocksize:  " + cEnc.getBlockSize());
            }
            cDec = Cipher.getInstance(ALG_NAME);
            cDec
                    .init(Cipher.DECRYPT_MODE, skeySpec);

            if (LOG.isDebugEnabled()) {
                LOG.debug("decrypt cipher blocksize:  " + cDec.getBlockSize());
            }
        } catch (RuntimeException lException) {
            throw lException;

        } catch (Exception lException) {
            throw new RuntimeException(LOG_MSG_ERREURCONF
                    + lException.getMessage(), lException);
        }
    }

    /**
     * chiffre le paramêtre passé. <br/>
     * 
     * {@inheritDoc}
     */
    public String chiffrer(final String aParam) throws TechnicalException,
            ParametresException {
        byte[] encrypted = null; // encrypt to this string
        String lRetValue = null;
        if (StringUtils.isBlank(aParam)) {
            throw new ParametresException();
        }
        // on chiffre
        try {
            // The bytes use the platform default charset, and dechiffrer rebuilds the string the
            // same way, so both sides need the same default charset.
            encrypted =
                cEnc.doFinal(aParam.getBytes());

            // Ciphertext is binary, so it is Base64-encoded; for example, 16 encrypted bytes
            // become 24 characters.
            lRetValue = new String(encoder.encode(encrypted));
        } catch (Exception lException) {
            throw new TechnicalException(new ExceptionMessage(
                    CommunConstantes.MSG_KEY_ERR_CRYPTO_ERROR), lException);
        }
        return lRetValue;
    }

    /**
     * déchiffre le paramêtre passé. <br/>
     * 
     * {@inheritDoc}
     */
    public String dechiffrer(final String aParam) throws ParametresException,
            TechnicalException {
        String lRetValue = null;
        byte[] decrypted = null; // decrypt to this string.

        if (StringUtils.isBlank(aParam)) {
            throw new ParametresException();
        }
        // on déchiffre
        try {
            decrypted =
                cDec.doFinal(decoder.decode(aParam.getBytes()));
            lRetValue = new String(decrypted);
        } catch (IllegalBlockSizeException lBlockException) {
            // si une erreur se produit ==> le paramètre n'était pas chiffré
            ParametresException lException = new ParametresException();
            lException.setMessageWrapper(new MessageWrapper(
                    CommunConstantes.MSG_KEY_AUTH_NON_CHIFFREE));
            throw lException;
        } catch (Exception lException) {
            throw new TechnicalException(new ExceptionMessage(
                    CommunConstantes.MSG_KEY_ERR_CRYPTO_ERROR), lException);
        }

        return lRetValue;
    }

    /**
     * lit l'input stream, le ferme et le renvoie dans un tableau de bytes
     * 
     * @param streamToConvert :
     * @return byte[] :
     * @throws IOException en cas d'erreur
     */
    private byte[] getByte(final InputStream streamToConvert)
            throws IOException {
        // Reads one byte at a time until read returns -1, and the finally block closes the stream
        // even when a read fails.
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int rd = -1;
        try {
            while ((rd = streamToConvert.read()) != -1) {
                data.write(rd);
            }
        } finally {
            streamToConvert.close();
        }
        return data.toByteArray();
    }
}
