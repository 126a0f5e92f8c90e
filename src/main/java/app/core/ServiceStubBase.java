/*
 * Binder base implementing RemoteServiceInterface, exposing a transaction-code constant of zero.
 */
package app.core;

import android.os.Binder;

public abstract class ServiceStubBase extends Binder implements RemoteServiceInterface {
  public static final int FIRST_TRANSACTION;
  
  static {
    FIRST_TRANSACTION = 0;
  }
}
