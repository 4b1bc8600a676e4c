/*
 * Holds the rate dialog's options; the neutral button is shown unless showNeutralButton is
 * cleared.
 */
package rate;

public class RateConfig {
    public boolean showNeutralButton = true;
}
