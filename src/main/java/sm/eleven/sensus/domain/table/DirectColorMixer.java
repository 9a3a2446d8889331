package sm.eleven.sensus.domain.table;

/**
 * Entity of the direct colour mixer; its palettes are read as Pastel, Bang and Fluo.
 */
public class DirectColorMixer {
}
