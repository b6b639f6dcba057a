/*
 * Exercises the in-process airway through its public interface. Commands and queries each reach
 * only the handler registered for their class, and unregistered ones fail with an
 * IllegalArgumentException naming the class. Events go to listeners of their exact class in
 * registration order, and a listener's exception stops the emit. Each test gets a fresh airway
 * from the field, since JUnit creates a new instance per test method.
 */
package tech.alnodex.airway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import tech.alnodex.airway.command.Command;
import tech.alnodex.airway.event.Event;
import tech.alnodex.airway.event.EventListener;
import tech.alnodex.airway.query.Query;

class InProcessAirwayTest {

    record Twice(int value) implements Command<Integer> {}
    record Greet(String name) implements Command<String> {}
    record Length(String text) implements Query<Integer> {}
    record Upper(String text) implements Query<String> {}
    static class Ping implements Event {}
    static class LoudPing extends Ping {}

    private final Airway airway = new InProcessAirway();

    @Test
    void commandsReachTheirOwnHandlers() {
        airway.register(Twice.class, command -> command.value() * 2);
        airway.register(Greet.class, command -> "hello " + command.name());
        assertEquals(42, airway.dispatch(new Twice(21)));
        assertEquals("hello ada", airway.dispatch(new Greet("ada")));
    }

    @Test
    void unregisteredCommandThrowsNamingItsClass() {
        // Registering on a separate instance leaves the field's airway without a handler, which
        // shows that registrations are not shared between airways.
        new InProcessAirway().register(Twice.class, Twice::value);
        Exception thrown = assertThrows(IllegalArgumentException.class, () -> airway.dispatch(new Twice(1)));
        assertTrue(thrown.getMessage().contains(Twice.class.getName()));
    }

    @Test
    void queriesReachTheirOwnHandlers() {
        airway.register(Length.class, query -> query.text().length());
        airway.register(Upper.class, query -> query.text().toUpperCase());
        assertEquals(4, airway.dispatch(new Length("four")));
        assertEquals("ABC", airway.dispatch(new Upper("abc")));
    }

    @Test
    void unregisteredQueryThrowsNamingItsClass() {
        Exception thrown = assertThrows(IllegalArgumentException.class, () -> airway.dispatch(new Upper("x")));
        assertTrue(thrown.getMessage().contains(Upper.class.getName()));
    }

    @Test
    void eventsReachListenersOfTheirExactClassInOrder() {
        List<String> calls = new ArrayList<>();
        // This is emitted before any listener exists, so it adds nothing to calls.
        airway.emit(new Ping());
        EventListener<Ping> second = event -> calls.add("second");
        airway.listen(Ping.class, event -> calls.add("first"));
        airway.listen(Ping.class, second);
        // Listening twice with the same listener calls it twice, and the LoudPing listener is not
        // reached by a plain Ping.
        airway.listen(Ping.class, second);
        airway.listen(LoudPing.class, event -> calls.add("loud"));
        airway.emit(new Ping());
        assertEquals(List.of("first", "second", "second"), calls);
    }

    @Test
    void listenerExceptionReachesEmitterAndSkipsLaterListeners() {
        List<String> calls = new ArrayList<>();
        airway.listen(Ping.class, event -> { throw new IllegalStateException("boom"); });
        airway.listen(Ping.class, event -> calls.add("later"));
        assertThrows(IllegalStateException.class, () -> airway.emit(new Ping()));
        // The throwing listener ran first, so the later listener never added its entry.
        assertTrue(calls.isEmpty());
    }
}
