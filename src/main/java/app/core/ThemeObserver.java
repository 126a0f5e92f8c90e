package app.core;

public interface ThemeObserver {
}
