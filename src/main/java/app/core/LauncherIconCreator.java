package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class LauncherIconCreator extends HtIvIzE6R3nSKkZ5B7xOChL3IM implements WkXf5DmwSwgGogCwMkeq {
    public Object context;

    @Override
    public final Object AVMvYoJojSIVteNROv0tX(Object result) {
        Context context = (Context) this.context;
        LRLCgL0jZllMWEZDtDwcA6NypBGEV.oIu8J8pcx8UH(result);
        int backgroundColor = ColorResolver.resolveColor(context, R.color.niagara_ocean);
        ColorDrawable background = new ColorDrawable(backgroundColor);
        Drawable foreground = context.getDrawable(R.drawable.ic_launcher_foreground);
        return new IconLayers(background, foreground, true, 8);
    }

    @Override
    public final bZ3wOS5nJuGU2wwZciz6339MO1SpG Qfv0rHLBcqGYxhwYjkRedBU(bZ3wOS5nJuGU2wwZciz6339MO1SpG completion,
            Object value) {
        LauncherIconCreator scope = new LauncherIconCreator(2, completion);
        scope.context = value;
        return scope;
    }

    @Override
    public final Object rQ6PUecvrYRdgS9lpGEMpM0(Object p1, Object p2) {
        Context context = (Context) p1;
        return ((LauncherIconCreator) Qfv0rHLBcqGYxhwYjkRedBU((bZ3wOS5nJuGU2wwZciz6339MO1SpG) p2, context))
                .AVMvYoJojSIVteNROv0tX(oPq8PJ1XDEmCy3.D1IgdmGLhr94DsM1HwUEQO);
    }

    public LauncherIconCreator(int i, bZ3wOS5nJuGU2wwZciz6339MO1SpG continuation) {
        super(i, continuation);
    }
}
