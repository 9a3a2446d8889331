package sm.eleven.sensus.domain.table;

/**
 * Entity of the ColorMix_ColorGrace table; ColorM3kGraceDao returns its rows as MixerResult.
 */
public class ColorM3kGrace {
}
