package sm.eleven.sensus.domain.table;

/**
 * Entity of the recipe search; FromProdottiDao returns its rows as
 * TrattamentoProd and ProductResult.
 */
public class FromProdotti {
}
