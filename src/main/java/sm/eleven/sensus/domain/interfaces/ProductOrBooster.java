package sm.eleven.sensus.domain.interfaces;

/**
 * A product or a booster, so both can be listed together among the products still missing for a
 * ritual.
 */
public interface ProductOrBooster {

    String getDescription();

    String getImage();

    String getScheda();
}
