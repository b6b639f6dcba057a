package tech.alnodex.airway;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.alnodex.airway.event.Event;
import tech.alnodex.airway.event.EventBus;
import tech.alnodex.airway.event.EventListener;

class InClassEventBus implements EventBus {

    private final Map<Class<?>, List<EventListener<?>>> eventListeners;

    public InClassEventBus() {
        this.eventListeners = new HashMap<>();
    }

    @Override
    public <EventT extends Event> void listen(Class<EventT> eventClass, EventListener<EventT> listener) {
        // Listeners run in registration order; adding one twice calls it twice.
        eventListeners.computeIfAbsent(eventClass, k -> new ArrayList<>()).add(listener);
    }

    @Override
    public <EventT extends Event> void emit(EventT event) {
        // Only listeners registered for the event's exact runtime class are notified.
        // No listeners means nothing runs, but an empty list is still stored.
        eventListeners.computeIfAbsent(event.getClass(), k -> new ArrayList<>()).forEach(rawListener -> {
            EventListener<EventT> listener = (EventListener<EventT>) rawListener;
            // A thrown exception skips later listeners and reaches the caller.
            listener.handle(event);
        });
    }
}
