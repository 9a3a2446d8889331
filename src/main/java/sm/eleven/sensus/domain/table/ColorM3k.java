package sm.eleven.sensus.domain.table;

/**
 * Entity of the ColorMix_M3k table; ColorM3kDao returns its rows as MixerResult.
 */
public class ColorM3k {
}
