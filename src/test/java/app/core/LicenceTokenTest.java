/*
 * Builds RS512 tokens by hand with keys made in the test and checks ConstraintUtils' time check
 * and signature check. The time check has a leeway between one and three hours on exp and iat, and
 * it accepts a token with neither claim. The signature check has separate errors for a wrong key,
 * a signature that is not Base64, a wrong issuer and a device id mismatch.
 */
package app.core;

import static org.junit.Assert.*;

import com.auth0.android.jwt.JWT;

import dralalio.launcher.util.exception.DidException;
import dralalio.launcher.util.exception.SiException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Every key here is made by the test itself.
@RunWith(RobolectricTestRunner.class)
public class LicenceTokenTest {
    private static final String PAYLOAD = "{\"did\":\"device-1\",\"iss\":\"launcher-backend\"}";

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String unsigned(String payload) {
        // Header and payload are Base64url without padding, joined by a dot, which is the text the
        // signature covers.
        return b64("{\"alg\":\"RS512\"}".getBytes()) + "." + b64(payload.getBytes());
    }

    private static JWT signed(String payload, PrivateKey key) throws Exception {
        Signature signature = Signature.getInstance("SHA512withRSA");
        signature.initSign(key);
        signature.update(unsigned(payload).getBytes());
        return new JWT(unsigned(payload) + "." + b64(signature.sign()));
    }

    private static boolean invalid(String claim, long hours) {
        // The claim value is in epoch seconds, moved by the given hours.
        long seconds = System.currentTimeMillis() / 1000 + hours * 3600;
        // The signature part ".x" is a placeholder, since only the claims are read here.
        return ConstraintUtils.isTimeInvalid(new JWT(unsigned("{\"" + claim + "\":" + seconds + "}") + ".x"));
    }

    @Test
    public void isTimeInvalid() {
        // An exp three hours past fails while one hour past passes, and iat in the future behaves
        // the same.
        assertTrue(invalid("exp", -3));
        assertTrue(invalid("iat", 3));
        assertFalse(invalid("exp", -1));
        assertFalse(invalid("iat", 1));
        assertFalse(ConstraintUtils.isTimeInvalid(new JWT(unsigned("{}") + ".x")));
    }

    @Test
    public void verifyJwtSignature() throws Exception {
        KeyPair keys = keys();
        VerificationParams params = new VerificationParams("device-1", keys.getPublic());
        ConstraintUtils.verifyJwtSignature(signed(PAYLOAD, keys.getPrivate()), params);
        // Failures in order: signed by another key, a signature "a" that can't be decoded, and an
        // issuer other than the expected one.
        JWT[] bad = {signed(PAYLOAD, keys().getPrivate()), new JWT(unsigned(PAYLOAD) + ".a"),
                signed("{\"did\":\"device-1\",\"iss\":\"x\"}", keys.getPrivate())};
        String[] messages = {"Signature verification failed.",
                "Received bytes didn't correspond to a valid Base64 encoded string.", "Issuer invalid."};
        for (int k = 0; k < bad.length; k++) {
            JWT jwt = bad[k];
            assertEquals(messages[k],
                    assertThrows(SiException.class, () -> ConstraintUtils.verifyJwtSignature(jwt, params)).getMessage());
        }
        JWT other = signed("{\"did\":\"device-2\"}", keys.getPrivate());
        // A wrong did has its own exception type, separate from SiException.
        assertThrows(DidException.class, () -> ConstraintUtils.verifyJwtSignature(other, params));
    }
}
