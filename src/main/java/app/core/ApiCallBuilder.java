/*
 * Collects features and a method key in public fields, then build passes both into a Call with
 * final fields. The features array itself is shared with the Call, not copied.
 */
package app.core;

/**
 * Builds a service call: the features it needs and the key of the method it calls.
 */
public final class ApiCallBuilder {
    public String[] features;
    public int methodKey;

    /**
     * A fresh builder has null features and key 0 until they are set.
     */
    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    public Call build() {
        return new Call(features, methodKey);
    }

    public static final class Call {
        public final String[] features;
        public final int methodKey;

        Call(String[] features, int methodKey) {
            this.features = features;
            this.methodKey = methodKey;
        }
    }
}
