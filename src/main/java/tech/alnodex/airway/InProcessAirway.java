/*
 * Assembles an airway by passing fresh in-process command and query dispatchers and an
 * InClassEventBus to the superclass.
 */
package tech.alnodex.airway;

public class InProcessAirway extends BareAirway {
    public InProcessAirway() {
        super(new InProcessCommandDispatcher(), new InProcessQueryDispatcher(), new InClassEventBus());
    }
}
