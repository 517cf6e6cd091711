/*
 * Shared one-argument Kotlin function that takes an integer and returns Unit.
 */
package app.pdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IntArgIgnoringAction extends Lambda implements Function1 {
   /**
    * Single shared instance; the constructor passes arity 1 to Lambda.
    */
   public static final IntArgIgnoringAction INSTANCE = new IntArgIgnoringAction();

   public IntArgIgnoringAction() {
      super(1);
   }

   // Unboxes the argument and otherwise does nothing.
   @Override
   public Object invoke(Object value) {
      ((Number)value).intValue();
      // Reached only when the argument is a non-null Number; otherwise the cast or the unboxing
      // throws first.
      return Unit.INSTANCE;
   }
}
