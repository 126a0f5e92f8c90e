// Stands in for com.auth0.android.jwt.JWT (the Android JWT decoder): decodes a token's header,
// payload and signature; it verifies nothing.
package com.auth0.android.jwt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class JWT {
    public final String token;
    public final JWTPayload payload;
    public final String signature;

    public JWT(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new DecodeException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        this.token = token;
        parseObject(parts[0]);
        this.payload = new JWTPayload(parseObject(parts[1]));
        this.signature = parts[2];
    }

    public Claim getClaim(String name) {
        return new Claim(payload.tree.get(name));
    }

    private static JsonObject parseObject(String part) {
        try {
            String json = new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                throw new DecodeException("The token's part is not a JSON object.");
            }
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof DecodeException) {
                throw e;
            }
            throw new DecodeException("The token's part could not be decoded.", e);
        }
    }
}
