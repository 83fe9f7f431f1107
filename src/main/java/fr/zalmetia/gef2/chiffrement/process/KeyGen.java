/*
 * Command-line tool that generates a random AES key and writes its Base64 encoding to keyfile.dat,
 * the format ChiffrementImpl.init reads back. A non-blank first argument names the directory for
 * the file; otherwise the file goes to the working directory.
 */
package fr.zalmetia.gef2.chiffrement.process;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Security;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

/**
 * Generation de la clé de chiffrement AES
 *
 */
public class KeyGen {

    /**
     * 192 bits is 24 key bytes, which Base64 turns into 32 characters in the file.
     */
    private static final int KEY_SIZE = 192;
    public static final String KEY_FILE = "keyfile.dat";

    /**
     * @param aArgs :
     */
    public static void main(final String[] aArgs) {

        String lFile = null;
        try {

            KeyGenerator keyGen =
            KeyGenerator.getInstance(ChiffrementImpl.ALG_NAME);

            keyGen.init(KEY_SIZE);
            SecretKey lKey =
                keyGen.generateKey();

            byte lKeyBytes[] = lKey.getEncoded();
            if (aArgs != null && aArgs.length > 0
                    && StringUtils.isNotBlank(aArgs[0])) {
                // The directory is joined with a slash, so "/opt/app" gives
                // "/opt/app/keyfile.dat", and FileOutputStream overwrites any existing file there.
                lFile = aArgs[0] + "/" + KEY_FILE;
            } else {
                lFile = KEY_FILE;
            }
            writeKeyBytesToFile(Base64.encodeBase64(lKeyBytes), lFile);
        } catch (Exception lException) {
            System.out.println("Erreur survenue " + lException.getMessage());
        }
    }

    // DEBUG
    @SuppressWarnings({
        "unchecked", "unused"
    })
    private void listCiphers() {
        // Prints each Cipher algorithm name known to the installed security providers.
        Set ciphers =
            Security.getAlgorithms("Cipher");
        Object[] cipherNames = ciphers.toArray();
        for (int lCompt = 0; lCompt < cipherNames.length; lCompt++) {
            System.out.println(cipherNames[lCompt]);
        }
    }

    // on écrit la clé dans ce fichier
    private static void writeKeyBytesToFile(final byte[] aKey, final String aFileName)
            throws IOException {
        OutputStream out =
            new FileOutputStream(aFileName);
        out.write(aKey);
        out.close();
    }
}
