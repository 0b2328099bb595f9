package app.command;

/**
 * An action without arguments, run by a BindingCommand.
 */
public interface ActionCallback {
    void call();
}
