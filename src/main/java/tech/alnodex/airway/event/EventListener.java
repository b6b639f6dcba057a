/*
 * Callback that receives an emitted event of its bound type and returns nothing.
 */
package tech.alnodex.airway.event;

public interface EventListener<EventT extends Event> {
    void handle(EventT event);
}
