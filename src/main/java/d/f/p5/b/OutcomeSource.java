/*
 * Mutable pair of direct and indirect e_2 bodies; either may be replaced after construction, and
 * toString prints each value's own text, or "null" when a body is null.
 */
package d.f.p5.b;

public final class OutcomeSource {
   public e_2 directBody;
   public e_2 indirectBody;

   public OutcomeSource(e_2 directBody, e_2 indirectBody) {
      this.directBody = directBody;
      this.indirectBody = indirectBody;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("OSOutcomeSource{directBody=");
      builder.append(this.directBody);
      builder.append(", indirectBody=");
      builder.append(this.indirectBody);
      builder.append('}');
      return builder.toString();
   }
}
