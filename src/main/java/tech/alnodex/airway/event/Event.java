/*
 * Marker type for messages that can be emitted and listened for.
 */
package tech.alnodex.airway.event;

public interface Event {
}
