package app.core;

public interface TaskScope {
}
