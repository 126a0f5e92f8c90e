/*
 * Three permission outcomes; declaration order fixes each constant's ordinal.
 */
package app.core;

public enum PermissionState {
  GRANTED, DENIED_ONCE, DENIED_FOREVER;
  
  private PermissionState() {}
}
