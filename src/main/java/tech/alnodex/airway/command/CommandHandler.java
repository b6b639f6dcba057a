/*
 * Single-method handler that turns a command of its bound type into that command's declared
 * result.
 */
package tech.alnodex.airway.command;

public interface CommandHandler<CommandT extends Command<ReturnT>, ReturnT> {

    ReturnT handle(CommandT command);
}
