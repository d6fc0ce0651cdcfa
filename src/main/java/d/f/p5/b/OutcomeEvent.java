package d.f.p5.b;

/**
 * Immutable holder that pairs an outcome name with a d.f.n5.c.b_2 value.
 */
public class OutcomeEvent {
   public final String name;
   public final d.f.n5.c.b_2 channel;

   public OutcomeEvent(String name, d.f.n5.c.b_2 channel) {
      this.name = name;
      this.channel = channel;
   }
}
