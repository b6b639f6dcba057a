/*
 * Single-method handler that turns a query of its bound type into that query's declared result.
 */
package tech.alnodex.airway.query;

public interface QueryHandler<QueryT extends Query<ReturnT>, ReturnT> {
    ReturnT handle(QueryT query);
}
