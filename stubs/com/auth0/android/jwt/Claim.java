// Stands in for com.auth0.android.jwt.Claim (the Android JWT decoder): one payload claim.
package com.auth0.android.jwt;

import com.google.gson.JsonElement;

public class Claim {
    private final JsonElement value;

    Claim(JsonElement value) {
        this.value = value;
    }

    // The claim as text, or null when it is missing or not a string.
    public String asString() {
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return null;
        }
        return value.getAsString();
    }
}
