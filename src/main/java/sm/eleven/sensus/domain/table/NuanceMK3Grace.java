package sm.eleven.sensus.domain.table;

/**
 * Entity of the Nuances_ColorGrace table.
 */
public class NuanceMK3Grace {
}
