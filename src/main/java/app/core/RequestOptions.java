package app.core;

public interface RequestOptions {
}
