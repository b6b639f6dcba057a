/*
 * Declares command routing: register binds a command class to a handler, and dispatch yields a
 * result typed by the command.
 */
package tech.alnodex.airway.command;

public interface CommandDispatcher {

    <CommandT extends Command<ReturnT>, ReturnT> void register(
        Class<CommandT> commandClass,
        CommandHandler<CommandT, ReturnT> commandHandler
    );

    <ReturnT> ReturnT dispatch(Command<ReturnT> command);
}
