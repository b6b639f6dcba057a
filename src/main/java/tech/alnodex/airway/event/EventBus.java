/*
 * Declares event fan-out: listen adds a listener for a class, and emit delivers events.
 */
package tech.alnodex.airway.event;

public interface EventBus {
    <EventT extends Event> void listen(Class<EventT> eventClass, EventListener<EventT> listener);

    <EventT extends Event> void emit(EventT event);
}
