package sm.eleven.sensus.domain.table;

/**
 * Entity of the Nuances_Giulietta table; NuanceGiuliettaDao returns its rows as Nuance.
 */
public class NuanceGiulietta {
}
