package core.suite.mvvm.binding.command;

import app.command.ActionCallback;

/**
 * Click command bound to views by the binding classes: execute() runs its action.
 */
public class BindingCommand<T> {

    public final ActionCallback execute;

    public BindingCommand(ActionCallback execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
