/*
 * Marker type for query messages; ReturnT fixes its handler's result type.
 */
package tech.alnodex.airway.query;

public interface Query<ReturnT> {
}
