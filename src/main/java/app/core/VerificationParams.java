/*
 * Bundles the device id and the PublicKey that a licence token is checked with; both are fixed
 * once built.
 */
package app.core;

import java.security.PublicKey;

/**
 * What a licence token is checked against: this device's id and the backend's public key.
 */
public final class VerificationParams {
    public final String deviceId;
    public final PublicKey publicKey;

    public VerificationParams(String deviceId, PublicKey publicKey) {
        this.deviceId = deviceId;
        this.publicKey = publicKey;
    }
}
