/*
 * Coroutine body that builds launcher icon layers from a Context: a solid background from a
 * resolved color resource and a foreground drawable, wrapped together in IconLayers. invoke passes
 * the Context to create, which stores it in the context field, and then runs invokeSuspend
 * immediately.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LauncherIconCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; invoke throws ClassCastException for a first
     * argument that is not a Context.
     */
    public Object context;

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = (Context) this.context;
        ResultKt.throwOnFailure(result);
        int backgroundColor = ColorResolver.resolveColor(context, R.color.niagara_ocean);
        ColorDrawable background = new ColorDrawable(backgroundColor);
        Drawable foreground = context.getDrawable(R.drawable.ic_launcher_foreground);
        return new IconLayers(background, foreground, true, 8);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LauncherIconCreator scope = new LauncherIconCreator(2, completion);
        scope.context = value;
        return scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Context context = (Context) p1;
        return ((LauncherIconCreator) create(context, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * create passes arity 2, matching the two-argument invoke.
     */
    public LauncherIconCreator(int i, Continuation continuation) {
        super(i, continuation);
    }
}
