/*
 * Implements the airway by forwarding each registration, dispatch and emit to one of three
 * collaborators supplied at construction: commands go to the command dispatcher, queries to the
 * query dispatcher and events to the event bus. It keeps no state of its own, so handler lookup,
 * missing-handler behaviour and listener order all come from those collaborators.
 */
package tech.alnodex.airway;

import tech.alnodex.airway.command.Command;
import tech.alnodex.airway.command.CommandDispatcher;
import tech.alnodex.airway.command.CommandHandler;
import tech.alnodex.airway.event.Event;
import tech.alnodex.airway.event.EventBus;
import tech.alnodex.airway.event.EventListener;
import tech.alnodex.airway.query.Query;
import tech.alnodex.airway.query.QueryDispatcher;
import tech.alnodex.airway.query.QueryHandler;

/**
 * Hands each call on to its command dispatcher, query dispatcher or event bus.
 */
public class BareAirway implements Airway {

    private final CommandDispatcher commandDispatcher;
    private final QueryDispatcher queryDispatcher;
    private final EventBus eventBus;

    /**
     * Arguments are stored as given, without null checks, so a null collaborator fails only when a
     * call reaches it.
     */
    public BareAirway(CommandDispatcher commandDispatcher, QueryDispatcher queryDispatcher, EventBus eventBus) {
        this.commandDispatcher = commandDispatcher;
        this.queryDispatcher = queryDispatcher;
        this.eventBus = eventBus;
    }

    @Override
    public <CommandT extends Command<ReturnT>, ReturnT> void register(
        Class<CommandT> commandClass,
        CommandHandler<CommandT, ReturnT> commandHandler
    ) {
        commandDispatcher.register(commandClass, commandHandler);
    }

    @Override
    public <QueryT extends Query<ReturnT>, ReturnT> void register(
        Class<QueryT> queryClass,
        QueryHandler<QueryT, ReturnT> queryHandler
    ) {
        queryDispatcher.register(queryClass, queryHandler);
    }

    @Override
    public <EventT extends Event> void listen(Class<EventT> eventClass, EventListener<EventT> eventListener) {
        eventBus.listen(eventClass, eventListener);
    }

    /**
     * The compiler picks between the two dispatch overloads by whether the argument's static type
     * is a Query or a Command.
     */
    @Override
    public <ReturnT> ReturnT dispatch(Query<ReturnT> query) {
        return queryDispatcher.dispatch(query);
    }

    @Override
    public <ReturnT> ReturnT dispatch(Command<ReturnT> command) {
        return commandDispatcher.dispatch(command);
    }

    @Override
    public <EventT extends Event> void emit(EventT event) {
        eventBus.emit(event);
    }
}
