package sm.eleven.sensus.domain.table;

/**
 * Entity of the ColorMix_Giulietta table; ColorGiuliettaDao returns its rows as MixerResult.
 */
public class ColorGiulietta {
}
