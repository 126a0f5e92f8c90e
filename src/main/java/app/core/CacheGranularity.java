/*
 * Enumerates three cache granularity levels, ordered INDIVIDUAL, CATEGORY, FALLBACK.
 */
package app.core;

public enum CacheGranularity
{
    INDIVIDUAL, 
    CATEGORY, 
    FALLBACK;
}
