package app.core;

public final class KeyLookupContinuation extends HtIvIzE6R3nSKkZ5B7xOChL3IM implements WkXf5DmwSwgGogCwMkeq {
    public final KeyProvider keyProvider;

    public KeyLookupContinuation(KeyProvider keyProvider, bZ3wOS5nJuGU2wwZciz6339MO1SpG completion) {
        super(2, completion);
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object AVMvYoJojSIVteNROv0tX(Object result) {
        LRLCgL0jZllMWEZDtDwcA6NypBGEV.oIu8J8pcx8UH(result);
        return SpellCaster.toggleBooleanCommit(keyProvider.getPreferences(), "dralalio.launcher.key.gvSsAw54FS", false, true);
    }

    @Override
    public final bZ3wOS5nJuGU2wwZciz6339MO1SpG Qfv0rHLBcqGYxhwYjkRedBU(bZ3wOS5nJuGU2wwZciz6339MO1SpG completion,
            Object value) {
        return new KeyLookupContinuation(keyProvider, completion);
    }

    @Override
    public final Object rQ6PUecvrYRdgS9lpGEMpM0(Object p1, Object p2) {
        IWp0GupJDU receiver = (IWp0GupJDU) p1;
        return ((KeyLookupContinuation) Qfv0rHLBcqGYxhwYjkRedBU((bZ3wOS5nJuGU2wwZciz6339MO1SpG) p2, receiver))
                .AVMvYoJojSIVteNROv0tX(oPq8PJ1XDEmCy3.D1IgdmGLhr94DsM1HwUEQO);
    }
}
