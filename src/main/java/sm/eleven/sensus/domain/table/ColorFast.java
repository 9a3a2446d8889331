package sm.eleven.sensus.domain.table;

/**
 * Entity of the fast colour mix tables (Intensa_FastColor, Morbida_FastColor);
 * ColorFastDao returns their rows as MixerResult.
 */
public class ColorFast {
}
