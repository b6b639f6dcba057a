/*
 * Mirrors the command dispatcher for queries. Register fills a hash map from exact query class to
 * one handler, and dispatch reads it, passes the query to that handler and returns the result.
 */
package tech.alnodex.airway;

import java.util.HashMap;
import java.util.Map;

import tech.alnodex.airway.query.Query;
import tech.alnodex.airway.query.QueryDispatcher;
import tech.alnodex.airway.query.QueryHandler;

class InProcessQueryDispatcher implements QueryDispatcher {

    private final Map<Class<?>, QueryHandler<?, ?>> queryHandlers;

    public InProcessQueryDispatcher() {
        this.queryHandlers = new HashMap<>();
    }

    @Override
    public <QueryT extends Query<ReturnT>, ReturnT> void register(
        Class<QueryT> queryClass,
        QueryHandler<QueryT, ReturnT> queryHandler
    ) {
        // A later registration for the same class replaces the earlier one. Registering null makes
        // dispatch throw as if the class were unregistered.
        queryHandlers.put(queryClass, queryHandler);
    }

    @Override
    public <ReturnT> ReturnT dispatch(Query<ReturnT> query) {
        @SuppressWarnings("unchecked") QueryHandler<Query<ReturnT>, ReturnT> queryHandler =
            (QueryHandler<Query<ReturnT>, ReturnT>) queryHandlers.get(query.getClass());
        if (queryHandler == null) {
            throw new IllegalArgumentException("No handler registered for query " + query.getClass().getName());
        }
        return queryHandler.handle(query);
    }
}
