package sm.eleven.sensus.domain.table;

/**
 * Entity of the Nuances_M3k table; NuanceMK3Dao returns its rows as Nuance.
 */
public class NuanceMK3 {
}
