package sm.eleven.sensus.domain.table;

/**
 * Entity of the Nuances_Fast table; NuanceFastDao returns its rows as Nuance.
 */
public class NuanceFast {
}
