package app.core;

/** One entry of a settler builder's config. */
public interface ViewTarget {
}
