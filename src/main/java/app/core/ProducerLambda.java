/*
 * Adapts a Supplier to Producer: each invoke calls the supplier again, so nothing is cached
 * between calls.
 */
package app.core;

import java.util.function.Supplier;

/**
 * A producer that gives what its body supplies.
 */
public final class ProducerLambda implements Producer {
    public final Supplier<?> body;

    public ProducerLambda(Supplier<?> body) {
        this.body = body;
    }

    @Override
    public Object invoke() {
        return body.get();
    }
}
