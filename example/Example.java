/*
 * Registers a handler for the adding command, a handler for the total query and a listener for the
 * added event on one in-process airway. It then dispatches one command per argument and finally
 * queries the sum.
 */
import tech.alnodex.airway.Airway;
import tech.alnodex.airway.InProcessAirway;
import tech.alnodex.airway.command.Command;
import tech.alnodex.airway.event.Event;
import tech.alnodex.airway.query.Query;

/** Adds the numbers given by command, prints each step from a listener, then queries the total. */
public class Example {

    record Add(long amount) implements Command<Long> {}
    record Added(long amount, long total) implements Event {}
    record Total() implements Query<Long> {}

    public static void main(String[] args) {
        Airway airway = new InProcessAirway();
        // A one-element array lets the lambdas below update the shared running sum.
        long[] total = {0};
        airway.register(Add.class, command -> {
            total[0] += command.amount();
            airway.emit(new Added(command.amount(), total[0]));
            return total[0];
        });
        airway.register(Total.class, query -> total[0]);
        airway.listen(Added.class, event -> System.out.println("added " + event.amount() + ", total " + event.total()));
        // Each argument must parse as a long. With arguments 2 and 3 this prints totals 2 and 5,
        // then "total: 5".
        for (String arg : args) {
            airway.dispatch(new Add(Long.parseLong(arg)));
        }
        System.out.println("total: " + airway.dispatch(new Total()));
    }
}
