/*
 * Marker type for command messages; ReturnT fixes its handler's result type.
 */
package tech.alnodex.airway.command;

public interface Command<ReturnT> {
}
