/*
 * Runs one of sixteen cleanup or follow-up actions chosen by an integer id, so a single class can
 * serve as the callback for many registrations. The id picks the branch in apply. Most branches
 * detach, cancel or close the object held in tag, using arg as the listener or entry to remove.
 * Branch 9 is different: it turns a location-availability value into either a location request or
 * an error sent to an emitter.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.weather.location.ExpectedNoLocationException;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationAvailability;

public final class ActionHandler implements ApplyFunction {
   /**
    * The id fixes which branch apply runs and therefore the runtime types tag and arg must have. A
    * mismatched pairing surfaces as a ClassCastException inside apply.
    */
   public final int id;
   public final Object arg;
   public final Object tag;

   /**
    * Parameter order is (id, tag, arg), not the field order. Swapping tag and arg at a call site
    * compiles but makes apply's casts fail.
    */
   public ActionHandler(int id, Object tag, Object arg) {
      this.id = id;
      this.tag = tag;
      this.arg = arg;
   }

   @Override
   public final Object apply(Object value) {
      // Ids 0 to 14 have their own branch. Every other int, negative ones included, falls into the
      // default branch, which treats tag as a View.
      switch(this.id) {
      case 0: {
         // Each Throwable branch casts value first, so a non-null value of another type throws
         // ClassCastException before the removal happens.
         Throwable cause = (Throwable)value;
         ((ListenerOwner)this.tag).listeners.remove((OwnerListener)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 1: {
         Throwable cause = (Throwable)value;
         ((LottieAnimationView)this.tag).lottieDrawable.animator.removeListener((AnimatorCallback)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 2: {
         Throwable cause = (Throwable)value;
         ValueAnimator animator = (ValueAnimator)this.tag;
         // The listener is removed before cancel, so it is not told about this cancellation;
         // ValueAnimator.cancel notifies the listeners still attached.
         animator.removeListener((AnimatorCallback)this.arg);
         animator.cancel();
         return ApplyResult.INSTANCE;
      }
      case 3: {
         Throwable cause = (Throwable)value;
         ResultEmitter emitter = (ResultEmitter)this.tag;
         // The cancel action is handed to the emitter before completion is signalled.
         emitter.setCancellable((CancelAction)this.arg);
         emitter.onComplete();
         return ApplyResult.INSTANCE;
      }
      case 4: {
         Throwable cause = (Throwable)value;
         // Anything close throws, including errors, is swallowed, so apply still returns normally.
         try {
            ((ClosableResource)this.tag).close();
         } catch (Throwable ignored) {
         }

         return ApplyResult.INSTANCE;
      }
      case 5: {
         Throwable cause = (Throwable)value;
         OwnerSupport.detach((OwnerImpl)this.tag, (OwnedSubject)this.arg, false, null, 4);
         return ApplyResult.INSTANCE;
      }
      case 6: {
         Throwable cause = (Throwable)value;
         OwnerSupport.detach((OwnerImpl)this.tag, (OwnedCursor)this.arg, false, null, 4);
         return ApplyResult.INSTANCE;
      }
      case 7: {
         Throwable cause = (Throwable)value;
         ((Holder)this.tag).observer.remove((HolderObserver)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 8: {
         Throwable cause = (Throwable)value;

         // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
         // registered. Catching and logging it means unregistering twice does not crash.
         try {
            ((ConnectivityHolder)this.tag).getConnectivityManager().unregisterNetworkCallback((NetworkStateCallback)this.arg);
         } catch (IllegalArgumentException e) {
            AppLogger.logError(e);
         }

         return ApplyResult.INSTANCE;
      }
      case 9: {
         // A status below 1000 counts as available. For example, 999 sends a request and 1000
         // reports an error.
         boolean isLocationAvailable = ((LocationAvailability)value).locationStatus < 1000;
         ResultSink emitter = (ResultSink)this.arg;
         if (isLocationAvailable) {
            ServiceClient client = (LocationServiceClient)this.tag;
            ApiCallBuilder builder = ApiCallBuilder.create();
            builder.features = FeatureSets.LOCATION;
            builder.methodKey = 2414;
            // The reply goes to a ResultHandler and failures to an ErrorListener. Both run on the
            // direct executor and both report to the same emitter.
            Request request = client.send(0, builder.build());
            ResultHandler handler = new ResultHandler(emitter, 2);
            ResultCallback callback = handler::onResult;
            CallbackExecutor executor = CallbackExecutors.DIRECT;
            request.addListener(executor, callback);
            request.addFailureListener(executor, new ErrorListener(23, emitter));
         } else {
            // Without a location, no request is made; the emitter gets the exception wrapped in a
            // FailureResult instead.
            ExpectedNoLocationException exception = new ExpectedNoLocationException(2, null);
            emitter.onError(new FailureResult(exception));
         }

         return ApplyResult.INSTANCE;
      }
      case 10: {
         Throwable cause = (Throwable)value;
         ((TaskWorker)this.tag).scheduler.remove((WorkTask)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 11: {
         Throwable cause = (Throwable)value;
         ((Controller)this.tag).listeners.remove((Listener)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 12: {
         Throwable cause = (Throwable)value;
         ((Controller)this.tag).observers.remove((Listener)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 13: {
         Throwable cause = (Throwable)value;
         ((Sink)((Wrapper)this.tag).inner).queue.remove((Entry)this.arg);
         return ApplyResult.INSTANCE;
      }
      case 14: {
         Throwable cause = (Throwable)value;
         ((ThemeController)this.tag).observers.remove((ThemeObserver)this.arg);
         return ApplyResult.INSTANCE;
      }
      default: {
         Throwable cause = (Throwable)value;
         ((View)this.tag).getViewTreeObserver().removeOnGlobalLayoutListener((LayoutListener)this.arg);
         return ApplyResult.INSTANCE;
      }
      }
   }
}
