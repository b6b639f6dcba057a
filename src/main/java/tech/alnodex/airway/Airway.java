/*
 * Declares one entry point for three message kinds: commands and queries are registered by class
 * with a handler, then dispatched for a result whose type the message itself declares, while
 * events are added to with listen and sent by emit with no result.
 */
package tech.alnodex.airway;

import tech.alnodex.airway.command.Command;
import tech.alnodex.airway.command.CommandHandler;
import tech.alnodex.airway.event.Event;
import tech.alnodex.airway.event.EventListener;
import tech.alnodex.airway.query.Query;
import tech.alnodex.airway.query.QueryHandler;

/**
 * The ReturnT link between a message and its handler lets dispatch hand back a typed result
 * without a cast.
 */
public interface Airway {

    <CommandT extends Command<ReturnT>, ReturnT> void register(
        Class<CommandT> commandClass,
        CommandHandler<CommandT, ReturnT> commandHandler
    );

    <QueryT extends Query<ReturnT>, ReturnT> void register(
        Class<QueryT> queryClass,
        QueryHandler<QueryT, ReturnT> queryHandler
    );

    <EventT extends Event> void listen(
        Class<EventT> eventClass,
        EventListener<EventT> eventListener
    );

    <ReturnT> ReturnT dispatch(Query<ReturnT> query);

    <ReturnT> ReturnT dispatch(Command<ReturnT> command);

    <EventT extends Event> void emit(EventT event);
}
