package app.pdf;

import q.n.a.l_2;
import q.n.b.k_2;

public final class IntArgIgnoringAction extends k_2 implements l_2 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final IntArgIgnoringAction INSTANCE = new IntArgIgnoringAction();

   public IntArgIgnoringAction() {
      super(1);
   }

   // Unboxes the argument and otherwise does nothing.
   @Override
   public Object g(Object value) {
      ((Number)value).intValue();
      // A null argument throws NullPointerException and a non-Number throws ClassCastException
      // before this return.
      return q.j_2.a;
   }
}
