package sm.eleven.sensus;

/**
 * Ids of the bindable properties and layout variables, as the data-binding compiler numbers them
 * (alphabetical, 0 = all properties).
 */
public class BR {
  public static final int _all = 0;

  public static final int activated = 1;

  public static final int fontSize = 2;

  public static final int item = 3;
}
