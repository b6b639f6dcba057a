/*
 * Keeps one command handler per exact command class in a hash map. Each dispatched command goes to
 * the handler stored under its runtime class, and that handler's result is returned.
 */
package tech.alnodex.airway;

import java.util.HashMap;
import java.util.Map;

import tech.alnodex.airway.command.Command;
import tech.alnodex.airway.command.CommandDispatcher;
import tech.alnodex.airway.command.CommandHandler;

class InProcessCommandDispatcher implements CommandDispatcher {

    private final Map<Class<?>, CommandHandler<?, ?>> commandHandlers;

    public InProcessCommandDispatcher() {
        this.commandHandlers = new HashMap<>();
    }

    @Override
    public <CommandT extends Command<ReturnT>, ReturnT> void register(
        Class<CommandT> commandClass,
        CommandHandler<CommandT, ReturnT> commandHandler
    ) {
        // Registering the same class again replaces the earlier handler.
        commandHandlers.put(commandClass, commandHandler);
    }

    @Override
    public <ReturnT> ReturnT dispatch(Command<ReturnT> command) {
        // Lookup uses the exact runtime class, so a subclass of a registered command finds no
        // handler. The cast is unchecked because the map does not keep the type pairing that
        // register enforced.
        @SuppressWarnings("unchecked") CommandHandler<Command<ReturnT>, ReturnT> commandHandler =
            (CommandHandler<Command<ReturnT>, ReturnT>) commandHandlers.get(command.getClass());
        if (commandHandler == null) {
            throw new IllegalArgumentException("No handler registered for command " + command.getClass().getName());
        }
        return commandHandler.handle(command);
    }
}
