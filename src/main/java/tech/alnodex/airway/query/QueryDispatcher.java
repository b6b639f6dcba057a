/*
 * Declares query routing: register binds a query class to a handler, and dispatch yields a result
 * typed by the query.
 */
package tech.alnodex.airway.query;

public interface QueryDispatcher {
    <QueryT extends Query<ReturnT>, ReturnT> void register(
        Class<QueryT> queryClass,
        QueryHandler<QueryT, ReturnT> queryHandler
    );

    <ReturnT> ReturnT dispatch(Query<ReturnT> query);
}
