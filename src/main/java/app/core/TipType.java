/*
 * Lists the tip types; voting results is the only one.
 */
package app.core;

public enum TipType {
    ANYCON_VOTING_RESULTS
}
