/*
 * Attaches one throwable to another as suppressed after checking both arguments are non-null.
 */
package suppress;

import platform.ExceptionSupport;
import util.Checks;

public class ThrowableSuppressor extends ExceptionSupport {

  @Override
  public final void suppress(Throwable cause , Throwable exception) {
    Checks.requireNotNull(cause,"cause");
    Checks.requireNotNull(exception,"exception");
    cause.addSuppressed(exception);
  }
}
